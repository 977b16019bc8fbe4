/*
 * Process-wide singleton with two queues. A main-looper Handler serves post, postDelayed and
 * cancel, and a single daemon thread serves execute. Every method ignores a null task.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on the main thread, now or after a delay, and cancels pending ones (the app-open ad
 * show and background tasks of BaseApplication and LifecycleDispatcher). execute runs a task on
 * one background thread, in the order given (house-ad image downloads, ImageLoader).
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * With only one thread, background tasks run one at a time in the order they were submitted.
     * Daemon status keeps this thread from holding the process open.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        if (task != null) {
            handler.post(task);
        }
    }

    public void postDelayed(Runnable task, long delayMillis) {
        if (task != null) {
            handler.postDelayed(task, delayMillis);
        }
    }

    public void execute(Runnable task) {
        if (task != null) {
            background.execute(task);
        }
    }

    /** Drops the task if it is still pending; a null task is ignored. */
    public void cancel(Runnable task) {
        if (task != null) {
            // removeCallbacks drops every pending post of this exact Runnable instance, so the
            // same object that was posted must be passed here. Tasks given to execute are not
            // affected.
            handler.removeCallbacks(task);
        }
    }
}
