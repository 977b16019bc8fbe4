/*
 * A Runnable that reads the static listener when it runs, not when it is built, so whatever
 * listener is registered at run time is the one told. shown decides between asking for the PIN
 * feature and reporting a disconnect.
 */
package firetv;

import app.firetv.FireTvListener;
import app.firetv.FireTvManager;

/**
 * Main-thread result of the Fire TV authentication challenge (MultiDispatchAdapter.onChanged): when the
 * challenge was shown the registered listener is asked for the PIN, otherwise it is told of the failure.
 * Does nothing while no listener is registered.
 */
public final class BrandTestHandler implements Runnable {
    public final boolean shown;
    public final int kind;

    public BrandTestHandler(boolean shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public void run() {
        FireTvListener listener = FireTvManager.callback;
        if (listener == null) {
            return;
        }
        if (shown) {
            listener.requestFireTvFeature();
        } else {
            listener.onDisconnected();
        }
    }
}
