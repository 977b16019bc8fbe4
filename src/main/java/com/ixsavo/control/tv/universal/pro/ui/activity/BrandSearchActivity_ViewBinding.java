/*
 * ButterKnife view binding for BrandSearchActivity: the constructor looks up each required view in
 * source by id, stores it in the activity's matching field and wires five click targets to
 * onViewClicked. unbind reverses this by clearing those fields and listeners. It may run only
 * once, and the stored view references exist so that their listeners can be detached.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.SlideBarCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

public class BrandSearchActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is how a second unbind is detected.
     */
    public BrandSearchActivity target;

    /**
     * These views are kept only so unbind can clear their click listeners.
     */
    public View viewBackBtn;
    public View viewCloseNotice;
    public View viewBrandNoFind;
    public View viewBgNotice;
    public View viewBrandSubmit;

    @UiThread
    public BrandSearchActivity_ViewBinding(final BrandSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout mismatch fails at bind time rather
        // than later.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mSearchEditBar = Utils.findRequiredViewAsType(source, R.id.search_edit_bar, "field 'mSearchEditBar'", EditTextCustomView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSlidebarView = Utils.findRequiredViewAsType(source, R.id.slide_bar_view, "field 'mSlidebarView'", SlideBarCustomView.class);
        target.mSearchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'mSearchImg'", ImageButton.class);
        // One lookup serves both the field and the click listener, and the description string
        // names both for the error message.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
        target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        viewBackBtn = view;
        // DebouncingOnClickListener lets one click through and ignores further clicks until the
        // main thread runs its re-enable post, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", Group.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", Group.class);
        target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'mLoadingProgressBar'", ImageView.class);
        target.mListGroup = Utils.findRequiredViewAsType(source, R.id.gp_brand_no_find_remote_notice, "field 'mListGroup'", Group.class);
        target.mSearchGroup = Utils.findRequiredViewAsType(source, R.id.gp_brand_search_no_data, "field 'mSearchGroup'", Group.class);
        target.mAdSmallView2 = Utils.findRequiredViewAsType(source, R.id.ad_brand_our, "field 'mAdSmallView2'", OurAdSmallView2.class);
        // The remaining four targets have no field; they are looked up only to attach the same
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_close_notice, "method 'onViewClicked'");
        viewCloseNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_brand_no_find, "method 'onViewClicked'");
        viewBrandNoFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_bg_notice, "method 'onViewClicked'");
        viewBgNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_brand_submit, "method 'onViewClicked'");
        viewBrandSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandSearchActivity target = this.target;
        // Guards against a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding drops its hold on the activity.
        this.target = null;

        // Nulls the bound fields so the activity no longer holds views of a layout that is being
        // torn down.
        target.mSearchEditBar = null;
        target.mRecyclerView = null;
        target.mSlidebarView = null;
        target.mSearchImg = null;
        target.mContentView = null;
        target.mLoadingView = null;
        target.mLoadingProgressBar = null;
        target.mListGroup = null;
        target.mSearchGroup = null;
        target.mAdSmallView2 = null;

        // Each listener is detached and its view reference dropped in turn.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewCloseNotice.setOnClickListener(null);
        viewCloseNotice = null;
        viewBrandNoFind.setOnClickListener(null);
        viewBrandNoFind = null;
        viewBgNotice.setOnClickListener(null);
        viewBgNotice = null;
        viewBrandSubmit.setOnClickListener(null);
        viewBrandSubmit = null;
    }
}
