/*
 * Holds a username and password pair whose equality and hash both use the two fields, with nulls
 * allowed in either.
 */
package app.model;

import java.util.Objects;

public final class Credentials {
    public String password;
    public String username;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Credentials)) {
            // Anything that is not a Credentials, null included, falls to Object.equals and so
            // compares unequal.
            return super.equals(obj);
        }
        Credentials credentials = (Credentials) obj;
        return Objects.equals(credentials.username, this.username) && Objects.equals(credentials.password, this.password);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(username, password);
    }
}
