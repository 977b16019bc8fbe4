package deferred;

import javax.inject.Provider;

/**
 * A waiter on a dependency that is provided later (LazyHolder.adapter); it is handed the provider
 * when it arrives.
 */
public interface DeferredHandler {
    void handle(Provider provider);
}
