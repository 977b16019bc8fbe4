/*
 * Pairs two strings with value equality: equal when both fields match, nulls included, and hashed
 * over the same two fields so equal pairs share a hash.
 */
package app.model;

import java.util.Objects;

public final class NamePair {
    public String first;
    public String second;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamePair)) {
            return false;
        }
        NamePair namePair = (NamePair) obj;
        return Objects.equals(this.first, namePair.first) && Objects.equals(this.second, namePair.second);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(first, second);
    }
}
