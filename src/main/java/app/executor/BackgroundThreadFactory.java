/*
 * Creates each thread as a PriorityThread around the given runnable with the fixed argument 2, and
 * leaves naming to callers such as NamedThreadFactory.
 */
package app.executor;

import app.thread.PriorityThread;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new PriorityThread(runnable, 2);
        return thread;
    }
}
