/*
 * Runs background tasks on one shared thread pool, created when the class loads and sized from the
 * processor count.
 */
package app.billing.check;

import app.net.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutor {
    public static final ThreadPoolExecutor executor;
    
    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        NamedThreadFactory threadFactory = new NamedThreadFactory(1);
        // With 4 processors: 5 core threads, at most 9, extra threads dropped after 5 idle
        // seconds; the unbounded queue holds tasks while core threads are busy.
        executor = new ThreadPoolExecutor(
            cpuCount + 1,
            cpuCount * 2 + 1,
            5,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            threadFactory);
    }
    
    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
