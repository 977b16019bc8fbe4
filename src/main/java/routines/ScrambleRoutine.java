/*
 * Plugs into the Nimbus SRP-6 code as its URoutine, hashing the public values A and B with the
 * digest named in the crypto params.
 */
package routines;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.URoutine;
import com.nimbusds.srp6.URoutineContext;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Pair-setup scrambler u = H(A | B) over the unpadded bytes. The kind is kept as the caller
 * passes it; it changes nothing here.
 */
public final class ScrambleRoutine implements URoutine {

    public final int kind;

    public ScrambleRoutine(int kind) {
        this.kind = kind;
    }

    @Override
    public BigInteger computeU(SRP6CryptoParams params, URoutineContext ctx) {
        MessageDigest digest = params.getMessageDigestInstance();
        // A null digest means the algorithm is unavailable, so no u can be computed.
        if (digest == null) {
            throw new RuntimeException("Could not locate requested algorithm");
        }
        digest.update(BigIntegerUtils.bigIntegerToBytes(ctx.A));
        // A goes in before B; both sides must hash in this order, or their u values differ.
        digest.update(BigIntegerUtils.bigIntegerToBytes(ctx.B));
        return BigIntegerUtils.bigIntegerFromBytes(digest.digest());
    }
}
