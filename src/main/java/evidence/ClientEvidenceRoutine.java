/*
 * Computes SRP-6 client evidence for pair setup. The Nimbus SRP library calls
 * computeClientEvidence, which builds M1 with one digest from the group values, the user id, the
 * salt, both public values and the wrapped session's key hash.
 */
package evidence;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientEvidenceContext;
import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.SRP6CryptoParams;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Pair-setup client evidence M1 = H(H(N) xor H(g) | H(I) | s | A | B | K), where K is the hash of
 * the session's shared secret.
 */
public final class ClientEvidenceRoutine implements com.nimbusds.srp6.ClientEvidenceRoutine {

    public final SRP6ClientSession session;

    public ClientEvidenceRoutine(SRP6ClientSession session) {
        this.session = session;
    }

    @Override
    public BigInteger computeClientEvidence(SRP6CryptoParams params, SRP6ClientEvidenceContext ctx) {
        MessageDigest digest = params.getMessageDigestInstance();
        if (digest == null) {
            throw new RuntimeException("Could not locate requested algorithm");
        }
        // digest(bytes) finishes and then resets the digest, so each of these hashes starts fresh
        // and none of them leaks into the update chain that follows.
        byte[] nHash = digest.digest(BigIntegerUtils.bigIntegerToBytes(params.N));
        byte[] gHash = digest.digest(BigIntegerUtils.bigIntegerToBytes(params.g));
        byte[] hash = new byte[nHash.length];
        // Both hashes come from the same algorithm, so their lengths are equal. The bytes are
        // combined one by one; for example, 0x0F xor 0xF0 gives 0xFF.
        for (int i = 0; i < nHash.length; i++) {
            hash[i] = (byte) (nHash[i] ^ gHash[i]);
        }
        // The user id is hashed as UTF-8 bytes, and the peer must encode it the same way for M1 to
        // match.
        byte[] iHash = digest.digest(ctx.userID.getBytes(StandardCharsets.UTF_8));
        digest.update(hash);
        digest.update(iHash);
        digest.update(BigIntegerUtils.bigIntegerToBytes(ctx.s));
        digest.update(BigIntegerUtils.bigIntegerToBytes(ctx.A));
        digest.update(BigIntegerUtils.bigIntegerToBytes(ctx.B));
        digest.update(session.getSessionKeyHash());
        return new BigInteger(1, digest.digest());
    }
}
