/*
 * Forwards the platform ValueAnimator's duration-scale change callback to an AnimationHandler
 * listener: each onChanged scale value is passed, with the stored listener, to the static method
 * a.
 */
package animation;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class AnimatorScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public AnimatorScaleListener(AnimationHandler.DurationScaleChangeListener33 listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(float scale) {
        AnimationHandler.DurationScaleChangeListener33.a(listener, scale);
    }
}
