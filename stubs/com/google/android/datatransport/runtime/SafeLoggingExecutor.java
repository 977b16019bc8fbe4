// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call.
package com.google.android.datatransport.runtime;

import android.util.Log;
import java.util.concurrent.Executor;

/** Runs each task on the delegate and logs, instead of throwing, what a task throws. */
public class SafeLoggingExecutor implements Executor {
    private final Executor delegate;

    public SafeLoggingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("TransportRuntime.Executor", "Background execution failure.", e);
            }
        });
    }
}
