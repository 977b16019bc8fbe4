/*
 * Looks up the child views of a screen's root view by resource id, checks their types and stores
 * them in fields of a FireTvActivity, then gives seventeen of those views click listeners. Each
 * listener is a FireTvClickListener built with the same activity and an integer from 0 to 16, each
 * used once. The views that got listeners are also kept in this object's own fields so that unbind
 * can find them again. The constructor must run before unbind, and unbind can succeed only once;
 * it clears the activity fields and detaches every listener.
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

import app.remote.listeners.FireTvClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

/**
 * Pairs one activity with the views bound into it; the public View fields exist only to reach
 * listener-bearing views again in unbind, since several of them have no field on the activity.
 */
public class FireTvActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that bindings are
   * already cleared.
   */
  public FireTvActivity target;

  public View viewTabRemote;

  public View viewTabChannel;

  public View viewImgSwitch;

  public View viewTouchpadLeft;

  /**
   * Bound only for its click listener; nothing on the activity refers to this view, so this field
   * is the sole way unbind can reach it.
   */
  public View viewCtrl;

  public View viewTextVolume;

  public View viewHome;

  public View viewImgVoice;

  public View viewImgBackspace;

  public View viewImgVolPlus;

  public View viewImgVolMute;

  public View viewImgVolReduce;

  public View viewTextVolumePlus;

  public View viewTextVolumeMute;

  public View viewTextVolumeReduce;

  public View viewTextVolumeUp;

  public View viewTextVolumeUpBak;

  /**
   * Every id must exist under source, because a lookup that finds nothing throws
   * IllegalStateException with the quoted description. A layout missing a view therefore fails
   * here, at bind time, rather than later as a null field.
   */
  @UiThread
  public FireTvActivity_ViewBinding(FireTvActivity target, View source) {
    this.target = target;

    // Finds and type-checks in one call; a view of another class throws instead of being stored.
    target.mTitle = Utils.findRequiredViewAsType(source, 2131297689, "field 'mTitle'", TextView.class);
    target.mConnectStatus = Utils.findRequiredViewAsType(source, 2131296900, "field 'mConnectStatus'", ImageView.class);
    // Found untyped first and cast on the next line, because the same view is kept twice: typed on
    // the activity and untyped here for detaching its listener.
    viewTabRemote = Utils.findRequiredView(source, 2131297753, "field 'mTabRemote' and method 'comClick'");
    target.mTabRemote = Utils.castView(viewTabRemote, 2131297753, "field 'mTabRemote'", TextView.class);
    // The integer is the only argument that differs between the listeners, so it is what tells one
    // bound view's listener from another's.
    viewTabRemote.setOnClickListener(new FireTvClickListener(this.target, 8));
    viewTabChannel = Utils.findRequiredView(source, 2131297752, "field 'mTabChannel' and method 'comClick'");
    target.mTabChannel = Utils.castView(viewTabChannel, 2131297752, "field 'mTabChannel'", TextView.class);
    viewTabChannel.setOnClickListener(new FireTvClickListener(this.target, 9));
    target.mRemoteLay = Utils.findRequiredViewAsType(source, 2131297364, "field 'mRemoteLay'", NestedScrollView.class);
    target.mChannelLay = Utils.findRequiredViewAsType(source, 2131296833, "field 'mChannelLay'", NestedScrollView.class);
    target.mRlvChannel = Utils.findRequiredViewAsType(source, 2131297474, "field 'mRlvChannel'", RecyclerView.class);
    target.mChannelEmpty = Utils.findRequiredViewAsType(source, 2131296779, "field 'mChannelEmpty'", Group.class);
    target.mChannelDisconnect = Utils.findRequiredViewAsType(source, 2131296778, "field 'mChannelDisconnect'", Group.class);
    viewImgSwitch = Utils.findRequiredView(source, 2131296371, "field 'mImgSwitch' and method 'comClick'");
    target.mImgSwitch = Utils.castView(viewImgSwitch, 2131296371, "field 'mImgSwitch'", ImgSwitchToSelected.class);
    viewImgSwitch.setOnClickListener(new FireTvClickListener(this.target, 10));
    // Stored as a plain View with no type check, unlike its neighbours, so any view class at that
    // id is accepted.
    target.mTouchpad = Utils.findRequiredView(source, 2131297790, "field 'mTouchpad'");
    target.mGroupCrossKey = Utils.findRequiredViewAsType(source, 2131296781, "field 'mGroupCrossKey'", Group.class);
    target.mGroupTouchpad = Utils.findRequiredViewAsType(source, 2131296782, "field 'mGroupTouchpad'", Group.class);
    target.mGroupVolume = Utils.findRequiredViewAsType(source, 2131296776, "field 'mGroupVolume'", Group.class);
    target.mCrossBg = Utils.findRequiredViewAsType(source, 2131296362, "field 'mCrossBg'", AppCompatImageView.class);
    target.mCrossUp = Utils.findRequiredViewAsType(source, 2131296366, "field 'mCrossUp'", AppCompatImageView.class);
    target.mCrossDown = Utils.findRequiredViewAsType(source, 2131296363, "field 'mCrossDown'", AppCompatImageView.class);
    target.mCrossLeft = Utils.findRequiredViewAsType(source, 2131296364, "field 'mCrossLeft'", AppCompatImageView.class);
    target.mCrossRight = Utils.findRequiredViewAsType(source, 2131296365, "field 'mCrossRight'", AppCompatImageView.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, 2131296373, "field 'mIvVoice'", ImageView.class);
    target.mLottieVoice = Utils.findRequiredViewAsType(source, 2131296980, "field 'mLottieVoice'", LottieAnimationView.class);
    target.mFlBanner = Utils.findRequiredViewAsType(source, 2131296752, "field 'mFlBanner'", FrameLayout.class);
    target.mOurAdSmallView3 = Utils.findRequiredViewAsType(source, 2131297408, "field 'mOurAdSmallView3'", OurAdSmallView3.class);
    target.mLayReconnect = Utils.findRequiredViewAsType(source, 2131296971, "field 'mLayReconnect'", LinearLayoutCompat.class);
    // From here to the end, views are bound only to listeners and get no activity field; the
    // description strings name just a method.
    viewTouchpadLeft = Utils.findRequiredView(source, 2131297687, "method 'setCrossClick'");
    viewTouchpadLeft.setOnClickListener(new FireTvClickListener(this.target, 11));
    viewCtrl = Utils.findRequiredView(source, 2131296899, "method 'comClick'");
    viewCtrl.setOnClickListener(new FireTvClickListener(this.target, 12));
    viewTextVolume = Utils.findRequiredView(source, 2131297787, "method 'comClick'");
    viewTextVolume.setOnClickListener(new FireTvClickListener(this.target, 13));
    viewHome = Utils.findRequiredView(source, 2131296866, "method 'click'");
    viewHome.setOnClickListener(new FireTvClickListener(this.target, 14));
    viewImgVoice = Utils.findRequiredView(source, 2131296368, "method 'click'");
    viewImgVoice.setOnClickListener(new FireTvClickListener(this.target, 15));
    viewImgBackspace = Utils.findRequiredView(source, 2131296361, "method 'click'");
    viewImgBackspace.setOnClickListener(new FireTvClickListener(this.target, 16));
    viewImgVolPlus = Utils.findRequiredView(source, 2131296367, "method 'click'");
    // The integers restart at 0 here after 16 above, so they don't follow the order of binding.
    // Read the value from each call rather than counting lines.
    viewImgVolPlus.setOnClickListener(new FireTvClickListener(this.target, 0));
    viewImgVolMute = Utils.findRequiredView(source, 2131296369, "method 'click'");
    viewImgVolMute.setOnClickListener(new FireTvClickListener(this.target, 1));
    viewImgVolReduce = Utils.findRequiredView(source, 2131296370, "method 'click'");
    viewImgVolReduce.setOnClickListener(new FireTvClickListener(this.target, 2));
    viewTextVolumePlus = Utils.findRequiredView(source, 2131296894, "method 'click'");
    viewTextVolumePlus.setOnClickListener(new FireTvClickListener(this.target, 3));
    viewTextVolumeMute = Utils.findRequiredView(source, 2131296892, "method 'click'");
    viewTextVolumeMute.setOnClickListener(new FireTvClickListener(this.target, 4));
    viewTextVolumeReduce = Utils.findRequiredView(source, 2131296893, "method 'click'");
    viewTextVolumeReduce.setOnClickListener(new FireTvClickListener(this.target, 5));
    viewTextVolumeUp = Utils.findRequiredView(source, 2131296896, "method 'click'");
    viewTextVolumeUp.setOnClickListener(new FireTvClickListener(this.target, 6));
    viewTextVolumeUpBak = Utils.findRequiredView(source, 2131296897, "method 'click'");
    viewTextVolumeUpBak.setOnClickListener(new FireTvClickListener(this.target, 7));
  }

  /**
   * Legal once per instance after the constructor. A second call throws IllegalStateException,
   * because the first call sets target to null before doing anything else.
   */
  @Override
  public final void unbind() {
    FireTvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step threw, any further call would still report that the
    // bindings are already cleared.
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity no longer holds
    // its views after unbinding.
    target.mTitle = null;
    target.mConnectStatus = null;
    target.mTabRemote = null;
    target.mTabChannel = null;
    target.mRemoteLay = null;
    target.mChannelLay = null;
    target.mRlvChannel = null;
    target.mChannelEmpty = null;
    target.mChannelDisconnect = null;
    target.mImgSwitch = null;
    target.mTouchpad = null;
    target.mGroupCrossKey = null;
    target.mGroupTouchpad = null;
    target.mGroupVolume = null;
    target.mCrossBg = null;
    target.mCrossUp = null;
    target.mCrossDown = null;
    target.mCrossLeft = null;
    target.mCrossRight = null;
    target.mIvVoice = null;
    target.mLottieVoice = null;
    target.mFlBanner = null;
    target.mOurAdSmallView3 = null;
    target.mLayReconnect = null;

    // Each listener was built with the activity, so it is removed from its view before the view
    // reference is dropped. Otherwise the view would still carry a listener given the activity.
    viewTabRemote.setOnClickListener(null);
    viewTabRemote = null;
    viewTabChannel.setOnClickListener(null);
    viewTabChannel = null;
    viewImgSwitch.setOnClickListener(null);
    viewImgSwitch = null;
    viewTouchpadLeft.setOnClickListener(null);
    viewTouchpadLeft = null;
    viewCtrl.setOnClickListener(null);
    viewCtrl = null;
    viewTextVolume.setOnClickListener(null);
    viewTextVolume = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewImgVoice.setOnClickListener(null);
    viewImgVoice = null;
    viewImgBackspace.setOnClickListener(null);
    viewImgBackspace = null;
    viewImgVolPlus.setOnClickListener(null);
    viewImgVolPlus = null;
    viewImgVolMute.setOnClickListener(null);
    viewImgVolMute = null;
    viewImgVolReduce.setOnClickListener(null);
    viewImgVolReduce = null;
    viewTextVolumePlus.setOnClickListener(null);
    viewTextVolumePlus = null;
    viewTextVolumeMute.setOnClickListener(null);
    viewTextVolumeMute = null;
    viewTextVolumeReduce.setOnClickListener(null);
    viewTextVolumeReduce = null;
    viewTextVolumeUp.setOnClickListener(null);
    viewTextVolumeUp = null;
    // Last of the seventeen detachments; each field set in the constructor is cleared here, so a
    // new listener binding needs its own pair of lines in both places.
    viewTextVolumeUpBak.setOnClickListener(null);
    viewTextVolumeUpBak = null;
  }
}
