// Stand-in for Firebase common (not served): the shared lazy executors the app's hub hands out (a, b, c);
// each is a single-thread scheduler made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public class ExecutorsRegistrar {
    public static final Provider<ScheduledExecutorService> a = lazy();
    public static final Provider<ScheduledExecutorService> b = lazy();
    public static final Provider<ScheduledExecutorService> c = lazy();

    private static Provider<ScheduledExecutorService> lazy() {
        return new Provider<ScheduledExecutorService>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor();
                }
                return executor;
            }
        };
    }
}
