/*
 * Static helper that hands a touch to the forwarder's delegate and returns its answer; with no
 * delegate it returns false, leaving the event unconsumed.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches of a view on to another listener; without one, a touch is not handled.
 */
public final class TouchForwarder {
    public View.OnTouchListener delegate;

    public static boolean handleTouch(TouchForwarder forwarder, View view, MotionEvent event) {
        return forwarder.delegate != null && forwarder.delegate.onTouch(view, event);
    }
}
