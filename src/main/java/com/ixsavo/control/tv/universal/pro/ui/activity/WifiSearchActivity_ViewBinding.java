/*
 * Provides the ButterKnife binding for WifiSearchActivity. The constructor looks up each required
 * view in source, stores it in the activity's fields, and attaches a WifiSearchClickListener to
 * each of the three clickable views. unbind reverses all of this.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

import app.remote.launch.WifiSearchClickListener;

public class WifiSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public WifiSearchActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  public View refreshView;

  public View enterIpView;

  public View backView;

  /**
   * Each findRequiredView call throws when source lacks the id and names the field or method in
   * the message, so a layout missing one of these views fails at bind time.
   */
  @UiThread
  public WifiSearchActivity_ViewBinding(final WifiSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'mRefresh' and method 'clicks'");
    target.mRefresh = Utils.castView(view, R.id.btn_refresh, "field 'mRefresh'", ImageView.class);
    refreshView = view;
    // The int tells WifiSearchClickListener which click this is: 0 for refresh, 1 for enter IP and
    // 2 for back.
    view.setOnClickListener(new WifiSearchClickListener(target,0));
    target.mSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'mSearchTip'", TextView.class);
    target.mSearchingAnim = Utils.findRequiredViewAsType(source, R.id.search_anim, "field 'mSearchingAnim'", LottieAnimationView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDeviceOrWifi = Utils.findRequiredViewAsType(source, R.id.iv_no_device_or_wifi, "field 'mNoDeviceOrWifi'", AppCompatImageView.class);
    target.mNoDevice = Utils.findRequiredViewAsType(source, R.id.tv_device_not_found, "field 'mNoDevice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_ip, "field 'mEnterIp' and method 'clicks'");
    target.mEnterIp = Utils.castView(view, R.id.tv_enter_ip, "field 'mEnterIp'", TextView.class);
    enterIpView = view;
    view.setOnClickListener(new WifiSearchClickListener(target,1));
    target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFlBanner'", FrameLayout.class);
    target.mAdSmallView = Utils.findRequiredViewAsType(source, R.id.ad_small_view, "field 'mAdSmallView'", OurAdSmallView2.class);
    // The back button has no field in the activity; it is looked up only for its click.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clicks'");
    backView = view;
    view.setOnClickListener(new WifiSearchClickListener(target,2));
  }

  /**
   * A second call throws IllegalStateException. The first call clears the activity's view fields
   * and detaches every listener, so the views no longer reference the activity.
   */
  @Override
  public final void unbind() {
    WifiSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mSearchTip = null;
    target.mSearchingAnim = null;
    target.mRecyclerView = null;
    target.mNoDeviceOrWifi = null;
    target.mNoDevice = null;
    target.mEnterIp = null;
    target.mFlBanner = null;
    target.mAdSmallView = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
    enterIpView.setOnClickListener(null);
    enterIpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
