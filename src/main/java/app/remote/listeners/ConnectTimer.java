/*
 * Counts down while an LG connection is made and reports the outcome to LgActivity on its UI
 * thread. Each tick polls AnimatedTransform's connection state and, once connected, ends early by
 * running onFinish itself. Otherwise onFinish fires when time runs out, posting a
 * ConnectionUpdateRunnable whose code depends on type.
 */
package app.remote.listeners;

import android.os.CountDownTimer;

import app.firetv.AnimatedTransform;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectionUpdateRunnable;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;

public final class ConnectTimer extends CountDownTimer {
    public final LgActivity activity;
    public final int type;

    /**
     * Type 1 waits up to 9 s and checks once a second; any other type waits 5 s and checks every
     * 0.5 s.
     */
    public ConnectTimer(LgActivity lgActivity, int i) {
        // 连接
        super(i == 1 ? 9000L : 5000L, i == 1 ? 1000L : 500L);

        type = i;
        activity = lgActivity;
    }

    @Override
    public final void onFinish() {
        switch (type) {
            case 0:
                ConnectionUpdateRunnable runnable = new ConnectionUpdateRunnable(this, 4);
                activity.runOnUiThread(runnable);
                return;
            default:
                ConnectionUpdateRunnable runnable2 = new ConnectionUpdateRunnable(this, 5);
                activity.runOnUiThread(runnable2);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (type) {
            case 0:
                if (AnimatedTransform.getInstance().isConnected()) {
                    onFinish();
                    // Cancelling after the early onFinish stops further ticks and the timer's own
                    // onFinish, so the result is posted once.
                    cancel();
                    return;
                }
                return;
            default:
                if (!AnimatedTransform.getInstance().isConnected()) {
                    return;
                }
                onFinish();
                cancel();
                return;
        }
    }
}
