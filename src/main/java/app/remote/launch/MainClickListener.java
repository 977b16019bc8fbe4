/*
 * Routes debounced MainActivity clicks by type, sending some to onViewClicked and the rest to
 * click.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;

public final class MainClickListener extends DebouncingOnClickListener {

    public final int type;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void doClick(View view) {
        // Types 0 through 7 share onViewClicked, which gets only the view; any other value, such
        // as 8 or -1, falls to default and calls click.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                this.activity.onViewClicked(view);
                return;
            default:
                this.activity.click(view);
                return;
        }
    }
}
