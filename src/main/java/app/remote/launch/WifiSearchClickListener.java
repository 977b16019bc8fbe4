/*
 * Debounced click listener for WifiSearchActivity. Modes 0, 1 and any other value all pass the
 * clicked view to clicks, so the activity must identify the button from the view.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

public final class WifiSearchClickListener extends DebouncingOnClickListener {
    public final int mode;
    public final WifiSearchActivity activity;

    public WifiSearchClickListener(WifiSearchActivity wifiSearchActivity, int i) {
        this.mode = i;
        this.activity = wifiSearchActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // The branches are identical; the mode only tells listener instances apart.
        switch (this.mode) {
            case 0:
                this.activity.clicks(view);
                return;
            case 1:
                this.activity.clicks(view);
                return;
            default:
                this.activity.clicks(view);
                return;
        }
    }
}
