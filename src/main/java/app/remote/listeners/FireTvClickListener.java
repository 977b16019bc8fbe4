/*
 * Forwards debounced clicks on the Fire TV remote screen to one of three FireTvActivity handlers,
 * picked by the mode fixed at construction. Modes 8, 9, 10, 12 and 13 call comClick, mode 11 calls
 * setCrossClick, and modes 0 to 7, 14, 15 and any other value call click.
 */
package app.remote.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;

public final class FireTvClickListener extends DebouncingOnClickListener {
    public final int mode;
    public final FireTvActivity activity;

    public FireTvClickListener(FireTvActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Butter Knife's DebouncingOnClickListener calls doClick only while its shared enabled flag is
     * set, so after one accepted click, further clicks on any debounced view are dropped until the
     * flag is re-enabled by a posted runnable.
     */
    @Override
    public final void doClick(View v) {
        switch (mode){
            case 0:
                activity.click(v);
                break;
            case 1:
                activity.click(v);
                break;
            case 2:
                activity.click(v);
                break;
              case 3:
                activity.click(v);
                break;
              case 4:
                activity.click(v);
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
                activity.comClick(v);
                break;
              case 9:
                activity.comClick(v);
                break;
              case 10:
                activity.comClick(v);
                break;
              case 11:
                activity.setCrossClick(v);
                break;
              case 12:
                activity.comClick(v);
                break;
              case 13:
                activity.comClick(v);
                break;
              case 14:
                activity.click(v);
                break;
              case 15:
                activity.click(v);
                break;
            default:
                activity.click(v);
        }
    }
}
