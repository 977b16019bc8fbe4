package deferred;

/**
 * A waiter on a dependency that is provided later (LazyHolder.adapter); the waiters of this build
 * need no call when it arrives.
 */
public interface DeferredHandler {
}
