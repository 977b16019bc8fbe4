/*
 * Binds RenameDialog's edit field and both buttons to a source view, and clears them again as
 * ButterKnife's Unbinder. The constructor must run on the UI thread. It sets
 * target.renameEditText, attaches a RenameClickListener to each button (0 for confirm, 1 for
 * cancel), and keeps the button views so unbind can detach the listeners.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;

import app.dialogs.RenameClickListener;

public class RenameDialog_ViewBinding implements Unbinder {
    public RenameDialog target;

    public View confirmView;

    public View cancelView;

    @UiThread
    public RenameDialog_ViewBinding(final RenameDialog target, View source) {
        this.target = target;

        target.renameEditText = Utils.findRequiredViewAsType(source, R.id.rename_editText, "field 'renameEditText'", EditTextCustomView.class);
        View view1 = Utils.findRequiredView(source, R.id.text_confirm, "method 'onViewClicked'");
        this.confirmView = view1;
        view1.setOnClickListener(new RenameClickListener(target, 0));
        View view2 = Utils.findRequiredView(source, R.id.text_cancel, "method 'onViewClicked'");
        this.cancelView = view2;
        view2.setOnClickListener(new RenameClickListener(target, 1));
    }

    @Override
    public void unbind() {
        RenameDialog target = this.target;
        // A second unbind throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared."); else {
            this.target = null;
            target.renameEditText = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        }
    }
}
