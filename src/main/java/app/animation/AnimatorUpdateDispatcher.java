/*
 * Routes a ValueAnimator's frame updates to one of four static handlers, so one listener class can
 * serve several animations. The handler is chosen by an integer kind fixed at construction. Each
 * instance pairs a target with an argument, casts both to the types that kind expects, and passes
 * them with the animator to the matching handler.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The target and argument must have the runtime types that the chosen branch casts to, or
     * every frame update throws ClassCastException.
     */
    public AnimatorUpdateDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // kind selects which component receives the animation update.
        switch (this.kind) {
            case 0:
                Object appBarLayout = this.target;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.argument;
                AppBarLayout.a((AppBarLayout) appBarLayout, materialShapeDrawable, valueAnimator);
                return;
            case 1:
                Object listener = this.target;
                View view = (View) this.argument;
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) listener, view, valueAnimator);
                return;
            case 2:
                Object helper = this.target;
                Rect rect = (Rect) this.argument;
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) helper, rect, valueAnimator);
                return;
            // Every kind other than 0, 1 and 2 lands here, including negative or larger values
            // such as 3 or 7, so those are all treated as the progress-indicator case.
            default:
                Object drawable = this.target;
                BaseProgressIndicatorSpec baseProgressIndicatorSpec = (BaseProgressIndicatorSpec) this.argument;
                DeterminateDrawable.a((DeterminateDrawable) drawable, baseProgressIndicatorSpec, valueAnimator);
                return;
        }
    }
}
