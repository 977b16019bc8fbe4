/*
 * Defines the pairing messages as LiteMessage subclasses. Their field numbers are fixed in
 * writeFields and readField, which must stay in step with each other and with the TV. OuterMessage
 * is the envelope of every step: the session fills one step field through a Builder, and on
 * receipt it finds which step is present with the has methods. Nested steps are encoded as
 * length-delimited sub-messages, and Options and Configuration share the Encoding message.
 */
package com.ixsavo.control.android.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Messages of the Android TV pairing protocol (port 6467), written by hand. Every message is one
 * OuterMessage with the protocol version, a status and one of the pairing steps: pairing request
 * and ack, options, configuration and ack, secret and ack.
 */
public final class PoloProto {

    private PoloProto() {
    }

    /**
     * The envelope that every pairing message travels in, sent and received as one unit.
     */
    public static class OuterMessage extends LiteMessage {
        /**
         * Only STATUS_OK lets ClientPairingSession.receive return a message; every other code ends
         * the exchange.
         */
        public static final int STATUS_OK = 200;
        public static final int STATUS_ERROR = 400;
        public static final int STATUS_BAD_CONFIGURATION = 401;
        public static final int STATUS_BAD_SECRET = 402;

        /**
         * These defaults hold both for new messages and for received ones that lack the field.
         * Because writeInt skips zero, a value of 0 is never sent.
         */
        int protocolVersion = 2;
        int status = STATUS_OK;
        /**
         * Each step field is null when the step is absent, and the has methods test exactly that.
         */
        PairingRequest pairingRequest;
        PairingRequestAck pairingRequestAck;
        Options options;
        Configuration configuration;
        ConfigurationAck configurationAck;
        Secret secret;
        SecretAck secretAck;

        /**
         * A Builder is itself an OuterMessage, so build returns the same object rather than a
         * copy.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The result is null only when the stream ended before the first byte of a new frame.
         */
        public static OuterMessage parseDelimitedFrom(InputStream input) throws IOException {
            byte[] body = readDelimited(input);
            return body == null ? null : parse(new OuterMessage(), body);
        }

        /**
         * Takes a body without its length prefix.
         */
        public static OuterMessage parseFrom(byte[] body) throws IOException {
            return parse(new OuterMessage(), body);
        }

        public int getProtocolVersion() { return protocolVersion; }
        public int getStatus() { return status; }
        public boolean hasPairingRequest() { return pairingRequest != null; }
        /**
         * The get methods return a fresh empty message when the step is absent. Callers never get
         * null, but they must use the has methods to tell an absent step from an empty one.
         */
        public PairingRequest getPairingRequest() { return pairingRequest != null ? pairingRequest : new PairingRequest(); }
        public boolean hasPairingRequestAck() { return pairingRequestAck != null; }
        public PairingRequestAck getPairingRequestAck() { return pairingRequestAck != null ? pairingRequestAck : new PairingRequestAck(); }
        public boolean hasOptions() { return options != null; }
        public Options getOptions() { return options != null ? options : new Options(); }
        public boolean hasConfiguration() { return configuration != null; }
        public Configuration getConfiguration() { return configuration != null ? configuration : new Configuration(); }
        public boolean hasConfigurationAck() { return configurationAck != null; }
        public boolean hasSecret() { return secret != null; }
        public Secret getSecret() { return secret != null ? secret : new Secret(); }
        public boolean hasSecretAck() { return secretAck != null; }
        public SecretAck getSecretAck() { return secretAck != null ? secretAck : new SecretAck(); }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Field numbers: 1 is the version and 2 the status. Steps are grouped by tens: 10 and
            // 11 are request and ack, 20 is options, 30 and 31 are configuration and ack, 40 and
            // 41 are secret and ack.
            writeInt(out, 1, protocolVersion);
            writeInt(out, 2, status);
            writeMessage(out, 10, pairingRequest);
            writeMessage(out, 11, pairingRequestAck);
            writeMessage(out, 20, options);
            writeMessage(out, 30, configuration);
            if (configurationAck != null) {
                // ConfigurationAck has no fields, so it goes out as an empty length-delimited
                // field 31, and its presence alone is the ack.
                out.writeByteArray(31, new byte[0]);
            }
            writeMessage(out, 40, secret);
            writeMessage(out, 41, secretAck);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            switch (number) {
                // Each step is read by parsing the nested bytes into a fresh instance. If a field
                // number repeats, the later value replaces the earlier one.
                case 1: protocolVersion = in.readInt32(); return true;
                case 2: status = in.readInt32(); return true;
                case 10: pairingRequest = parse(new PairingRequest(), in.readByteArray()); return true;
                case 11: pairingRequestAck = parse(new PairingRequestAck(), in.readByteArray()); return true;
                case 20: options = parse(new Options(), in.readByteArray()); return true;
                case 30: configuration = parse(new Configuration(), in.readByteArray()); return true;
                // The ack's contents are read and dropped, since only its presence matters.
                case 31: in.readByteArray(); configurationAck = new ConfigurationAck(); return true;
                case 40: secret = parse(new Secret(), in.readByteArray()); return true;
                case 41: secretAck = parse(new SecretAck(), in.readByteArray()); return true;
                // Unknown numbers go back to parse, which skips them by wire type.
                default: return false;
            }
        }

