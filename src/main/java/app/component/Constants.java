/*
 * Each get call creates a new single-thread executor wrapped in SafeLoggingExecutor, so callers
 * that want one shared thread must keep the result.
 */
package app.component;

import app.inject.ScopedProvider;

import com.google.android.datatransport.runtime.SafeLoggingExecutor;

import java.util.concurrent.Executors;

/**
 * Provides the transport's executor: one background thread, whose task failures are logged.
 */
public final class Constants implements ScopedProvider {
    public static final Constants INSTANCE = new Constants();

    @Override
    public Object get() {
        return new SafeLoggingExecutor(Executors.newSingleThreadExecutor());
    }
}
