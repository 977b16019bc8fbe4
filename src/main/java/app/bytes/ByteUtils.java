// The code hides some strings as XOR'd byte arrays; this class exists only so that its callers
// compile. It does not decode: decodeString and combine return an empty string whatever they are given.
package app.bytes;

public class ByteUtils {
    /**
     * Static, so callers need no instance; neither array is read, so null arguments do not throw.
     */
    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }

    /**
     * Instance method with the same contract as decodeString, so both call styles behave alike.
     */
    public String combine(byte[] data, byte[] key) {
        return "";
    }
}
