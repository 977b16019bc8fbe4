/*
 * Static readers for the identifier and length octets that open each BER element. The caller reads
 * the identifier byte itself, passes it to readTagNumber, and then calls readLength.
 */
package asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads BER identifier and length octets.
 */
public final class BerUtil {
    private BerUtil() {
    }

    /** The tag number of identifier octet tag; 0x1f means it continues in base-128 octets. */
    public static int readTagNumber(InputStream in, int tag) throws IOException {
        // The low five bits hold the tag. For example, 0x30 gives 16, while all ones (31) signals
        // that the tag continues in later octets.
        int tagNo = tag & 0x1f;
        if (tagNo == 0x1f) {
            tagNo = 0;
            int b = in.read();
            // A first continuation octet of 0x80 or 0x00 is rejected, since its seven value bits
            // are zero.
            if ((b & 0x7f) == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            while (b >= 0 && (b & 0x80) != 0) {
                // Each octet with the top bit set adds seven bits. For example, 0x81 0x01 gives
                // (1<<7)|1 = 129.
                tagNo = (tagNo << 7) | (b & 0x7f);
                b = in.read();
            }
            if (b < 0) {
                throw new EOFException("EOF found inside tag value.");
            }
            tagNo = (tagNo << 7) | (b & 0x7f);
        }
        return tagNo;
    }

    /** The contents length, or -1 for the indefinite form. */
    public static int readLength(InputStream in, int limit) throws IOException {
        int length = in.read();
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        // A lone 0x80 marks the indefinite form, returned as -1.
        if (length == 0x80) {
            return -1;
        }
        // Values up to 127 are the short form; they are returned as they are, with no limit check.
        if (length > 127) {
            int size = length & 0x7f;
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int next = in.read();
                if (next < 0) {
                    throw new EOFException("EOF found reading length");
                }
                // For example, 0x82 0x01 0x00 reads two octets and gives 256.
                length = (length << 8) + next;
            }
            // Four octets with a high first bit overflow int to a negative number, which is caught
            // here.
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
            // Only long-form lengths are checked against limit, and a length equal to limit is
            // rejected too.
            if (length >= limit) {
                throw new IOException("corrupted stream - out of bounds length found");
            }
        }
        return length;
    }

    public static BerEntry createPrimitive(int tagNo, byte[] bytes) {
        return new UnknownTagObject(false, tagNo, bytes);
    }
}
