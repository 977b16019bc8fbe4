/*
 * Routes a debounced button click in LgActivity to one of its three handlers, chosen by the index
 * fixed at construction. The base class passes only the first of rapid repeated clicks to doClick.
 * The chosen handler receives only the clicked view, not the index, so it must tell buttons apart
 * from the view itself.
 */
package app.remote.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;

public final class LgButtonClickListener extends DebouncingOnClickListener {
    /**
     * Index 0 and 24 to 27 go to crossClick; 10, 21, 23 and 28 go to comClick; 1 to 9, 11 to 20
     * and 22 go to click.
     */
    public final int index;
    public final LgActivity activity;

    public LgButtonClickListener(LgActivity lgActivity, int i) {
        index = i;
        activity = lgActivity;
    }

    /**
     * Called only for clicks the base class accepts; the activity is held by a final field for as
     * long as the listener lives.
     */
    @Override
    public final void doClick(View view) {
        LgActivity lgActivity = activity;
        // Several cases share one body, so moving an index to another handler means editing its
        // own case here.
        switch (index) {
            case 0:
                lgActivity.crossClick(view);
                break;
            case 1:
                lgActivity.click(view);
                break;
            case 2:
                lgActivity.click(view);
                break;
            case 3:
                lgActivity.click(view);
                break;
            case 4:
                lgActivity.click(view);
                break;
            case 5:
                lgActivity.click(view);
                break;
            case 6:
                lgActivity.click(view);
                break;
            case 7:
                lgActivity.click(view);
                break;
            case 8:
                lgActivity.click(view);
                break;
            case 9:
                lgActivity.click(view);
                break;
            case 10:
                lgActivity.comClick(view);
                break;
            case 11:
                lgActivity.click(view);
                break;
            case 12:
                lgActivity.click(view);
                break;
            case 13:
                lgActivity.click(view);
                break;
            case 14:
                lgActivity.click(view);
                break;
            case 15:
                lgActivity.click(view);
                break;
            case 16:
                lgActivity.click(view);
                break;
            case 17:
                lgActivity.click(view);
                break;
            case 18:
                lgActivity.click(view);
                break;
            case 19:
                lgActivity.click(view);
                break;
            case 20:
                lgActivity.click(view);
                break;
            case 21:
                lgActivity.comClick(view);
                break;
            case 22:
                lgActivity.click(view);
                break;
            case 23:
                lgActivity.comClick(view);
                break;
            case 24:
                lgActivity.crossClick(view);
                break;
            case 25:
                lgActivity.crossClick(view);
                break;
            case 26:
                lgActivity.crossClick(view);
                break;
            case 27:
                lgActivity.crossClick(view);
                break;
            case 28:
                lgActivity.comClick(view);
                break;
            // Covers every index above 28 and any negative index, so an index added without its
            // own case lands in comClick; for example index 29 calls comClick.
            default:
                lgActivity.comClick(view);
                break;
        }
    }
}
