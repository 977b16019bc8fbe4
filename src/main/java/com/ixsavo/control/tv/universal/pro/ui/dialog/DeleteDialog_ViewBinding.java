/*
 * Connects DeleteDialog's title field and its Yes and No views, giving Yes a
 * DeleteDialogClickListener tagged 0 and No one tagged 1, and undoes this on unbind.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;

import app.dialogs.DeleteDialogClickListener;

public class DeleteDialog_ViewBinding implements Unbinder {
    public DeleteDialog target;
    public View yesView;
    public View noView;

    @UiThread
    public DeleteDialog_ViewBinding(final DeleteDialog dialog, View view) {
        this.target = dialog;
        // Throws at bind time if the layout lacks delete_title or that view is not a TextView.
        dialog.mDeleteTitle = Utils.findRequiredViewAsType(view,
                R.id.delete_title, "field 'mDeleteTitle'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.rela_yes, "method 'onViewClicked'");
        this.yesView = findRequiredView;
        findRequiredView.setOnClickListener(new DeleteDialogClickListener(dialog, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rela_no, "method 'onViewClicked'");
        this.noView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DeleteDialogClickListener(dialog, 1));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        DeleteDialog dialog = this.target;
        // A second unbind throws, because the first one clears target.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        dialog.mDeleteTitle = null;
        // Listeners are removed so the views no longer reference the dialog.
        this.yesView.setOnClickListener(null);
        this.yesView = null;
        this.noView.setOnClickListener(null);
        this.noView = null;
    }
}
