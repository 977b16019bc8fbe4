/*
 * Attaches SwitchClickListener instances tagged 2 and 3 to the view_feedback and img_yes views,
 * continuing the codes used by EnjoyDialog_ViewBinding.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;

import app.dialogs.SwitchClickListener;

public class FeedbackDialog_ViewBinding implements Unbinder {
    public final View secondView;
    public final View firstView;

    @UiThread
    public FeedbackDialog_ViewBinding(FeedbackDialog dialog, View view) {
        firstView = Utils.findRequiredView(view, R.id.view_feedback, "method 'onViewClicked'");
        firstView.setOnClickListener(new SwitchClickListener(2));

        secondView = Utils.findRequiredView(view, R.id.img_yes, "method 'onViewClicked'");
        secondView.setOnClickListener(new SwitchClickListener(3));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        // Throws on every call; nothing is detached and no dialog reference is held.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
