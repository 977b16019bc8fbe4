/*
 * Built with of(view), configured by assigning background and the two resource ids, then activated
 * by apply, which installs a touch listener and the click listener.
 */
package press;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pressed-state highlight for a remote key drawn on a shared background (the cross pad, the volume
 * or channel rocker): while the key is held the background shows pressedRes, otherwise normalRes.
 * Without a background the key only gets its click listener.
 */
public final class PressEffect {
    public final View view;
    public View background;
    public int normalRes;
    public int pressedRes;

    private PressEffect(View view) {
        this.view = view;
    }

    public static PressEffect of(View view) {
        return new PressEffect(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void apply(View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        // The fields are read on every event, so a background or resource ids changed after apply
        // still take effect.
        view.setOnTouchListener((v, event) -> {
            View bg = background;
            if (bg != null) {
                int action = event.getActionMasked();
                // A resource id of 0 means none, so that edge leaves the background as it is;
                // CANCEL restores the normal look like UP, and moves never change it.
                if (action == MotionEvent.ACTION_DOWN && pressedRes != 0) {
                    bg.setBackgroundResource(pressedRes);
                } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && normalRes != 0) {
                    bg.setBackgroundResource(normalRes);
                }
            }
            // Returning false leaves the event unconsumed, so normal click handling still fires
            // the listener.
            return false;
        });
        view.setOnClickListener(listener);
    }
}
