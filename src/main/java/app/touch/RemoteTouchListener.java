/*
 * One touch-listener type serves many owners: kind tells which type the stored target has and how
 * each event is handled. Kinds 0, 1 and the default pass the event to the target's own handler,
 * and kind 2 hides the search keyboard. Kinds 3–8 drive TV-remote touchpads through a
 * GestureDetector that is created lazily and stored on the activity. For the LG, Roku, Samsung and
 * Universal screens, a non-VIP user is sent to the subscription screen instead. When the LG path
 * has a connection, it turns raw motion into relative pointer moves, clicks and timed scrolls,
 * using state kept on the activity between events.
 */
package app.touch;

import com.connectsdk.service.capability.MouseControl;

import android.content.Intent;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import app.ads4.ProxyHandler;
import app.billing.check.AppUtils;
import app.gesture.LgGestureListener;
import app.firetv.AnimatedTransform;
import app.remote.listeners.TouchpadGestureListener;
import app.timer.ActivityTimerTask;
import app.widget.TouchForwarder;

import com.google.android.material.search.SearchView;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;

import java.util.TimerTask;

public final class RemoteTouchListener implements View.OnTouchListener {
    /**
     * Selects the owner type, 0 to 8; any other value falls to the TouchForwarder branch.
     */
    public final int kind;
    public final Object target;

