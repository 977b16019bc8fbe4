/*
 * Changes AdOverlayHelper.shown only on transitions, not on every frame. When the container first
 * becomes visible and AdManager.instance has pendingShow set, that flag is cleared, so a pending
 * show is consumed once.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.List;

/**
 * Follows on each draw pass whether the overlay container is shown.
 */
public final class AdDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AdOverlayHelper adContainer;
    public final List views;

    public AdDrawListener(AdOverlayHelper adContainer, List views) {
        this.adContainer = adContainer;
        this.views = views;
    }

    @Override
    public final void onDraw() {
        // Locks only on this listener, so it does not exclude other code that touches
        // adContainer.shown or the AdManager fields.
        synchronized (this) {
            // Checking attachment first means container.get() is not dereferenced after the
            // reference is cleared or nulled by release.
            if (this.adContainer.isViewAttached() && ((ViewGroup) this.adContainer.container.get()).isShown()) {
                if (!this.adContainer.shown) {
                    this.adContainer.shown = true;
                    AdManager adManager = AdManager.instance;
                    if (adManager.pendingShow) {
                        adManager.pendingShow = false;
                        if (this.views != null && adManager.getCurrentAd() != null) {
                            adManager.getCurrentAd().getClass();
                        }
                    }
                }
            } else if (this.adContainer.shown) {
                this.adContainer.shown = false;
                if (this.views != null && AdManager.instance.getCurrentAd() != null) {
                    AdManager.instance.getCurrentAd().getClass();
                }
            }
        }
    }
}
