/*
 * Click listener for IrRemoteActivity with two behaviours. Mode 0 forwards the view to
 * onNumPadClicked. Any other mode opens SubscribeActivity with the string extra "where_to_enter"
 * set to "remote_top".
 */
package app.remote.launch;

import android.content.Intent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;

public final class RemoteSubscribeClickListener implements View.OnClickListener {
    public final int mode;
    public final IrRemoteActivity activity;

    public RemoteSubscribeClickListener(IrRemoteActivity irRemoteActivity, int i) {
        this.mode = i;
        this.activity = irRemoteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IrRemoteActivity irRemoteActivity = this.activity;
        switch (this.mode) {
            case 0:
                irRemoteActivity.onNumPadClicked(view);
                return;
            default:
                int i = IrRemoteActivity.UNSET_INT;
                // getClass() only throws NullPointerException early if the activity is null.
                irRemoteActivity.getClass();
                // The intent uses the remote activity as its context and sets no flags.
                Intent intent = new Intent(irRemoteActivity, SubscribeActivity.class);
                intent.putExtra("where_to_enter", "remote_top");
                irRemoteActivity.startActivity(intent);
                return;
        }
    }
}
