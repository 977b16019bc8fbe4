/*
 * Binds NameRemoteActivity's views and click handling in the ButterKnife style. The constructor
 * looks up each required view in source, assigns it to the activity's public fields, and routes
 * taps on the back and save buttons to onViewClicked. unbind undoes this once, and a second call
 * throws IllegalStateException.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdBigView;

public class NameRemoteActivity_ViewBinding implements Unbinder {
    public NameRemoteActivity target;

    /**
     * Kept, like saveBtnView, so that unbind can remove the button's click listener.
     */
    public View backBtnView;

    public View saveBtnView;

    @UiThread
    public NameRemoteActivity_ViewBinding(final NameRemoteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditTextCustomView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
        // Checks only that the view is an ImageView; the button is then kept in this binder rather
        // than on the activity.
        Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        backBtnView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat taps until its reset is posted to
        // the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remote_save_btn, "field 'mRemoteSaveBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.remote_save_btn, "field 'mRemoteSaveBtn'", ImageView.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecycleViewColor = Utils.findRequiredViewAsType(source, R.id.recycle_view_color, "field 'mRecycleViewColor'", RecyclerView.class);
        target.mAdBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mAdBanner'", FrameLayout.class);
        target.mAdOurApp = Utils.findRequiredViewAsType(source, R.id.our_ad_name, "field 'mAdOurApp'", OurAdBigView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NameRemoteActivity target = this.target;
        // Clearing target first is what makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameEditText = null;
        target.mRecycleViewColor = null;
        target.mAdOurApp = null;

        // Removing the listeners releases the anonymous classes that hold a reference to the
        // activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
