/*
 * Connects a VidaaActivity to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each view by resource id inside the given root and stores twelve of them
 * into the activity's fields. It also attaches click listeners to twenty-five views, and each
 * listener forwards the tap to one of three activity methods: comClick, setCrossKey or click.
 * Every view that gets a listener is also kept in a field here, so unbind can detach the listener
 * and drop the reference. The constructor must run before any of those activity fields are read,
 * and unbind may succeed only once after that.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.WifiRemoteAd;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every binding with a single unbind
 * call when its views are no longer needed.
 */
public class VidaaActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which sets it to null and
   * so marks the bindings as cleared.
   */
  public VidaaActivity target;

  /**
   * Each of these fields keeps a view that received a click listener. Most have no matching field
   * in the activity, so without these unbind would have no way to reach them.
   */
  public View viewTabRemote;

  public View viewTabChannel;

  public View viewHeaderBack;

  public View viewChannelDisconnectTip;

  public View viewCrossUp;

  public View viewCrossDown;

  public View viewCrossLeft;

  public View viewCrossRight;

  public View viewBack;

  public View viewPower;

  public View viewNumber;

  public View viewHome;

  public View viewChUp;

  public View viewChDown;

  public View viewMute;

  public View viewKeyboard;

  public View viewInput;

  public View viewEnter;

  public View viewVolUp;

  public View viewVolDown;

  public View view3d;

  public View viewProgram;

  public View viewChannel;

  public View viewCrossOk;

  public View viewVoice;

  /**
   * Must run on the main thread because it reads views and sets listeners on them. The target
   * parameter is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public VidaaActivity_ViewBinding(final VidaaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not a TextView. A layout change therefore fails at bind time
    // rather than as a later null or cast error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTitle'", TextView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_header_connect_status, "field 'mConnectStatus'", ImageView.class);
    // This view is both stored in an activity field and given a listener, so it is looked up once
    // as a plain View and then cast. The description names both uses for the error message if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_wifi_tab_remote, "field 'mTabRemote' and method 'comClick'");
    target.mTabRemote = Utils.castView(view, R.id.tv_wifi_tab_remote, "field 'mTabRemote'", TextView.class);
    viewTabRemote = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable it posts
    // to the main thread has run. That flag is shared by all such listeners, so two
    // near-simultaneous taps, even on different buttons here, produce only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comClick(v);
      }
    });
    // The channel tab routes to the same comClick as the remote tab, so comClick has to tell them
    // apart by the id of v.
    view = Utils.findRequiredView(source, R.id.tv_wifi_tab_channel, "field 'mTabChannel' and method 'comClick'");
    target.mTabChannel = Utils.castView(view, R.id.tv_wifi_tab_channel, "field 'mTabChannel'", TextView.class);
    viewTabChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comClick(v);
      }
    });
    target.mRemoteLay = Utils.findRequiredViewAsType(source, R.id.nsv_universal_remote, "field 'mRemoteLay'", NestedScrollView.class);
    // The id set on an include replaces the root id of the included layout, so that root must be a
    // NestedScrollView or the type check throws.
    target.mChannelLay = Utils.findRequiredViewAsType(source, R.id.include_universal_channel, "field 'mChannelLay'", NestedScrollView.class);
    target.mImgSwitch = Utils.findRequiredViewAsType(source, R.id.aiv_universal_switch, "field 'mImgSwitch'", ImgSwitchToSelected.class);
    // mTouchpad is taken as a plain View with no type check, so a view of any class may carry this
    // id.
    target.mTouchpad = Utils.findRequiredView(source, R.id.v_universal_touchpad, "field 'mTouchpad'");
    // A ConstraintLayout Group applies its visibility to all the views it references, so these two
    // fields can show or hide whole sets of controls at once.
    target.mGroupCrossKey = Utils.findRequiredViewAsType(source, R.id.group_universal_cross_key, "field 'mGroupCrossKey'", Group.class);
    target.mGroupTouchpad = Utils.findRequiredViewAsType(source, R.id.group_universal_touchpad, "field 'mGroupTouchpad'", Group.class);
    target.mRemoteAd = Utils.findRequiredViewAsType(source, R.id.ad_wifi_universal_remote, "field 'mRemoteAd'", WifiRemoteAd.class);
    target.mLayReconnect = Utils.findRequiredViewAsType(source, R.id.llc_wifi_remote_reconnect, "field 'mLayReconnect'", LinearLayoutCompat.class);
    // The activity has no field for views that are bound only for a click handler, so their
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'comClick'");
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comClick(v);
      }
    });
    // The disconnect tip is clickable as well and shares comClick with the tabs and the header
    // back button.
    view = Utils.findRequiredView(source, R.id.v_channel_disconnect_tip, "method 'comClick'");
    viewChannelDisconnectTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comClick(v);
      }
    });
    // The four arrow keys share setCrossKey. The OK key in the middle is not part of this group
    // and goes to click further down.
    view = Utils.findRequiredView(source, R.id.aiv_universal_cross_up, "method 'setCrossKey'");
    viewCrossUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCrossKey(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_cross_down, "method 'setCrossKey'");
    viewCrossDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCrossKey(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_cross_left, "method 'setCrossKey'");
    viewCrossLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCrossKey(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_cross_right, "method 'setCrossKey'");
    viewCrossRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCrossKey(v);
      }
    });
    // From here to the end, every button, including OK and voice, calls the single click method,
    // which has to dispatch on the view id to know which key was pressed.
    view = Utils.findRequiredView(source, R.id.aiv_universal_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_power, "method 'click'");
    viewPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_number, "method 'click'");
    viewNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_home, "method 'click'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_ch_up, "method 'click'");
    viewChUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_ch_down, "method 'click'");
    viewChDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_mute, "method 'click'");
    viewMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_keyboard, "method 'click'");
    viewKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_universal_input, "method 'click'");
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_universal_enter, "method 'click'");
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_vol_up, "method 'click'");
    viewVolUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_universal_vol_down, "method 'click'");
    viewVolDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_universal_3d, "method 'click'");
    view3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_universal_program, "method 'click'");
    viewProgram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_universal_channel, "method 'click'");
    viewChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_universal_cross_ok, "method 'click'");
    viewCrossOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_voice, "method 'click'");
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VidaaActivity target = this.target;
    // A second call finds target already null and throws, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so the guard above trips on any later call even if
    // something here throws.
    this.target = null;

    // Nulling these lets the released views be collected while the activity itself lives on. Any
    // later use of them in the activity then fails with a NullPointerException instead of touching
    // stale views.
    target.mTitle = null;
    target.mConnectStatus = null;
    target.mTabRemote = null;
    target.mTabChannel = null;
    target.mRemoteLay = null;
    target.mChannelLay = null;
    target.mImgSwitch = null;
    target.mTouchpad = null;
    target.mGroupCrossKey = null;
    target.mGroupTouchpad = null;
    target.mRemoteAd = null;
    target.mLayReconnect = null;

    // Each listener is removed before its field is cleared, because the listener captures the
    // activity and would otherwise keep it reachable from the view.
    viewTabRemote.setOnClickListener(null);
    viewTabRemote = null;
    viewTabChannel.setOnClickListener(null);
    viewTabChannel = null;
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewChannelDisconnectTip.setOnClickListener(null);
    viewChannelDisconnectTip = null;
    viewCrossUp.setOnClickListener(null);
    viewCrossUp = null;
    viewCrossDown.setOnClickListener(null);
    viewCrossDown = null;
    viewCrossLeft.setOnClickListener(null);
    viewCrossLeft = null;
    viewCrossRight.setOnClickListener(null);
    viewCrossRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPower.setOnClickListener(null);
    viewPower = null;
    viewNumber.setOnClickListener(null);
    viewNumber = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewChUp.setOnClickListener(null);
    viewChUp = null;
    viewChDown.setOnClickListener(null);
    viewChDown = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
    viewKeyboard.setOnClickListener(null);
    viewKeyboard = null;
    viewInput.setOnClickListener(null);
    viewInput = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
    viewVolUp.setOnClickListener(null);
    viewVolUp = null;
    viewVolDown.setOnClickListener(null);
    viewVolDown = null;
    view3d.setOnClickListener(null);
    view3d = null;
    viewProgram.setOnClickListener(null);
    viewProgram = null;
    viewChannel.setOnClickListener(null);
    viewChannel = null;
    viewCrossOk.setOnClickListener(null);
    viewCrossOk = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
  }
}
