/*
 * Connects a BrandSearchIrActivity to its layout with ButterKnife. The constructor looks up each
 * required view in source, stores it in the matching activity field, and gives five clickable
 * views their own BrandSearchClickListener, each tagged with a distinct integer from 0 to 4. Those
 * five views are also kept in this object's fields so that unbind can later detach their
 * listeners. unbind is meant to run once after construction; it clears every activity field it set
 * and drops all five listeners.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.remote.launch.BrandSearchClickListener;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.SideBar;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

public class BrandSearchIrActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a second unbind
   * is detected.
   */
  public BrandSearchIrActivity activity;

  /**
   * Kept only so unbind can remove the back button's listener; the other View fields below do the
   * same for the click-only views.
   */
  public View backBtnView2131296518;

  public View view2131296890;

  public View view2131296889;

  public View view2131297785;

  public View view2131297672;

  @UiThread
  public BrandSearchIrActivity_ViewBinding(BrandSearchIrActivity activity, View source) {
    this.activity = activity;
    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // its view has another type, so a layout change fails here at bind time.
    activity.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    activity.mSearchEditBar = Utils.findRequiredViewAsType(source, R.id.edit_bar, "field 'mSearchEditBar'", EditTextCustomView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    activity.mSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSideBar'", SideBar.class);
    activity.mSearchImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mSearchImg'", ImageButton.class);
    // The back button is both a field and a click target, so it is looked up once and then cast,
    // and the same view object receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackBtn' and method 'onViewClicked'");
    activity.mBackBtn = Utils.castView(view, R.id.iv_back, "field 'mBackBtn'", ImageView.class);
    backBtnView2131296518 = view;
    view.setOnClickListener(new BrandSearchClickListener(activity, 0));
    activity.mContentView = Utils.findRequiredViewAsType(source, R.id.inner_bg, "field 'mContentView'", Group.class);
    activity.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_panel, "field 'mLoadingView'", ConstraintLayout.class);
    activity.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingProgressBar'", ImageView.class);
    activity.mListGroup = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mListGroup'", Group.class);
    activity.mSearchGroup = Utils.findRequiredViewAsType(source, R.id.group_search, "field 'mSearchGroup'", Group.class);
    activity.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFlBanner'", FrameLayout.class);
    activity.mAdSmallView2 = Utils.findRequiredViewAsType(source, R.id.ad_native, "field 'mAdSmallView2'", OurAdSmallView2.class);
    // This and the next three views have no activity field; they are looked up only to attach
    // listeners tagged 1 to 4.
    view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onViewClicked'");
    view2131296890 = view;
    view.setOnClickListener(new BrandSearchClickListener(activity, 1));
    view = Utils.findRequiredView(source, R.id.iv_error_no_device, "method 'onViewClicked'");
    view2131296889 = view;
    view.setOnClickListener(new BrandSearchClickListener(activity, 2));
    view = Utils.findRequiredView(source, R.id.tv_not_see_device, "method 'onViewClicked'");
    view2131297785 = view;
    view.setOnClickListener(new BrandSearchClickListener(activity, 3));
    view = Utils.findRequiredView(source, R.id.iv_not_see_device, "method 'onViewClicked'");
    view2131297672 = view;
    view.setOnClickListener(new BrandSearchClickListener(activity, 4));
  }

  @Override
  public final void unbind() {
    // Reading the field into a local lets the method null the field first and still clear the
    // activity's views through the local.
    BrandSearchIrActivity activity = this.activity;
    if (activity == null) {
      // A second call fails loudly instead of passing silently.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.activity = null;
      activity.mToolbarTitle = null;
      activity.mSearchEditBar = null;
      activity.mRecyclerView = null;
      activity.mSideBar = null;
      activity.mSearchImg = null;
      activity.mBackBtn = null;
      activity.mContentView = null;
      activity.mLoadingView = null;
      activity.mLoadingProgressBar = null;
      activity.mListGroup = null;
      activity.mSearchGroup = null;
      activity.mFlBanner = null;
      activity.mAdSmallView2 = null;

      // Each listener is set to null so these views stop holding the listener built with the
      // activity; the view field is then cleared too.
      backBtnView2131296518.setOnClickListener(null);
      backBtnView2131296518 = null;
      view2131296890.setOnClickListener(null);
      view2131296890 = null;
      view2131296889.setOnClickListener(null);
      view2131296889 = null;
      view2131297785.setOnClickListener(null);
      view2131297785 = null;
      view2131297672.setOnClickListener(null);
      view2131297672 = null;
    }
  }
}
