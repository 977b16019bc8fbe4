/*
 * Wraps a single token string as a value key: two keys are equal when their tokens are equal or
 * both null, and the hash follows the token.
 */
package app.model;

public final class IdentityKey {
    public final String token;

    public IdentityKey(String str) {
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IdentityKey.class == obj.getClass()) {
            String str2 = ((IdentityKey) obj).token;
            String str = this.token;
            if (str != null) {
                return str.equals(str2);
            }
            return str2 == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // A null token hashes to 0, matching equals treating two null tokens as equal.
        return str != null ? str.hashCode() : 0;
    }
}
