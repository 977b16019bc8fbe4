// Stand-in for the Pangle SDK's cache-key helper (not served; R8-renamed there): MD5 hex of the key.
package hashutil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class KeyUtils {
    public static String toKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
