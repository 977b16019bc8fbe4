package app.model;

public final class Credentials {
    public String password;
    public String username;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Credentials)) {
            return super.equals(obj);
        }
        Credentials credentials = (Credentials) obj;
        // Equal only when both username and password match. Other types compare by identity.
        return credentials.username.equals(this.username) && credentials.password.equals(this.password);
    }
}
