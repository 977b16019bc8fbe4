// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The SDK's configuration: product ids and the purchased / pending lists it starts from (empty in the app).
package billing.sdk.core.prefs;

import android.content.Context;

import java.util.List;

public class PayConfig {
    public final Context context;
    public final String licenseKey;
    public final List<String> productIds;
    public final List<String> purchased;
    public final List<String> pending;

    public PayConfig(Context context, String licenseKey, List<String> productIds, List<String> purchased, List<String> pending) {
        this.context = context;
        this.licenseKey = licenseKey;
        this.productIds = productIds;
        this.purchased = purchased;
        this.pending = pending;
    }
}
