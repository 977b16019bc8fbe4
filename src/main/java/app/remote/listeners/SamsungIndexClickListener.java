/*
 * Routes the debounced clicks of many buttons on one activity to four handlers, chosen by the
 * index fixed at construction. The handler receives the clicked view unchanged.
 */
package app.remote.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;

public final class SamsungIndexClickListener
        extends DebouncingOnClickListener {
    public final int index;
    public final SamsungActivity activity;

    public SamsungIndexClickListener(SamsungActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Indexes 0, 10 and 21 go to comClick; 1 goes to crossClick; 2 to 9, 11 and 12 go to
        // click1; 13 to 20 and 22 to 28 go to click2.
        switch (this.index) {
            case 0: {
                this.activity.comClick(v);
                return;
            }
            case 1: {
                this.activity.crossClick(v);
                return;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12: {
                this.activity.click1(v);
                return;
            }
            case 10:
            case 21: {
                this.activity.comClick(v);
                return;
            }
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28: {
                this.activity.click2(v);
                return;
            }
        }
        // Indexes outside 0 to 28, negative ones included, also reach click2.
        this.activity.click2(v);
    }
}
