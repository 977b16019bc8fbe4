/*
 * Runnable bound to one view: kind 0 asks it to lay out again, and any other kind turns off hiding
 * on the BottomSheetBehavior of its parent.
 */
package app.ui.sheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // requestLayout schedules a layout pass rather than performing it at once.
                view.requestLayout();
                break;
            }
            // The parent must use CoordinatorLayout layout params with a BottomSheetBehavior.
            // Otherwise a cast throws ClassCastException, and a missing behaviour gives a
            // NullPointerException.
            default: {
                // Make the bottom sheet hosting this view non-hideable
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams lp =
                        (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior =
                        (BottomSheetBehavior) lp.getBehavior();

                behavior.setHideable(false);
                break;
            }
        }
    }
}
