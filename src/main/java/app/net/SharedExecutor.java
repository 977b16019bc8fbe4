/*
 * Holds one process-wide thread pool. It is built when the class loads and rebuilt through
 * getExecutor when needed. Its threads come from NamedThreadFactory kind 0, so they are named
 * my-thread-N.
 */
package app.net;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class SharedExecutor {

    public static ThreadPoolExecutor INSTANCE;

    static {
        createExecutor();
    }

    // recreates the pool when it is missing or has no threads left
    public static synchronized ThreadPoolExecutor getExecutor() {
        if (INSTANCE == null || INSTANCE.getPoolSize() == 0) {
            createExecutor();
        }
        return INSTANCE;
    }

    public static void createExecutor() {
        // Two core threads start at once, and up to 4 threads may exist, with idle extras ending
        // after 6 seconds. Extras start only after the 100-slot queue is full. A task that arrives
        // when 4 threads are busy and the queue is full goes to RejectionHandler and is dropped.
        INSTANCE = new ThreadPoolExecutor(
                2, 4, 6L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(100),
                new NamedThreadFactory(0),
                new RejectionHandler()
        );
        INSTANCE.prestartAllCoreThreads();
    }
}
