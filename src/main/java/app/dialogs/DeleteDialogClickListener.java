/*
 * Debounced click listener that routes clicks to DeleteDialog.onViewClicked. The position picks a
 * switch branch, but both branches make the same call, so the clicked view is the only thing that
 * varies.
 */
package app.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.dialog.DeleteDialog;

public final class DeleteDialogClickListener
        extends DebouncingOnClickListener {
    public final int position;
    public final DeleteDialog dialog;

    public DeleteDialogClickListener(DeleteDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        switch (this.position) {
            case 0:
                this.dialog.onViewClicked(view);
                break;
            default:
                this.dialog.onViewClicked(view);
                break;
        }
    }
}
