/*
 * Binds the Android TV remote screen's views in the ButterKnife style. The constructor finds each
 * view by resource ID in source, stores it in a field of the activity, and gives clickable views a
 * TvClickListener holding the activity and an integer code. Codes 0 to 25 each go to exactly one
 * view, so a code identifies a single control. The binding keeps its own reference to every
 * clickable view, so unbind can detach the listeners after clearing the activity's fields. Build
 * it once per view tree on the UI thread and call unbind once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixsavo.control.tv.universal.pro.ui.view.ImgSwitchToSelected;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

import app.remote.listeners.TvClickListener;

/**
 * Holds the target and every view that gets a listener, so unbind can undo each assignment and
 * listener made in the constructor.
 */
public class AndroidTvActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null target means the binding has already been cleared.
     */
    public AndroidTvActivity target;
    /**
     * These click views also have fields on the activity, but unbind clears those fields before
     * detaching listeners, so it needs these copies.
     */
    public View tabRemoteView;
    public View tabChannelView;
    public View imgSwitchView;

    /**
     * Each of these views is followed in the constructor by a companion "Less" view that is bound
     * only as an activity field, with no listener.
     */
    public View aivVoiceView;
    public View aivKeyboardView;
    public View tv3dView;
    public View tvProgramView;
    public View tvUniversalChannelView;

    /**
     * The four cross-key views have no field on the activity. These references exist only so
     * unbind can remove their listeners.
     */
    public View crossKeyFirstView;
    public View crossKeySecondView;
    public View crossKeyThirdView;
    public View crossKeyFourthView;

    /**
     * Likewise, these two extra comClick views are reachable only through the binding.
     */
    public View topComClickView;
    public View bottomComClickView;

    /**
     * The key views from power to exit also have no activity field. They take codes 5 to 17,
     * skipping 10, which the remote tab uses.
     */
    public View powerView;
    public View muteView;
    public View volumeUpView;
    public View volumeDownView;
    public View menuView;
    public View homeView;
    public View backView;
    public View okView;
    public View guideView;
    public View rewindView;
    public View playView;
    public View exitView;

    @UiThread
    public AndroidTvActivity_ViewBinding(AndroidTvActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the description in its
        // message, when the ID is missing or the view has another type. A layout that lacks any
        // bound view therefore fails here and not at first use.
        target.mTitle = Utils.findRequiredViewAsType(source, 2131297689, "field 'mTitle'", TextView.class);
        target.mConnectStatus = Utils.findRequiredViewAsType(source, 2131296900, "field 'mConnectStatus'", ImageView.class);
        // Click views are bound in two steps: findRequiredView with a description naming both the
        // field and the method, then castView to the field type. One lookup serves both the field
        // and the listener.
        View view = Utils.findRequiredView(source, 2131297753, "field 'mTabRemote' and method 'comClick'");
        target.mTabRemote = Utils.castView(view, 2131297753, "field 'mTabRemote'", TextView.class);
        // Kept because unbind clears target.mTabRemote before it detaches this view's listener.
        this.tabRemoteView = view;
        // The remote tab gets code 10 and the channel tab below gets code 18.
        view.setOnClickListener(new TvClickListener(target, 10));

        view = Utils.findRequiredView(source, 2131297752, "field 'mTabChannel' and method 'comClick'");
        target.mTabChannel = Utils.castView(view, 2131297752, "field 'mTabChannel'", TextView.class);
        this.tabChannelView = view;
        view.setOnClickListener(new TvClickListener(target, 18));

        target.mRemoteLay = Utils.findRequiredViewAsType(source, 2131297368, "field 'mRemoteLay'", NestedScrollView.class);
        target.mChannelLay = Utils.findRequiredViewAsType(source, 2131296846, "field 'mChannelLay'", NestedScrollView.class);
        // The image switch view gets code 19 and is also stored as an ImgSwitchToSelected field.
        view = Utils.findRequiredView(source, 2131296465, "field 'mImgSwitch' and method 'comClick'");
        target.mImgSwitch = Utils.castView(view, 2131296465, "field 'mImgSwitch'", ImgSwitchToSelected.class);
        this.imgSwitchView = view;
        view.setOnClickListener(new TvClickListener(target, 19));

        target.mCrossBg = Utils.findRequiredViewAsType(source, 2131296453, "field 'mCrossBg'", AppCompatImageView.class);
        // mTouchpad is bound as a plain View, so no type check is made.
        target.mTouchpad = Utils.findRequiredView(source, 2131297811, "field 'mTouchpad'");
        // Group views set visibility for the views they reference in a ConstraintLayout, so these
        // fields can show or hide whole sets of views at once.
        target.mGroupCrossKey = Utils.findRequiredViewAsType(source, 2131296790, "field 'mGroupCrossKey'", Group.class);
        target.mGroupTouchpad = Utils.findRequiredViewAsType(source, 2131296791, "field 'mGroupTouchpad'", Group.class);
        target.mChannelOne = Utils.findRequiredViewAsType(source, 2131296359, "field 'mChannelOne'", AppCompatImageView.class);
        target.mChannelTwo = Utils.findRequiredViewAsType(source, 2131296360, "field 'mChannelTwo'", AppCompatImageView.class);
        // Only the RecyclerView itself is bound; the binding sets no adapter or layout manager.
        target.mChannelRlv = Utils.findRequiredViewAsType(source, 2131297474, "field 'mChannelRlv'", RecyclerView.class);
        target.mChannelEmpty = Utils.findRequiredViewAsType(source, 2131296779, "field 'mChannelEmpty'", Group.class);
        target.mChannelDisconnect = Utils.findRequiredViewAsType(source, 2131296778, "field 'mChannelDisconnect'", Group.class);
        target.mFlBanner = Utils.findRequiredViewAsType(source, 2131296756, "field 'mFlBanner'", FrameLayout.class);

        // The ad view goes through the same type check, so a layout using another view class fails
        // in this constructor.
        target.mOurAdSmallView3 = Utils.findRequiredViewAsType(source, 2131297408, "field 'mOurAdSmallView3'", OurAdSmallView3.class);

        target.mLayReconnect = Utils.findRequiredViewAsType(source, 2131296971, "field 'mLayReconnect'", LinearLayoutCompat.class);

        // Voice, keyboard, 3D, program and universal channel take codes 20 to 24 in that order.
        view = Utils.findRequiredView(source, 2131296469, "field 'aivVoice' and method 'click'");
        target.aivVoice = Utils.castView(view, 2131296469, "field 'aivVoice'", AppCompatImageView.class);
        this.aivVoiceView = view;
        view.setOnClickListener(new TvClickListener(target, 20));

        target.aivVoiceLess = Utils.findRequiredViewAsType(source, 2131296470, "field 'aivVoiceLess'", AppCompatImageView.class);
        target.imgVoiceSend = Utils.findRequiredViewAsType(source, 2131296829, "field 'imgVoiceSend'", AppCompatImageView.class);
        // The Lottie view is bound only as a field; the binding does not start or change its
        // animation.
        target.voiceAnim = Utils.findRequiredViewAsType(source, 2131296477, "field 'voiceAnim'", LottieAnimationView.class);

        view = Utils.findRequiredView(source, 2131296459, "field 'aivKeyboard' and method 'click'");
        target.aivKeyboard = Utils.castView(view, 2131296459, "field 'aivKeyboard'", AppCompatImageView.class);
        this.aivKeyboardView = view;
        view.setOnClickListener(new TvClickListener(target, 21));

        // Like the other "Less" companions, this view gets no listener, so taps on it reach no
        // TvClickListener from this binding.
        target.aivKeyboardLess = Utils.findRequiredViewAsType(source, 2131296460, "field 'aivKeyboardLess'", AppCompatImageView.class);

        view = Utils.findRequiredView(source, 2131297738, "field 'tv3d' and method 'click'");
        target.tv3d = Utils.castView(view, 2131297738, "field 'tv3d'", TextView.class);
        this.tv3dView = view;
        view.setOnClickListener(new TvClickListener(target, 22));

        target.tv3dLess = Utils.findRequiredViewAsType(source, 2131297739, "field 'tv3dLess'", TextView.class);
        view = Utils.findRequiredView(source, 2131297746, "field 'tvProgram' and method 'click'");
        target.tvProgram = Utils.castView(view, 2131297746, "field 'tvProgram'", TextView.class);
        this.tvProgramView = view;
        view.setOnClickListener(new TvClickListener(target, 23));

        target.tvProgramLess = Utils.findRequiredViewAsType(source, 2131297747, "field 'tvProgramLess'", TextView.class);
        view = Utils.findRequiredView(source, 2131297740, "field 'tvUniversalChannel' and method 'click'");
        target.tvUniversalChannel = Utils.castView(view, 2131297740, "field 'tvUniversalChannel'", TextView.class);
        this.tvUniversalChannelView = view;
        view.setOnClickListener(new TvClickListener(target, 24));

        target.tvUniversalChannelLess = Utils.findRequiredViewAsType(source, 2131297741, "field 'tvUniversalChannelLess'", TextView.class);

        (this.crossKeyFirstView = Utils.findRequiredView(source, 2131296457, "method 'setCrossKey'")).setOnClickListener(new TvClickListener(target, 25));
        (this.crossKeySecondView = Utils.findRequiredView(source, 2131296454, "method 'setCrossKey'")).setOnClickListener(new TvClickListener(target, 0));
        (this.crossKeyThirdView = Utils.findRequiredView(source, 2131296455, "method 'setCrossKey'")).setOnClickListener(new TvClickListener(target, 1));
        (this.crossKeyFourthView = Utils.findRequiredView(source, 2131296456, "method 'setCrossKey'")).setOnClickListener(new TvClickListener(target, 2));

        (this.topComClickView = Utils.findRequiredView(source, 2131296899, "method 'comClick'")).setOnClickListener(new TvClickListener(target, 3));
        (this.bottomComClickView = Utils.findRequiredView(source, 2131297787, "method 'comClick'")).setOnClickListener(new TvClickListener(target, 4));

        (this.powerView = Utils.findRequiredView(source, 2131296450, "method 'click'")).setOnClickListener(new TvClickListener(target, 5));
        (this.muteView = Utils.findRequiredView(source, 2131296464, "method 'click'")).setOnClickListener(new TvClickListener(target, 6));
        (this.volumeUpView = Utils.findRequiredView(source, 2131296463, "method 'click'")).setOnClickListener(new TvClickListener(target, 7));
        (this.volumeDownView = Utils.findRequiredView(source, 2131296458, "method 'click'")).setOnClickListener(new TvClickListener(target, 8));
        (this.menuView = Utils.findRequiredView(source, 2131296452, "method 'click'")).setOnClickListener(new TvClickListener(target, 9));
        (this.homeView = Utils.findRequiredView(source, 2131296451, "method 'click'")).setOnClickListener(new TvClickListener(target, 11));
        (this.backView = Utils.findRequiredView(source, 2131296461, "method 'click'")).setOnClickListener(new TvClickListener(target, 12));
        (this.okView = Utils.findRequiredView(source, 2131297744, "method 'click'")).setOnClickListener(new TvClickListener(target, 13));
        (this.guideView = Utils.findRequiredView(source, 2131297743, "method 'click'")).setOnClickListener(new TvClickListener(target, 14));
        (this.rewindView = Utils.findRequiredView(source, 2131296468, "method 'click'")).setOnClickListener(new TvClickListener(target, 15));
        (this.playView = Utils.findRequiredView(source, 2131296467, "method 'click'")).setOnClickListener(new TvClickListener(target, 16));
        (this.exitView = Utils.findRequiredView(source, 2131297742, "method 'click'")).setOnClickListener(new TvClickListener(target, 17));
    }

    /**
     * Must be called exactly once per binding; a second call throws because target is already
     * null.
     */
    @Override
    public final void unbind() {
        AndroidTvActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so the binding counts as cleared even if a later line throws.
        this.target = null;
        // Clears every activity field set in the constructor. After unbind the activity holds none
        // of these views, and any later use of them sees null.
        target.mTitle = null;
        target.mConnectStatus = null;
        target.mTabRemote = null;
        target.mTabChannel = null;
        target.mRemoteLay = null;
        target.mChannelLay = null;
        target.mImgSwitch = null;
        target.mCrossBg = null;
        target.mTouchpad = null;
        target.mGroupCrossKey = null;
        target.mGroupTouchpad = null;
        target.mChannelOne = null;
        target.mChannelTwo = null;
        target.mChannelRlv = null;
        target.mChannelEmpty = null;
        target.mChannelDisconnect = null;
        target.mFlBanner = null;
        target.mOurAdSmallView3 = null;
        target.mLayReconnect = null;
        target.aivVoice = null;
        target.aivVoiceLess = null;
        target.imgVoiceSend = null;
        target.voiceAnim = null;
        target.aivKeyboard = null;
        target.aivKeyboardLess = null;
        target.tv3d = null;
        target.tv3dLess = null;
        target.tvProgram = null;
        target.tvProgramLess = null;
        target.tvUniversalChannel = null;
        target.tvUniversalChannelLess = null;
        // Removing each listener drops its TvClickListener, which holds the activity, so the views
        // no longer keep the activity reachable.
        this.tabRemoteView.setOnClickListener(null);
        this.tabRemoteView = null;
        this.tabChannelView.setOnClickListener(null);
        this.tabChannelView = null;
        this.imgSwitchView.setOnClickListener(null);
        this.imgSwitchView = null;
        this.aivVoiceView.setOnClickListener(null);
        this.aivVoiceView = null;
        this.aivKeyboardView.setOnClickListener(null);
        this.aivKeyboardView = null;
        this.tv3dView.setOnClickListener(null);
        this.tv3dView = null;
        this.tvProgramView.setOnClickListener(null);
        this.tvProgramView = null;
        this.tvUniversalChannelView.setOnClickListener(null);
        this.tvUniversalChannelView = null;
        // The cross-key, comClick and key views are released only through these binding fields,
        // because the activity has no fields for them.
        this.crossKeyFirstView.setOnClickListener(null);
        this.crossKeyFirstView = null;
        this.crossKeySecondView.setOnClickListener(null);
        this.crossKeySecondView = null;
        this.crossKeyThirdView.setOnClickListener(null);
        this.crossKeyThirdView = null;
        this.crossKeyFourthView.setOnClickListener(null);
        this.crossKeyFourthView = null;
        this.topComClickView.setOnClickListener(null);
        this.topComClickView = null;
        this.bottomComClickView.setOnClickListener(null);
        this.bottomComClickView = null;
        this.powerView.setOnClickListener(null);
        this.powerView = null;
        this.muteView.setOnClickListener(null);
        this.muteView = null;
        this.volumeUpView.setOnClickListener(null);
        this.volumeUpView = null;
        this.volumeDownView.setOnClickListener(null);
        this.volumeDownView = null;
        this.menuView.setOnClickListener(null);
        this.menuView = null;
        this.homeView.setOnClickListener(null);
        this.homeView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
        this.guideView.setOnClickListener(null);
        this.guideView = null;
        this.rewindView.setOnClickListener(null);
        this.rewindView = null;
        this.playView.setOnClickListener(null);
        this.playView = null;
        this.exitView.setOnClickListener(null);
        // After this line, every view reference taken in the constructor has been cleared on both
        // the activity and the binding.
        this.exitView = null;
    }
}
