/*
 * Single-method predicate that decides whether a given value passes.
 */
package dispatch;

/**
 * Tells whether a value passes.
 */
public interface Filter {
    boolean test(Object value);
}
