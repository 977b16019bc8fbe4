/*
 * Computes SRP-6 server evidence for pair setup. The Nimbus SRP library calls
 * computeServerEvidence, which hashes A, then M1, then the wrapped client session's key hash,
 * using the digest named by the crypto params.
 */
package db;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6ServerEvidenceContext;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Pair-setup server evidence M2 = H(A | M1 | K), where K is the hash of the session's shared
 * secret. The kind is kept as the caller passes it; it changes nothing here.
 */
public final class ServerEvidenceRoutine implements com.nimbusds.srp6.ServerEvidenceRoutine {

    public final SRP6ClientSession session;
    public final int kind;

    public ServerEvidenceRoutine(SRP6ClientSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public BigInteger computeServerEvidence(SRP6CryptoParams params, SRP6ServerEvidenceContext ctx) {
        MessageDigest digest = params.getMessageDigestInstance();
        if (digest == null) {
            throw new RuntimeException("Could not locate requested algorithm");
        }
        digest.update(BigIntegerUtils.bigIntegerToBytes(ctx.A));
        digest.update(BigIntegerUtils.bigIntegerToBytes(ctx.M1));
        // The session must already hold its shared secret at this point, and the order of the
        // three updates is part of the formula, so reordering them gives a value the peer will not
        // match.
        digest.update(session.getSessionKeyHash());
        // Signum 1 reads the digest as an unsigned number, so a first byte of 0x80 or more still
        // yields a positive value.
        return new BigInteger(1, digest.digest());
    }
}
