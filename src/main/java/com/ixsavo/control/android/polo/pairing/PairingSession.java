/*
 * Holds the state shared by the pairing roles: the wire, the TLS context, the encodings each side
 * offers, and the user's code. A subclass drives the exchange. The listener feeds the code back
 * through setSecret, and teardown may end the session from another thread. computeSecret is
 * static, so it can derive the hash from two certificates and a nonce without any session.
 */
package com.ixsavo.control.android.polo.pairing;

import com.ixsavo.control.android.polo.encoding.HexadecimalEncoder;
import com.ixsavo.control.android.polo.pairing.message.EncodingOption;
import com.ixsavo.control.android.polo.wire.PoloWireInterface;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One pairing exchange over a PairingContext. The code shown on one side is hexadecimal: its first
 * byte checks the secret and the rest is the nonce. The secret is SHA-256 over the client key's
 * modulus and exponent, the server key's modulus and exponent, and the nonce.
 */
public abstract class PairingSession {

    public final PoloWireInterface wire;

    public final PairingContext context;

    /**
     * Filled through addInputEncoding and addOutputEncoding before pairing starts. The list order
     * sets the preference in chooseEncoding.
     */
    public final List<EncodingOption> inputEncodings = new ArrayList<>();

    public final List<EncodingOption> outputEncodings = new ArrayList<>();

    protected final HexadecimalEncoder encoder = new HexadecimalEncoder();

    /**
     * volatile because teardown may run on a different thread from the one waiting in doPair.
     */
    protected volatile boolean tornDown;

    /** The code entered by the user, as bytes; set through setSecret. */
    protected byte[] code;

    protected PairingSession(PoloWireInterface wire, PairingContext context) {
        this.wire = wire;
        this.context = context;
    }

    public void addInputEncoding(EncodingOption option) {
        inputEncodings.add(option);
    }

    public void addOutputEncoding(EncodingOption option) {
        outputEncodings.add(option);
    }

    public HexadecimalEncoder getEncoder() {
        return encoder;
    }

    /** Hands over the code the user typed; the session goes on with it. */
    public void setSecret(byte[] secret) {
        if (tornDown) {
            throw new IllegalStateException("Session torn down");
        }
        // The code needs at least one check byte and one nonce byte.
        if (secret == null || secret.length < 2) {
            throw new IllegalArgumentException("Code too short");
        }
        // The array is stored without a copy, so later changes by the caller show through.
        code = secret;
    }

    /** Ends the session; a pairing in progress fails. */
    public void teardown() {
        // The flag is set first, so any later setSecret call or doPair check sees the session as
        // ended.
        tornDown = true;
        try {
            // Closing the streams makes a read or write in progress in the exchange fail with an
            // IOException, so doPair returns false. Each close is tried even if the other one
            // fails.
            context.getInputStream().close();
        } catch (IOException | RuntimeException ignored) {
        }
        try {
            context.getOutputStream().close();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    public static byte[] computeSecret(Certificate clientCertificate, Certificate serverCertificate, byte[] nonce) {
        // Both keys must be RSA; any other key type throws ClassCastException.
        RSAPublicKey client = (RSAPublicKey) clientCertificate.getPublicKey();
        RSAPublicKey server = (RSAPublicKey) serverCertificate.getPublicKey();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The order is fixed: client modulus, client exponent, server modulus, server
            // exponent, then the nonce. The other side must hash in the same order for the secrets
            // to match.
            digest.update(unsigned(client.getModulus()));
            digest.update(unsigned(client.getPublicExponent()));
            digest.update(unsigned(server.getModulus()));
            digest.update(unsigned(server.getPublicExponent()));
            digest.update(nonce);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Big-endian bytes without the sign byte. */
    static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // Example: a 2048-bit modulus with its top bit set gives 257 bytes from toByteArray, the
        // first being 0, so 256 bytes are hashed. A value of 0 stays as a single zero byte.
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }
}
