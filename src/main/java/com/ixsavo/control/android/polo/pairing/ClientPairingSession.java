/*
 * Drives one client pairing in a fixed order: pairing request, options, configuration, then
 * secret. Each message is sent and must be answered by the TV before the next one goes out. The
 * encoding is chosen from the lists registered on the base class before doPair runs. The user's
 * code reaches the session when the listener calls setSecret during onPerformInputDeviceRole. Any
 * refusal, error status or I/O failure ends the run with false, and the listener is always told
 * onSessionEnded.
 */
package com.ixsavo.control.android.polo.pairing;

import com.ixsavo.control.android.polo.pairing.message.EncodingOption;
import com.ixsavo.control.android.polo.wire.PoloWireInterface;
import com.ixsavo.control.android.polo.wire.protobuf.PoloProto;

import java.io.IOException;
import java.util.Arrays;

/**
 * The client side of pairing, in the input role: it sends the pairing request, its options and the
 * configuration, lets the listener get the code the TV shows, and sends the secret made from it.
 */
public final class ClientPairingSession extends PairingSession {

    public final String serviceName;

    public final String clientName;

    public final int protocolVersion;

    public ClientPairingSession(PoloWireInterface wire, PairingContext context, String serviceName, String clientName, boolean v2) {
        super(wire, context);
        this.serviceName = serviceName;
        this.clientName = clientName;
        // send stamps this value into every outgoing message.
        this.protocolVersion = v2 ? 2 : 1;
    }

    /** Runs the whole exchange; true once the TV has acknowledged the secret. */
    public boolean doPair(PairingListener listener) {
        listener.onSessionCreated(this);
        try {
            send(PoloProto.OuterMessage.newBuilder().setPairingRequest(PoloProto.PairingRequest.of(serviceName, clientName)));
            // Only the presence of the expected step is checked in each reply; the reply's other
            // contents are not read.
            if (!receive().hasPairingRequestAck()) {
                return false;
            }
            // The options are built fresh from the session's own lists, and chooseEncoding
            // searches the same inputEncodings list again.
            PoloProto.Options options = new PoloProto.Options();
            for (EncodingOption option : inputEncodings) {
                options.inputEncodings.add(option.toProto());
            }
            for (EncodingOption option : outputEncodings) {
                options.outputEncodings.add(option.toProto());
            }
            options.preferredRole = PoloProto.Options.ROLE_INPUT;
            send(PoloProto.OuterMessage.newBuilder().setOptions(options));
            // getOptions returns an empty Options when the reply has none. chooseEncoding then
            // falls back to the first input encoding.
            PoloProto.Options serverOptions = receive().getOptions();
            EncodingOption chosen = chooseEncoding(serverOptions);
            if (chosen == null) {
                return false;
            }
            PoloProto.Configuration configuration = new PoloProto.Configuration();
            configuration.encoding = chosen.toProto();
            configuration.clientRole = PoloProto.Options.ROLE_INPUT;
            send(PoloProto.OuterMessage.newBuilder().setConfiguration(configuration));
            if (!receive().hasConfigurationAck()) {
                return false;
            }
            listener.onPerformInputDeviceRole(this);
            // The code is read as soon as the callback returns, so the listener must call
            // setSecret before it returns from onPerformInputDeviceRole.
            byte[] entered = code;
            // A hex code carries two symbols per byte. With a six-symbol encoding, for example,
            // the code must be exactly three bytes.
            if (tornDown || entered == null || entered.length * 2 != chosen.symbolLength) {
                listener.onLogMessage(PairingListener.LogLevel.LOG_ERROR, "No code or a code of the wrong length");
                return false;
            }
            // The first code byte is kept for the check and the rest is the nonce. Example: a
            // three-byte code gives a two-byte nonce, which is hashed after both keys.
            byte[] secret = computeSecret(context.getClientCertificate(), context.getServerCertificate(),
                    Arrays.copyOfRange(entered, 1, entered.length));
            // A mismatch means the typed code does not fit these two certificates, and in that
            // case nothing is sent to the TV.
            if (secret[0] != entered[0]) {
                listener.onLogMessage(PairingListener.LogLevel.LOG_ERROR, "The code does not match the TV");
                return false;
            }
            send(PoloProto.OuterMessage.newBuilder().setSecret(PoloProto.Secret.of(secret)));
            // Only the presence of the ack is checked, not its bytes.
            return receive().hasSecretAck();
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught as well, so a non-hex code decoded inside the callback or
            // a non-RSA key also ends in false. String.valueOf guards against a null message.
            listener.onLogMessage(PairingListener.LogLevel.LOG_ERROR, String.valueOf(e.getMessage()));
            return false;
        } finally {
            // This runs on every return path, including the early false returns.
            listener.onSessionEnded(this);
        }
    }

    /** One of our input encodings the TV can show, else our first input encoding. */
    EncodingOption chooseEncoding(PoloProto.Options serverOptions) {
        // Preference follows our own list order. For each of our encodings, the TV's output list
        // is tried before its input list. Example: ours [HEX 6] and the TV's outputs [NUMERIC 4,
        // HEX 6] give HEX 6.
        for (EncodingOption option : inputEncodings) {
            for (PoloProto.Options.Encoding encoding : serverOptions.outputEncodings) {
                if (option.matches(encoding)) {
                    return option;
                }
            }
            for (PoloProto.Options.Encoding encoding : serverOptions.inputEncodings) {
                if (option.matches(encoding)) {
                    return option;
                }
            }
        }
        // The result is null only when no input encoding was registered, and doPair treats that as
        // failure.
        return inputEncodings.isEmpty() ? null : inputEncodings.get(0);
    }

    void send(PoloProto.OuterMessage.Builder message) throws IOException {
        // The builder is the message itself, so this sets the version and status on the caller's
        // object before sending it.
        wire.sendMessage(message.setProtocolVersion(protocolVersion).setStatus(PoloProto.OuterMessage.STATUS_OK).build());
    }

    /** The next message; an error status ends the exchange. */
    PoloProto.OuterMessage receive() throws IOException {
        PoloProto.OuterMessage message = wire.getNextMessage();
        // Any status other than STATUS_OK, for example STATUS_BAD_SECRET, becomes an IOException,
        // which doPair logs before returning false.
        if (message.getStatus() != PoloProto.OuterMessage.STATUS_OK) {
            throw new IOException("Pairing refused, status " + message.getStatus());
        }
        return message;
    }
}
