/*
 * Converts between bytes and hex text, both for typed pairing codes and for the byte fields of the
 * JSON wire format. The two methods undo each other, apart from letter case and an added leading
 * zero.
 */
package com.ixsavo.control.android.polo.encoding;

/** Turns a pairing code typed as hexadecimal symbols into bytes and back. */
public final class HexadecimalEncoder {

    /** Two symbols make one byte; an odd count gets a leading 0. Throws on a non-hex symbol. */
    public byte[] decodeToBytes(String code) {
        String hex = code.trim();
        if (hex.length() % 2 != 0) {
            // Example: "ABC" becomes "0ABC" and decodes to the two bytes 0x0A and 0xBC.
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit accepts both upper and lower case and returns -1 for anything else.
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hexadecimal code: " + code);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public String encodeToString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking gives a value from 0 to 255, so every byte becomes exactly two uppercase
            // digits; -1 becomes FF.
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }
}
