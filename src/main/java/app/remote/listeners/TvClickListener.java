/*
 * Routes debounced clicks on the Android TV remote screen to one of three AndroidTvActivity
 * handlers chosen by the constructor's mode. Modes 0 to 2 and any value outside 0 to 24 call
 * setCrossKey. Modes 3, 4, 10, 18 and 19 call comClick. Modes 5 to 9, 11 to 17 and 20 to 24 call
 * click. Each handler receives only the clicked view, so any further distinction between buttons
 * has to come from the view itself.
 */
package app.remote.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;

public final class TvClickListener extends DebouncingOnClickListener {
    /**
     * Fixed at construction. It only selects the handler and is never passed on, so two listeners
     * whose modes map to the same handler behave identically.
     */
    public final int mode;
    public final AndroidTvActivity activity;

    public TvClickListener(AndroidTvActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Butter Knife's DebouncingOnClickListener calls doClick only while its shared enabled flag is
     * set. After one accepted click, clicks on any debounced view, including those using this
     * class's sibling listeners, are dropped until a posted runnable re-enables the flag.
     */
    @Override
    public final void doClick(View v) {
        switch (mode) {
            case 0:
                activity.setCrossKey(v);
                break;
            case 1:
                activity.setCrossKey(v);
                break;
            case 2:
                activity.setCrossKey(v);
                break;
            case 3:
                activity.comClick(v);
                break;
            case 4:
                activity.comClick(v);
                break;
            case 5:
                activity.click(v);
                break;
            case 6:
                activity.click(v);
                break;
            case 7:
                activity.click(v);
                break;
            case 8:
                activity.click(v);
                break;
            case 9:
                activity.click(v);
                break;
            case 10:
                activity.comClick(v);
                break;
            case 11:
                activity.click(v);
                break;
            case 12:
                activity.click(v);
                break;
            case 13:
                activity.click(v);
                break;
            case 14:
                activity.click(v);
                break;
            case 15:
                activity.click(v);
                break;
            case 16:
                activity.click(v);
                break;
            case 17:
                activity.click(v);
                break;
            case 18:
                activity.comClick(v);
                break;
            case 19:
                activity.comClick(v);
                break;
            case 20:
                activity.click(v);
                break;
            case 21:
                activity.click(v);
                break;
            case 22:
                activity.click(v);
                break;
            case 23:
                activity.click(v);
                break;
            case 24:
                activity.click(v);
                break;
            default:
                activity.setCrossKey(v);
      }
    }
}
