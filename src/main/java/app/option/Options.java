/*
 * Glide cache Key mapping options to stored values. get falls back to the option's own default
 * when no value is stored. The digest is built by walking the map by index and letting each
 * option's updater feed its cached key bytes and value. equals and hashCode delegate to the map,
 * so two Options with equal contents are the same key.
 */
package app.option;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
   public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

   @Override
   public void updateDiskCacheKey(MessageDigest digest) {
      for (int i = 0; i < this.values.size(); ++i) {
         Option option = (Option)this.values.keyAt(i);
         Object value = this.values.valueAt(i);
         DigestUpdater updater = option.updater;
         // Key bytes are encoded lazily and cached on the option.
         if (option.keyBytes == null) {
            option.keyBytes = option.key.getBytes(Key.CHARSET);
         }

         updater.update(option.keyBytes, value, digest);
      }

   }

   public Object get(Option option) {
      // containsKey is checked instead of testing for null, so an explicitly stored null is
      // returned rather than the default.
      return this.values.containsKey(option) ? this.values.get(option) : option.value;
   }

   public boolean equals(Object other) {
      if (other instanceof Options) {
         Options options = (Options)other;
         return this.values.equals(options.values);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.values.hashCode();
   }

   public String toString() {
      return "Options{values=" + this.values + '}';
   }
}
