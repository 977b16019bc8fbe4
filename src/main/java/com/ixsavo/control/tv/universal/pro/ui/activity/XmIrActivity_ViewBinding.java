/*
 * Connects XmIrActivity's layout to the activity. The constructor looks up seven views into the
 * activity's fields and gives each of thirteen clickable views its own XmIrClickListener with a
 * fixed index; unbind undoes all of it. The binding keeps every clickable view, so unbind can
 * detach the listener, and keeps the activity in target until unbind runs. The view passed in must
 * be a root holding every id used below, and unbind can succeed only once per binding.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallPlaceHolder;

import app.remote.launch.XmIrClickListener;

public final class XmIrActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    public XmIrActivity target;
    /**
     * Each clickable view is kept only so unbind can remove its listener. Field names do not
     * follow the ids: e.g. btnFeedbackView holds btn_home_237 and tvIrCloseView holds btn_power.
     */
    public View btnExitView;
    public View btnBackView;
    public View btnFeedbackView;
    public View tvButtonView;
    public View tvIrCloseView;
    public View tvIrExitView;
    public View tvIrFeedbackView;
    public View btnIrContinueView;
    public View btnReloadView;
    public View btnCloseView;
    public View btnExit2View;
    public View btnFeedback2View;
    public View tvButton2View;

    @UiThread
    public XmIrActivity_ViewBinding(XmIrActivity xmIrActivity, View view) {
        this.target = xmIrActivity;
        // A missing id makes Butter Knife throw IllegalStateException whose message names the
        // field or method in quotes; the typed lookups also throw when the view has a different
        // class.
        xmIrActivity.layoutLoading = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.main, "field 'layoutLoading'", ConstraintLayout.class);
        xmIrActivity.groupLoadFail = (Group) Utils.findRequiredViewAsType(view, R.id.group_load_fail, "field 'groupLoadFail'", Group.class);
        xmIrActivity.loadAnim = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_load_anim, "field 'loadAnim'", ImageView.class);
        xmIrActivity.txLoadin = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_textview, "field 'txLoadin'", TextView.class);
        xmIrActivity.txTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'txTitle'", TextView.class);
        xmIrActivity.adBanner = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.ad_banner, "field 'adBanner'", FrameLayout.class);
        xmIrActivity.ourAd = (OurAdSmallPlaceHolder) Utils.findRequiredViewAsType(view, R.id.out_ad_placeholder, "field 'ourAd'", OurAdSmallPlaceHolder.class);
        // Clickable views get listener indexes 4 to 12 in the order looked up, from btn_back_233
        // through id_5e2.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_back_233, "method 'onViewClick'");
        this.btnExitView = findRequiredView;
        findRequiredView.setOnClickListener(new XmIrClickListener(xmIrActivity, 4));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_back_236, "method 'onViewClick'");
        this.btnBackView = findRequiredView2;
        findRequiredView2.setOnClickListener(new XmIrClickListener(xmIrActivity, 5));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_home_237, "method 'onViewClick'");
        this.btnFeedbackView = findRequiredView3;
        findRequiredView3.setOnClickListener(new XmIrClickListener(xmIrActivity, 6));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_menu_23a, "method 'onViewClick'");
        this.tvButtonView = findRequiredView4;
        findRequiredView4.setOnClickListener(new XmIrClickListener(xmIrActivity, 7));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btn_power, "method 'onViewClick'");
        this.tvIrCloseView = findRequiredView5;
        findRequiredView5.setOnClickListener(new XmIrClickListener(xmIrActivity, 8));
        View findRequiredView6 = Utils.findRequiredView(view, R.id.btn_channel_up, "method 'onViewClick'");
        this.tvIrExitView = findRequiredView6;
        findRequiredView6.setOnClickListener(new XmIrClickListener(xmIrActivity, 9));
        View findRequiredView7 = Utils.findRequiredView(view, R.id.btn_channel_down, "method 'onViewClick'");
        this.tvIrFeedbackView = findRequiredView7;
        findRequiredView7.setOnClickListener(new XmIrClickListener(xmIrActivity, 10));
        View findRequiredView8 = Utils.findRequiredView(view, R.id.id_5e1, "method 'onViewClick'");
        this.btnIrContinueView = findRequiredView8;
        findRequiredView8.setOnClickListener(new XmIrClickListener(xmIrActivity, 11));
        View findRequiredView9 = Utils.findRequiredView(view, R.id.id_5e2, "method 'onViewClick'");
        this.btnReloadView = findRequiredView9;
        findRequiredView9.setOnClickListener(new XmIrClickListener(xmIrActivity, 12));
        // The four direction buttons take the low indexes: down 0, left 1, right 2, up 3.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.btn_dir_down, "method 'onViewClick'");
        this.btnCloseView = findRequiredView10;
        findRequiredView10.setOnClickListener(new XmIrClickListener(xmIrActivity, 0));
        View findRequiredView11 = Utils.findRequiredView(view, R.id.btn_dir_left, "method 'onViewClick'");
        this.btnExit2View = findRequiredView11;
        findRequiredView11.setOnClickListener(new XmIrClickListener(xmIrActivity, 1));
        View findRequiredView12 = Utils.findRequiredView(view, R.id.btn_dir_right, "method 'onViewClick'");
        this.btnFeedback2View = findRequiredView12;
        findRequiredView12.setOnClickListener(new XmIrClickListener(xmIrActivity, 2));
        View findRequiredView13 = Utils.findRequiredView(view, R.id.btn_dir_up, "method 'onViewClick'");
        this.tvButton2View = findRequiredView13;
        findRequiredView13.setOnClickListener(new XmIrClickListener(xmIrActivity, 3));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        XmIrActivity xmIrActivity = this.target;
        // A second unbind throws IllegalStateException instead of touching fields that were
        // already cleared.
        if (xmIrActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the rest, so the activity is no longer reachable from this
        // binding.
        this.target = null;
        // Nulls the activity's seven bound view fields, so any later use of them sees null.
        xmIrActivity.layoutLoading = null;
        xmIrActivity.groupLoadFail = null;
        xmIrActivity.loadAnim = null;
        xmIrActivity.txLoadin = null;
        xmIrActivity.txTitle = null;
        xmIrActivity.adBanner = null;
        xmIrActivity.ourAd = null;
        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the activity; these views are all set by the constructor, so none is null here.
        this.btnExitView.setOnClickListener(null);
        this.btnExitView = null;
        this.btnBackView.setOnClickListener(null);
        this.btnBackView = null;
        this.btnFeedbackView.setOnClickListener(null);
        this.btnFeedbackView = null;
        this.tvButtonView.setOnClickListener(null);
        this.tvButtonView = null;
        this.tvIrCloseView.setOnClickListener(null);
        this.tvIrCloseView = null;
        this.tvIrExitView.setOnClickListener(null);
        this.tvIrExitView = null;
        this.tvIrFeedbackView.setOnClickListener(null);
        this.tvIrFeedbackView = null;
        this.btnIrContinueView.setOnClickListener(null);
        this.btnIrContinueView = null;
        this.btnReloadView.setOnClickListener(null);
        this.btnReloadView = null;
        this.btnCloseView.setOnClickListener(null);
        this.btnCloseView = null;
        this.btnExit2View.setOnClickListener(null);
        this.btnExit2View = null;
        this.btnFeedback2View.setOnClickListener(null);
        this.btnFeedback2View = null;
        this.tvButton2View.setOnClickListener(null);
        this.tvButton2View = null;
    }
}
