// Stand-in for the in-house billing SDK (billing.sdk, not on any registry), as app/init/AppInitCoroutine calls it.
// The periodic purchase refresher: start() schedules nothing, since there is no store to ask.
package billing.sdk.core.refresh;

import android.content.Context;

public class Refresher {
    public final Storage storage;

    public Refresher(Storage storage) {
        this.storage = storage;
    }

    public void start(Object packageKey, Context context, long intervalMillis) {
    }
}
