/*
 * Decodes one v1 frame per call from a stream into a buffer the caller supplies, and returns the
 * frame's type or a negative status. The payload length itself is not returned.
 */
package com.ixsavo.control.android.auth;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads the packets PacketEncoder describes. */
public final class PacketParser {

    /** Returned when the connection has ended. */
    public static final int END_OF_STREAM = -5;

    /** Returned for a packet of another version or one larger than the buffer; it is skipped. */
    public static final int BAD_PACKET = -1;

    private PacketParser() {
    }

    /** Reads one packet into buffer; returns its type, BAD_PACKET, or END_OF_STREAM. */
    public static int readPacket(InputStream input, byte[] buffer) throws IOException {
        // DataInputStream keeps no buffer of its own, so wrapping the stream again on every call
        // loses no bytes between calls.
        DataInputStream in = new DataInputStream(input);
        try {
            int version = in.readUnsignedByte();
            int type = in.readUnsignedByte();
            int length = in.readInt();
            if (length < 0) {
                return BAD_PACKET;
            }
            if (length > buffer.length) {
                // The oversized payload is passed over so that the next call starts at the next
                // header.
                in.skipBytes(length);
                return BAD_PACKET;
            }
            in.readFully(buffer, 0, length);
            // The payload has already been consumed by this point, so a frame of another version
            // is still skipped whole.
            return version == PacketEncoder.VERSION ? type : BAD_PACKET;
        } catch (EOFException e) {
            // Thrown when the stream ends anywhere inside a frame, in the header or in the
            // payload.
            return END_OF_STREAM;
        }
    }
}
