/*
 * Sends debounced clicks to one of two activities, chosen by type.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.ScreenActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.TutorialActivity;

public final class ScreenOrTutorialClickListener extends DebouncingOnClickListener {

    public final int type;
    public final BaseActivity activity;

    public ScreenOrTutorialClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void doClick(View view) {
        // The stored BaseActivity is cast according to type: 0 and 1 need a ScreenActivity and
        // call click, while other values need a TutorialActivity and call next; otherwise the cast
        // throws ClassCastException.
        switch (type) {
            case 0:
            case 1:
                ((ScreenActivity) this.activity).click(view);
                return;
            default:
                ((TutorialActivity) this.activity).next();
                return;
        }
    }
}
