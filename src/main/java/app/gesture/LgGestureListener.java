/*
 * Extends SimpleOnGestureListener, so every gesture callback except onDown keeps the base class's
 * do-nothing answer.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;

/**
 * Gesture listener of the LG touchpad while no TV is connected: there is no pointer to move, so it
 * only takes each gesture (onDown true) and sends nothing. handler is kept with the activity.
 */
public final class LgGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LgActivity activity;
    public final Object handler;

    public LgGestureListener(LgActivity activity, Object handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the down event, so a view that reports this result keeps receiving
        // the rest of the gesture.
        return true;
    }
}
