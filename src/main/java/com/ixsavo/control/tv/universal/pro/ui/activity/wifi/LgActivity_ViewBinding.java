/*
 * Binds a LgActivity to the views of its inflated layout. The constructor looks up each required
 * view by id under a source view and stores it in the matching field of the activity. Every
 * clickable view also gets a LgButtonClickListener that carries the activity and an integer code.
 * Views that got a listener are also kept in this object's own fields, so unbind() can later
 * detach every listener and drop every reference. The constructor must run first, on the UI
 * thread; unbind() may then run once, since a second call throws.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.remote.listeners.LgButtonClickListener;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object calls unbind() when the
 * activity's views are torn down.
 */
public class LgActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and set to null by unbind(), which treats
   * null as the sign that the bindings are already gone.
   */
  public LgActivity target;

  /**
   * Views that received a listener are also held here. This lets unbind() clear their listeners,
   * including views with no field on the target, such as back_iv, connect_status, tv_ok and the
   * click() keys.
   */
  public View tabRemoteView;

  public View tabTouchpadView;

  public View tabChannelView;

  /**
   * crossUpView to crossRightView hold the four direction keys, which take codes 24 to 27; each
   * also has its own field on the target.
   */
  public View crossUpView;

  public View crossDownView;

  public View crossLeftView;

  public View crossRightView;

  /**
   * comButtonOne holds back_iv with code 28 and comButtonTwo holds connect_status with code 29;
   * neither has a field on the target.
   */
  public View comButtonOne;

  public View comButtonTwo;

  /**
   * Holds tv_ok, the only view given code 0.
   */
  public View crossCenterView;

  /**
   * The clickButton numbers do not match the listener codes. clickButton1 to clickButton9 get
   * codes 1 to 9, but code 10 goes to the remote tab, so clickButton10 to clickButton19 get 11 to
   * 20. clickButton20 gets 22 because code 21 goes to the touchpad tab. Across all 30 listener
   * fields, each code from 0 to 29 is used exactly once.
   */
  public View clickButton1;

  public View clickButton2;

  public View clickButton3;

  public View clickButton4;

  public View clickButton5;

  public View clickButton6;

  public View clickButton7;

  public View clickButton8;

  public View clickButton9;

  public View clickButton10;

  public View clickButton11;

  public View clickButton12;

  public View clickButton13;

  public View clickButton14;

  public View clickButton15;

  public View clickButton16;

  public View clickButton17;

  public View clickButton18;

  public View clickButton19;

  public View clickButton20;

  /**
   * source is the root view that every id is searched under. Every lookup is required, so a
   * missing id or a view of the wrong type makes Butter Knife's Utils throw IllegalStateException,
   * leaving earlier fields of the activity already assigned.
   */
  @UiThread
  public LgActivity_ViewBinding(LgActivity target, View source) {
    this.target = target;

    // The quoted description string is used only in that exception's message, to name the field or
    // method the view was wanted for.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'mConnectStatus'", ImageView.class);
    // Scratch variable reused for each view that needs a listener. Such a view is found once with
    // findRequiredView, cast with castView only if the target has a field for it, saved in a field
    // here, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tab_remote, "field 'mTabRemote' and method 'comClick'");
    target.mTabRemote = Utils.castView(view, R.id.tab_remote, "field 'mTabRemote'", TextView.class);
    tabRemoteView = view;
    // Each listener gets the activity itself and a distinct code; what each code triggers is
    // decided inside LgButtonClickListener, not here.
    view.setOnClickListener(new LgButtonClickListener(target, 10));
    view = Utils.findRequiredView(source, R.id.tab_touchpad, "field 'mTabTouchpad' and method 'comClick'");
    target.mTabTouchpad = Utils.castView(view, R.id.tab_touchpad, "field 'mTabTouchpad'", TextView.class);
    tabTouchpadView = view;
    view.setOnClickListener(new LgButtonClickListener(target, 21));
    view = Utils.findRequiredView(source, R.id.tab_channel, "field 'mTabChannel' and method 'comClick'");
    target.mTabChannel = Utils.castView(view, R.id.tab_channel, "field 'mTabChannel'", TextView.class);
    tabChannelView = view;
    view.setOnClickListener(new LgButtonClickListener(target, 23));
    target.mRemoteLay = Utils.findRequiredViewAsType(source, R.id.remote_lay, "field 'mRemoteLay'", NestedScrollView.class);
    target.mChannelLay = Utils.findRequiredViewAsType(source, R.id.channel_lay, "field 'mChannelLay'", NestedScrollView.class);
    target.mClTouchpadLay = Utils.findRequiredViewAsType(source, R.id.cl_touchpad_lay, "field 'mClTouchpadLay'", ConstraintLayout.class);
    // Kept as a plain View, so no cast or type check is applied to the touchpad.
    target.mTouchpad = Utils.findRequiredView(source, R.id.touchpad, "field 'mTouchpad'");
    target.mCrossBg = Utils.findRequiredViewAsType(source, R.id.cross_bg, "field 'mCrossBg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.cross_up, "field 'mCrossUp' and method 'crossClick'");
    target.mCrossUp = Utils.castView(view, R.id.cross_up, "field 'mCrossUp'", AppCompatImageView.class);
    crossUpView = view;
    view.setOnClickListener(new LgButtonClickListener(target, 24));
    view = Utils.findRequiredView(source, R.id.cross_down, "field 'mCrossDown' and method 'crossClick'");
    target.mCrossDown = Utils.castView(view, R.id.cross_down, "field 'mCrossDown'", AppCompatImageView.class);
    crossDownView = view;
    view.setOnClickListener(new LgButtonClickListener(target, 25));
    view = Utils.findRequiredView(source, R.id.cross_left, "field 'mCrossLeft' and method 'crossClick'");
    target.mCrossLeft = Utils.castView(view, R.id.cross_left, "field 'mCrossLeft'", AppCompatImageView.class);
    crossLeftView = view;
    view.setOnClickListener(new LgButtonClickListener(target, 26));
    view = Utils.findRequiredView(source, R.id.cross_right, "field 'mCrossRight' and method 'crossClick'");
    target.mCrossRight = Utils.castView(view, R.id.cross_right, "field 'mCrossRight'", AppCompatImageView.class);
    crossRightView = view;
    view.setOnClickListener(new LgButtonClickListener(target, 27));
    target.mChannelOne = Utils.findRequiredViewAsType(source, R.id.channel_one, "field 'mChannelOne'", AppCompatImageView.class);
    target.mChannelTwo = Utils.findRequiredViewAsType(source, R.id.channel_two, "field 'mChannelTwo'", AppCompatImageView.class);
    target.mChannelRlv = Utils.findRequiredViewAsType(source, R.id.channel_rlv, "field 'mChannelRlv'", RecyclerView.class);
    target.mChannelEmpty = Utils.findRequiredViewAsType(source, R.id.channel_empty, "field 'mChannelEmpty'", Group.class);
    target.mChannelDisconnect = Utils.findRequiredViewAsType(source, R.id.channel_disconnect, "field 'mChannelDisconnect'", Group.class);
    target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFlBanner'", FrameLayout.class);
    target.mOurAdSmallView3 = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mOurAdSmallView3'", OurAdSmallView3.class);
    target.mLayReconnect = Utils.findRequiredViewAsType(source, R.id.ll_reconnect, "field 'mLayReconnect'", LinearLayoutCompat.class);
    // From here on the views have no field on the target. They are looked up only to receive a
    // listener, so their descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'comClick'");
    comButtonOne = view;
    view.setOnClickListener(new LgButtonClickListener(target, 28));
    view = Utils.findRequiredView(source, R.id.connect_status, "method 'comClick'");
    comButtonTwo = view;
    view.setOnClickListener(new LgButtonClickListener(target, 29));
    // tv_ok's description names crossClick, the method also named for the four direction keys, yet
    // it is given code 0 rather than a code next to theirs.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'crossClick'");
    crossCenterView = view;
    view.setOnClickListener(new LgButtonClickListener(target, 0));
    // The twenty remaining keys follow the same three steps each: find the view, save it in the
    // next clickButton field, then attach a listener with its code.
    view = Utils.findRequiredView(source, R.id.power, "method 'click'");
    clickButton1 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 1));
    // vol_down and vol_up_iv take codes 2 and 3, while vol_up and vol_down_iv take 5 and 6, so the
    // order of the ids does not follow the order of the codes.
    view = Utils.findRequiredView(source, R.id.vol_down, "method 'click'");
    clickButton2 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.vol_up_iv, "method 'click'");
    clickButton3 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.home, "method 'click'");
    clickButton4 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.vol_up, "method 'click'");
    clickButton5 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.vol_down_iv, "method 'click'");
    clickButton6 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.ch_down, "method 'click'");
    clickButton7 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 7));
    view = Utils.findRequiredView(source, R.id.ch_up, "method 'click'");
    clickButton8 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 8));
    view = Utils.findRequiredView(source, R.id.mute, "method 'click'");
    clickButton9 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 9));
    // Code 10 is skipped here because the remote tab already holds it.
    view = Utils.findRequiredView(source, R.id.input, "method 'click'");
    clickButton10 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 11));
    view = Utils.findRequiredView(source, R.id.tv_3D, "method 'click'");
    clickButton11 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 12));
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
    clickButton12 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 13));
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    clickButton13 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 14));
    view = Utils.findRequiredView(source, R.id.tv_channel, "method 'click'");
    clickButton14 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 15));
    view = Utils.findRequiredView(source, R.id.tv_program, "method 'click'");
    clickButton15 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 16));
    view = Utils.findRequiredView(source, R.id.tv_number, "method 'click'");
    clickButton16 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 17));
    view = Utils.findRequiredView(source, R.id.tv_keyboard, "method 'click'");
    clickButton17 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 18));
    view = Utils.findRequiredView(source, R.id.tv_voice, "method 'click'");
    clickButton18 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 19));
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'click'");
    clickButton19 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 20));
    // Code 21 is skipped because the touchpad tab holds it; home_btn takes 22 and completes the 0
    // to 29 range.
    view = Utils.findRequiredView(source, R.id.home_btn, "method 'click'");
    clickButton20 = view;
    view.setOnClickListener(new LgButtonClickListener(target, 22));
  }

  /**
   * Undoes the constructor. The activity's view fields are set to null, every listener is
   * detached, and this object's own view fields are cleared.
   */
  @Override
  public final void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method
    // still reaches it while any later call sees null.
    LgActivity target = this.target;
    // A repeated call stops here with an exception instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds the views once they
    // are torn down.
    target.mTitle = null;
    target.mConnectStatus = null;
    target.mTabRemote = null;
    target.mTabTouchpad = null;
    target.mTabChannel = null;
    target.mRemoteLay = null;
    target.mChannelLay = null;
    target.mClTouchpadLay = null;
    target.mTouchpad = null;
    target.mCrossBg = null;
    target.mCrossUp = null;
    target.mCrossDown = null;
    target.mCrossLeft = null;
    target.mCrossRight = null;
    target.mChannelOne = null;
    target.mChannelTwo = null;
    target.mChannelRlv = null;
    target.mChannelEmpty = null;
    target.mChannelDisconnect = null;
    target.mFlBanner = null;
    target.mOurAdSmallView3 = null;
    target.mLayReconnect = null;

    // Each listener holds the activity, so a view left with its listener would keep the activity
    // reachable. Removing the listener first and then clearing the field here breaks both links.
    tabRemoteView.setOnClickListener(null);
    tabRemoteView = null;
    tabTouchpadView.setOnClickListener(null);
    tabTouchpadView = null;
    tabChannelView.setOnClickListener(null);
    tabChannelView = null;
    crossUpView.setOnClickListener(null);
    crossUpView = null;
    crossDownView.setOnClickListener(null);
    crossDownView = null;
    crossLeftView.setOnClickListener(null);
    crossLeftView = null;
    crossRightView.setOnClickListener(null);
    crossRightView = null;
    comButtonOne.setOnClickListener(null);
    comButtonOne = null;
    comButtonTwo.setOnClickListener(null);
    comButtonTwo = null;
    crossCenterView.setOnClickListener(null);
    crossCenterView = null;
    // The twenty click keys are released in the same order they were bound, each listener removed
    // before its field is cleared.
    clickButton1.setOnClickListener(null);
    clickButton1 = null;
    clickButton2.setOnClickListener(null);
    clickButton2 = null;
    clickButton3.setOnClickListener(null);
    clickButton3 = null;
    clickButton4.setOnClickListener(null);
    clickButton4 = null;
    clickButton5.setOnClickListener(null);
    clickButton5 = null;
    clickButton6.setOnClickListener(null);
    clickButton6 = null;
    clickButton7.setOnClickListener(null);
    clickButton7 = null;
    clickButton8.setOnClickListener(null);
    clickButton8 = null;
    clickButton9.setOnClickListener(null);
    clickButton9 = null;
    clickButton10.setOnClickListener(null);
    clickButton10 = null;
    clickButton11.setOnClickListener(null);
    clickButton11 = null;
    clickButton12.setOnClickListener(null);
    clickButton12 = null;
    clickButton13.setOnClickListener(null);
    clickButton13 = null;
    clickButton14.setOnClickListener(null);
    clickButton14 = null;
    clickButton15.setOnClickListener(null);
    clickButton15 = null;
    clickButton16.setOnClickListener(null);
    clickButton16 = null;
    clickButton17.setOnClickListener(null);
    clickButton17 = null;
    clickButton18.setOnClickListener(null);
    clickButton18 = null;
    clickButton19.setOnClickListener(null);
    clickButton19 = null;
    // clickButton20 is the last of the 30 listener fields; after this the object holds no views
    // and no activity.
    clickButton20.setOnClickListener(null);
    clickButton20 = null;
  }
}
