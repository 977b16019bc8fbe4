/*
 * Forwards every debounced click to XMActivity.onViewClick with the clicked view. The default
 * branch, cases 0 to 14, and case 15, which breaks to the trailing call, all do the same thing, so
 * index never changes the outcome.
 */
package app.remote.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

public final class XMClickListener
        extends DebouncingOnClickListener {
    public final int index;
    public final XMActivity activity;

    public XMClickListener(XMActivity activity, int i) {
        super();
        this.index = i;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // New per-index behaviour must go in a case that returns before the trailing call, since
        // index 15 reaches that call through break.
        switch (this.index) {
            default: {
                this.activity.onViewClick(v);
                return;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14: {
               this.activity.onViewClick(v);
                return;
            }
            case 15:
                break;
        }
        this.activity.onViewClick(v);
    }
}
