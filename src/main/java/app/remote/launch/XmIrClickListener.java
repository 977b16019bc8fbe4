/*
 * Debounced click listener for XmIrActivity. Modes 0 to 11 and every other value forward the
 * clicked view to onViewClick, so all instances behave the same and the mode only tells them
 * apart. The activity has to work out which button was pressed from the view.
 * DebouncingOnClickListener decides which clicks reach doClick.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;

public final class XmIrClickListener extends DebouncingOnClickListener {
    public final int mode;
    /**
     * Fixed at construction; it never changes what happens on a click.
     */
    public final XmIrActivity activity;

    public XmIrClickListener(XmIrActivity xmIrActivity, int i) {
        this.mode = i;
        this.activity = xmIrActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Twelve explicit cases and the default do the same thing, so adding a button needs no new
        // case.
        switch (this.mode) {
            case 0:
                this.activity.onViewClick(view);
                return;
            case 1:
                this.activity.onViewClick(view);
                return;
            case 2:
                this.activity.onViewClick(view);
                return;
            case 3:
                this.activity.onViewClick(view);
                return;
            case 4:
                this.activity.onViewClick(view);
                return;
            case 5:
                this.activity.onViewClick(view);
                return;
            case 6:
                this.activity.onViewClick(view);
                return;
            case 7:
                this.activity.onViewClick(view);
                return;
            case 8:
                this.activity.onViewClick(view);
                return;
            case 9:
                this.activity.onViewClick(view);
                return;
            case 10:
                this.activity.onViewClick(view);
                return;
            case 11:
                this.activity.onViewClick(view);
                return;
            default:
                this.activity.onViewClick(view);
                return;
        }
    }
}
