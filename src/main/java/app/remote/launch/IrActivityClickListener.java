/*
 * Routes a debounced click on the IR activity to one of two handlers based on an index fixed at
 * construction. Indices 10 and 13 to 17 go to crossClick. Every other index, including values
 * outside 0 to 19, goes to click. The clicked view is passed through unchanged in both cases.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;

public final class IrActivityClickListener extends DebouncingOnClickListener {
    public final UniIrActivity activity;

    /**
     * Fixed when the listener is built and compared against the case labels on every click.
     */
    public final int index;

    public IrActivityClickListener(UniIrActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Example: index 14 calls crossClick(view), while index 12 or 25 calls click(view).
        switch (this.index) {
            case 0:
                this.activity.click(view);
                return;
            case 1:
                this.activity.click(view);
                return;
            case 2:
                this.activity.click(view);
                return;
            case 3:
                this.activity.click(view);
                return;
            case 4:
                this.activity.click(view);
                return;
            case 5:
                this.activity.click(view);
                return;
            case 6:
                this.activity.click(view);
                return;
            case 7:
                this.activity.click(view);
                return;
            case 8:
                this.activity.click(view);
                return;
            case 9:
                this.activity.click(view);
                return;
            case 10:
                // First of the crossClick indices; the others are 13 through 17.
                this.activity.crossClick(view);
                return;
            case 11:
                this.activity.click(view);
                return;
            case 12:
                this.activity.click(view);
                return;
            case 13:
                this.activity.crossClick(view);
                return;
            case 14:
                this.activity.crossClick(view);
                return;
            case 15:
                this.activity.crossClick(view);
                return;
            case 16:
                this.activity.crossClick(view);
                return;
            case 17:
                this.activity.crossClick(view);
                return;
            case 18:
                this.activity.click(view);
                return;
            case 19:
                this.activity.click(view);
                return;
            default:
                this.activity.click(view);
                return;
        }
    }
}
