/*
 * Timer task that, on each tick, casts its owner to LgActivity and sends one scroll of that
 * activity's current offsets through the shared transform's mouse control. Nothing is sent while
 * disconnected or while no control object is present.
 */
package app.timer;

import app.firetv.AnimatedTransform;

import com.connectsdk.service.capability.MouseControl;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;

import java.util.TimerTask;

/**
 * Repeating task of the LG touchpad's two-finger scroll (kind 4): each run scrolls the TV by the
 * activity's current offset from the touch start, while a TV with pointer control is connected.
 */
public final class ActivityTimerTask extends TimerTask {
    public final Object activity;
    public final int kind;

    public ActivityTimerTask(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked, so owner must be an LgActivity or run throws ClassCastException.
        LgActivity lgActivity = (LgActivity) activity;
        AnimatedTransform manager = AnimatedTransform.getInstance();
        // The offsets are read fresh on every tick, so the scroll follows the finger's latest
        // position.
        if (manager.isConnected() && manager.endOpacity != null) {
            ((MouseControl) manager.endOpacity).scroll(lgActivity.scrollDx, lgActivity.scrollDy);
        }
    }
}
