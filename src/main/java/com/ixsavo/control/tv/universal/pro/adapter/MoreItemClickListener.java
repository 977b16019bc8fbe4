/*
 * Click handler for one row of the "more" list. It looks up the row's key in the adapter's list by
 * the position captured when the listener was made, then routes that key to whichever of the two
 * remote screens hosts the adapter.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.RemoteControllerActivity;

/**
 * Click on a key of the IR remote's "more" list: vibrates and presses that key on the remote
 * (IrRemoteActivity.handleKeyPress, which sends it, or opens the remap dialog in edit mode;
 * RemoteControllerActivity.handleKeyClick on that screen).
 */
public final class MoreItemClickListener implements View.OnClickListener {
    public final MoreListAdapter adapter;
    public final int position;

    public MoreItemClickListener(MoreListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The vibrator may be absent; the key is still pressed, just without feedback.
        if (adapter.vibrator != null) {
            adapter.vibrator.vibrate(100L);
        }
        // The position is fixed at construction, so it must still index the same row of
        // adapter.items when the click arrives.
        String key = ((RemoteKeyValue) adapter.items.get(position)).getKey();
        // Any other context is cast to IrRemoteActivity, so the adapter must be hosted by one of
        // these two screens or the cast throws ClassCastException.
        if (adapter.context instanceof RemoteControllerActivity) {
            ((RemoteControllerActivity) adapter.context).handleKeyClick(key, -1);
            return;
        }
        ((IrRemoteActivity) adapter.context).handleKeyPress(-1, key, key);
    }
}
