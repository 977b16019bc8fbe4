/*
 * Turns drags on a pad into direction events for a callback. A down event records an origin point.
 * Each move past a fixed slop along the dominant axis sets gesture to RIGHT, LEFT, DOWN or UP and
 * moves the origin to the current point. Leaving the measured bounds clears gesture. On release,
 * the callback receives the last gesture, or SELECT when none was set and the finger lifted inside
 * the view.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.model.TouchDirection;

public final class XmTouchPadView extends View {
    /**
     * Raw function that receives a TouchDirection; its return value is ignored.
     */
    public Function1 touchpadCallback;
    /**
     * Fixed at 100 pixels by the constructor, with no density scaling.
     */
    public final int touchSlop;
    public int viewHeight;
    public int viewWidth;

    /**
     * The origin moves to the current point after each recognised step, so each step is measured
     * from the last one.
     */
    public float downY;
    public float downX;
    /**
     * Null means no direction has been recognised in the current touch.
     */
    public TouchDirection gesture;
    public final Function1 getTouchpadCallback() {
        return this.touchpadCallback;
    }

    public final void setTouchpadCallback(Function1 touchpadCallback) {
        this.touchpadCallback = touchpadCallback;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for the bounds checks in onTouchEvent.
        this.viewHeight = this.getMeasuredHeight();
        this.viewWidth = this.getMeasuredWidth();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        } else {
            // The raw codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel. Any other action
            // goes to default.
            switch(event.getAction()) {
                case 0:
                    // Keeps the parent from intercepting the rest of this gesture.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    this.downX = event.getX();
                    this.downY = event.getY();
                    return true;
                case 1:
                // A cancel is handled like a release, so it can still fire the gesture or SELECT.
                case 3:
                    float upX = event.getX();
                    float upY = event.getY();
                    if (this.gesture != null) {
                        // Lifting outside the view discards the gesture without invoking the
                        // callback.
                        if (upX < 0.0F || upX > (float)this.viewWidth || upY < 0.0F || upY > (float)this.viewHeight) {
                            this.gesture = null;
                            return true;
                        }

                        if (this.touchpadCallback != null) {
                             touchpadCallback.invoke(this.gesture);
                        }
                    } else if (!(upX < 0.0F) && !(upX > (float)this.viewWidth) && !(upY < 0.0F) && !(upY > (float)this.viewHeight)) {
                        if (this.touchpadCallback != null) {
                            touchpadCallback.invoke(TouchDirection.SELECT);
                        }
                    }

                    this.gesture = null;
                    return true;
                case 2:
                    float moveX = event.getX();
                    float moveY = event.getY();
                    float dx = moveX - this.downX;
                    float dy = moveY - this.downY;
                    // Example: dx 120 and dy 30 is horizontal and above the slop, so RIGHT is set
                    // and the origin moves. dx 80 sets nothing and leaves the origin in place, so
                    // small moves add up. Only the last direction is kept, and the callback fires
                    // once, on release.
                    if (Math.abs(dx) > Math.abs(dy)) {
                        if (dx > (float)this.touchSlop) {
                            if (this.gesture != TouchDirection.RIGHT) {
                                this.gesture = TouchDirection.RIGHT;
                            }

                            this.downY = moveY;
                            this.downX = moveX;
                        } else if (dx < (float)(-this.touchSlop)) {
                            if (this.gesture != TouchDirection.LEFT) {
                                this.gesture = TouchDirection.LEFT;
                            }

                            this.downY = moveY;
                            this.downX = moveX;
                        }
                    } else if (dy > (float)this.touchSlop) {
                        if (this.gesture != TouchDirection.DOWN) {
                            this.gesture = TouchDirection.DOWN;
                        }

                        this.downY = moveY;
                        this.downX = moveX;
                    } else if (dy < (float)(-this.touchSlop)) {
                        if (this.gesture != TouchDirection.UP) {
                            this.gesture = TouchDirection.UP;
                        }

                        this.downY = moveY;
                        this.downX = moveX;
                    }

                    // After this reset, a later move back inside the view can still set a new
                    // direction.
                    if (moveX < 0.0F || moveX > (float)this.viewWidth || moveY < 0.0F || moveY > (float)this.viewHeight) {
                        this.gesture = null;
                    }

                // The move case falls through to here, so every handled event returns true.
                default:
                    return true;
            }
        }
    }

    public XmTouchPadView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.touchSlop = 100;
    }
}
