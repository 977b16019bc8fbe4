/*
 * status stays 0 until another thread sets it, and kind is fixed at construction.
 */
package state;

/**
 * A result one thread waits for: another thread sets status (1 failed, 2 succeeded) before it
 * releases the waiter, so status is volatile.
 */
public final class ResultHolder {
    public final int kind;
    public volatile int status;

    public ResultHolder(int kind) {
        this.kind = kind;
    }
}
