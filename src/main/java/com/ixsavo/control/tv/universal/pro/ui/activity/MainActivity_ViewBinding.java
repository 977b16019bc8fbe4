/*
 * Binds MainActivity's views and click handlers in the form ButterKnife's Unbinder expects. The
 * constructor looks each view up under source, stores it in the activity's field where one exists,
 * keeps its own reference, and attaches a MainClickListener that carries the activity and an index
 * distinct for each view. unbind clears the activity fields, detaches every listener and drops the
 * references; it may run once per instance, and a second call throws.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;

import app.remote.launch.MainClickListener;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value to detect a second call.
     */
    public MainActivity activity;

    /**
     * Kept so that unbind can detach each listener; subscribeLeftView holds vip_icon and
     * subscribeRightView holds vip_purchased.
     */
    public View drawerButtonView, rateDialogView, addRemoteView, addSamsungView, addLgView, screenMirrorView, addRemoteMainView, screenMirrorAltView, subscribeRightView, subscribeLeftView, languageView, shareView, marketView, feedbackView, noRemoteView, courseView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.activity = target;

        View view;
        // findRequiredView fails when the id is missing from source, and the description string
        // names the field and method bound to it.
        view = Utils.findRequiredView(source, R.id.btn_menu, "field 'mDrawerBtn' and method 'onViewClicked'");
        target.mDrawerBtn = Utils.castView(view, R.id.btn_menu, "field 'mDrawerBtn'", ImageView.class);
        drawerButtonView = view;
        // Indexes 7 to 15 go to views whose description names method 'click' (except 7, the menu),
        // and 0 to 6 to the drawer views named for 'onViewClicked'; each index is used once.
        view.setOnClickListener(new MainClickListener(target, 7));

        // The drawer layout and the three groups are only assigned; they get no click listener and
        // no stored reference here.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_add_remote, "field 'mAddRemote' and method 'click'");
        target.mAddRemote = Utils.castView(view, R.id.btn_add_remote, "field 'mAddRemote'", ImageView.class);
        addRemoteView = view;
        view.setOnClickListener(new MainClickListener(target, 8));

        target.mRvRemoteList = Utils.findRequiredViewAsType(source, R.id.rv_remote, "field 'mRvRemoteList'", RecyclerView.class);

        target.mAddRemoteGroup = Utils.findRequiredViewAsType(source, R.id.group_no_remote, "field 'mAddRemoteGroup'", Group.class);

        target.mScreenMirrorGroup = Utils.findRequiredViewAsType(source, R.id.group_screen_mirror, "field 'mScreenMirrorGroup'", Group.class);

        view = Utils.findRequiredView(source, R.id.btn_add_samsung, "field 'mAddSamsung' and method 'click'");
        target.mAddSamsung = Utils.castView(view, R.id.btn_add_samsung, "field 'mAddSamsung'", ConstraintLayout.class);
        addSamsungView = view;
        view.setOnClickListener(new MainClickListener(target, 9));

        view = Utils.findRequiredView(source, R.id.btn_add_lg, "field 'mAddLg' and method 'click'");
        target.mAddLg = Utils.castView(view, R.id.btn_add_lg, "field 'mAddLg'", ConstraintLayout.class);
        addLgView = view;
        view.setOnClickListener(new MainClickListener(target, 10));

        view = Utils.findRequiredView(source, R.id.btn_screen_mirror, "field 'mScreenMirror' and method 'click'");
        // Assigned without castView because the activity field is a plain View.
        target.mScreenMirror = view;
        screenMirrorView = view;
        view.setOnClickListener(new MainClickListener(target, 11));

        target.mRemoteListGroup = Utils.findRequiredViewAsType(source, R.id.group_remote_list, "field 'mRemoteListGroup'", Group.class);
        // From here on, views have no activity field; only this class keeps them, solely to detach
        // their listeners later.
        view = Utils.findRequiredView(source, R.id.btn_add_remote_main, "method 'click'");
        addRemoteMainView = view;
        view.setOnClickListener(new MainClickListener(target, 12));
        view = Utils.findRequiredView(source, R.id.btn_screen_mirror_main, "method 'click'");
        screenMirrorAltView = view;
        view.setOnClickListener(new MainClickListener(target, 13));
        view = Utils.findRequiredView(source, R.id.vip_icon, "method 'click'");
        subscribeLeftView = view;
        view.setOnClickListener(new MainClickListener(target, 14));
        view = Utils.findRequiredView(source, R.id.vip_purchased, "method 'click'");
        subscribeRightView = view;
        view.setOnClickListener(new MainClickListener(target, 15));
        view = Utils.findRequiredView(source, R.id.btn_language, "method 'onViewClicked'");
        languageView = view;
        view.setOnClickListener(new MainClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new MainClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.btn_market, "method 'onViewClicked'");
        marketView = view;
        view.setOnClickListener(new MainClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new MainClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.btn_rate_alert_dialog, "method 'onViewClicked'");
        rateDialogView = view;
        view.setOnClickListener(new MainClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.btn_dont_add_remote, "method 'onViewClicked'");
        noRemoteView = view;
        view.setOnClickListener(new MainClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.btn_learn_course, "method 'onViewClicked'");
        courseView = view;
        view.setOnClickListener(new MainClickListener(target, 6));
    }

    @Override
    public final void unbind() {
        MainActivity target = this.activity;
        // A null activity means unbind already ran, so a repeat call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later call takes the throw branch above.
        this.activity = null;

        target.mDrawerBtn = null;
        target.mDrawerLayout = null;
        target.mAddRemote = null;
        target.mRvRemoteList = null;
        target.mAddRemoteGroup = null;
        target.mScreenMirrorGroup = null;
        target.mAddSamsung = null;
        target.mAddLg = null;
        target.mScreenMirror = null;
        target.mRemoteListGroup = null;

        // Each listener is removed before its reference is dropped; every field here is non-null
        // after a completed constructor.
        this.drawerButtonView.setOnClickListener(null);
        this.drawerButtonView = null;
        this.addRemoteView.setOnClickListener(null);
        this.addRemoteView = null;
        this.addSamsungView.setOnClickListener(null);
        this.addSamsungView = null;
        this.addLgView.setOnClickListener(null);
        this.addLgView = null;
        this.screenMirrorView.setOnClickListener(null);
        this.screenMirrorView = null;
        this.addRemoteMainView.setOnClickListener(null);
        this.addRemoteMainView = null;
        this.screenMirrorAltView.setOnClickListener(null);
        this.screenMirrorAltView = null;
        this.subscribeLeftView.setOnClickListener(null);
        this.subscribeLeftView = null;
        this.subscribeRightView.setOnClickListener(null);
        this.subscribeRightView = null;
        this.languageView.setOnClickListener(null);
        this.languageView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.marketView.setOnClickListener(null);
        this.marketView = null;
        this.feedbackView.setOnClickListener(null);
        this.feedbackView = null;
        this.rateDialogView.setOnClickListener(null);
        this.rateDialogView = null;
        this.noRemoteView.setOnClickListener(null);
        this.noRemoteView = null;
        this.courseView.setOnClickListener(null);
        this.courseView = null;
    }
}
