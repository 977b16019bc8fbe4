/*
 * Static-only holder: the private constructor blocks instances, and decrypt ignores both arguments
 * and throws UnsupportedOperationException on every call.
 */
package app.bitmap;

/**
 * Placeholder: the app keeps its house-ad config ("config_json") encrypted, and this build holds no
 * decoder for it. decrypt decodes nothing and always fails, which its caller handles as an unreadable
 * config (an empty one).
 */
public final class BitmapLoader {
    public static final String key = null;

    private BitmapLoader() {
    }

    public static String decrypt(String data, String key) {
        throw new UnsupportedOperationException("config decoding is not available in this build");
    }
}
