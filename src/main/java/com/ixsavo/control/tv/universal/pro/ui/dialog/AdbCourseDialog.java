/*
 * Shows a dialog built from the builder's custom view, sized to about seven ninths of the screen
 * width on a transparent background. Tapping the tv_get_it view closes it.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;

import dialogbase.AlertDialogBuilder;
import dialogbase.InputFieldView;

public class AdbCourseDialog extends InputFieldView {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public AdbCourseDialog(AlertDialogBuilder builder) {
        super(builder);
        // Binding wires tv_get_it to onViewClicked, so it must run before the dialog can take
        // clicks.
        ButterKnife.bind(this, this.builder.customView);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width follows screen width: 1080 px times 0.7777778 gives 840.00002, cut to 840 px.
        // Height keeps its current value.
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.7777778f);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }

    @OnClick(R.id.tv_get_it)
    public void onViewClicked(View view) {
        // The id check limits dismissal to tv_get_it, even if other views are later bound to this
        // handler.
        if (view.getId() == R.id.tv_get_it ) {
            super.dismiss();
        }
    }
}
