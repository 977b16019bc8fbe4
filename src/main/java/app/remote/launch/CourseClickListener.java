/*
 * Forwards a debounced click to the course activity's comClick. The stored index only selects a
 * switch branch, and both branches make the same call, so every index behaves alike.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.UseInfraredCourseActivity;

/**
 * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
public final class CourseClickListener extends DebouncingOnClickListener {
    public final UseInfraredCourseActivity activity;

    public final int index;

    public CourseClickListener(UseInfraredCourseActivity useInfraredCourseActivity, int i) {
        this.index = i;
        this.activity = useInfraredCourseActivity;
    }

    @Override
    public final void doClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.comClick(view);
                return;
            default:
                this.activity.comClick(view);
                return;
        }
    }
}
