/*
 * Animator update listener that forwards each update's ValueAnimator, together with a stored s7_2
 * target and View, to one of two static N0_2 methods.
 */
package app.callbacks2;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0_2;
import com.inmobi.media.s7_2;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * 0 routes updates to N0_2.a; any other value routes them to N0_2.b.
     */
    public final int type;

    public final s7_2 target;

    public final View view;

    public AnimatorUpdateListener(s7_2 target, View view, int i) {
        this.type = i;
        this.target = target;
        this.view = view;
    }

    /**
     * The animator calls this on every frame, so the chosen N0_2 method runs once per frame until
     * the animation ends.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                N0_2.a(this.target, this.view, valueAnimator);
                return;
            default:
                N0_2.b(this.target, this.view, valueAnimator);
                return;
        }
    }
}
