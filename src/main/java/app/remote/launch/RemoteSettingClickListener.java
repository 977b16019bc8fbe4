/*
 * Hands debounced clicks on the remote settings screen to RemoteSettingActivity.onViewClicked.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.RemoteSettingActivity;

public final class RemoteSettingClickListener extends DebouncingOnClickListener {

    public final int type;
    public final RemoteSettingActivity activity;

    public RemoteSettingClickListener(RemoteSettingActivity remoteSettingActivity, int i) {
        this.type = i;
        this.activity = remoteSettingActivity;
    }

    @Override
    public final void doClick(View view) {
        // The view goes through as is, so the activity can tell which widget was clicked.
        this.activity.onViewClicked(view);
    }
}
