/*
 * Click handler for one row of a MoreListAdapter: each tap vibrates for 100 ms, then sends the IR
 * pattern stored as the code of the RemoteKeyValue at the position fixed when the listener was
 * made.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;

import remote.util.RemoteHelper;

public final class KeyClickListener implements View.OnClickListener {
    public final MoreListAdapter adapter;
    public final int position;

    public KeyClickListener(MoreListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.vibrator.vibrate(100);
        RemoteHelper.sendIrPattern(adapter.context, ((RemoteKeyValue) adapter.items.get(position)).getCode());
    }
}
