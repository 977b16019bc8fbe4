/*
 * Builds the byte frames of the v1 remote channel. encodeKey packs a key code and an action into a
 * payload, and encodeText wraps UTF-8 text under a type the caller chooses. Both pass through
 * encode, which puts the fixed six-byte header in front of the payload.
 */
package com.ixsavo.control.android.auth;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Packets of the older (v1, service "AndroidTV") remote channel: a version byte (1), a type byte,
 * the payload length as a 4-byte big-endian int, then the payload. PacketParser reads them.
 */
public final class PacketEncoder {

    public static final int VERSION = 1;

    public static final int TYPE_KEY = 1;

    public static final int TYPE_TEXT = 2;

    public static final int TYPE_APP_LINK = 3;

    /** A key press: the Android key code as a 4-byte int, then the action (0 down, 1 up). */
    public byte[] encodeKey(int keyCode, int action) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(payload);
        try {
            // The payload is always five bytes: four for the code and one for the action, of which
            // writeByte keeps only the low eight bits.
            out.writeInt(keyCode);
            out.writeByte(action);
        } catch (IOException e) {
            // ByteArrayOutputStream does not throw on write, so this branch only satisfies the
            // checked signature and rethrows unchecked.
            throw new IllegalStateException(e);
        }
        return encode(TYPE_KEY, payload.toByteArray());
    }

    public byte[] encodeText(int type, String text) {
        // type is not checked, so any type byte, TYPE_TEXT or TYPE_APP_LINK for example, can carry
        // the text.
        return encode(type, text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] encode(int type, byte[] payload) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(VERSION);
            out.writeByte(type);
            // Example: a key packet has payload length 5, so the whole frame is 11 bytes: 1, 1, 0
            // 0 0 5, then the five payload bytes.
            out.writeInt(payload.length);
            out.write(payload);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
