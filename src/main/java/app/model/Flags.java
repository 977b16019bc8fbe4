/*
 * Two mutable status flags, connected and enabled, both starting false.
 */
package app.model;

public final class Flags {
    public boolean connected = false;
    public boolean enabled = false;
}
