/*
 * Routes a debounced Roku button click to one of three RokuActivity handlers, chosen by the index
 * fixed at construction. The handler receives only the view, so it must tell buttons apart from
 * the view itself.
 */
package app.remote.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;

public final class RokuButtonClickListener extends DebouncingOnClickListener {
    /**
     * Indexes 9 to 12 go to comClick and 13 goes to crossClick; every other value, including 0 to
     * 8, 14 to 16 and anything out of range, goes to click.
     */
    public final int index;
    public final RokuActivity activity;

    public RokuButtonClickListener(RokuActivity rokuActivity, int i) {
        index = i;
        activity = rokuActivity;
    }

    @Override
    public final void doClick(View view) {
        RokuActivity rokuActivity = activity;
        switch (index) {
            case 0:
                rokuActivity.click(view);
                break;
            case 1:
                rokuActivity.click(view);
                break;
            case 2:
                rokuActivity.click(view);
                break;
            case 3:
                rokuActivity.click(view);
                break;
            case 4:
                rokuActivity.click(view);
                break;
            case 5:
                rokuActivity.click(view);
                break;
            case 6:
                rokuActivity.click(view);
                break;
            case 7:
                rokuActivity.click(view);
                break;
            case 8:
                rokuActivity.click(view);
                break;
            // Indexes 9 to 12 are the only ones routed to comClick.
            case 9:
                rokuActivity.comClick(view);
                break;
            case 10:
                rokuActivity.comClick(view);
                break;
            case 11:
                rokuActivity.comClick(view);
                break;
            case 12:
                rokuActivity.comClick(view);
                break;
            case 13:
                rokuActivity.crossClick(view);
                break;
            case 14:
                rokuActivity.click(view);
                break;
            case 15:
                rokuActivity.click(view);
                break;
            case 16:
                rokuActivity.click(view);
                break;
            // Catches 17 and above and any negative value; for example index 20 calls click, so a
            // new index needs its own case to reach another handler.
            default:
                rokuActivity.click(view);
                break;
        }
    }
}
