/*
 * Touch listener that returns whatever one of four x3 methods returns for the stored target, the
 * view and the event, so that method decides whether the touch is consumed.
 */
package app.callbacks2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3;

public final class TouchListener implements View.OnTouchListener {

    /**
     * 0 maps to x3.a, 1 to x3.c, 2 to x3.b, and any other value to x3.d; 1 and 2 do not follow
     * letter order.
     */
    public final int type;

    public final x3 target;

    public TouchListener(x3 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return x3.a(this.target, view, motionEvent);
            case 1:
                return x3.c(this.target, view, motionEvent);
            case 2:
                return x3.b(this.target, view, motionEvent);
            default:
                return x3.d(this.target, view, motionEvent);
        }
    }
}
