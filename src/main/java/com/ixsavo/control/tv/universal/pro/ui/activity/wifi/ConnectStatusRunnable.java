/*
 * Updates AndroidTvActivity's connection UI as a Runnable. Mode 0 clears the status selection,
 * adds a reconnect tip to mLayReconnect and makes that area start a device search when tapped. Any
 * other mode selects the status, removes the tip and refreshes the channel list.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixsavo.control.tv.universal.pro.R;

/**
 * 更新连接状态UI.
 */

public final class ConnectStatusRunnable implements Runnable {

  public final int mode;

  public final AndroidTvActivity activity;

  public ConnectStatusRunnable(AndroidTvActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // 0：未连接
    if (mode == 0) {
      activity.mConnectStatus.setSelected(false);
      // Inflated with no parent, so the width and height come from the layout params passed to
      // addView below.
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_android_tv_tip, null);
      LinearLayoutCompat.LayoutParams layoutParams =
          new LinearLayoutCompat.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      activity.mLayReconnect.addView(view, layoutParams);

      // Mode is 0 here, so the listener takes its AndroidTvActivity branch.
      activity.mLayReconnect.setOnClickListener(new ReconnectClickListener(activity, mode));
    } else {
      activity.mConnectStatus.setSelected(true);

      activity.mLayReconnect.removeAllViews();
      activity.refreshChannelList();
    }
  }
}
