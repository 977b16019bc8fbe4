/*
 * Each constant yields a PoloWireInterface bound to a PairingContext's streams. The session calls
 * only sendMessage and getNextMessage and never sees the framing. The protobuf path reuses
 * LiteMessage's delimited helpers. The JSON path builds its own Gson instance per interface, which
 * maps ByteString fields to hex text through HexadecimalEncoder.
 */
package com.ixsavo.control.android.polo.wire;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.protobuf.ByteString;
import com.ixsavo.control.android.polo.encoding.HexadecimalEncoder;
import com.ixsavo.control.android.polo.pairing.PairingContext;
import com.ixsavo.control.android.polo.wire.protobuf.PoloProto;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The two wire formats of pairing messages: PROTOCOL_BUFFERS (the current TVs) sends each
 * OuterMessage as protobuf bytes prefixed by their varint length; JSON (older TVs) sends each as a
 * UTF-8 JSON object prefixed by its length as a 4-byte big-endian int, with bytes as hexadecimal text.
 */
public enum WireFormat {
    JSON,
    PROTOCOL_BUFFERS;

    public PoloWireInterface getWireInterface(PairingContext context) {
        if (this == PROTOCOL_BUFFERS) {
            return new PoloWireInterface() {
                @Override
                public void sendMessage(PoloProto.OuterMessage message) throws IOException {
                    // writeDelimitedTo flushes the stream and makes concurrent writers take turns
                    // on it.
                    message.writeDelimitedTo(context.getOutputStream());
                }

                @Override
                public PoloProto.OuterMessage getNextMessage() throws IOException {
                    PoloProto.OuterMessage message = PoloProto.OuterMessage.parseDelimitedFrom(context.getInputStream());
                    // parseDelimitedFrom returns null on a clean end of stream. Turning that into
                    // EOFException keeps the interface's rule that the end of the connection is an
                    // IOException.
                    if (message == null) {
                        throw new EOFException("Pairing connection closed");
                    }
                    return message;
                }
            };
        }
        // Both adapters target ByteString and its subclasses, so a secret's bytes travel as one
        // uppercase hex string. They are read back through decodeToBytes, which throws on a
        // non-hex value.
        Gson gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(ByteString.class, (JsonSerializer<ByteString>) (value, type, ctx) ->
                        new JsonPrimitive(new HexadecimalEncoder().encodeToString(value.toByteArray())))
                .registerTypeHierarchyAdapter(ByteString.class, (JsonDeserializer<ByteString>) (json, type, ctx) ->
                        ByteString.copyFrom(new HexadecimalEncoder().decodeToBytes(json.getAsString())))
                .create();
        return new PoloWireInterface() {
            @Override
            public void sendMessage(PoloProto.OuterMessage message) throws IOException {
                // OuterMessage.class is given as the type, so the fields declared on OuterMessage
                // are serialized even when send hands over a Builder.
                byte[] body = gson.toJson(message, PoloProto.OuterMessage.class).getBytes(StandardCharsets.UTF_8);
                DataOutputStream out = new DataOutputStream(context.getOutputStream());
                // Example: a 40-byte JSON body goes out as 00 00 00 28, followed by the 40 bytes.
                out.writeInt(body.length);
                out.write(body);
                out.flush();
            }

            @Override
            public PoloProto.OuterMessage getNextMessage() throws IOException {
                // DataInputStream keeps no buffer, so a fresh wrapper on each call loses no bytes.
                // readInt throws EOFException when the stream ends.
                DataInputStream in = new DataInputStream(context.getInputStream());
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                // Gson fills the fields from the JSON. A step absent from the JSON stays null, so
                // the has methods still tell which step arrived.
                return gson.fromJson(new String(body, StandardCharsets.UTF_8), PoloProto.OuterMessage.class);
            }
        };
    }
}
