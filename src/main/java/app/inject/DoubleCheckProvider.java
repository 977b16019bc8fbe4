/*
 * Caches the first result of a ScopedProvider so that later get calls return that same object. A
 * volatile field holding a sentinel gives a lock-free fast path once the value is set, and the
 * first computation runs under this wrapper's monitor.
 */
package app.inject;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
    /**
     * The sentinel is distinct from null, so a null result from the delegate is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider delegate;
    public volatile Object instance;

    public static Provider of(ScopedProvider delegate) {
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public Object get() {
        // If delegate.get throws, instance stays UNINITIALIZED and delegate is kept, so the next
        // call tries again.
        Object local = this.instance;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = this.instance;
                if (local == UNINITIALIZED) {
                    local = delegate.get();
                    Object current = instance;
                    // A reentrant get on the same thread can store an instance while delegate.get
                    // is still running; an identical result is accepted, but a different one
                    // throws.
                    if (current != UNINITIALIZED && current != local) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + current
                                        + " & "
                                        + local
                                        + ". "
                                        + "This is likely due to a circular dependency.");
                    }

                    instance = local;
                    /* The delegate is no longer needed once the instance is cached. */
                    delegate = null;
                }
            }
        }

        return local;
    }
}
