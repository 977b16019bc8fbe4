/*
 * Named option identified by its key alone: equals and hashCode use only the key, so two options
 * with the same key but different defaults count as one entry in an Options map. The value field
 * is the default that Options.get returns when nothing is stored, and keyBytes caches the encoded
 * key for digests.
 */
package app.option;

import android.text.TextUtils;

import app.common.SwitchCallback;

public final class Option {
   public final Object value;
   public final String key;
   public final DigestUpdater updater;
   /**
    * Filled lazily by Options.updateDiskCacheKey; volatile so an encoding cached by one thread is
    * seen by others.
    */
   public volatile byte[] keyBytes;
   public static final SwitchCallback DEFAULT_UPDATER = new SwitchCallback(16);

   public Option(String key, Object value, DigestUpdater updater) {
      // TextUtils.isEmpty rejects both null and "".
      if (TextUtils.isEmpty(key)) {
         throw new IllegalArgumentException("Must not be null or empty");
      } else {
         this.key = key;
         this.value = value;
         this.updater = updater;
      }
   }

   public static Option of(Object value, String key) {
      return new Option(key, value, DEFAULT_UPDATER);
   }

   public boolean equals(Object other) {
      if (other instanceof Option) {
         Option option = (Option)other;
         return this.key.equals(option.key);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.key.hashCode();
   }

   public String toString() {
      return "Option{key='" + this.key + '\'' + '}';
   }
}
