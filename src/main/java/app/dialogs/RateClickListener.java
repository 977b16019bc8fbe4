/*
 * Debounced click listener that forwards each click to RateDialog.onViewClicked. Positions 0
 * through 4 and any other value all make the same call, so the clicked view is the only argument
 * that varies.
 */
package app.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.dialog.RateDialog;

public final class RateClickListener
        extends DebouncingOnClickListener {
    public final RateDialog dialog;
    public final int position;

    public RateClickListener(RateDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        switch (this.position) {
            case 0:
                this.dialog.onViewClicked(view);
                break;
            case 1:
                this.dialog.onViewClicked(view);
                break;
            case 2:
                this.dialog.onViewClicked(view);
                break;
            case 3:
                this.dialog.onViewClicked(view);
                break;
            case 4:
                this.dialog.onViewClicked(view);
                break;
            default:
                this.dialog.onViewClicked(view);
                break;
        }
    }
}
