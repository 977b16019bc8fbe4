/*
 * kind is ignored, so every thread gets the same name and background priority.
 */
package threads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Kind 1 (the only one used): the background thread that cleans up released active resources. */
public final class ThreadFactory2 implements ThreadFactory {
    public final int kind;

    public ThreadFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            // setThreadPriority without a thread id applies to the calling thread, so it must run
            // inside the new thread, before the task.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "glide-active-resources");
    }
}
