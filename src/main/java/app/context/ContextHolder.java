/*
 * The field is typed Object, so readers cast it; it stays null until set.
 */
package app.context;

/** Holds the Context a provider builds its value from. */
public final class ContextHolder {
    public Object context;
}
