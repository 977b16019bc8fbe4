/*
 * Gives views a press effect: a touch-down shrinks the view to 96% on both axes, and release or
 * cancel restores full size. onTouch returns false, so the event still reaches the view's own
 * click handling. attachScaleEffect shares one listener across all given views and skips nulls.
 */
package app.remote.keys;

import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            v.setScaleX(0.96f);
            v.setScaleY(0.96f);

        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {

            v.setScaleX(1.0f);
            v.setScaleY(1.0f);

        }

        return false;
    }

    public static void attachScaleEffect(View... views) {
        ScaleTouchListener listener = new ScaleTouchListener();
        for (View view : views) {
            if (view != null) {
                view.setOnTouchListener(listener);
            }
        }
    }
}
