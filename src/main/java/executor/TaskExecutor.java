package executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, now or after a delay, and cancels pending ones (the app-open ad
 * show and background tasks of BaseApplication and LifecycleDispatcher).
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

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

    /** Drops the task if it is still pending; a null task is ignored. */
    public void cancel(Runnable task) {
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
