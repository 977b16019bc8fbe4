/*
 * Aggregate counters of a split transfer together with the listener that receives its progress.
 */
package app.transfer;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A split transfer: the counters summed over its finished parts and the listener told the progress.
 */
public final class TransferTask {
    public final AtomicLong completedBytes = new AtomicLong();
    public final AtomicLong totalBytes = new AtomicLong();
    public ProgressListener listener;

    /** The counters as they are now: completed bytes, then total bytes. */
    public long[] snapshot() {
        // Each counter is read on its own, so under concurrent updates the pair can mix a value
        // from before an update with one from after it.
        return new long[]{completedBytes.get(), totalBytes.get()};
    }

    public interface ProgressListener {
        void onProgress(long[] progress, Throwable error);
    }
}
