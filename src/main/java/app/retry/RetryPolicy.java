/*
 * Immutable holder of one retry kind, fixed at construction; nothing else is stored.
 */
package app.retry;

/**
 * How a failed ad load is retried: kind 0 for the first ad unit, 1 for the second.
 */
public final class RetryPolicy {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }
}
