/*
 * Holder for a dependency that may only become available later. state starts as the shared EMPTY
 * provider, whose get returns null, until a real provider replaces it.
 */
package components;

import deferred.DeferredHandler;

import javax.inject.Provider;

/**
 * A dependency whose provider is set at most once (TaskRunnable kind 7). Until then state is EMPTY
 * and adapter holds the waiters. Guarded by its own monitor.
 */
public final class LazyHolder {
    public static final Provider EMPTY = () -> null;
    public DeferredHandler adapter;
    public Provider state = EMPTY;
}