        /**
         * The setters change and return the same object, so chained calls and the result of build
         * are one instance. Reusing a Builder after sending changes that same message object.
         */
        public static final class Builder extends OuterMessage {
            public Builder setProtocolVersion(int v) { protocolVersion = v; return this; }
            public Builder setStatus(int v) { status = v; return this; }
            public Builder setPairingRequest(PairingRequest v) { pairingRequest = v; return this; }
            public Builder setPairingRequestAck(PairingRequestAck v) { pairingRequestAck = v; return this; }
            public Builder setOptions(Options v) { options = v; return this; }
            public Builder setConfiguration(Configuration v) { configuration = v; return this; }
            public Builder setConfigurationAck(ConfigurationAck v) { configurationAck = v; return this; }
            public Builder setSecret(Secret v) { secret = v; return this; }
            public Builder setSecretAck(SecretAck v) { secretAck = v; return this; }
            public OuterMessage build() { return this; }
        }
    }

    /** Two strings: the service name and the client name (the ack carries the server name first). */
    public static class PairingRequest extends LiteMessage {
        /**
         * Empty defaults are not written, because writeString skips them. of may store null, which
         * is skipped in the same way.
         */
        String serviceName = "";
        String clientName = "";

        public static PairingRequest of(String serviceName, String clientName) {
            PairingRequest request = new PairingRequest();
            request.serviceName = serviceName;
            request.clientName = clientName;
            return request;
        }

        public String getServiceName() { return serviceName; }
        public String getClientName() { return clientName; }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Field 1 is the service name and field 2 the client name.
            writeString(out, 1, serviceName);
            writeString(out, 2, clientName);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            // Fields are taken in whatever order they arrive.
            if (number == 1) { serviceName = in.readString(); return true; }
            if (number == 2) { clientName = in.readString(); return true; }
            return false;
        }
    }

    /**
     * Reply to a pairing request, carrying only the server's name as field 1. ClientPairingSession
     * checks only that it is present.
     */
    public static class PairingRequestAck extends LiteMessage {
        String serverName = "";

        public static PairingRequestAck of(String serverName) {
            PairingRequestAck ack = new PairingRequestAck();
            ack.serverName = serverName;
            return ack;
        }

        public String getServerName() { return serverName; }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeString(out, 1, serverName);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { serverName = in.readString(); return true; }
            return false;
        }
    }

    /** The encodings each side can show or enter, and the role the sender prefers. */
    public static class Options extends LiteMessage {
        /**
         * Role values on the wire, used by preferredRole and by Configuration.clientRole.
         */
        public static final int ROLE_INPUT = 1;
        public static final int ROLE_OUTPUT = 2;

        /**
         * The lists are final and start empty, so they are never null, and readField appends one
         * entry for each field received.
         */
        public final List<Encoding> inputEncodings = new ArrayList<>();
        public final List<Encoding> outputEncodings = new ArrayList<>();
        /**
         * Defaults to ROLE_INPUT, which is also what a received Options without field 3 reports.
         */
        public int preferredRole = ROLE_INPUT;

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // These are repeated fields: each encoding becomes its own field 1 or field 2 entry in
            // list order, and the reader rebuilds the lists in that same order.
            for (Encoding encoding : inputEncodings) {
                writeMessage(out, 1, encoding);
            }
            for (Encoding encoding : outputEncodings) {
                writeMessage(out, 2, encoding);
            }
            writeInt(out, 3, preferredRole);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { inputEncodings.add(parse(new Encoding(), in.readByteArray())); return true; }
            if (number == 2) { outputEncodings.add(parse(new Encoding(), in.readByteArray())); return true; }
            if (number == 3) { preferredRole = in.readInt32(); return true; }
            return false;
        }

        /**
         * An encoding type and a symbol count, used in both Options lists and in Configuration.
         */
        public static class Encoding extends LiteMessage {
            public EncodingType type = EncodingType.ENCODING_TYPE_UNKNOWN;
            public int symbolLength;

            public static Encoding of(EncodingType type, int symbolLength) {
                Encoding encoding = new Encoding();
                encoding.type = type;
                encoding.symbolLength = symbolLength;
                return encoding;
            }

            @Override
            protected void writeFields(CodedOutputStream out) throws IOException {
                // ENCODING_TYPE_UNKNOWN is 0 and so is never written; a received Encoding without
                // field 1 reads back as unknown.
                writeInt(out, 1, type.getNumber());
                writeInt(out, 2, symbolLength);
            }

            @Override
            protected boolean readField(int number, CodedInputStream in) throws IOException {
                if (number == 1) {
                    EncodingType read = EncodingType.forNumber(in.readInt32());
                    // forNumber gives null for a number this enum lacks, such as 7. That maps to
                    // unknown instead of failing the parse.
                    type = read != null ? read : EncodingType.ENCODING_TYPE_UNKNOWN;
                    return true;
                }
                if (number == 2) { symbolLength = in.readInt32(); return true; }
                return false;
            }

            /**
             * Implements EnumLite so that its fixed wire numbers 0 to 4 are reached through
             * getNumber, as with a generated protobuf enum.
             */
            public enum EncodingType implements Internal.EnumLite {
                ENCODING_TYPE_UNKNOWN(0), ENCODING_TYPE_ALPHANUMERIC(1), ENCODING_TYPE_NUMERIC(2),
                ENCODING_TYPE_HEXADECIMAL(3), ENCODING_TYPE_QRCODE(4);

                private final int number;

                EncodingType(int number) {
                    this.number = number;
                }

                @Override
                public int getNumber() {
                    return number;
                }

                /**
                 * A linear search over the constants that returns null when none matches.
                 */
                public static EncodingType forNumber(int number) {
                    for (EncodingType type : values()) {
                        if (type.number == number) {
                            return type;
                        }
                    }
                    return null;
                }
            }
        }
    }

    /** The encoding both sides use, and the role of the client. */
    public static class Configuration extends LiteMessage {
        /**
         * null leaves field 1 out; ClientPairingSession always sets it from the chosen option.
         */
        public Options.Encoding encoding;
        public int clientRole = Options.ROLE_INPUT;

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeMessage(out, 1, encoding);
            // ROLE_INPUT is written as 1, declaring that the client takes the input role.
            writeInt(out, 2, clientRole);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { encoding = parse(new Options.Encoding(), in.readByteArray()); return true; }
            if (number == 2) { clientRole = in.readInt32(); return true; }
            return false;
        }
    }

    /**
     * An empty marker message that OuterMessage writes and reads by presence alone.
     */
    public static class ConfigurationAck extends LiteMessage {
        @Override
        protected void writeFields(CodedOutputStream out) {
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) {
            // Returns false for every field, so any content is skipped.
            return false;
        }
    }

    /** The pairing secret: a hash over both certificates' keys and the code's nonce. */
    public static class Secret extends LiteMessage {
        /**
         * Starts empty, and an empty secret is not written.
         */
        ByteString secret = ByteString.EMPTY;

        public static Secret of(byte[] bytes) {
            Secret message = new Secret();
            // copyFrom copies the bytes, so later changes to the array do not affect the message.
            message.secret = ByteString.copyFrom(bytes);
            return message;
        }

        public ByteString getSecret() { return secret; }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            if (!secret.isEmpty()) {
                out.writeBytes(1, secret);
            }
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            // readBytes returns the field's bytes as an immutable ByteString.
            if (number == 1) { secret = in.readBytes(); return true; }
            return false;
        }
    }

    /**
     * Uses the same field layout as Secret, bytes in field 1. OuterMessage tells the two steps
     * apart only by field number, 40 or 41.
     */
    public static class SecretAck extends Secret {
        /**
         * Hides Secret.of so that the result has the SecretAck type.
         */
        public static SecretAck of(byte[] bytes) {
            SecretAck message = new SecretAck();
            message.secret = ByteString.copyFrom(bytes);
            return message;
        }
    }
}
