/*
 * Binds the Samsung remote screen's views to a SamsungActivity and wires their click handling. The
 * constructor looks up each required view in the source hierarchy by resource id and stores it in
 * a field of the activity. Forty views get a listener, and each is kept in its own field here:
 * thirty get a SamsungIndexClickListener and ten get a SamsungKeyClickListener. unbind() clears
 * the activity fields, detaches all forty listeners and empties the binding fields. It must follow
 * the constructor and may run only once.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

import app.remote.listeners.SamsungIndexClickListener;
import app.remote.listeners.SamsungKeyClickListener;

/**
 * Holds the only references, outside the activity, to the forty views that have listeners, so
 * unbind can detach exactly those.
 */
public class SamsungActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as bindings already cleared
   * and throws.
   */
  public SamsungActivity target;

  /**
   * Each viewXXXX field keeps one view given a listener in the constructor; unbind detaches that
   * listener and nulls the field.
   */
  public View view7f0905d9;

  public View view7f0905d8;

  public View view7f0900b3;

  public View view7f0900bd;

  public View view7f0900bc;

  public View view7f0900a4;

  public View view7f0900a3;

  public View view7f090283;

  public View view7f0905fb;

  public View view7f0900bb;

  public View view7f0905b9;

  public View view7f0900a2;

  public View view7f0900b0;

  public View view7f0900ac;

  public View view7f0900af;

  public View view7f0900ae;

  public View view7f0900ad;

  public View view7f0900aa;

  public View view7f0905bd;

  public View view7f0905c0;

  public View view7f0905b8;

  public View view7f0900ba;

  public View view7f0905bc;

  public View view7f0900b8;

  public View view7f0905b3;

  public View view7f0905b6;

  public View view7f0905b7;

  public View view7f0905ba;

  public View view7f0905c2;

  public View view7f0905c1;

  public View view7f0905be;

  public View view7f0905bb;

  public View view7f0905bf;

  public View view7f0905b4;

  public View view7f0900b5;

  public View view7f0900b1;

  public View view7f0900ab;

  public View view7f0900b4;

  public View view7f0900b2;

  public View view7f0900b6;

  /**
   * Must run on the UI thread; every id below must exist in source, otherwise Utils throws and the
   * activity is left partly bound.
   */
  @UiThread
  public SamsungActivity_ViewBinding(SamsungActivity target, View source) {
    this.target = target;

    // Reused for each view that is both stored and given a listener, so the stored instance and
    // the one with the listener are always the same.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, 2131297689, "field 'mTitle'", TextView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, 2131296900, "field 'mConnectStatus'", ImageView.class);
    // Found untyped, then cast, because this tab must also be kept here and given a listener; the
    // description string only feeds the error message.
    view = Utils.findRequiredView(source, 2131297753, "field 'mTabRemote' and method 'comClick'");
    target.mTabRemote = Utils.castView(view, 2131297753, "field 'mTabRemote'", TextView.class);
    view7f0905d9 = view;
    // SamsungIndexClickListener integers run 0 through 29, each used once across thirty views;
    // this tab uses 10 and mTabChannel uses 21.
    view.setOnClickListener(new SamsungIndexClickListener(target, 10));
    view = Utils.findRequiredView(source, 2131297752, "field 'mTabChannel' and method 'comClick'");
    target.mTabChannel = Utils.castView(view, 2131297752, "field 'mTabChannel'", TextView.class);
    view7f0905d8 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 21));
    // Unlike the Roku binding, both content panes here are NestedScrollView and there is no
    // channel RecyclerView, so the activity field types must match.
    target.mRemoteLay = Utils.findRequiredViewAsType(source, 2131297367, "field 'mRemoteLay'", NestedScrollView.class);
    target.mChannelLay = Utils.findRequiredViewAsType(source, 2131296843, "field 'mChannelLay'", NestedScrollView.class);
    target.mImgSwitch = Utils.findRequiredViewAsType(source, 2131296439, "field 'mImgSwitch'", ImgSwitchToSelected.class);
    target.mTouchpad = Utils.findRequiredView(source, 2131297806, "field 'mTouchpad'");
    target.mGroupCrossKey = Utils.findRequiredViewAsType(source, 2131296787, "field 'mGroupCrossKey'", Group.class);
    target.mGroupTouchpad = Utils.findRequiredViewAsType(source, 2131296788, "field 'mGroupTouchpad'", Group.class);
    target.mFlBanner = Utils.findRequiredViewAsType(source, 2131296755, "field 'mFlBanner'", FrameLayout.class);
    target.mOurAdSmallView3 = Utils.findRequiredViewAsType(source, 2131297408, "field 'mOurAdSmallView3'", OurAdSmallView3.class);
    target.mLayReconnect = Utils.findRequiredViewAsType(source, 2131296971, "field 'mLayReconnect'", LinearLayoutCompat.class);
    // Power view is both an activity field and a click target; it gets a SamsungKeyClickListener,
    // whose integers run 0 through 9, each used once, and this one uses 2.
    view = Utils.findRequiredView(source, 2131296435, "field 'mSamPower' and method 'click1'");
    target.mSamPower = Utils.castView(view, 2131296435, "field 'mSamPower'", ImageView.class);
    view7f0900b3 = view;
    view.setOnClickListener(new SamsungKeyClickListener(target, 2));
    // The cross-key parts are found untyped and get no listener here, so the activity handles them
    // itself.
    target.mCrossBg = Utils.findRequiredView(source, 2131296421, "field 'mCrossBg'");
    target.mCrossUp = Utils.findRequiredView(source, 2131296425, "field 'mCrossUp'");
    target.mCrossDown = Utils.findRequiredView(source, 2131296422, "field 'mCrossDown'");
    target.mCrossLeft = Utils.findRequiredView(source, 2131296423, "field 'mCrossLeft'");
    target.mCrossRight = Utils.findRequiredView(source, 2131296424, "field 'mCrossRight'");
    target.mVolBg = Utils.findRequiredView(source, 2131297807, "field 'mVolBg'");
    // No cast is made: the found View is stored as is, so mVolUp is only typed as View. The same
    // holds for mVolDown, mChUp and mChDown.
    view = Utils.findRequiredView(source, 2131296445, "field 'mVolUp' and method 'click1'");
    target.mVolUp = view;
    view7f0900bd = view;
    // Volume and channel up/down use key listener integers 4 to 7 in order, followed by 8 and 9
    // for the two click-only views after the channel groups.
    view.setOnClickListener(new SamsungKeyClickListener(target, 4));
    view = Utils.findRequiredView(source, 2131296444, "field 'mVolDown' and method 'click1'");
    target.mVolDown = view;
    view7f0900bc = view;
    view.setOnClickListener(new SamsungKeyClickListener(target, 5));
    target.mChBg = Utils.findRequiredView(source, 2131297805, "field 'mChBg'");
    view = Utils.findRequiredView(source, 2131296420, "field 'mChUp' and method 'click1'");
    target.mChUp = view;
    view7f0900a4 = view;
    view.setOnClickListener(new SamsungKeyClickListener(target, 6));
    view = Utils.findRequiredView(source, 2131296419, "field 'mChDown' and method 'click1'");
    target.mChDown = view;
    view7f0900a3 = view;
    view.setOnClickListener(new SamsungKeyClickListener(target, 7));
    target.mChannelEmpty = Utils.findRequiredViewAsType(source, 2131296779, "field 'mChannelEmpty'", Group.class);
    target.mChannelDisconnect = Utils.findRequiredViewAsType(source, 2131296778, "field 'mChannelDisconnect'", Group.class);
    // From here on, views are bound only for clicks; apart from the three at the end, they get no
    // activity field, and the binding field is the only reference kept.
    view = Utils.findRequiredView(source, 2131296899, "method 'comClick'");
    view7f090283 = view;
    view.setOnClickListener(new SamsungKeyClickListener(target, 8));
    view = Utils.findRequiredView(source, 2131297787, "method 'comClick'");
    view7f0905fb = view;
    view.setOnClickListener(new SamsungKeyClickListener(target, 9));
    // This switches to SamsungIndexClickListener and starts its sequence at 0, continuing upward
    // to 9 before skipping the 10 already used by mTabRemote.
    view = Utils.findRequiredView(source, 2131296443, "method 'comClick'");
    view7f0900bb = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 0));
    view = Utils.findRequiredView(source, 2131297721, "method 'crossClick'");
    view7f0905b9 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 1));
    view = Utils.findRequiredView(source, 2131296418, "method 'click1'");
    view7f0900a2 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 2));
    view = Utils.findRequiredView(source, 2131296432, "method 'click1'");
    view7f0900b0 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 3));
    view = Utils.findRequiredView(source, 2131296428, "method 'click1'");
    view7f0900ac = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 4));
    view = Utils.findRequiredView(source, 2131296431, "method 'click1'");
    view7f0900af = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 5));
    view = Utils.findRequiredView(source, 2131296430, "method 'click1'");
    view7f0900ae = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 6));
    view = Utils.findRequiredView(source, 2131296429, "method 'click1'");
    view7f0900ad = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 7));
    view = Utils.findRequiredView(source, 2131296426, "method 'click1'");
    view7f0900aa = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 8));
    view = Utils.findRequiredView(source, 2131297725, "method 'click1'");
    view7f0905bd = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 9));
    view = Utils.findRequiredView(source, 2131297728, "method 'click1'");
    view7f0905c0 = view;
    // Index 10 is skipped here because mTabRemote already used it; 21 is likewise skipped later
    // for mTabChannel.
    view.setOnClickListener(new SamsungIndexClickListener(target, 11));
    view = Utils.findRequiredView(source, 2131297720, "method 'click1'");
    view7f0905b8 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 12));
    view = Utils.findRequiredView(source, 2131296442, "method 'click2'");
    view7f0900ba = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 13));
    view = Utils.findRequiredView(source, 2131297724, "method 'click2'");
    view7f0905bc = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 14));
    view = Utils.findRequiredView(source, 2131296440, "method 'click2'");
    view7f0900b8 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 15));
    view = Utils.findRequiredView(source, 2131297715, "method 'click2'");
    view7f0905b3 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 16));
    view = Utils.findRequiredView(source, 2131297718, "method 'click2'");
    view7f0905b6 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 17));
    view = Utils.findRequiredView(source, 2131297719, "method 'click2'");
    view7f0905b7 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 18));
    view = Utils.findRequiredView(source, 2131297722, "method 'click2'");
    view7f0905ba = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 19));
    view = Utils.findRequiredView(source, 2131297730, "method 'click2'");
    view7f0905c2 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 20));
    view = Utils.findRequiredView(source, 2131297729, "method 'click2'");
    view7f0905c1 = view;
    // 21 is skipped, since mTabChannel already holds it; the run resumes at 22 and ends at 29.
    view.setOnClickListener(new SamsungIndexClickListener(target, 22));
    view = Utils.findRequiredView(source, 2131297726, "method 'click2'");
    view7f0905be = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 23));
    view = Utils.findRequiredView(source, 2131297723, "method 'click2'");
    view7f0905bb = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 24));
    view = Utils.findRequiredView(source, 2131297727, "method 'click2'");
    view7f0905bf = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 25));
    view = Utils.findRequiredView(source, 2131297716, "method 'click2'");
    view7f0905b4 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 26));
    view = Utils.findRequiredView(source, 2131296437, "method 'click2'");
    view7f0900b5 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 27));
    view = Utils.findRequiredView(source, 2131296433, "method 'click2'");
    view7f0900b1 = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 28));
    view = Utils.findRequiredView(source, 2131296427, "method 'click2'");
    view7f0900ab = view;
    view.setOnClickListener(new SamsungIndexClickListener(target, 29));
    view = Utils.findRequiredView(source, 2131296436, "method 'click2'");
    view7f0900b4 = view;
    // The last three views return to SamsungKeyClickListener with 0, 1 and 3, filling the key
    // integers that mSamPower (2) and the volume/channel keys (4 to 9) left unused.
    view.setOnClickListener(new SamsungKeyClickListener(target, 0));
    view = Utils.findRequiredView(source, 2131296434, "method 'click2'");
    view7f0900b2 = view;
    view.setOnClickListener(new SamsungKeyClickListener(target, 1));
    view = Utils.findRequiredView(source, 2131296438, "method 'click2'");
    view7f0900b6 = view;
    view.setOnClickListener(new SamsungKeyClickListener(target, 3));
  }

  /**
   * Final. It clears activity fields before listeners, and it does not remove any view from the
   * hierarchy.
   */
  @Override
  public final void unbind() {
    SamsungActivity target = this.target;
    // Calling it a second time fails here, before any setOnClickListener call on already-nulled
    // binding fields could throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call is rejected even if a later step throws.
    this.target = null;

    // Nulls all twenty-seven view fields the constructor set on the activity, including the seven
    // that also carry listeners.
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
    target.mFlBanner = null;
    target.mOurAdSmallView3 = null;
    target.mLayReconnect = null;
    target.mSamPower = null;
    target.mCrossBg = null;
    target.mCrossUp = null;
    target.mCrossDown = null;
    target.mCrossLeft = null;
    target.mCrossRight = null;
    target.mVolBg = null;
    target.mVolUp = null;
    target.mVolDown = null;
    target.mChBg = null;
    target.mChUp = null;
    target.mChDown = null;
    target.mChannelEmpty = null;
    target.mChannelDisconnect = null;

    // Every listener was built with the activity, so each of the forty views has its listener
    // detached before its field is nulled; otherwise the views would keep the activity reachable.
    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f0905b9.setOnClickListener(null);
    view7f0905b9 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
    view7f0905c0.setOnClickListener(null);
    view7f0905c0 = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0905b3.setOnClickListener(null);
    view7f0905b3 = null;
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
    view7f0905c1.setOnClickListener(null);
    view7f0905c1 = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f0905bb.setOnClickListener(null);
    view7f0905bb = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
