/*
 * Binds ScreenActivity's annotated fields to views in the inflated layout. Clicks on the start and
 * back views go to the activity through ScreenOrTutorialClickListener with indexes 0 and 1. unbind
 * sets every field to null and removes both listeners; it may be called only once, and later calls
 * throw.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.ui.view.DiyIndicatorView;

import app.remote.launch.ScreenOrTutorialClickListener;

public class ScreenActivity_ViewBinding implements Unbinder {
    public ScreenActivity target;
    public View startView;
    public View backView;

    @UiThread
    public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, 2131297689, "field 'mTitle'", TextView.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, 2131297836, "field 'mViewPager2'", ViewPager2.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, 2131296851, "field 'mIndicatorView'", DiyIndicatorView.class);
        // The start view is both a field and a click target, so it is looked up once and then
        // cast.
        View view = Utils.findRequiredView(source, 2131297732, "field 'mStart' and method 'click'");
        target.mStart = Utils.castView(view, 2131297732, "field 'mStart'", TextView.class);
        startView = view;
        // Index 0 selects the start action and index 1 the back action.
        // TutorialActivity_ViewBinding uses the same listener class with index 2, so these values
        // must stay distinct.
        view.setOnClickListener(new ScreenOrTutorialClickListener(target, 0));

        // Fields declared as plain View need no cast, so findRequiredView is enough.
        target.mLoadingGroup = Utils.findRequiredView(source, 2131297490, "field 'mLoadingGroup'");
        target.mLoadingView = Utils.findRequiredView(source, 2131297491, "field 'mLoadingView'");
        target.mScreenLayout = Utils.findRequiredViewAsType(source, 2131296949, "field 'mScreenLayout'", ConstraintLayout.class);
        target.mToolbar = Utils.findRequiredView(source, 2131296587, "field 'mToolbar'");

        View view2 = Utils.findRequiredView(source, 2131296899, "method 'click'");
        backView = view2;
        view2.setOnClickListener(new ScreenOrTutorialClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        ScreenActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is set to null first, which marks the binding as released for any later
            // call.
            this.target = null;
            target.mTitle = null;
            target.mViewPager2 = null;
            target.mIndicatorView = null;
            target.mStart = null;
            target.mLoadingGroup = null;
            target.mLoadingView = null;
            target.mScreenLayout = null;
            target.mToolbar = null;
            // Only the two clickable views were kept, so only they need their listeners removed.
            startView.setOnClickListener(null);
            startView = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
