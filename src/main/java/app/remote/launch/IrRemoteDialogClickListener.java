/*
 * Forwards each number-pad click straight to the activity together with the clicked view; the
 * listener keeps no state beyond the activity and its kind.
 */
package app.remote.launch;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;

/**
 * Click on a digit of the IR remote's number pad dialog: the activity tells the digits apart by
 * the clicked view (kind 0 is the only kind).
 */
public final class IrRemoteDialogClickListener implements View.OnClickListener {
    public final IrRemoteActivity activity;
    public final int kind;

    public IrRemoteDialogClickListener(IrRemoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind is not consulted, so every click takes this path.
        activity.onNumPadClicked(view);
    }
}
