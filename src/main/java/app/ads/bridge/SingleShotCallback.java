/*
 * Passes at most one outcome, a result or a failure, from an ad load to a LoadListener delegate;
 * the done flag makes the first call win and every later call a no-op.
 */
package app.ads.bridge;

import ads.adapter.AdListener2;
import ads.adapter.AdUnitProvider;
import adcore.LoadedAd;
import adload.LoadListener;

import app.lifecycle.UsbControlHub;

public final class SingleShotCallback implements AdListener2 {
    /**
     * Both type values run identical code; type only selects the switch branch.
     */
    public final int type;
    /**
     * Must be a LoadListener or null, since each branch casts it before calling.
     */
    public final AdListener2 delegate;
    public boolean done;

    public SingleShotCallback(AdListener2 delegate, int type) {
        this.type = type;
        this.delegate = delegate;
        this.done = false;
    }

    @Override
    public void onResult(LoadedAd loadedAd) {
        switch (type) {
            case 0: {
                AdUnitProvider unit = (AdUnitProvider) loadedAd;
                if (!done) {
                    // done is set before the null check, so a null delegate still uses up the one
                    // allowed outcome.
                    done = true;
                    LoadListener listener = (LoadListener) delegate;
                    if (listener != null) {
                        listener.onResult(unit);
                    }
                }
                break;
            }
            default: {
                AdUnitProvider unit = (AdUnitProvider) loadedAd;
                if (!done) {
                    done = true;
                    LoadListener listener = (LoadListener) delegate;
                    if (listener != null) {
                        listener.onResult(unit);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(UsbControlHub failure) {
        switch (type) {
            case 0:
                if (!done) {
                    // Example: onResult then onFailure delivers only the result, and onFailure
                    // first blocks any later result.
                    done = true;
                    LoadListener listener = (LoadListener) delegate;
                    if (listener != null) {
                        listener.onFailure(failure);
                    }
                }
                break;
            default:
                if (!done) {
                    done = true;
                    LoadListener listener = (LoadListener) delegate;
                    if (listener != null) {
                        listener.onFailure(failure);
                    }
                }
                break;
        }
    }
}
