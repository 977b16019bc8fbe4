// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The store client: it connects to no store, so it finds and makes no purchase (unpaid).
package billing.sdk.core;

import android.content.Context;

import app.pay.PayManager;
import billing.sdk.core.prefs.PayConfig;

public class PayClient {
    public final Context context;
    public final PayConfig config;
    public final PayManager manager;
    public final Object model;

    public PayClient(Context context, PayConfig config, PayManager manager, Object model) {
        this.context = context;
        this.config = config;
        this.manager = manager;
        this.model = model;
    }
}
