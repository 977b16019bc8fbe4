/*
 * Binds UseInfraredCourseActivity's back and buy-link views to CourseClickListener instances with
 * indices 0 and 1, and removes both listeners again in unbind.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;

import app.remote.launch.CourseClickListener;

public class UseInfraredCourseActivity_ViewBinding implements Unbinder {
    public UseInfraredCourseActivity target;

    public View view2131296517;
    public View view2131297674;

    /**
     * Runs on the UI thread; findRequiredView throws when either view is missing from the inflated
     * layout.
     */
    @UiThread
    public UseInfraredCourseActivity_ViewBinding(final UseInfraredCourseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'comClick'");
        view2131296517 = view;
        view.setOnClickListener(new CourseClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_buy_link, "method 'comClick'");
        view2131297674 = view;
        view.setOnClickListener(new CourseClickListener(target, 1));
    }

    /**
     * Can run only once: the target is cleared first, so a second call throws, and then both
     * listeners are removed.
     */
    @Override
    public final void unbind() {
        UseInfraredCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        view2131296517.setOnClickListener(null);
        view2131296517 = null;
        view2131297674.setOnClickListener(null);
        view2131297674 = null;
    }

}
