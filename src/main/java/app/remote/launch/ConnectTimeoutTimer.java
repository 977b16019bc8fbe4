/*
 * Waits a fixed time for a search or connection outcome on one of three activities. The chosen
 * constructor fixes the duration, the tick interval and the mode. onTick polls for an early
 * outcome: mode 0 ends once the search list has items, and modes 1 and 2 end once
 * AnimatedTransform reports a connection. onFinish then posts a UI task back to the activity, or
 * for mode 1 refreshes the activity and may start a polling thread.
 */
package app.remote.launch;

import android.os.CountDownTimer;

import app.firetv.AnimatedTransform;
import app.remote.listeners.SamsungPollRunnable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UiTaskRunnable;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectionUpdateRunnable;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;

import java.lang.ref.WeakReference;

public final class ConnectTimeoutTimer extends CountDownTimer {
    public final BaseActivity activity;

    /**
     * Set only by the constructors: 0 for WifiSearchActivity, 1 for SamsungActivity, 2 for
     * UniversalActivity. The switches treat any value other than 0 and 1 as mode 2.
     */
    public final int mode;

    public ConnectTimeoutTimer(UniversalActivity universalActivity) {
        // Three-second window with one-second ticks, so only a couple of early connection checks
        // happen before onFinish.
        super(3000L, 1000L);
        this.mode = 2;
        this.activity = universalActivity;
    }

    @Override
    public final void onFinish() {
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                ((WifiSearchActivity) baseActivity).runOnUiThread(new UiTaskRunnable(this, 3));
                return;
            case 1:
                SamsungActivity samsungActivity = (SamsungActivity) baseActivity;
                samsungActivity.refreshUi();
                // refreshUi always runs first. A poll thread starts only when not yet connected
                // and none has been started.
                if (AnimatedTransform.getInstance().isConnected() || samsungActivity.workerThread != null) {
                    return;
                }
                // The thread is wrapped in a WeakReference and unwrapped at once, so the field
                // keeps a strong reference. That non-null field is what stops a second thread on a
                // later finish.
                samsungActivity.workerThread = new WeakReference<>(new Thread(new SamsungPollRunnable(samsungActivity, 0))).get();
                samsungActivity.workerThread.start();
                return;
            default:
                ((UniversalActivity) baseActivity).runOnUiThread(new ConnectionUpdateRunnable(this, 10));
                return;
        }
    }

    @Override
    public final void onTick(long j8) {
        switch (this.mode) {
            case 0:
                BaseQuickAdapter baseQuickAdapter = ((WifiSearchActivity) this.activity).deviceAdapter;
                if (baseQuickAdapter == null || baseQuickAdapter.getData().isEmpty()) {
                    return;
                }
                // Mode 0 cancels before calling onFinish, while modes 1 and 2 call onFinish first.
                // In every mode, cancel also stops the timer from calling onFinish again when time
                // runs out.
                cancel();
                onFinish();
                return;
            case 1:
                if (AnimatedTransform.getInstance().isConnected()) {
                    onFinish();
                    cancel();
                    return;
                }
                return;
            default:
                if (AnimatedTransform.getInstance().isConnected()) {
                    onFinish();
                    cancel();
                    return;
                }
                return;
        }
    }

    public ConnectTimeoutTimer(SamsungActivity samsungActivity) {
        // Eight-second window polled every 500 ms, so a connection is noticed within about half a
        // second.
        super(8000L, 500L);
        this.mode = 1;
        this.activity = samsungActivity;
    }

    public ConnectTimeoutTimer(WifiSearchActivity wifiSearchActivity) {
        // Eight-second window polled every second, so the list is checked at most about eight
        // times.
        super(8000L, 1000L);
        this.mode = 0;
        this.activity = wifiSearchActivity;
    }
}
