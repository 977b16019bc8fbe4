/*
 * Passes debounced clicks on the IR remote screen straight to IrRemoteActivity.onViewClicked.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;

public final class IrRemoteClickListener extends DebouncingOnClickListener {

    public final int type;
    public final IrRemoteActivity activity;

    public IrRemoteClickListener(IrRemoteActivity irRemoteActivity, int i) {
        this.type = i;
        this.activity = irRemoteActivity;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is handed over unchanged, so the activity sees which widget was
        // pressed.
        this.activity.onViewClicked(view);
    }
}
