/*
 * Reports the progress of work as a current amount out of a total.
 */
package remote;

/**
 * Receives progress as a current and a total amount.
 */
public interface ConfigListener {
    void onProgress(long current, long total);
}
