/*
 * Supplies the encoding machinery that every message shares. Subclasses only list their fields in
 * writeFields and readField, and this class turns those into bytes, length-prefixed frames and
 * parsed objects. Nested messages go through writeMessage and parse, so a message tree is encoded
 * depth-first by repeated toByteArray calls.
 */
package com.ixsavo.control.android.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the hand-written protobuf messages of RemoteProto and PoloProto. Each message writes its
 * set fields in proto3 wire encoding and reads back the fields it knows; unknown fields are skipped.
 * Nested messages travel as length-delimited bytes, as in the protobuf wire format.
 */
public abstract class LiteMessage {

    /** Writes the fields that differ from their default. */
    protected abstract void writeFields(CodedOutputStream out) throws IOException;

    /** Reads one field; returns false when the field is unknown, so the caller skips it. */
    protected abstract boolean readField(int number, CodedInputStream in) throws IOException;

    public final byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            // CodedOutputStream buffers internally, so it must be flushed before the bytes are
            // taken.
            writeFields(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the message prefixed by its length as a varint, in one write under the stream's lock,
     * so that messages sent from several threads do not interleave.
     */
    public final void writeDelimitedTo(OutputStream output) throws IOException {
        byte[] body = toByteArray();
        // A uint32 varint is at most five bytes, so the buffer never has to grow.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(body.length + 5);
        CodedOutputStream out = CodedOutputStream.newInstance(bytes, 16);
        // Example: a 300-byte body gets the prefix AC 02, giving 302 bytes in total.
        out.writeUInt32NoTag(body.length);
        out.flush();
        bytes.write(body);
        // The lock is the stream object itself, so the no-interleaving rule holds only for writers
        // that lock the same object.
        synchronized (output) {
            output.write(bytes.toByteArray());
            output.flush();
        }
    }

    @Override
    public String toString() {
        // Only the class name and the encoded size appear here, never any field values.
        return getClass().getSimpleName() + "(" + toByteArray().length + " bytes)";
    }

    /** Fills message from body and returns it. */
    protected static <T extends LiteMessage> T parse(T message, byte[] body) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(body);
        int tag;
        // readTag returns 0 at the end of the body. Example: tag 82 is field 10 with wire type 2,
        // since 82 >>> 3 = 10.
        while ((tag = in.readTag()) != 0) {
            if (!message.readField(tag >>> 3, in)) {
                // skipField uses the tag's wire type to know how many bytes to pass over.
                in.skipField(tag);
            }
        }
        return message;
    }

    /** Reads one varint-length-prefixed body; null at the end of the stream. */
    protected static byte[] readDelimited(InputStream input) throws IOException {
        // The first byte is read on its own, so a clean end before any frame gives null, while an
        // end inside the length or the body throws.
        int first = input.read();
        if (first == -1) {
            return null;
        }
        // Continues decoding the varint from the byte already read.
        int length = CodedInputStream.readRawVarint32(first, input);
        byte[] body = new byte[length];
        new DataInputStream(input).readFully(body);
        return body;
    }

    protected static void writeMessage(CodedOutputStream out, int number, LiteMessage message) throws IOException {
        if (message != null) {
            // Written length-delimited (wire type 2), holding the nested message's own encoded
            // fields.
            out.writeByteArray(number, message.toByteArray());
        }
    }

    protected static void writeInt(CodedOutputStream out, int number, int value) throws IOException {
        // Zero is the proto3 default and is not written, so a reader keeps its own default for
        // that field.
        if (value != 0) {
            out.writeInt32(number, value);
        }
    }

    protected static void writeString(CodedOutputStream out, int number, String value) throws IOException {
        // Null and empty strings both stay off the wire, and a reader keeps its own default.
        if (value != null && !value.isEmpty()) {
            out.writeString(number, value);
        }
    }
}
