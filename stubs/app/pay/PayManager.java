// Stand-in for the in-house billing SDK's manager (not on any registry), as app/init/AppInitCoroutine fills it in.
// It is a coroutine scope for the SDK's jobs; it holds the client and config and grants nothing (unpaid).
package app.pay;

import billing.sdk.core.DispatcherWrapper;
import billing.sdk.core.PayClient;
import billing.sdk.core.prefs.PayConfig;
import billing.sdk.core.refresh.Refresher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class PayManager implements CoroutineScope {
    public Object callback;
    public DispatcherWrapper dispatcher;
    public boolean initialized;
    public PayConfig config;
    public PayClient client;
    public Refresher refresher;
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

    public CoroutineContext context() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
