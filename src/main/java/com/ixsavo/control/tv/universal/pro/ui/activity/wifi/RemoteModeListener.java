/*
 * Switches AndroidTvActivity between its cross-key and touchpad control groups as the selection
 * changes. It also hides the voice-input views once voice input is no longer active.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;

import selection.SelectionChangeListener;

public final class RemoteModeListener implements SelectionChangeListener {

  public final AndroidTvActivity activity;

  public RemoteModeListener(AndroidTvActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelectionChanged(boolean isTouchpadMode) {
    if (isTouchpadMode) {
      // INVISIBLE rather than GONE keeps the hidden group's views taking up their space in the
      // layout.
      activity.mGroupCrossKey.setVisibility(View.INVISIBLE);
      activity.mGroupTouchpad.setVisibility(View.VISIBLE);
    } else {
      activity.mGroupCrossKey.setVisibility(View.VISIBLE);
      activity.mGroupTouchpad.setVisibility(View.INVISIBLE);
    }
  }

  public void updateVoiceView(boolean isActive) {
    // Hide the voice views once voice input is no longer active
    if (!isActive) {
      // Skipped while the activity is finishing, so no views are touched during teardown.
      if (!activity.isFinishing()) {
        activity.imgVoiceSend.setVisibility(View.GONE);
        activity.voiceAnim.cancelAnimation();
        activity.voiceAnim.setVisibility(View.GONE);
        activity.imgVoiceSend.setVisibility(View.GONE);
      }
    }
  }
}
