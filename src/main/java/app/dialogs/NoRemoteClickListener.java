/*
 * Debounced click listener that forwards each click to NoRemoteDialog.click. Both branches of the
 * mode switch make the same call, so the mode does not change behaviour.
 */
package app.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;

public final class NoRemoteClickListener
        extends DebouncingOnClickListener {
    public final NoRemoteDialog dialog;
    public final int mode;

    public NoRemoteClickListener(NoRemoteDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        switch (this.mode) {
            case 0: {
                dialog.click(view);
                break;
            }
            default: {
                dialog.click(view);
                break;
            }
        }
    }
}
