/*
 * Binds the views of BrandSearchWifiActivity for ButterKnife. The constructor looks up each
 * required view under the given root, casts it to its field type and stores it on the activity. It
 * then gives the back, close, no-remote and rate views a BrandSearchClickListener. unbind reverses
 * this: it clears the activity fields and detaches the four click listeners, and it may run only
 * once per binding.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.SideBar;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

import app.remote.listeners.BrandSearchClickListener;

public class BrandSearchWifiActivity_ViewBinding implements Unbinder {
    /**
     * The activity the views were written into. It is null once unbind has run, which is how a
     * second unbind is detected.
     */
    public BrandSearchWifiActivity target;
    /**
     * Kept so unbind can remove the click listeners. The back view is also stored in mBackBtn; the
     * other three are held only here.
     */
    public View backView;
    public View closeView;
    public View noRemoteView;
    public View rateView;

    @UiThread
    public BrandSearchWifiActivity_ViewBinding(final BrandSearchWifiActivity brandSearchWifiActivity, View view) {
        this.target = brandSearchWifiActivity;
        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // quoted description names the field in that error.
        brandSearchWifiActivity.rvNormal = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_normal, "field 'rvNormal'", RecyclerView.class);
        brandSearchWifiActivity.sideBar = (SideBar) Utils.findRequiredViewAsType(view, R.id.sideBar, "field 'sideBar'", SideBar.class);
        brandSearchWifiActivity.mToolbarTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
        brandSearchWifiActivity.mSearchEditBar = (EditTextCustomView) Utils.findRequiredViewAsType(view, R.id.et_search_edit_bar, "field 'mSearchEditBar'", EditTextCustomView.class);
        brandSearchWifiActivity.mSearchImg = (ImageButton) Utils.findRequiredViewAsType(view, R.id.ib_search_img, "field 'mSearchImg'", ImageButton.class);
        // Back is first found as a plain View, so the same reference can be cast for mBackBtn and
        // kept in backView for its listener.
        View backButton = Utils.findRequiredView(view, R.id.img_back, "field 'mBackBtn' and method 'onViewClicked'");
        brandSearchWifiActivity.mBackBtn = (ImageView) Utils.castView(backButton, R.id.img_back, "field 'mBackBtn'", ImageView.class);
        this.backView = backButton;
        // The integer tells the shared listener class which button fired: 0 back, 1 close, 2 no
        // remote, 3 rate.
        backButton.setOnClickListener(new BrandSearchClickListener(brandSearchWifiActivity, 0));
        brandSearchWifiActivity.mLoadingView = (Group) Utils.findRequiredViewAsType(view, R.id.group_loading, "field 'mLoadingView'", Group.class);
        brandSearchWifiActivity.mLoadingProgressBar = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_loading_progress_bar, "field 'mLoadingProgressBar'", ImageView.class);
        brandSearchWifiActivity.mListGroup = (Group) Utils.findRequiredViewAsType(view, R.id.group_list, "field 'mListGroup'", Group.class);
        brandSearchWifiActivity.mContentView = (Group) Utils.findRequiredViewAsType(view, R.id.cl_content, "field 'mContentView'", Group.class);
        brandSearchWifiActivity.mFlBanner = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.fl_banner, "field 'mFlBanner'", FrameLayout.class);
        brandSearchWifiActivity.mAdSmallView2 = (OurAdSmallView2) Utils.findRequiredViewAsType(view, R.id.AdSmallView, "field 'mAdSmallView2'", OurAdSmallView2.class);
        View closeButton = Utils.findRequiredView(view, R.id.iv_dialog_close, "method 'onViewClicked'");
        this.closeView = closeButton;
        closeButton.setOnClickListener(new BrandSearchClickListener(brandSearchWifiActivity, 1));
        View noRemoteButton = Utils.findRequiredView(view, R.id.tv_no_remote, "method 'onViewClicked'");
        this.noRemoteView = noRemoteButton;
        noRemoteButton.setOnClickListener(new BrandSearchClickListener(brandSearchWifiActivity, 2));
        View rateButton = Utils.findRequiredView(view, R.id.tv_rate, "method 'onViewClicked'");
        this.rateView = rateButton;
        rateButton.setOnClickListener(new BrandSearchClickListener(brandSearchWifiActivity, 3));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        BrandSearchWifiActivity brandSearchWifiActivity = this.target;
        if (brandSearchWifiActivity == null) {
            // A second unbind call ends here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the state check above fails on any later call.
        this.target = null;
        brandSearchWifiActivity.rvNormal = null;
        brandSearchWifiActivity.sideBar = null;
        brandSearchWifiActivity.mToolbarTitle = null;
        brandSearchWifiActivity.mSearchEditBar = null;
        brandSearchWifiActivity.mSearchImg = null;
        brandSearchWifiActivity.mBackBtn = null;
        brandSearchWifiActivity.mLoadingView = null;
        brandSearchWifiActivity.mLoadingProgressBar = null;
        brandSearchWifiActivity.mListGroup = null;
        brandSearchWifiActivity.mContentView = null;
        brandSearchWifiActivity.mFlBanner = null;
        brandSearchWifiActivity.mAdSmallView2 = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // point at listeners built on the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.noRemoteView.setOnClickListener(null);
        this.noRemoteView = null;
        this.rateView.setOnClickListener(null);
        this.rateView = null;
    }
}
