// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// Holds the dispatcher the SDK's callbacks run on.
package billing.sdk.core;

import kotlinx.coroutines.CoroutineDispatcher;

public class DispatcherWrapper {
    public final CoroutineDispatcher dispatcher;

    public DispatcherWrapper(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