    /**
     * kind must match the runtime type of obj as onTouch expects it, or the cast there throws
     * ClassCastException.
     */
    public RemoteTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Routes the touch to the handler of the owner selected by kind.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // handled starts true, so the FireTV path with no detector and the VIP-gated paths for
        // non-VIP users report the event as consumed.
        boolean handled = true;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 return whatever the target's own handler decides.
                return AndroidWebViewContainer.a((AndroidWebViewContainer) target, view, event);
            case 1:
                return ((DragStartHelper) target).onTouch(view, event);
            case 2:
                // As SearchView's own content listener: with adjustNothing the keyboard is hidden.
                if (((SearchView) target).getSoftInputMode() == android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) ((SearchView) target).clearFocusAndHideKeyboard();
                // Returning false lets the view's normal touch handling still run.
                return false;
            case 3: {
                AndroidTvActivity activity = (AndroidTvActivity) target;
                // Stops ancestor views from intercepting the rest of this gesture.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // The detector is built on first touch and kept on the activity, so later events
                // share its gesture state.
                if (activity.gestureDetector == null) {
                    activity.gestureDetector = new GestureDetector(activity, new TouchpadGestureListener(activity, 0));
                }
                return activity.gestureDetector.onTouchEvent(event);
            }
            case 4: {
                FireTvActivity activity = (FireTvActivity) target;
                int action = event.getAction();
                // Only finger-down creates the detector; up, cancel or outside ends any long press
                // the activity is tracking, and the event then still goes to the detector.
                if (action != MotionEvent.ACTION_DOWN) {
                    if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) && activity.isLongPressing) {
                        activity.stopLongPress();
                    }
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (activity.mGestureDetector == null) {
                        activity.mGestureDetector = new GestureDetector(activity, new TouchpadGestureListener(activity, 1));
                    }
                }
                GestureDetector detector = activity.mGestureDetector;
                // If the first event seen is not ACTION_DOWN, no detector exists yet and the event
                // is reported as handled.
                return detector != null ? detector.onTouchEvent(event) : handled;
            }
            case 5: {
                LgActivity activity = (LgActivity) target;
                // Non-VIP users never reach the touchpad; only ACTION_DOWN launches
                // SubscribeActivity, so a press opens it once rather than on every move.
                if (!AppUtils.isVipUser()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Intent intent = new Intent(activity, SubscribeActivity.class);
                        intent.putExtra("where_to_enter", "click_touchpad");
                        activity.startActivity(intent);
                    }
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Manual tracking runs only while AnimatedTransform reports a connection and
                    // holds a non-null endOpacity; otherwise the LgGestureListener detector below
                    // takes the event.
                    if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().endOpacity != null) {
                        if (event != null) {
                            boolean wasDragging = activity.isDragging;
                            boolean wasMultiTouch = activity.isMultiTouch;
                            // Multi-touch is sticky: once a second pointer appears, it stays set
                            // until ACTION_UP clears it.
                            activity.isMultiTouch = wasMultiTouch || event.getPointerCount() > 1;
                            int actionMasked = event.getActionMasked();
                            if (actionMasked != MotionEvent.ACTION_DOWN) {
                                if (actionMasked == MotionEvent.ACTION_UP) {
                                    // Up clears touch, drag and multi-touch and resets the last
                                    // point to NaN, so this event's own delta below is zero.
                                    activity.isTouching = false;
                                    activity.isDragging = false;
                                    activity.isMultiTouch = false;
                                    activity.mLastX = Float.NaN;
                                    activity.mLastY = Float.NaN;
                                }
                            } else {
                                activity.isTouching = true;
                                // downTime and the start point anchor the drag threshold, the
                                // scroll offsets and the scroll delay for this press.
                                activity.downTime = event.getEventTime();
                                activity.mStartX = event.getX();
                                activity.mStartY = event.getY();
                            }
                            float dx;
                            float dy;
                            // A NaN last point on both axes gives a zero delta; otherwise the
                            // delta is the rounded move since the previous event.
                            if (Float.isNaN(activity.mLastX) && Float.isNaN(activity.mLastY)) {
                                dx = 0.0F;
                                dy = 0.0F;
                            } else {
                                // Example: previous x 100.0 and current x 103.6 give dx = 4.
                                dx = Math.round(event.getX() - activity.mLastX);
                                dy = Math.round(event.getY() - activity.mLastY);
                            }
                            activity.mLastX = event.getX();
                            activity.mLastY = event.getY();
                            // Distances are measured from the press start, not from the previous
                            // event, so slow creeping still crosses the threshold.
                            float distanceX = Math.abs(event.getX() - activity.mStartX);
                            float distanceY = Math.abs(event.getY() - activity.mStartY);
                            boolean touching = activity.isTouching;
                            // A drag starts when either axis has moved more than 10 px from
                            // the start point.
                            if (touching && !activity.isDragging && (distanceX > 10.0F || distanceY > 10.0F)) {
                                activity.isDragging = true;
                            }
                            if (touching && activity.isDragging) {
                                // Events with zero movement on both axes send nothing.
                                if (dx != 0.0F || dy != 0.0F) {
                                    // Signs are kept apart because the power below works on the
                                    // absolute value.
                                    int signY = dy >= 0.0F ? 1 : -1;
                                    long signX = dx >= 0.0F ? 1 : -1;
                                    // Slightly accelerate the pointer movement
                                    float moveX = Math.round(Math.pow(Math.abs(dx), 1.1)) * signX;
                                    float moveY = Math.round(Math.pow(Math.abs(dy), 1.1)) * signY;
                                    // Single-finger drags move the pointer live; multi-finger
                                    // drags instead store the offset from the start point in
                                    // scrollDx/scrollDy.
                                    if (!activity.isMultiTouch) {
                                        if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().endOpacity != null) {
                                            ((MouseControl) AnimatedTransform.getInstance().endOpacity).move(moveX, moveY);
                                        }
                                    } else {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        activity.scrollDx = (int) (event.getX() - activity.mStartX);
                                        activity.scrollDy = (int) (event.getY() - activity.mStartY);
                                        // Both downTime (from getEventTime) and uptimeMillis use
                                        // the uptime clock, so the difference is the press length.
                                        // The repeating task starts only once a press has lasted
                                        // over 300 ms and none is running; it first fires after
                                        // 100 ms and then every 500 ms on mTimer.
                                        if (uptimeMillis - activity.downTime > 300L && activity.scrollTask == null) {
                                            ActivityTimerTask task = activity.scrollTask = new ActivityTimerTask(activity, 4);
                                            activity.mTimer.schedule(task, 100L, 500L);
                                        }
                                    }
                                }
                            } else if (!touching && !wasDragging) {
                                if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().endOpacity != null) {
                                    ((MouseControl) AnimatedTransform.getInstance().endOpacity).click();
                                }
                            } else if (!touching && wasDragging && wasMultiTouch) {
                                float moveX = event.getX() - activity.mStartX;
                                float moveY = event.getY() - activity.mStartY;
                                if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().endOpacity != null) {
                                    ((MouseControl) AnimatedTransform.getInstance().endOpacity).move(moveX, moveY);
                                }
                            }
                            // After release, the drag state is cleared and any scroll task is
                            // cancelled and dropped, so the next long multi-touch press can
                            // schedule a new one.
                            if (!activity.isTouching) {
                                activity.isDragging = false;
                                TimerTask scrollTask = activity.scrollTask;
                                if (scrollTask != null) {
                                    scrollTask.cancel();
                                    activity.scrollTask = null;
                                }
                            }
                        }
                    } else {
                        if (activity.mGestureDetector == null) {
                            // Without a connection, gestures go to a detector using
                            // LgGestureListener, stored in the same mGestureDetector field and
                            // reused afterwards.
                            activity.mGestureDetector = new GestureDetector(activity, new LgGestureListener(activity, new ProxyHandler(20)));
                        }
                        handled = activity.mGestureDetector.onTouchEvent(event);
                    }
                }
                return handled;
            }
            case 6: {
                RokuActivity activity = (RokuActivity) target;
                if (!AppUtils.isVipUser()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Intent intent = new Intent(activity, SubscribeActivity.class);
                        intent.putExtra("where_to_enter", "click_touchpad");
                        activity.startActivity(intent);
                    }
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (activity.mGestureDetector == null) {
                        activity.mGestureDetector = new GestureDetector(activity, new TouchpadGestureListener(activity, 2));
                    }
                    handled = activity.mGestureDetector.onTouchEvent(event);
                }
                return handled;
            }
            case 7: {
                SamsungActivity activity = (SamsungActivity) target;
                if (!AppUtils.isVipUser()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Intent intent = new Intent(activity, SubscribeActivity.class);
                        intent.putExtra("where_to_enter", "click_touchpad");
                        activity.startActivity(intent);
                    }
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (activity.gestureDetector == null) {
                        activity.gestureDetector = new GestureDetector(activity, new TouchpadGestureListener(activity, 3));
                    }
                    handled = activity.gestureDetector.onTouchEvent(event);
                }
                return handled;
            }
            case 8: {
                UniversalActivity activity = (UniversalActivity) target;
                if (!AppUtils.isVipUser()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Intent intent = new Intent(activity, SubscribeActivity.class);
                        intent.putExtra("where_to_enter", "click_touchpad");
                        activity.startActivity(intent);
                    }
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (activity.mGestureDetector == null) {
                        activity.mGestureDetector = new GestureDetector(activity, new TouchpadGestureListener(activity, 4));
                    }
                    handled = activity.mGestureDetector.onTouchEvent(event);
                }
                return handled;
            }
            default:
                // Any kind not listed, including negative values, treats the target as a
                // TouchForwarder.
                return TouchForwarder.handleTouch((TouchForwarder) target, view, event);
        }
    }
}
