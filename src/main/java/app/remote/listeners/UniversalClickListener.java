/*
 * Routes debounced clicks to one of three UniversalActivity handlers by the index fixed at
 * construction, passing the clicked view along.
 */
package app.remote.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;

public final class UniversalClickListener
        extends DebouncingOnClickListener {
    public final int index;
    public final UniversalActivity activity;

    public UniversalClickListener(UniversalActivity activity, int i) {
        super();
        this.index = i;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Indexes 10 and 17 to 19 go to comClick, 20 to 23 go to setCrossKey, and every other
        // index, for example 0 or 24, goes to click.
        switch (this.index) {

            case 10:
            case 17:
            case 18:
            case 19:
                activity.comClick(v);
                return;

            case 20:
            case 21:
            case 22:
            case 23:
                activity.setCrossKey(v);
                return;

            default:
                activity.click(v);
                return;
        }
    }
}
