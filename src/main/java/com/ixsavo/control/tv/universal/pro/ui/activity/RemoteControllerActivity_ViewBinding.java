/*
 * Looks up the 23 views of RemoteControllerActivity's layout in source and stores each one in the
 * activity's matching public field. unbind sets all 23 back to null and can run only once. Unlike
 * the name screen's binder, it attaches no click listeners.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.CenterPadCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

public class RemoteControllerActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how a repeated unbind is
     * detected.
     */
    public RemoteControllerActivity target;

    @UiThread
    public RemoteControllerActivity_ViewBinding(RemoteControllerActivity target, View source) {
        // Annotated for the UI thread, and source must already contain the inflated layout,
        // because every lookup below is required.
        this.target = target;

        // Each findRequiredViewAsType throws if the id is absent or the view has a different type,
        // so a layout lacking any of these ids fails at bind time rather than on first use.
        target.mEditSave = Utils.findRequiredViewAsType(source, R.id.edit_save, "field 'mEditSave'", ImageView.class);
        target.mRemoteNameTitle = Utils.findRequiredViewAsType(source, R.id.remote_name, "field 'mRemoteNameTitle'", TextView.class);
        target.mSettingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'mSettingBtn'", ImageView.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        // The remote's keys are bound as ImageButtons, while the title, settings, back and
        // direction images are plain TextView or ImageView.
        target.mPowerBtn = Utils.findRequiredViewAsType(source, R.id.power_btn, "field 'mPowerBtn'", ImageButton.class);
        target.mMuteBtn = Utils.findRequiredViewAsType(source, R.id.mute_btn, "field 'mMuteBtn'", ImageButton.class);
        target.mMenuBtn = Utils.findRequiredViewAsType(source, R.id.menu_btn, "field 'mMenuBtn'", ImageButton.class);
        target.mSrcBtn = Utils.findRequiredViewAsType(source, R.id.src_btn, "field 'mSrcBtn'", ImageButton.class);
        target.mChannelUpBtn = Utils.findRequiredViewAsType(source, R.id.ch_up_btn, "field 'mChannelUpBtn'", ImageButton.class);
        target.mChannelDownBtn = Utils.findRequiredViewAsType(source, R.id.ch_down_btn, "field 'mChannelDownBtn'", ImageButton.class);
        target.mVolUpBtn = Utils.findRequiredViewAsType(source, R.id.vol_up_btn, "field 'mVolUpBtn'", ImageButton.class);
        target.mVolDownBtn = Utils.findRequiredViewAsType(source, R.id.vol_down_btn, "field 'mVolDownBtn'", ImageButton.class);
        target.mHomeBtn = Utils.findRequiredViewAsType(source, R.id.home_btn, "field 'mHomeBtn'", ImageButton.class);
        // The centre pad is a custom view; the up, down, left, right and OK images bound below are
        // separate ImageViews.
        target.mCenterPad = Utils.findRequiredViewAsType(source, R.id.center_pad, "field 'mCenterPad'", CenterPadCustomView.class);
        target.mMoreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'mMoreBtn'", ImageButton.class);
        target.mNumBtn = Utils.findRequiredViewAsType(source, R.id.num_btn, "field 'mNumBtn'", ImageButton.class);
        target.mAdSmallView2 = Utils.findRequiredViewAsType(source, R.id.ad_ir_remote_our, "field 'mAdSmallView2'", OurAdSmallView2.class);
        target.mReturnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'mReturnBtn'", ImageButton.class);
        target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", ImageView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        target.mUpImg = Utils.findRequiredViewAsType(source, R.id.up_img, "field 'mUpImg'", ImageView.class);
        target.mDownImg = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'mDownImg'", ImageView.class);
        target.mOkImg = Utils.findRequiredViewAsType(source, R.id.ok_img, "field 'mOkImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteControllerActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same 23 fields the constructor set, so the activity no longer holds these
        // views after unbind.
        target.mEditSave = null;
        target.mRemoteNameTitle = null;
        target.mSettingBtn = null;
        target.mBackBtn = null;
        target.mPowerBtn = null;
        target.mMuteBtn = null;
        target.mMenuBtn = null;
        target.mSrcBtn = null;
        target.mChannelUpBtn = null;
        target.mChannelDownBtn = null;
        target.mVolUpBtn = null;
        target.mVolDownBtn = null;
        target.mHomeBtn = null;
        target.mCenterPad = null;
        target.mMoreBtn = null;
        target.mNumBtn = null;
        target.mAdSmallView2 = null;
        target.mReturnBtn = null;
        target.mLeftImg = null;
        target.mRightImg = null;
        target.mUpImg = null;
        target.mDownImg = null;
        target.mOkImg = null;
    }
}
