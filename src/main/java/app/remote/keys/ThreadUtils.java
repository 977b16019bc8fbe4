/*
 * Creates one main-thread Handler and one shared thread pool when the class first loads.
 * runInBackground queues work on the pool, and runOnMainThread posts work to the main looper.
 */
package app.remote.keys;

import android.os.Handler;
import android.os.Looper;

import app.net.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {
    public static final Handler mainHandler;
    public static final ThreadPoolExecutor backgroundExecutor;

    static {
        int coreCount = Runtime.getRuntime().availableProcessors();
        mainHandler = new Handler(Looper.getMainLooper());
        // The core size is processors + 1, for example 5 on a 4-core device; the
        // LinkedBlockingQueue has no bound, so once the core threads are busy, further tasks wait
        // in the queue.
        backgroundExecutor = new ThreadPoolExecutor(
                coreCount + 1,
                coreCount * 2 + 1,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new NamedThreadFactory(2)
        );
    }

    public static void runInBackground(Runnable runnable){
        backgroundExecutor.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable){
        mainHandler.post(runnable);
    }
}
