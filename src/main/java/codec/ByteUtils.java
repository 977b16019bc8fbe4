// The code hides some strings as XOR'd byte arrays; this class exists only so that its callers
// compile. It does not decode: decode returns an empty string whatever it is given.
package codec;

public final class ByteUtils {
    /**
     * The private constructor leaves the static decode as the only way to use this class.
     */
    private ByteUtils() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
