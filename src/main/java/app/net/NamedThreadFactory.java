/*
 * A thread factory whose kind chooses how new threads are named. Kinds 0, 1 and 2 number threads
 * from a per-factory counter that starts at 1, using the prefixes "my-thread-", "AndroidTv#" and
 * "AllRemote#". Kind 3 wraps the platform default factory and prefixes its names with "JmDNS ".
 * Only kind 3 stores a factory in state.
 */
package app.net;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    // a thread counter, or the wrapped default factory for kind 3
    public final Object state;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                state = new AtomicInteger(1);
                return;
            case 2:
                state = new AtomicInteger(1);
                return;
            case 3:
                state = Executors.defaultThreadFactory();
                return;
            default:
                state = new AtomicInteger(1);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                // getAndIncrement keeps numbers unique when threads call concurrently:
                // my-thread-1, then my-thread-2.
                Thread thread = new Thread(r, "my-thread-" + ((AtomicInteger) state).getAndIncrement());
                thread.getName();
                return thread;
            }
            case 1:
                return new Thread(r, "AndroidTv#" + ((AtomicInteger) state).getAndIncrement());
            case 2:
                return new Thread(r, "AllRemote#" + ((AtomicInteger) state).getAndIncrement());
            // This branch is reached for kind 3, whose state is the default factory, so a name
            // reads like "JmDNS pool-1-thread-1".
            default: {
                Thread thread = ((ThreadFactory) state).newThread(r);
                thread.setName("JmDNS " + thread.getName());
                return thread;
            }
        }
    }
}
