/*
 * Connects the settings screen's views to a RemoteSettingActivity. The constructor finds each
 * required view in the inflated layout, puts typed references into the activity's fields, and
 * gives each clickable view a RemoteSettingClickListener with its own index from 0 to 5. The
 * clickable views are also kept here so that unbind can remove their listeners later. unbind may
 * run only once after construction, because the first call clears the target and any later call
 * throws.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import com.ixsavo.control.tv.universal.pro.R;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.remote.launch.RemoteSettingClickListener;

public class RemoteSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value means the binding has already been released.
     */
    public RemoteSettingActivity target;
    /**
     * The clickable views are kept only so that unbind can remove their click listeners.
     */
    public View backView;
    public View optionView3;
    public View optionView4;
    public View optionView2;
    public View optionView1;
    public View optionView5;

    @UiThread
    public RemoteSettingActivity_ViewBinding(final RemoteSettingActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not in the layout, and the description string
        // becomes part of that error message.
        View view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onViewClicked'");
        target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", ImageView.class);
        backView = view;
        // Index 0 tells the shared listener that the back button was tapped, and indexes 1 to 5
        // below do the same for the other options, so changing a number changes which action that
        // view triggers.
        view.setOnClickListener(new RemoteSettingClickListener(target, 0));
        target.mIvSwitchB = Utils.findRequiredViewAsType(source, R.id.iv_switch_b, "field 'mIvSwitchB'", ImageView.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ConstraintLayout.class);

        // The activity has no field for this view or the ones after it, only a click handler.
        View view2 = Utils.findRequiredView(source, R.id.rl_reverse_screen, "method 'onViewClicked'");
        optionView1 = view2;
        view2.setOnClickListener(new RemoteSettingClickListener(target, 1));

        view = Utils.findRequiredView(source, R.id.open_screen_mirror, "method 'onViewClicked'");
        optionView2 = view;
        view.setOnClickListener(new RemoteSettingClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.open_immersive_screen, "method 'onViewClicked'");
        optionView3 = view;
        view.setOnClickListener(new RemoteSettingClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.layout_bottom_hide, "method 'onViewClicked'");
        optionView4 = view;
        view.setOnClickListener(new RemoteSettingClickListener(target, 4));

        view = Utils.findRequiredView(source, R.id.tip_delete_remote, "method 'onViewClicked'");
        optionView5 = view;
        view.setOnClickListener(new RemoteSettingClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        RemoteSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first so that a repeat call fails at the null check above.
            this.target = null;
            target.mBackBtn = null;
            target.mIvSwitchB = null;
            target.mLayoutBottom = null;
            // Each listener was built with the activity, so it is removed before the view
            // reference is dropped.
            backView.setOnClickListener(null);
            backView = null;
            optionView1.setOnClickListener(null);
            optionView1 = null;
            optionView2.setOnClickListener(null);
            optionView2 = null;
            optionView3.setOnClickListener(null);
            optionView3 = null;
            optionView4.setOnClickListener(null);
            optionView4 = null;
            optionView5.setOnClickListener(null);
            optionView5 = null;
        }
    }
}
