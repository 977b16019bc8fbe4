/*
 * Starts a fresh device search when the reconnect area is tapped. The mode picks which concrete
 * activity the stored BaseActivity is cast to: 1 for LgActivity, 0 for AndroidTvActivity, anything
 * else for UniversalActivity. When RemoteUtils.isIntervalElapsed(300L) returns true, the reconnect
 * container is emptied and WifiSearchActivity is opened with isNewRemote false. Only the LG path
 * also adds remoteBrand "lg".
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.content.Intent;
import android.view.View;

import app.remote.keys.RemoteUtils;

import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

/**
 * 连接断开后重新搜索设备.
 */

public final class ReconnectClickListener implements View.OnClickListener {

  public final int mode;
  public final BaseActivity activity;

  public ReconnectClickListener(BaseActivity activity, int mode) {
    this.activity = activity;
    this.mode = mode;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 1:
        // The cast runs before the interval check, so a mode that does not match the activity's
        // class throws ClassCastException on every click.
        LgActivity lgActivity = (LgActivity) this.activity;
        if (RemoteUtils.isIntervalElapsed(300L)) {
          lgActivity.mLayReconnect.removeAllViews();
          intoLGRemote();
        }
        break;
      case 0:
        AndroidTvActivity androidTvActivity = (AndroidTvActivity) this.activity;
        if (RemoteUtils.isIntervalElapsed(300L)) {
          androidTvActivity.mLayReconnect.removeAllViews();
          intoConnect();
        }
        break;
      case 2:
      // Mode 2 and any unknown value both land here.
      default:
        UniversalActivity universalActivity = (UniversalActivity) this.activity;
        if (RemoteUtils.isIntervalElapsed(300L)) {
          universalActivity.mLayReconnect.removeAllViews();
          intoUniversalRemote();
        }
        break;
    }
  }

  private void intoConnect() {
    Intent intent = new Intent(activity, WifiSearchActivity.class);
    intent.putExtra("isNewRemote", false);
    activity.startActivity(intent);
  }

  /**
   * LG
   */
  private void intoLGRemote() {
    Intent intent = new Intent(activity, WifiSearchActivity.class);
    intent.putExtra("isNewRemote", false);
    intent.putExtra("remoteBrand", "lg");
    activity.startActivity(intent);
  }

  private void intoUniversalRemote() {
    Intent intent = new Intent(activity, WifiSearchActivity.class);
    intent.putExtra("isNewRemote", false);
    activity.startActivity(intent);
  }
}
