/*
 * Attaches SwitchClickListener instances tagged 0 and 1 to the img_no and img_yes views; the
 * dialog argument is not stored.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;

import app.dialogs.SwitchClickListener;

public class EnjoyDialog_ViewBinding implements Unbinder {
    public final View secondView;
    public final View firstView;

    @UiThread
    public EnjoyDialog_ViewBinding(EnjoyDialog dialog, View view) {

        firstView = Utils.findRequiredView(view, R.id.img_no, "method 'onViewClicked'");
        firstView.setOnClickListener(new SwitchClickListener(0));

        secondView = Utils.findRequiredView(view, R.id.img_yes, "method 'onViewClicked'");
        secondView.setOnClickListener(new SwitchClickListener(1));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        // Throws on every call, and the listeners set in the constructor stay attached.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
