/*
 * Immutable wrapper that pairs one MessageDigest instance with an object that can be pooled.
 */
package digest;

import java.security.MessageDigest;

/**
 * Holds a MessageDigest so that it can be pooled and reused.
 */
public final class DigestWrapper {
    public final MessageDigest messageDigest;

    public DigestWrapper(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
