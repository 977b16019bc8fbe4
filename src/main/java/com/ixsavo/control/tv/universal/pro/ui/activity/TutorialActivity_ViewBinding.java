/*
 * Binds TutorialActivity's six annotated fields to views in the inflated layout. Clicks on the
 * next view go to the activity through ScreenOrTutorialClickListener with index 2. unbind sets
 * every field to null and removes that listener; a second call throws because the target is
 * already null.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.ui.view.DiyIndicatorView;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdFullView2;

import app.remote.launch.ScreenOrTutorialClickListener;

public class TutorialActivity_ViewBinding implements Unbinder {
    public TutorialActivity target;
    public View nextView;

    @UiThread
    public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected type.
        target.mRootLay = Utils.findRequiredViewAsType(source, 2131296590, "field 'mRootLay'", ConstraintLayout.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, 2131296852, "field 'mIndicatorView'", DiyIndicatorView.class);
        target.mTutorialImg = Utils.findRequiredViewAsType(source, 2131296937, "field 'mTutorialImg'", ImageView.class);
        target.mTutorialTip = Utils.findRequiredViewAsType(source, 2131297737, "field 'mTutorialTip'", TextView.class);
        target.mOurAdFullView = Utils.findRequiredViewAsType(source, 2131297409, "field 'mOurAdFullView'", OurAdFullView2.class);
        target.mFlBanner = Utils.findRequiredViewAsType(source, 2131296762, "field 'mFlBanner'", FrameLayout.class);

        // The activity has no field for this view; it is only a click target.
        View view = Utils.findRequiredView(source, 2131297736, "method 'next'");
        nextView = view;
        // In the listener class shared with ScreenActivity_ViewBinding, index 2 selects the
        // tutorial's next action, and ScreenActivity_ViewBinding uses indexes 0 and 1.
        view.setOnClickListener(new ScreenOrTutorialClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        TutorialActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so the null check above rejects any repeat
            // call.
            this.target = null;
            target.mRootLay = null;
            target.mIndicatorView = null;
            target.mTutorialImg = null;
            target.mTutorialTip = null;
            target.mOurAdFullView = null;
            target.mFlBanner = null;
            nextView.setOnClickListener(null);
            nextView = null;
        }
    }
}
