/*
 * A single-method callback with no arguments and no result.
 */
package retry;

/**
 * Run once to finish the observer a ResourceWrapper holds (it tells it onComplete).
 */
public interface AdRetryHandler {
    void run();
}
