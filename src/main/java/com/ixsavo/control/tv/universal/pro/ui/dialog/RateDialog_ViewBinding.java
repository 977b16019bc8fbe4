/*
 * Wires the six RateDialog views to RateClickListener instances and removes them on unbind. The
 * tags follow this binding's own order: 0 close, 1 later, 2 bad, 3 ok, 4 good, 5 great. This
 * differs from the positions in RateDialog.rateViews, so match them by view id, not by number.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;

import app.dialogs.RateClickListener;

public class RateDialog_ViewBinding implements Unbinder {
    public RateDialog target;
    public View closeView;
    public View laterView;
    public View badView;
    public View okView;
    public View goodView;
    public View greatView;

    @UiThread
    public RateDialog_ViewBinding(final RateDialog dialog, View view) {
        this.target = dialog;
        // Each lookup is required, so a missing view throws at bind time.
        View findRequiredView = Utils.findRequiredView(view, R.id.img_yes, "method 'onViewClicked'");
        this.closeView = findRequiredView;
        findRequiredView.setOnClickListener(new RateClickListener(dialog, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.layout_later, "method 'onViewClicked'");
        this.laterView = findRequiredView2;
        findRequiredView2.setOnClickListener(new RateClickListener(dialog, 1));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.layout_bad, "method 'onViewClicked'");
        this.badView = findRequiredView3;
        findRequiredView3.setOnClickListener(new RateClickListener(dialog, 2));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.layout_ok, "method 'onViewClicked'");
        this.okView = findRequiredView4;
        findRequiredView4.setOnClickListener(new RateClickListener(dialog, 3));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.layout_good, "method 'onViewClicked'");
        this.goodView = findRequiredView5;
        findRequiredView5.setOnClickListener(new RateClickListener(dialog, 4));
        View findRequiredView6 = Utils.findRequiredView(view, R.id.layout_great, "method 'onViewClicked'");
        this.greatView = findRequiredView6;
        findRequiredView6.setOnClickListener(new RateClickListener(dialog, 5));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        // The first call clears target, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each listener is removed before its view reference is dropped.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.laterView.setOnClickListener(null);
        this.laterView = null;
        this.badView.setOnClickListener(null);
        this.badView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
        this.goodView.setOnClickListener(null);
        this.goodView = null;
        this.greatView.setOnClickListener(null);
        this.greatView = null;
    }
}
