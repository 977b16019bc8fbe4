/*
 * Turns touchpad gestures on five remote screens into navigation and select keys for the matching
 * TV. The mode given at construction picks the screen, and each callback casts the shared activity
 * to that screen's class. Per-gesture state lives in that activity's fields: onDown resets it,
 * onScroll builds on it, and on the Fire TV screen onFling reads a flag that onScroll sets.
 * Android TV, Roku, Samsung and the default screen share one algorithm that sends at most one
 * direction per five scroll events, measured from a moving anchor. Fire TV uses a time gate and
 * total displacement instead. Taps send select.
 */
package app.remote.listeners;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import analytics.Analytics;
import app.remote.control.RemoteManager;
import app.billing.check.AppUtils;
import com.connectsdk.service.capability.KeyControl;
import app.fire.FireCacheManager;
import app.firetv.AnimatedTransform;
import app.firetv.FireTvManager;
import guard.ClickGuard;
import samsung.RemoteKey;
import app.roku.NavDirection;
import app.tv.RemoteSession;
import app.xml.NodeFactory;

import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;

public final class TouchpadGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Selects the screen: 0 is Android TV, 1 Fire TV, 2 Roku, 3 Samsung, and any other value is
     * the universal screen. It must match the activity's class, because each callback that uses
     * the activity casts it by mode, and a mismatch throws ClassCastException.
     */
    public final int mode;
    /**
     * The screen whose touchpad this listener serves; all gesture state is kept in its fields, not
     * in this listener.
     */
    public final BaseActivity activity;

    public TouchpadGestureListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    /**
     * Runs on the first touch of each gesture and resets the scroll state that onScroll reads. Its
     * return value becomes GestureDetector.onTouchEvent's result for the down event.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        switch (mode){
            case 0:
                AndroidTvActivity androidTvActivity = (AndroidTvActivity) activity;
                // On Android TV and Fire TV the touchpad works only for VIP users. Other users are
                // sent to SubscribeActivity with where_to_enter set to click_touchpad, and the
                // down is reported as unhandled.
                if (AppUtils.isVipUser()) {
                    // -1 is the sentinel that tells onScroll to take its anchor from the gesture's
                    // first event; mTouchState counts scroll events toward the next batch of five.
                    androidTvActivity.mDownX = -1;
                    androidTvActivity.mDownY = -1;
                    androidTvActivity.mTouchState = 0;
                    return true;
                } else {
                    Intent intent = new Intent(androidTvActivity, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_touchpad");
                    androidTvActivity.startActivity(intent);
                    return false;
                }
            case 1:
                FireTvActivity fireTvActivity = (FireTvActivity) activity;
                if (AppUtils.isVipUser()) {
                    // mRetryCount counts scroll events after the dead time. mTouching records
                    // whether onScroll already sent a key, which onFling checks.
                    fireTvActivity.mRetryCount = 0;
                    fireTvActivity.mTouching = false;
                    // Starts the 240 ms window after touch-down during which onScroll ignores
                    // movement and does not count it.
                    fireTvActivity.mLastClickTime = System.currentTimeMillis();
                    return true;
                } else {
                    Intent intent = new Intent(fireTvActivity, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_touchpad");
                    fireTvActivity.startActivity(intent);
                    return false;
                }
            case 2:
                RokuActivity rokuActivity = (RokuActivity) activity;
                // Roku, Samsung and the universal screen reset the same kind of sentinel and
                // counter, but with no VIP check, and always report the down as handled.
                rokuActivity.mPrevX = -1f;
                rokuActivity.mPrevY = -1f;
                rokuActivity.mCurrentTab = 0;
                return true;
            case 3:
                SamsungActivity samsungActivity = (SamsungActivity) activity;
                samsungActivity.startX = -1f;
                samsungActivity.startY = -1f;
                samsungActivity.touchMode = 0;
                return true;
            default:
                UniversalActivity universalActivity = (UniversalActivity) activity;
                universalActivity.mLastX = -1f;
                universalActivity.mLastY = -1f;
                universalActivity.mCurrentPage = 0;
                return true;
        }
    }

    /**
     * Every mode except Fire TV stores the latest events, counts calls, and on each fifth call
     * compares the current point with a per-axis anchor. That anchor is the gesture's first point
     * until a key fires on that axis, and the point where it fired afterwards. A long drag
     * therefore sends repeated keys, one per threshold crossed.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (mode) {
            case 0: {
                AndroidTvActivity androidTvActivity = (AndroidTvActivity) activity;
                androidTvActivity.mTouchDownEvent = e1;
                androidTvActivity.mTouchLastEvent = e2;
                androidTvActivity.mTouchState++;
                if (androidTvActivity.mTouchState > 4) {//每5次滚动事件处理一次
                    if (androidTvActivity.mDownX == -1f) {//首次取第一个dw值
                        androidTvActivity.mDownX = e1.getX();
                        androidTvActivity.mScrollOffset = androidTvActivity.mDownX;
                    } else {
                        // After the first batch, the X anchor is the point where the last
                        // horizontal key fired, or e1 if none has fired in this gesture.
                        androidTvActivity.mDownX = androidTvActivity.mScrollOffset;
                    }
                    float curX = androidTvActivity.mTouchLastEvent.getX();

                    if (androidTvActivity.mDownY == -1f) {//首次取第一个dw值
                        androidTvActivity.mDownY = androidTvActivity.mTouchDownEvent.getY();
                        androidTvActivity.mScrollStartY = androidTvActivity.mDownY;
                    } else {
                        androidTvActivity.mDownY = androidTvActivity.mScrollStartY;
                    }
                    float curY = androidTvActivity.mTouchLastEvent.getY();
                    // Example: an anchor x of 300 and a current x of 200 give dw 100, which is
                    // more than 80. If the vertical drift is under 100 and the last scroll step
                    // was more horizontal than vertical, left fires and the x anchor moves to 200.
                    // The next left then needs x below 120.
                    float dw = androidTvActivity.mDownX - curX;
                    //方向左
                    if (dw > 80 && Math.abs(dw) > Math.abs(curY - androidTvActivity.mDownY)&&Math.abs(distanceX)>Math.abs(distanceY)) {
                        Analytics.trackSource("touchpad");
                        Analytics.trackAction("left");
                        // The analytics event and the anchor move happen even when RemoteManager
                        // is not connected; only the key send is skipped.
                        if (RemoteManager.getInstance().isConnected()) {
                            RemoteManager.getInstance().sendKey(21);
                        }
                        androidTvActivity.mScrollOffset = curX;
                    } else {
                        // Right is tested only after left fails. Horizontal moves need more than
                        // 80 px from the anchor; vertical moves below need only 40.
                        dw = curX - androidTvActivity.mDownX;
                        //方向右
                        if (dw > 80 && dw > Math.abs(androidTvActivity.mDownY - curY)&&Math.abs(distanceX)>Math.abs(distanceY)) {
                            Analytics.trackSource("touchpad");
                            Analytics.trackAction("right");
                            if (RemoteManager.getInstance().isConnected()) {
                                RemoteManager.getInstance().sendKey(22);
                            }
                            androidTvActivity.mScrollOffset = curX;
                        } else {
                            // The vertical tests require abs(distanceY) to exceed abs(distanceX),
                            // the opposite of the horizontal tests, so one batch cannot pass both,
                            // and a step with equal components passes neither.
                            dw = androidTvActivity.mDownY - curY;
                            //方向上
                            if (dw > 40 && curX - androidTvActivity.mDownX < Math.abs(dw)&&Math.abs(distanceX)<Math.abs(distanceY)) {
                                Analytics.trackSource("touchpad");
                                Analytics.trackAction("up");
                                if (RemoteManager.getInstance().isConnected()) {
                                    RemoteManager.getInstance().sendKey(19);
                                }
                                // Only a vertical key moves the y anchor, and only a horizontal
                                // key moves the x anchor, so each axis measures from its own last
                                // firing point.
                                androidTvActivity.mScrollStartY = curY;
                            } else if ((dw = curY - androidTvActivity.mDownY) > 40 && Math.abs(androidTvActivity.mDownX - curX) < Math.abs(curY - androidTvActivity.mDownY)&&Math.abs(distanceX)<Math.abs(distanceY)) {
                                Analytics.trackSource("touchpad");
                                Analytics.trackAction("down");
                                if (RemoteManager.getInstance().isConnected()) {
                                    RemoteManager.getInstance().sendKey(20);
                                }
                                androidTvActivity.mScrollStartY = curY;
                            }
                        }
                    }
                    // The counter resets whether or not a key fired, so the next evaluation comes
                    // five scroll events later.
                    androidTvActivity.mTouchState = 0;
                }

                return false;
            }
            case 1:
                long now = System.currentTimeMillis();
                FireTvActivity fireTvActivity = (FireTvActivity) activity;
                // Scrolls within 240 ms of onDown are dropped without counting. After that, every
                // sixth scroll is evaluated and the count starts again from zero.
                if (now - fireTvActivity.mLastClickTime > 240L) {
                    if (++fireTvActivity.mRetryCount > 5) {
                        fireTvActivity.mRetryCount = 0;

                        // Uses raw screen coordinates and the total displacement since the gesture
                        // began, not a moving anchor. Once a threshold is passed, each later sixth
                        // scroll sends the same direction again for as long as the finger stays
                        // beyond it.
                        float xScroll = e2.getRawX() - e1.getRawX();
                        float yScroll = e2.getRawY() - e1.getRawY();

                        // Set before the direction tests, so onFling hands off to
                        // sendDpadDirection even when none of the tests below matched.
                        fireTvActivity.mTouching = true;

                        // The checks run right, down, left, up, and the vertical ones use
                        // mMinSwipeVelocity as their threshold. Example with both thresholds at
                        // 100: a shift of (+150, +300) sends dpad_right because right is tested
                        // first, while (-150, +300) sends dpad_down. mDirection records 4, 2, 3 or
                        // 1 for right, down, left and up.
                        if (xScroll > fireTvActivity.mMinSwipeDistance) {
                            fireTvActivity.mDirection = 4;
                            FireTvManager.sendKey("dpad_right", true);
                        } else if (yScroll > fireTvActivity.mMinSwipeVelocity) {
                            fireTvActivity.mDirection = 2;
                            FireTvManager.sendKey("dpad_down", true);
                        } else if (Math.abs(xScroll) > fireTvActivity.mMinSwipeDistance) {
                            fireTvActivity.mDirection = 3;
                            FireTvManager.sendKey("dpad_left", true);
                        } else if (Math.abs(yScroll) > fireTvActivity.mMinSwipeVelocity) {
                            fireTvActivity.mDirection = 1;
                            FireTvManager.sendKey("dpad_up", true);
                        }
                    }
                }
                // Fire TV reports every scroll as handled, including those dropped by the time
                // gate.
                return true;
            case 2:
                // Uses the same five-event batching and anchor rules as Android TV. mPrevX and
                // mPrevY are the anchor in use, mTouchStartX and mTouchStartY the stored anchor,
                // and mCurrentTab the counter. Keys go to mIpAddress through RemoteSession with no
                // connection check.
                RokuActivity rokuActivity = (RokuActivity) activity;
                rokuActivity.mDownEvent = e1;
                rokuActivity.mMoveEvent = e2;
                rokuActivity.mCurrentTab++;
                if (rokuActivity.mCurrentTab > 4) {//每5次滚动事件处理一次
                    if (rokuActivity.mPrevX == -1f) {//首次取第一个dw值
                        rokuActivity.mPrevX = e1.getX();
                        rokuActivity.mTouchStartX = rokuActivity.mPrevX;
                    } else {
                        rokuActivity.mPrevX = rokuActivity.mTouchStartX;
                    }
                    float curX = rokuActivity.mMoveEvent.getX();

                    if (rokuActivity.mPrevY == -1f) {//首次取第一个dw值
                        rokuActivity.mPrevY = rokuActivity.mDownEvent.getY();
                        rokuActivity.mTouchStartY = rokuActivity.mPrevY;
                    } else {
                        rokuActivity.mPrevY = rokuActivity.mTouchStartY;
                    }
                    float curY = rokuActivity.mMoveEvent.getY();
                    float dw = rokuActivity.mPrevX - curX;
                    //方向左
                    if (dw > 80 && Math.abs(dw) > Math.abs(curY - rokuActivity.mPrevY)&&Math.abs(distanceX)>Math.abs(distanceY)) {
                        Analytics.trackSource("touchpad");
                        Analytics.trackAction("left");
                        RemoteSession.sendKeypress(rokuActivity.mIpAddress, NavDirection.LEFT);
                        rokuActivity.mTouchStartX = curX;
                    } else {
                        dw = curX - rokuActivity.mPrevX;
                        //方向右
                        if (dw > 80 && dw > Math.abs(rokuActivity.mPrevY - curY)&&Math.abs(distanceX)>Math.abs(distanceY)) {
                            Analytics.trackSource("touchpad");
                            Analytics.trackAction("right");
                            RemoteSession.sendKeypress(rokuActivity.mIpAddress, NavDirection.RIGHT);
                            rokuActivity.mTouchStartX = curX;
                        } else {
                            dw = rokuActivity.mPrevY - curY;
                            //方向上
                            if (dw > 40 && curX - rokuActivity.mPrevX < Math.abs(dw)&&Math.abs(distanceX)<Math.abs(distanceY)) {
                                Analytics.trackSource("touchpad");
                                Analytics.trackAction("up");
                                RemoteSession.sendKeypress(rokuActivity.mIpAddress, NavDirection.UP);
                                rokuActivity.mTouchStartY = curY;
                            } else if ((dw = curY - rokuActivity.mPrevY) > 40 && Math.abs(rokuActivity.mPrevX - curX) < Math.abs(curY - rokuActivity.mPrevY)&&Math.abs(distanceX)<Math.abs(distanceY)) {
                                Analytics.trackSource("touchpad");
                                Analytics.trackAction("down");
                                RemoteSession.sendKeypress(rokuActivity.mIpAddress, NavDirection.DOWN);
                                rokuActivity.mTouchStartY = curY;
                            }
                        }
                    }
                    rokuActivity.mCurrentTab = 0;
                }

                return false;
            case 3: {
                // Uses the same algorithm as Android TV. startX and startY are the anchor in use,
                // touchX and touchY the stored anchor, and touchMode the counter. Keys go through
                // the static SamsungActivity.sendRemoteKey.
                SamsungActivity samsungActivity = (SamsungActivity) activity;
                samsungActivity.downEvent = e1;
                samsungActivity.lastEvent = e2;
                samsungActivity.touchMode++;
                if (samsungActivity.touchMode > 4) {//每5次滚动事件处理一次
                    if (samsungActivity.startX == -1f) {//首次取第一个dw值
                        samsungActivity.startX = e1.getX();
                        samsungActivity.touchX = samsungActivity.startX;
                    } else {
                        samsungActivity.startX = samsungActivity.touchX;
                    }
                    float curX = samsungActivity.lastEvent.getX();

                    if (samsungActivity.startY == -1f) {//首次取第一个dw值
                        samsungActivity.startY = samsungActivity.downEvent.getY();
                        samsungActivity.touchY = samsungActivity.startY;
                    } else {
                        samsungActivity.startY = samsungActivity.touchY;
                    }
                    float curY = samsungActivity.lastEvent.getY();
                    float dw = samsungActivity.startX - curX;
                    //方向左
                    if (dw > 80 && Math.abs(dw) > Math.abs(curY - samsungActivity.startY)&&Math.abs(distanceX)>Math.abs(distanceY)) {
                        Analytics.trackSource("touchpad");
                        Analytics.trackAction("left");
                        SamsungActivity.sendRemoteKey(RemoteKey.LEFT);
                        samsungActivity.touchX = curX;
                    } else {
                        dw = curX - samsungActivity.startX;
                        //方向右
                        if (dw > 80 && dw > Math.abs(samsungActivity.startY - curY)&&Math.abs(distanceX)>Math.abs(distanceY)) {
                            Analytics.trackSource("touchpad");
                            Analytics.trackAction("right");
                            SamsungActivity.sendRemoteKey(RemoteKey.RIGHT);
                            samsungActivity.touchX = curX;
                        } else {
                            dw = samsungActivity.startY - curY;
                            //方向上
                            if (dw > 40 && curX - samsungActivity.startX < Math.abs(dw)&&Math.abs(distanceX)<Math.abs(distanceY)) {
                                Analytics.trackSource("touchpad");
                                Analytics.trackAction("up");
                                SamsungActivity.sendRemoteKey(RemoteKey.UP);
                                samsungActivity.touchY = curY;
                            } else if ((dw = curY - samsungActivity.startY) > 40 && Math.abs(samsungActivity.startX - curX) < Math.abs(curY - samsungActivity.startY)&&Math.abs(distanceX)<Math.abs(distanceY)) {
                                Analytics.trackSource("touchpad");
                                Analytics.trackAction("down");
                                SamsungActivity.sendRemoteKey(RemoteKey.DOWN);
                                samsungActivity.touchY = curY;
                            }
                        }
                    }
                    samsungActivity.touchMode = 0;
                }

                return false;
            }
            default: {
                // Uses the same algorithm again. mLastX and mLastY are the anchor in use, mDownX
                // and mDownY the stored anchor, and mCurrentPage the counter. Keys go to the
                // KeyControl held in AnimatedTransform's position only when it is connected and
                // position is non-null, but the anchor moves either way.
                UniversalActivity universalActivity = (UniversalActivity) activity;
                universalActivity.mFirstEvent = e1;
                universalActivity.mLastEvent = e2;
                universalActivity.mCurrentPage++;
                if (universalActivity.mCurrentPage > 4) {//每5次滚动事件处理一次
                    if (universalActivity.mLastX == -1f) {//首次取第一个dw值
                        universalActivity.mLastX = e1.getX();
                        universalActivity.mDownX = universalActivity.mLastX;
                    } else {
                        universalActivity.mLastX = universalActivity.mDownX;
                    }
                    float curX = universalActivity.mLastEvent.getX();

                    if (universalActivity.mLastY == -1f) {//首次取第一个dw值
                        universalActivity.mLastY = universalActivity.mFirstEvent.getY();
                        universalActivity.mDownY = universalActivity.mLastY;
                    } else {
                        universalActivity.mLastY = universalActivity.mDownY;
                    }
                    float curY = universalActivity.mLastEvent.getY();
                    float dw = universalActivity.mLastX - curX;
                    //方向左
                    if (dw > 80 && Math.abs(dw) > Math.abs(curY - universalActivity.mLastY)&&Math.abs(distanceX)>Math.abs(distanceY)) {
                        Analytics.trackSource("touchpad");
                        Analytics.trackAction("left");
                        if (AnimatedTransform.getInstance().isConnected()) {
                            if (AnimatedTransform.getInstance().position != null) {
                                ((KeyControl) AnimatedTransform.getInstance().position).left(null);
                            }
                        }
                        universalActivity.mDownX = curX;
                    } else {
                        dw = curX - universalActivity.mLastX;
                        //方向右
                        if (dw > 80 && dw > Math.abs(universalActivity.mLastY - curY)&&Math.abs(distanceX)>Math.abs(distanceY)) {
                            Analytics.trackSource("touchpad");
                            Analytics.trackAction("right");
                            if (AnimatedTransform.getInstance().isConnected()) {
                                if (AnimatedTransform.getInstance().position != null) {
                                    ((KeyControl) AnimatedTransform.getInstance().position).right(null);
                                }
                            }
                            universalActivity.mDownX = curX;
                        } else {
                            dw = universalActivity.mLastY - curY;
                            //方向上
                            if (dw > 40 && curX - universalActivity.mLastX < Math.abs(dw)&&Math.abs(distanceX)<Math.abs(distanceY)) {
                                Analytics.trackSource("touchpad");
                                Analytics.trackAction("up");
                                if (AnimatedTransform.getInstance().isConnected()) {
                                    if (AnimatedTransform.getInstance().position != null) {
                                        ((KeyControl) AnimatedTransform.getInstance().position).up(null);
                                    }
                                }
                                universalActivity.mDownY = curY;
                            } else if ((dw = curY - universalActivity.mLastY) > 40 && Math.abs(universalActivity.mLastX - curX) < Math.abs(curY - universalActivity.mLastY)&&Math.abs(distanceX)<Math.abs(distanceY)) {
                                Analytics.trackSource("touchpad");
                                Analytics.trackAction("down");
                                if (AnimatedTransform.getInstance().isConnected()) {
                                    if (AnimatedTransform.getInstance().position != null) {
                                        ((KeyControl) AnimatedTransform.getInstance().position).down(null);
                                    }
                                }
                                universalActivity.mDownY = curY;
                            }
                        }
                    }
                    universalActivity.mCurrentPage = 0;
                }

                return false;
            }
        }
    }

    /**
     * Only the Fire TV screen acts on flings; other modes fall back to SimpleOnGestureListener,
     * whose onFling returns false.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (mode){
            case 1:
                FireTvActivity fireTvActivity = (FireTvActivity) activity;
                // If onScroll has already run an evaluation in this gesture, the fling is passed
                // to sendDpadDirection instead of being measured here, so a long drag does not
                // also send a separate fling key.
                if (fireTvActivity.mTouching) {
                    fireTvActivity.sendDpadDirection();
                    return true;
                }

                // A fling needs more than 80 px of travel on one axis and a nonzero velocity on
                // that axis. The tests run left, right, up, down, so a diagonal move of (-100,
                // -100) sends left.
                float offsetDistance = 80.0f;

                if (e1.getX() - e2.getX() > offsetDistance &&
                        Math.abs(velocityX) > 0) {
                    Analytics.trackSource("touchpad");
                    Analytics.trackAction("left");

                    // Fling keys go through FireCacheManager.sendRemoteCommand, not the
                    // FireTvManager.sendKey that onScroll uses.
                    FireCacheManager.getInstance(AppUtils.getApplication())
                            .sendRemoteCommand("dpad_left", new NodeFactory(11));
                } else if (e2.getX() - e1.getX() > offsetDistance &&
                        Math.abs(velocityX) > 0) {
                    Analytics.trackSource("touchpad");
                    Analytics.trackAction("right");

                    FireCacheManager.getInstance(AppUtils.getApplication())
                            .sendRemoteCommand("dpad_right", new NodeFactory(11));
                } else if (e1.getY() - e2.getY() > offsetDistance &&
                        Math.abs(velocityY) > 0) {
                    Analytics.trackSource("touchpad");
                    Analytics.trackAction("up");

                    FireCacheManager.getInstance(AppUtils.getApplication())
                            .sendRemoteCommand("dpad_up", new NodeFactory(11));
                } else if (e2.getY() - e1.getY() > offsetDistance &&
                        Math.abs(velocityY) > 0) {
                    Analytics.trackSource("touchpad");
                    Analytics.trackAction("down");

                    FireCacheManager.getInstance(AppUtils.getApplication())
                            .sendRemoteCommand("dpad_down", new NodeFactory(11));
                }
                // Returns false even when a key was sent.
                return false;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }


    /**
     * A tap sends the select key, and only mode 1 returns true. Mode 0 sends only when connected,
     * while modes 2 and 3 send without a check. Mode 1 and the default record no "ok" analytics
     * event. The default is also gated by ClickGuard.check("ok") and a non-null position.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        switch (mode){
            case 0:
                Analytics.trackAction("ok");
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(23);
                }
                return false;
            case 1: {
                FireCacheManager.getInstance(AppUtils.getApplication())
                        .sendRemoteCommand("select", new NodeFactory(11));

                return true;
            }
            case 2:
                Analytics.trackAction("ok");
                RemoteSession.sendKeypress(((RokuActivity) activity).mIpAddress, NavDirection.SELECT);
                return false;
            case 3: {
                Analytics.trackAction("ok");
                ((SamsungActivity) activity).sendKeyAndVibrate(RemoteKey.ENTER);
                return false;
            }
            default: {
                if (ClickGuard.check("ok")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).ok(null);
                    }
                }
                return false;
            }
        }
    }
}
