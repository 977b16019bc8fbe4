/*
 * Touch handler that decides for each event whether to consume it. It steps aside when a native ad
 * is bound or no package is known; otherwise it takes the whole gesture and opens the store on
 * release.
 */
package app.remote.tv.control.universal.core.ui.widget.listener;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.billing.check.AppUtils;

import com.ixsavo.control.tv.universal.pro.ui.view.ad.WifiScreenAd;

/**
 * While the slot shows its own ad (no native ad bound), a tap opens the store page of the sister
 * app on the card (its packageName). Touches on a bound native ad go on to the ad view.
 */
public final class WifiScreenAdTouchListener implements View.OnTouchListener {
    public final WifiScreenAd view;

    public WifiScreenAdTouchListener(WifiScreenAd view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the touch reach the view's own handling, such as the bound native
        // ad's clicks.
        if (this.view.nativeAd != null || this.view.packageName == null || this.view.packageName.isEmpty()) {
            return false;
        }
        // Only ACTION_UP acts, so one tap opens the store once, while DOWN and MOVE are still
        // consumed by the true below so the gesture stays here. With a non-Activity context the
        // tap is consumed without opening anything.
        if (event.getAction() == MotionEvent.ACTION_UP && this.view.getContext() instanceof Activity) {
            AppUtils.openAppStore((Activity) this.view.getContext(), this.view.packageName);
        }
        return true;
    }
}
