/*
 * Sends each debounced click to one of three activity handlers chosen by index, and passes the
 * clicked view along.
 */
package app.remote.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;

public final class SamsungKeyClickListener
        extends DebouncingOnClickListener {
    public final int index;
    public final SamsungActivity activity;

    public SamsungKeyClickListener(SamsungActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Indexes 0, 1 and 3 go to click2; 2 and 4 to 7 go to click1; 8 and every other index end
        // at comClick, so index 9, for example, reaches comClick through the trailing call.
        switch (this.index) {
            case 0:
            case 1:
            case 3: {
                this.activity.click2(v);
                return;
            }
            case 2:
            case 4:
            case 5:
            case 6:
            case 7: {
                this.activity.click1(v);
                return;
            }
            case 8: {
                this.activity.comClick(v);
                return;
            }
        }
        this.activity.comClick(v);
    }
}
