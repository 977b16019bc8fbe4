/*
 * Touch listener for the VIDAA touchpad that passes every event to one GestureDetector kept on the
 * activity and built on the first touch.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** The VIDAA touchpad: touches go to the screen's TouchpadGestureListener (taps send OK, drags the arrows). */
public final class VidaaTouchpadTouchListener implements View.OnTouchListener {
    public final VidaaActivity activity;

    public VidaaTouchpadTouchListener(VidaaActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector is made lazily and stored in activity.gestureDetector, so every touch goes
        // through the same detector and its gesture state carries across events.
        if (activity.gestureDetector == null) {
            activity.gestureDetector = new GestureDetector(activity, activity.new TouchpadGestureListener());
        }
        // The detector's result is returned as whether the touch was consumed; when it is false,
        // the view's own touch handling runs as well.
        return activity.gestureDetector.onTouchEvent(event);
    }
}
