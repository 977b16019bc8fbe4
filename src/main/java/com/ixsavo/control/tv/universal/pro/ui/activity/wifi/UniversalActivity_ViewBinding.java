/*
 * Binds UniversalActivity's layout in the Butter Knife manner. The constructor looks up each
 * required view in source by id, stores typed views into the activity's fields, and gives 25 views
 * a UniversalClickListener holding the activity and an int code. Those codes run from 0 to 24,
 * each used once, so the listener can tell the controls apart by code alone. The clickable views
 * are also kept here so unbind can detach them. unbind may run once; it clears the activity
 * fields, removes every listener and throws IllegalStateException on a second call.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.remote.listeners.UniversalClickListener;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

public class UniversalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null here as proof of a repeated
   * call.
   */
  public UniversalActivity target;

  /**
   * This and the view fields below exist only so unbind can remove the click listeners; each holds
   * the same view object that received a listener.
   */
  public View viewTabRemote;

  public View viewTabChannel;

  public View viewBtnOff;

  public View viewUserManual;

  public View viewCrossKeyLeft;

  public View viewCrossKeyUp;

  public View viewCrossKeyRight;

  public View viewCrossKeyDown;

  public View viewCrossKeyCenter;

  public View viewVolUp;

  public View viewVolDown;

  public View viewChUp;

  public View viewChDown;

  public View viewCtrlOne;

  public View viewCtrlThree;

  public View viewCtrlTwo;

  public View viewHome;

  public View viewBack;

  public View viewNum0;

  public View viewNum9;

  public View viewApps;

  public View viewSetting;

  public View viewInfo;

  public View viewExit;

  public View viewMute;

  /**
   * Must run on the UI thread, with source as a root that holds every id used below. The first id
   * that is not found throws and stops binding partway, leaving the fields and listeners set
   * before it in place.
   */
  @UiThread
  public UniversalActivity_ViewBinding(UniversalActivity target, View source) {
    this.target = target;

    // The resource id, not the field name, decides which widget is bound: mTitle comes from
    // fast_forward_long and mConnectStatus from title. A missing id or a view of another type
    // throws here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fast_forward_long, "field 'mTitle'", TextView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.title, "field 'mConnectStatus'", ImageView.class);
    // Views that are both a field and a click target are looked up once as a plain View. castView
    // then checks the type for the field, while the untyped reference goes to viewTabRemote and
    // the listener.
    View view = Utils.findRequiredView(source, R.id.img_next_small, "field 'mTabRemote' and method 'comClick'");
    target.mTabRemote = Utils.castView(view, R.id.img_next_small, "field 'mTabRemote'", TextView.class);
    viewTabRemote = view;
    // Code 10 marks the remote tab and the channel tab below gets 17, so the codes do not follow
    // layout order.
    view.setOnClickListener(new UniversalClickListener(target, 10));
    view = Utils.findRequiredView(source, R.id.tve_channel, "field 'mTabChannel' and method 'comClick'");
    target.mTabChannel = Utils.castView(view, R.id.tve_channel, "field 'mTabChannel'", TextView.class);
    viewTabChannel = view;
    view.setOnClickListener(new UniversalClickListener(target, 17));
    target.mRemoteLay = Utils.findRequiredViewAsType(source, R.id.remote_lay, "field 'mRemoteLay'", NestedScrollView.class);
    target.mChannelLay = Utils.findRequiredViewAsType(source, R.id.channel_lay, "field 'mChannelLay'", NestedScrollView.class);
    target.mImgSwitch = Utils.findRequiredViewAsType(source, R.id.img_cross_key, "field 'mImgSwitch'", ImgSwitchToSelected.class);
    target.mCrossBg = Utils.findRequiredViewAsType(source, R.id.cross_bg, "field 'mCrossBg'", AppCompatImageView.class);
    // Bound as a plain View with no type check, so any widget type is accepted for infinite_cycle.
    target.mTouchpad = Utils.findRequiredView(source, R.id.infinite_cycle, "field 'mTouchpad'");
    target.mGroupCrossKey = Utils.findRequiredViewAsType(source, R.id.group_cross_key, "field 'mGroupCrossKey'", Group.class);
    target.mGroupTouchpad = Utils.findRequiredViewAsType(source, R.id.group_touchpad, "field 'mGroupTouchpad'", Group.class);
    target.mChannelOne = Utils.findRequiredViewAsType(source, R.id.channel_one, "field 'mChannelOne'", AppCompatImageView.class);
    target.mChannelTwo = Utils.findRequiredViewAsType(source, R.id.channel_two, "field 'mChannelTwo'", AppCompatImageView.class);
    target.mChannelRlv = Utils.findRequiredViewAsType(source, R.id.channel_rlv, "field 'mChannelRlv'", RecyclerView.class);
    // mChannelEmpty and mChannelDisconnect are Groups, so setting their visibility applies to
    // every view they reference.
    target.mChannelEmpty = Utils.findRequiredViewAsType(source, R.id.channel_empty, "field 'mChannelEmpty'", Group.class);
    target.mChannelDisconnect = Utils.findRequiredViewAsType(source, R.id.channel_disconnected, "field 'mChannelDisconnect'", Group.class);
    target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFlBanner'", FrameLayout.class);
    target.mOurAdSmallView3 = Utils.findRequiredViewAsType(source, R.id.our_ad_small_view3, "field 'mOurAdSmallView3'", OurAdSmallView3.class);
    target.mLayReconnect = Utils.findRequiredViewAsType(source, R.id.ll_reconnect, "field 'mLayReconnect'", LinearLayoutCompat.class);
    // From here on the views are click targets only: they are not stored on the activity, just in
    // this binder's fields for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'comClick'");
    viewBtnOff = view;
    view.setOnClickListener(new UniversalClickListener(target, 18));
    // Code 19 goes to the view with id tv_reconnect, held in viewUserManual.
    view = Utils.findRequiredView(source, R.id.tv_reconnect, "method 'comClick'");
    viewUserManual = view;
    view.setOnClickListener(new UniversalClickListener(target, 19));
    // The four cross-key views take consecutive codes 20 to 23 in left, up, right, down order, and
    // the center key after them takes 24.
    view = Utils.findRequiredView(source, R.id.left_cursor, "method 'setCrossKey'");
    viewCrossKeyLeft = view;
    view.setOnClickListener(new UniversalClickListener(target, 20));
    view = Utils.findRequiredView(source, R.id.up_cursor, "method 'setCrossKey'");
    viewCrossKeyUp = view;
    view.setOnClickListener(new UniversalClickListener(target, 21));
    view = Utils.findRequiredView(source, R.id.right_cursor, "method 'setCrossKey'");
    viewCrossKeyRight = view;
    view.setOnClickListener(new UniversalClickListener(target, 22));
    view = Utils.findRequiredView(source, R.id.down_cursor, "method 'setCrossKey'");
    viewCrossKeyDown = view;
    view.setOnClickListener(new UniversalClickListener(target, 23));
    view = Utils.findRequiredView(source, R.id.ok, "method 'click'");
    viewCrossKeyCenter = view;
    view.setOnClickListener(new UniversalClickListener(target, 24));
    // The remaining keys take codes 0 to 16 in order, skipping 10, which the remote tab already
    // holds.
    view = Utils.findRequiredView(source, R.id.vol_up, "method 'click'");
    viewVolUp = view;
    view.setOnClickListener(new UniversalClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.vol_down, "method 'click'");
    viewVolDown = view;
    view.setOnClickListener(new UniversalClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.ch_up, "method 'click'");
    viewChUp = view;
    view.setOnClickListener(new UniversalClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.ch_own, "method 'click'");
    viewChDown = view;
    view.setOnClickListener(new UniversalClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.input, "method 'click'");
    viewCtrlOne = view;
    view.setOnClickListener(new UniversalClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.keyboard, "method 'click'");
    viewCtrlThree = view;
    view.setOnClickListener(new UniversalClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.voice_search, "method 'click'");
    viewCtrlTwo = view;
    view.setOnClickListener(new UniversalClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.home, "method 'click'");
    viewHome = view;
    view.setOnClickListener(new UniversalClickListener(target, 7));
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new UniversalClickListener(target, 8));
    view = Utils.findRequiredView(source, R.id.number, "method 'click'");
    viewNum0 = view;
    view.setOnClickListener(new UniversalClickListener(target, 9));
    // Code 11 follows 9 because 10 belongs to the remote tab. Adding a control needs a code not
    // already in 0 to 24.
    view = Utils.findRequiredView(source, R.id.enter, "method 'click'");
    viewNum9 = view;
    view.setOnClickListener(new UniversalClickListener(target, 11));
    view = Utils.findRequiredView(source, R.id.channel_list, "method 'click'");
    viewApps = view;
    view.setOnClickListener(new UniversalClickListener(target, 12));
    view = Utils.findRequiredView(source, R.id.three_d, "method 'click'");
    viewSetting = view;
    view.setOnClickListener(new UniversalClickListener(target, 13));
    view = Utils.findRequiredView(source, R.id.program_list, "method 'click'");
    viewInfo = view;
    view.setOnClickListener(new UniversalClickListener(target, 14));
    view = Utils.findRequiredView(source, R.id.power, "method 'click'");
    viewExit = view;
    view.setOnClickListener(new UniversalClickListener(target, 15));
    view = Utils.findRequiredView(source, R.id.mute, "method 'click'");
    viewMute = view;
    view.setOnClickListener(new UniversalClickListener(target, 16));
  }

  /**
   * Releases the bindings. Call it once, after the constructor, because every view field is
   * dereferenced without a null check.
   */
  @Override
  public final void unbind() {
    UniversalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above instead of dereferencing
    // view fields that are already null.
    this.target = null;

    // Nulling the activity fields drops its references to the views, so code that reads them after
    // unbind sees null.
    target.mTitle = null;
    target.mConnectStatus = null;
    target.mTabRemote = null;
    target.mTabChannel = null;
    target.mRemoteLay = null;
    target.mChannelLay = null;
    target.mImgSwitch = null;
    target.mCrossBg = null;
    target.mTouchpad = null;
    target.mGroupCrossKey = null;
    target.mGroupTouchpad = null;
    target.mChannelOne = null;
    target.mChannelTwo = null;
    target.mChannelRlv = null;
    target.mChannelEmpty = null;
    target.mChannelDisconnect = null;
    target.mFlBanner = null;
    target.mOurAdSmallView3 = null;
    target.mLayReconnect = null;

    // Each listener was built with the activity as its target, so removing it breaks the link from
    // the view back to the activity before the binder's own reference is dropped.
    viewTabRemote.setOnClickListener(null);
    viewTabRemote = null;
    viewTabChannel.setOnClickListener(null);
    viewTabChannel = null;
    viewBtnOff.setOnClickListener(null);
    viewBtnOff = null;
    viewUserManual.setOnClickListener(null);
    viewUserManual = null;
    viewCrossKeyLeft.setOnClickListener(null);
    viewCrossKeyLeft = null;
    viewCrossKeyUp.setOnClickListener(null);
    viewCrossKeyUp = null;
    viewCrossKeyRight.setOnClickListener(null);
    viewCrossKeyRight = null;
    viewCrossKeyDown.setOnClickListener(null);
    viewCrossKeyDown = null;
    viewCrossKeyCenter.setOnClickListener(null);
    viewCrossKeyCenter = null;
    viewVolUp.setOnClickListener(null);
    viewVolUp = null;
    viewVolDown.setOnClickListener(null);
    viewVolDown = null;
    viewChUp.setOnClickListener(null);
    viewChUp = null;
    viewChDown.setOnClickListener(null);
    viewChDown = null;
    viewCtrlOne.setOnClickListener(null);
    viewCtrlOne = null;
    viewCtrlThree.setOnClickListener(null);
    viewCtrlThree = null;
    viewCtrlTwo.setOnClickListener(null);
    viewCtrlTwo = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNum0.setOnClickListener(null);
    viewNum0 = null;
    viewNum9.setOnClickListener(null);
    viewNum9 = null;
    viewApps.setOnClickListener(null);
    viewApps = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    // Mute is detached last, matching the binding order; each view is handled on its own, so the
    // order has no effect.
    viewMute.setOnClickListener(null);
    viewMute = null;
  }
}
