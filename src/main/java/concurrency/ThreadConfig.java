/*
 * Mutable holder of a thread priority and an optional StrictMode policy; until they are set, they
 * are 0 and null.
 */
package concurrency;

import android.os.StrictMode;

/**
 * Thread settings applied before a task runs on a pool thread (TaskRunnable kind 10): the
 * android.os.Process priority and an optional StrictMode policy.
 */
public final class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
