/*
 * Builds named threads. Each runnable is wrapped in a ThreadTask that also receives this factory,
 * the wrapper goes to the BackgroundThreadFactory, and the thread it returns is renamed with this
 * factory's name and a running number.
 */
package app.executor;

import app.task.ThreadTask;
import app.thread.PriorityThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger threadCount;

    public final BackgroundThreadFactory factory;

    public final ExecutorConfig config;

    public final boolean daemon;

    public NamedThreadFactory(BackgroundThreadFactory BackgroundThreadFactory, String str, boolean z) {
        // The counter belongs to this factory and is atomic, so concurrent newThread calls still
        // get distinct numbers.
        this.threadCount = new AtomicInteger();
        this.factory = BackgroundThreadFactory;
        this.name = str;
        this.config = ExecutorConfig.INSTANCE;
        this.daemon = z;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        ThreadTask ThreadTask = new ThreadTask(2, this, runnable);
        Thread newThread = this.factory.newThread(ThreadTask);
        StringBuilder sb = new StringBuilder();
        sb.append("glide-");
        sb.append(this.name);
        sb.append("-thread-");
        // getAndIncrement returns the value before the increment, so with name "disk" the first
        // thread is "glide-disk-thread-0" and the next ends in 1.
        sb.append(this.threadCount.getAndIncrement());

        newThread.setName(sb.toString());
        return newThread;
    }
}
