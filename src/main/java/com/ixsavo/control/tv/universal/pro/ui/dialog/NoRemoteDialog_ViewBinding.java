/*
 * Fills NoRemoteDialog's brand and model fields from the layout and wires the close and OK views
 * to NoRemoteClickListener instances tagged 0 and 1. unbind clears all of this and may run only
 * once.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ClearEditText;

import app.dialogs.NoRemoteClickListener;

public class NoRemoteDialog_ViewBinding implements Unbinder {
    public NoRemoteDialog noRemoteDialog;
    public View closeView;
    public View okView;

    @UiThread
    public NoRemoteDialog_ViewBinding(final NoRemoteDialog noRemoteDialog, View view) {
        this.noRemoteDialog = noRemoteDialog;
        // Each lookup throws if the id is missing or the view is not a ClearEditText, so a layout
        // change fails at bind time.
        noRemoteDialog.mTextBrand = Utils.findRequiredViewAsType(view,
                R.id.text_brand, "field 'mTextBrand'", ClearEditText.class);
        noRemoteDialog.mTextModel = Utils.findRequiredViewAsType(view,
                R.id.text_model, "field 'mTextModel'", ClearEditText.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.img_no_dialog,
                "method 'click'");
        this.closeView = findRequiredView;
        // Tag 0 is the close view and tag 1 is OK; the dialog's click method handles both ids.
        findRequiredView.setOnClickListener(new NoRemoteClickListener(noRemoteDialog, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.dialog_ok,
                "method 'click'");
        this.okView = findRequiredView2;
        findRequiredView2.setOnClickListener(new NoRemoteClickListener(noRemoteDialog, 1));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        NoRemoteDialog noRemoteDialog = this.noRemoteDialog;
        // The first unbind clears noRemoteDialog, so a second call throws.
        if (noRemoteDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.noRemoteDialog = null;
        noRemoteDialog.mTextBrand = null;
        noRemoteDialog.mTextModel = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
    }
}
