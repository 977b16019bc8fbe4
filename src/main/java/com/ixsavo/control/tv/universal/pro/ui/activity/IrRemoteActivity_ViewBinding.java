/*
 * Wires an IrRemoteActivity to its layout: the constructor looks up each required view by resource
 * id, stores it in the activity's fields, and gives every clickable button its own
 * IrRemoteClickListener carrying the activity and a distinct integer code. The uncast button views
 * are also kept in this object's public fields so that unbind can later detach their listeners.
 * The constructor must run first and unbind at most once: unbind nulls the activity's view fields
 * and the kept views, and a second call throws instead of repeating the work.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

import app.remote.launch.IrRemoteClickListener;

public class IrRemoteActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, which sets it to
     * null; that null value marks the bindings as cleared and makes any later unbind throw.
     */
    public IrRemoteActivity target;

    /**
     * Must run on the UI thread with a view tree that contains every id below. A missing id makes
     * findRequiredView throw, and a view of the wrong class makes castView or
     * findRequiredViewAsType throw, so a successful return never leaves a button field silently
     * null. The quoted field and method names only feed those exceptions' messages.
     */
    @UiThread
    public IrRemoteActivity_ViewBinding(IrRemoteActivity target, View source) {
        this.target = target;

        // Each clickable button follows the same four steps: find the view, cast it into the
        // activity field, keep the uncast view here, then attach a listener whose code identifies
        // the button.
        View view = Utils.findRequiredView(source, R.id.btn_edit_remote, "field 'mEditSave' and method 'onViewClicked'");
        target.mEditSave = Utils.castView(view, R.id.btn_edit_remote, "field 'mEditSave'", ImageView.class);
        editSaveView = view;
        // Codes run from 0 through 19, one per button, but are not assigned in layout order: edit
        // gets 10, settings 12, and the sequence later wraps to 0 at volume up. Any handler that
        // switches on these codes depends on this exact mapping.
        view.setOnClickListener(new IrRemoteClickListener(target, 10));
        // The title, banner frame and ad view are bound as fields only. They get no listener and
        // no kept view, so unbind just nulls them.
        target.mRemoteNameTitle = Utils.findRequiredViewAsType(source, R.id.remote_name_title, "field 'mRemoteNameTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_setting, "field 'mSettingBtn' and method 'onViewClicked'");
        target.mSettingBtn = Utils.castView(view, R.id.btn_setting, "field 'mSettingBtn'", ImageView.class);
        settingBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 12));
        view = Utils.findRequiredView(source, R.id.back_btn_106, "field 'mBackBtn' and method 'onViewClicked'");
        target.mBackBtn = Utils.castView(view, R.id.back_btn_106, "field 'mBackBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 13));
        view = Utils.findRequiredView(source, R.id.power_btn_49b, "field 'mPowerBtn' and method 'onViewClicked'");
        target.mPowerBtn = Utils.castView(view, R.id.power_btn_49b, "field 'mPowerBtn'", ImageView.class);
        powerBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 14));
        view = Utils.findRequiredView(source, R.id.mute_btn_433, "field 'mMuteBtn' and method 'onViewClicked'");
        target.mMuteBtn = Utils.castView(view, R.id.mute_btn_433, "field 'mMuteBtn'", ImageView.class);
        muteBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 15));
        view = Utils.findRequiredView(source, R.id.menu_btn_3d6, "field 'mMenuBtn' and method 'onViewClicked'");
        target.mMenuBtn = Utils.castView(view, R.id.menu_btn_3d6, "field 'mMenuBtn'", ImageView.class);
        menuBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 16));
        view = Utils.findRequiredView(source, R.id.input_btn, "field 'mInputBtn' and method 'onViewClicked'");
        target.mInputBtn = Utils.castView(view, R.id.input_btn, "field 'mInputBtn'", ImageView.class);
        inputBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 17));
        view = Utils.findRequiredView(source, R.id.channel_up_btn, "field 'mChannelUpBtn' and method 'onViewClicked'");
        target.mChannelUpBtn = Utils.castView(view, R.id.channel_up_btn, "field 'mChannelUpBtn'", ImageView.class);
        channelUpBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 18));
        view = Utils.findRequiredView(source, R.id.channel_down_btn, "field 'mChannelDownBtn' and method 'onViewClicked'");
        target.mChannelDownBtn = Utils.castView(view, R.id.channel_down_btn, "field 'mChannelDownBtn'", ImageView.class);
        channelDownBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 19));
        view = Utils.findRequiredView(source, R.id.vol_up_btn_629, "field 'mVolUpBtn' and method 'onViewClicked'");
        target.mVolUpBtn = Utils.castView(view, R.id.vol_up_btn_629, "field 'mVolUpBtn'", ImageView.class);
        volUpBtnView = view;
        // Numbering restarts here at 0 and climbs through the number button's 4, the return
        // button's 5 and the four direction images' 6 to 9.
        view.setOnClickListener(new IrRemoteClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.btn_volme_down, "field 'mVolDownBtn' and method 'onViewClicked'");
        target.mVolDownBtn = Utils.castView(view, R.id.btn_volme_down, "field 'mVolDownBtn'", ImageView.class);
        volDownBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.home_btn_222, "field 'mHomeBtn' and method 'onViewClicked'");
        target.mHomeBtn = Utils.castView(view, R.id.home_btn_222, "field 'mHomeBtn'", ImageView.class);
        homeBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.more_btn_3e1, "field 'mMoreBtn' and method 'onViewClicked'");
        target.mMoreBtn = Utils.castView(view, R.id.more_btn_3e1, "field 'mMoreBtn'", ImageView.class);
        moreBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.num_btn_463, "field 'mNumBtn' and method 'onViewClicked'");
        target.mNumBtn = Utils.castView(view, R.id.num_btn_463, "field 'mNumBtn'", ImageView.class);
        numBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 4));
        // These two are found in the middle of the button sequence, but like the title they are
        // bound without a click listener.
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner_1f7, "field 'mFlBanner'", FrameLayout.class);
        target.mAdSmallView2 = Utils.findRequiredViewAsType(source, R.id.ad_small_view2, "field 'mAdSmallView2'", OurAdSmallView2.class);
        view = Utils.findRequiredView(source, R.id.btn_channel_back, "field 'mReturnBtn' and method 'onViewClicked'");
        target.mReturnBtn = Utils.castView(view, R.id.btn_channel_back, "field 'mReturnBtn'", ImageView.class);
        returnBtnView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.left_img_2b8, "field 'mLeftImg' and method 'onViewClicked'");
        target.mLeftImg = Utils.castView(view, R.id.left_img_2b8, "field 'mLeftImg'", ImageView.class);
        leftImgView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.right_img_4c0, "field 'mRightImg' and method 'onViewClicked'");
        target.mRightImg = Utils.castView(view, R.id.right_img_4c0, "field 'mRightImg'", ImageView.class);
        rightImgView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.up_img_5ef, "field 'mUpImg' and method 'onViewClicked'");
        target.mUpImg = Utils.castView(view, R.id.up_img_5ef, "field 'mUpImg'", ImageView.class);
        upImgView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.down_img_190, "field 'mDownImg' and method 'onViewClicked'");
        target.mDownImg = Utils.castView(view, R.id.down_img_190, "field 'mDownImg'", ImageView.class);
        downImgView = view;
        view.setOnClickListener(new IrRemoteClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mOkImg' and method 'onViewClicked'");
        target.mOkImg = Utils.castView(view, R.id.btn_ok, "field 'mOkImg'", ImageView.class);
        okImgView = view;
        // OK takes 11, the only code the run above skipped, so the twenty buttons cover 0 to 19
        // with no duplicate.
        view.setOnClickListener(new IrRemoteClickListener(target, 11));
    }

    /**
     * Releases every reference the constructor took. The activity's twenty-three view fields are
     * set to null, and each kept button has its listener removed, so those views no longer hold
     * listeners that refer to the activity.
     */
    @Override
    public final void unbind() {
        IrRemoteActivity target = this.target;
        // A second call finds target already null and fails here. Without this check it would
        // reach the kept views, which the first call nulled, and fail with a less clear
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field is cleared before the resets that follow, so the cleared state is recorded
        // even though the local copy is still used below.
        this.target = null;

        target.mEditSave = null;
        target.mRemoteNameTitle = null;
        target.mSettingBtn = null;
        target.mBackBtn = null;
        target.mPowerBtn = null;
        target.mMuteBtn = null;
        target.mMenuBtn = null;
        target.mInputBtn = null;
        target.mChannelUpBtn = null;
        target.mChannelDownBtn = null;
        target.mVolUpBtn = null;
        target.mVolDownBtn = null;
        target.mHomeBtn = null;
        target.mMoreBtn = null;
        target.mNumBtn = null;
        target.mFlBanner = null;
        target.mAdSmallView2 = null;
        target.mReturnBtn = null;
        target.mLeftImg = null;
        target.mRightImg = null;
        target.mUpImg = null;
        target.mDownImg = null;
        target.mOkImg = null;
        // Each listener is removed before the kept reference is dropped, because the listener was
        // built with the activity and nulling the field alone would not release it. These kept
        // views are non-null only when the constructor completed.
        editSaveView.setOnClickListener(null);
        editSaveView = null;
        settingBtnView.setOnClickListener(null);
        settingBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        powerBtnView.setOnClickListener(null);
        powerBtnView = null;
        muteBtnView.setOnClickListener(null);
        muteBtnView = null;
        menuBtnView.setOnClickListener(null);
        menuBtnView = null;
        inputBtnView.setOnClickListener(null);
        inputBtnView = null;
        channelUpBtnView.setOnClickListener(null);
        channelUpBtnView = null;
        channelDownBtnView.setOnClickListener(null);
        channelDownBtnView = null;
        volUpBtnView.setOnClickListener(null);
        volUpBtnView = null;
        volDownBtnView.setOnClickListener(null);
        volDownBtnView = null;
        homeBtnView.setOnClickListener(null);
        homeBtnView = null;
        moreBtnView.setOnClickListener(null);
        moreBtnView = null;
        numBtnView.setOnClickListener(null);
        numBtnView = null;
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
        leftImgView.setOnClickListener(null);
        leftImgView = null;
        rightImgView.setOnClickListener(null);
        rightImgView = null;
        upImgView.setOnClickListener(null);
        upImgView = null;
        downImgView.setOnClickListener(null);
        downImgView = null;
        okImgView.setOnClickListener(null);
        okImgView = null;
    }

    /**
     * Uncast references to the twenty clickable views. They are set in the constructor, read only
     * by unbind to remove their listeners, and nulled there.
     */
    public View editSaveView;
    public View settingBtnView;
    public View backBtnView;
    public View powerBtnView;
    public View muteBtnView;
    public View menuBtnView;
    public View inputBtnView;
    public View channelUpBtnView;
    public View channelDownBtnView;
    public View volUpBtnView;
    public View volDownBtnView;
    public View homeBtnView;
    public View moreBtnView;
    public View numBtnView;
    public View returnBtnView;
    public View leftImgView;
    public View rightImgView;
    public View upImgView;
    public View downImgView;
    public View okImgView;
}
