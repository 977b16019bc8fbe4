/*
 * Feeds an option's encoded key and its value into a disk cache digest.
 */
package app.option;

import java.security.MessageDigest;

public interface DigestUpdater {
   void update(byte[] keyBytes, Object value, MessageDigest digest);
}
