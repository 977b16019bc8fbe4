/*
 * Debounced click listener that forwards each click to RenameDialog.onViewClicked. Both branches
 * of the mode switch make the same call, so the mode has no effect on what runs.
 */
package app.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.dialog.RenameDialog;

public final class RenameClickListener
        extends DebouncingOnClickListener {
    public final RenameDialog dialog;
    public final int mode;

    public RenameClickListener(RenameDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.onViewClicked(view);
                break;
            }
            default: {
                this.dialog.onViewClicked(view);
                break;
            }
        }
    }
}
