/*
 * Links the dialog's tv_get_it view to its onViewClicked handler when constructed, and undoes that
 * link in unbind. The target and view fields hold the state, and unbind may be called only once.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;

public class AdbCourseDialog_ViewBinding implements Unbinder {
    public AdbCourseDialog target;
    public View getItView;
    @UiThread
    public AdbCourseDialog_ViewBinding(AdbCourseDialog target, View source) {
        this.target = target;
        // This fails at once if the layout has no tv_get_it view, rather than returning null.
        this.getItView = Utils.findRequiredView(source, R.id.tv_get_it, "method 'onViewClicked'");
        // The debouncing listener drops clicks that arrive right after one is handled, so a fast
        // double tap runs the handler once.
        getItView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Removing the listener stops later clicks from reaching the released dialog.
        this.getItView.setOnClickListener(null);
        this.getItView = null;
    }
}
