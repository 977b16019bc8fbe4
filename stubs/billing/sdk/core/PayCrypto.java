// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The SDK's byte-array string decoder: this stand-in does NOT decode; it always gives the empty string.
package billing.sdk.core;

public final class PayCrypto {
    private PayCrypto() {
    }

    /** Decodes nothing: always "". */
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
