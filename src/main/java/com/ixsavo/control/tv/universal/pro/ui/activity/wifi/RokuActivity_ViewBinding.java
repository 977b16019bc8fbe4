/*
 * Binds the Roku remote screen's views to a RokuActivity and wires their click handling. The
 * constructor looks up each required view in the source hierarchy by its resource id and stores it
 * in a field of the target activity. It also attaches a RokuButtonClickListener to eighteen views,
 * and keeps each of those views in its own field here. unbind() reverses all of this, so it must
 * run once, after the constructor, when the activity's views are released. Calling it a second
 * time throws.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

import app.remote.listeners.RokuButtonClickListener;

/**
 * Holds the only references, outside the activity, to the views that have listeners, so that
 * unbind can detach exactly those listeners later.
 */
public class RokuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  public RokuActivity target;

  /**
   * Each viewXXXX field keeps one view that received a listener in the constructor; unbind later
   * detaches that listener and nulls the field.
   */
  public View view7f0905d9;

  public View view7f0905d8;

  public View view7f090283;

  public View view7f0905fb;

  public View view7f0905b1;

  public View view7f090099;

  public View view7f09008e;

  public View view7f09009c;

  public View view7f090095;

  public View view7f090097;

  public View view7f0900a0;

  public View view7f0900a1;

  public View view7f09009a;

  public View view7f090096;

  public View view7f09009f;

  public View view7f09009b;

  public View view7f090098;

  public View view7f090094;

  /**
   * Must run on the UI thread with a source hierarchy that contains every id used below; if any
   * lookup fails, Utils throws and the activity is left partly bound.
   */
  @UiThread
  public RokuActivity_ViewBinding(RokuActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both storing and a listener, so the same instance is cast
    // into a field, kept in a binding field, and given its listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, 2131297689, "field 'mTitle'", TextView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, 2131296900, "field 'mConnectStatus'", ImageView.class);
    // The tab is looked up untyped first, then cast, because the same view must also be kept here
    // and given a listener. The description string names both the field and the method only for
    // the error message.
    view = Utils.findRequiredView(source, 2131297753, "field 'mTabRemote' and method 'comClick'");
    target.mTabRemote = Utils.castView(view, 2131297753, "field 'mTabRemote'", TextView.class);
    view7f0905d9 = view;
    // Each listener gets the activity and a distinct integer; across the eighteen registrations
    // the integers 0 through 17 each appear exactly once, and this one uses 9.
    view.setOnClickListener(new RokuButtonClickListener(target, 9));
    view = Utils.findRequiredView(source, 2131297752, "field 'mTabChannel' and method 'comClick'");
    target.mTabChannel = Utils.castView(view, 2131297752, "field 'mTabChannel'", TextView.class);
    view7f0905d8 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 10));
    target.mRemoteLay = Utils.findRequiredViewAsType(source, 2131297366, "field 'mRemoteLay'", NestedScrollView.class);
    target.mChannelLay = Utils.findRequiredViewAsType(source, 2131296840, "field 'mChannelLay'", ConstraintLayout.class);
    target.mImgSwitch = Utils.findRequiredViewAsType(source, 2131296413, "field 'mImgSwitch'", ImgSwitchToSelected.class);
    // Looked up without a type check, so the target field only needs to accept a plain View.
    target.mTouchpad = Utils.findRequiredView(source, 2131297802, "field 'mTouchpad'");
    target.mGroupCrossKey = Utils.findRequiredViewAsType(source, 2131296784, "field 'mGroupCrossKey'", Group.class);
    target.mGroupTouchpad = Utils.findRequiredViewAsType(source, 2131296785, "field 'mGroupTouchpad'", Group.class);
    target.mCrossBg = Utils.findRequiredView(source, 2131296399, "field 'mCrossBg'");
    target.mCrossUp = Utils.findRequiredView(source, 2131296403, "field 'mCrossUp'");
    target.mCrossDown = Utils.findRequiredView(source, 2131296400, "field 'mCrossDown'");
    target.mCrossLeft = Utils.findRequiredView(source, 2131296401, "field 'mCrossLeft'");
    target.mCrossRight = Utils.findRequiredView(source, 2131296402, "field 'mCrossRight'");
    // Only present in the Roku layout: the channel list is a RecyclerView inside mChannelLay,
    // which is a ConstraintLayout here.
    target.mChannelRlv = Utils.findRequiredViewAsType(source, 2131297474, "field 'mChannelRlv'", RecyclerView.class);
    target.mChannelEmpty = Utils.findRequiredViewAsType(source, 2131296779, "field 'mChannelEmpty'", Group.class);
    target.mChannelDisconnect = Utils.findRequiredViewAsType(source, 2131296778, "field 'mChannelDisconnect'", Group.class);
    target.mFlBanner = Utils.findRequiredViewAsType(source, 2131296754, "field 'mFlBanner'", FrameLayout.class);
    target.mOurAdSmallView3 = Utils.findRequiredViewAsType(source, 2131297408, "field 'mOurAdSmallView3'", OurAdSmallView3.class);
    target.mLayReconnect = Utils.findRequiredViewAsType(source, 2131296971, "field 'mLayReconnect'", LinearLayoutCompat.class);
    // Views from here on are bound only for clicks: they get no activity field, and the binding
    // field is the only reference kept.
    view = Utils.findRequiredView(source, 2131296899, "method 'comClick'");
    view7f090283 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 11));
    view = Utils.findRequiredView(source, 2131297787, "method 'comClick'");
    view7f0905fb = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 12));
    view = Utils.findRequiredView(source, 2131297713, "method 'crossClick'");
    view7f0905b1 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 13));
    view = Utils.findRequiredView(source, 2131296409, "method 'click'");
    view7f090099 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 14));
    view = Utils.findRequiredView(source, 2131296398, "method 'click'");
    view7f09008e = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 15));
    view = Utils.findRequiredView(source, 2131296412, "method 'click'");
    view7f09009c = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 16));
    view = Utils.findRequiredView(source, 2131296405, "method 'click'");
    view7f090095 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 17));
    view = Utils.findRequiredView(source, 2131296407, "method 'click'");
    view7f090097 = view;
    // The integers wrap here: 9 through 17 were used above, and this view starts the run 0 through
    // 8 that ends at the last registration.
    view.setOnClickListener(new RokuButtonClickListener(target, 0));
    view = Utils.findRequiredView(source, 2131296416, "method 'click'");
    view7f0900a0 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 1));
    view = Utils.findRequiredView(source, 2131296417, "method 'click'");
    view7f0900a1 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 2));
    view = Utils.findRequiredView(source, 2131296410, "method 'click'");
    view7f09009a = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 3));
    view = Utils.findRequiredView(source, 2131296406, "method 'click'");
    view7f090096 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 4));
    view = Utils.findRequiredView(source, 2131296415, "method 'click'");
    view7f09009f = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 5));
    view = Utils.findRequiredView(source, 2131296411, "method 'click'");
    view7f09009b = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 6));
    view = Utils.findRequiredView(source, 2131296408, "method 'click'");
    view7f090098 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 7));
    view = Utils.findRequiredView(source, 2131296404, "method 'click'");
    view7f090094 = view;
    view.setOnClickListener(new RokuButtonClickListener(target, 8));
  }

  /**
   * Final, and clears activity fields before listeners; the views themselves remain in the
   * hierarchy and are not removed.
   */
  @Override
  public final void unbind() {
    RokuActivity target = this.target;
    // A second call finds target null and fails instead of running setOnClickListener on
    // already-nulled binding fields, which would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a repeat call is still rejected by the check
    // above.
    this.target = null;

    // Nulls every view field the constructor set on the activity, so stale views cannot be reached
    // through it after unbind.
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
    target.mCrossBg = null;
    target.mCrossUp = null;
    target.mCrossDown = null;
    target.mCrossLeft = null;
    target.mCrossRight = null;
    target.mChannelRlv = null;
    target.mChannelEmpty = null;
    target.mChannelDisconnect = null;
    target.mFlBanner = null;
    target.mOurAdSmallView3 = null;
    target.mLayReconnect = null;

    // Each listener was built with the activity, so detaching it stops the view from keeping the
    // activity reachable; each of the eighteen binding fields is detached and then nulled.
    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f0905b1.setOnClickListener(null);
    view7f0905b1 = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
