/*
 * Binds XMActivity's layout in the same manner. The constructor finds each required view by id,
 * stores typed views into the activity, and gives 17 views an XMClickListener built with the
 * activity and a code from 0 to 16, each used once. The 17 clickable views are kept in this binder
 * so unbind can detach them. unbind clears the activity fields and listeners and throws
 * IllegalStateException if called again.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.remote.listeners.XMClickListener;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.XmTouchPadView;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallPlaceHolder;

public final class XMActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks that the bindings are already gone.
   */
  public XMActivity target;

  /**
   * The view fields below are kept only for unbind, and each holds the exact view that received a
   * listener.
   */
  public View viewReconnectTip;

  public View viewTabRemote;

  public View viewTabChannel;

  public View viewImgExit;

  public View viewKeyUp;

  public View viewKeyDown;

  public View viewKeyLeft;

  public View viewKeyRight;

  public View viewVolUp;

  public View viewVolDown;

  public View viewKeyOk;

  public View viewImgSwitch;

  public View viewBtnDisconnectReconnect;

  public View viewBtnOff;

  public View viewKeyBack;

  public View viewKeyHome;

  public View viewKeyMenu;

  @UiThread
  public XMActivity_ViewBinding(XMActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no type cast, so connect_status can be any widget type.
    target.connectStatus = Utils.findRequiredView(source, R.id.connect_status, "field 'connectStatus'");
    // reconnect_tip is both the reconnectTip field and a click target with code 8. It is looked up
    // once, and castView checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.reconnect_tip, "field 'reconnectTip' and method 'onViewClick'");
    target.reconnectTip = Utils.castView(view, R.id.reconnect_tip, "field 'reconnectTip'", TextView.class);
    viewReconnectTip = view;
    view.setOnClickListener(new XMClickListener(target, 8));
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // The tabs follow with codes 9 and 10, and the exit image below takes 11.
    view = Utils.findRequiredView(source, R.id.tab_remote, "field 'tabRemote' and method 'onViewClick'");
    target.tabRemote = Utils.castView(view, R.id.tab_remote, "field 'tabRemote'", TextView.class);
    viewTabRemote = view;
    view.setOnClickListener(new XMClickListener(target, 9));
    view = Utils.findRequiredView(source, R.id.tab_channel, "field 'tabChannel' and method 'onViewClick'");
    target.tabChannel = Utils.castView(view, R.id.tab_channel, "field 'tabChannel'", TextView.class);
    viewTabChannel = view;
    view.setOnClickListener(new XMClickListener(target, 10));
    target.layoutRemote = Utils.findRequiredViewAsType(source, R.id.layout_remote, "field 'layoutRemote'", ConstraintLayout.class);
    target.layoutChannel = Utils.findRequiredViewAsType(source, R.id.layout_channel, "field 'layoutChannel'", ConstraintLayout.class);
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'adBanner'", FrameLayout.class);
    target.ourAd = Utils.findRequiredViewAsType(source, R.id.our_ad, "field 'ourAd'", OurAdSmallPlaceHolder.class);
    // groupDir and groupTouch are Groups, so each visibility change applies to every view they
    // reference.
    target.groupDir = Utils.findRequiredViewAsType(source, R.id.group_dir, "field 'groupDir'", Group.class);
    target.groupTouch = Utils.findRequiredViewAsType(source, R.id.group_touch, "field 'groupTouch'", Group.class);
    view = Utils.findRequiredView(source, R.id.img_exit, "field 'imgExit' and method 'onViewClick'");
    target.imgExit = Utils.castView(view, R.id.img_exit, "field 'imgExit'", ImageView.class);
    viewImgExit = view;
    view.setOnClickListener(new XMClickListener(target, 11));
    target.layoutChannelDisconnect = Utils.findRequiredViewAsType(source, R.id.layout_channel_disconnect, "field 'layoutChannelDisconnect'", LinearLayout.class);
    target.txChannelEmpty = Utils.findRequiredViewAsType(source, R.id.tx_channel_empty, "field 'txChannelEmpty'", TextView.class);
    target.listChannel = Utils.findRequiredViewAsType(source, R.id.list_channel, "field 'listChannel'", RecyclerView.class);
    target.touchView = Utils.findRequiredViewAsType(source, R.id.touch_view, "field 'touchView'", XmTouchPadView.class);
    // The direction keys take 12 to 15 in up, down, left, right order, unlike the universal
    // binding's left, up, right, down.
    view = Utils.findRequiredView(source, R.id.key_up, "method 'onViewClick'");
    viewKeyUp = view;
    view.setOnClickListener(new XMClickListener(target, 12));
    view = Utils.findRequiredView(source, R.id.key_down, "method 'onViewClick'");
    viewKeyDown = view;
    view.setOnClickListener(new XMClickListener(target, 13));
    view = Utils.findRequiredView(source, R.id.key_left, "method 'onViewClick'");
    viewKeyLeft = view;
    view.setOnClickListener(new XMClickListener(target, 14));
    view = Utils.findRequiredView(source, R.id.key_right, "method 'onViewClick'");
    viewKeyRight = view;
    view.setOnClickListener(new XMClickListener(target, 15));
    // Volume up takes 16, the highest code. Volume down restarts at 0, and the following keys
    // count up to 7 for the menu key.
    view = Utils.findRequiredView(source, R.id.img_vol_up, "method 'onViewClick'");
    viewVolUp = view;
    view.setOnClickListener(new XMClickListener(target, 16));
    view = Utils.findRequiredView(source, R.id.img_vol_down, "method 'onViewClick'");
    viewVolDown = view;
    view.setOnClickListener(new XMClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.key_ok, "method 'onViewClick'");
    viewKeyOk = view;
    view.setOnClickListener(new XMClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.img_switch, "method 'onViewClick'");
    viewImgSwitch = view;
    view.setOnClickListener(new XMClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.btn_disconnect_reconnect, "method 'onViewClick'");
    viewBtnDisconnectReconnect = view;
    view.setOnClickListener(new XMClickListener(target, 3));
    // viewBtnOff holds the img_power view, code 4.
    view = Utils.findRequiredView(source, R.id.img_power, "method 'onViewClick'");
    viewBtnOff = view;
    view.setOnClickListener(new XMClickListener(target, 4));
    // Back, home and menu take 5, 6 and 7 and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    viewKeyBack = view;
    view.setOnClickListener(new XMClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.img_home, "method 'onViewClick'");
    viewKeyHome = view;
    view.setOnClickListener(new XMClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.img_menu, "method 'onViewClick'");
    viewKeyMenu = view;
    view.setOnClickListener(new XMClickListener(target, 7));
  }

  /**
   * Call once, after the constructor. The view fields are used without null checks, so the target
   * check is what keeps a second call from failing on a null field.
   */
  @Override
  public final void unbind() {
    XMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call hits the check above.
    this.target = null;

    // All 16 activity fields set by the constructor are cleared, so reads after unbind see null.
    target.connectStatus = null;
    target.reconnectTip = null;
    target.tvDeviceName = null;
    target.tabRemote = null;
    target.tabChannel = null;
    target.layoutRemote = null;
    target.layoutChannel = null;
    target.adBanner = null;
    target.ourAd = null;
    target.groupDir = null;
    target.groupTouch = null;
    target.imgExit = null;
    target.layoutChannelDisconnect = null;
    target.txChannelEmpty = null;
    target.listChannel = null;
    target.touchView = null;

    // Each XMClickListener was created with the activity, so removing it cuts the view's path back
    // to the activity before the binder's reference is dropped.
    viewReconnectTip.setOnClickListener(null);
    viewReconnectTip = null;
    viewTabRemote.setOnClickListener(null);
    viewTabRemote = null;
    viewTabChannel.setOnClickListener(null);
    viewTabChannel = null;
    viewImgExit.setOnClickListener(null);
    viewImgExit = null;
    viewKeyUp.setOnClickListener(null);
    viewKeyUp = null;
    viewKeyDown.setOnClickListener(null);
    viewKeyDown = null;
    viewKeyLeft.setOnClickListener(null);
    viewKeyLeft = null;
    viewKeyRight.setOnClickListener(null);
    viewKeyRight = null;
    viewVolUp.setOnClickListener(null);
    viewVolUp = null;
    viewVolDown.setOnClickListener(null);
    viewVolDown = null;
    viewKeyOk.setOnClickListener(null);
    viewKeyOk = null;
    viewImgSwitch.setOnClickListener(null);
    viewImgSwitch = null;
    viewBtnDisconnectReconnect.setOnClickListener(null);
    viewBtnDisconnectReconnect = null;
    viewBtnOff.setOnClickListener(null);
    viewBtnOff = null;
    viewKeyBack.setOnClickListener(null);
    viewKeyBack = null;
    viewKeyHome.setOnClickListener(null);
    viewKeyHome = null;
    viewKeyMenu.setOnClickListener(null);
    viewKeyMenu = null;
  }
}
