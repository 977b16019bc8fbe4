package app.remote.listeners;

import app.firetv.AnimatedTransform;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;

/**
 * Index 0 waits for a pending connection; any other index refreshes the UI.
 */
public final class SamsungPollRunnable implements Runnable {
    public final int context;
    public final SamsungActivity activity;

    public SamsungPollRunnable(SamsungActivity samsungActivity, int context) {
        this.context = context;
        activity = samsungActivity;
    }

    @Override
    public final void run() {
        SamsungActivity samsungActivity = activity;
        switch (context) {
            case 0:
                // Wait until the connection is up, then finish the pending connect once
                while (true) {
                    // Polls every 500 ms and blocks its thread, so it must not run on the main
                    // thread; refreshUi is called on this thread. Clearing workerThread
                    // elsewhere ends the wait without calling refreshUi.
                    if (samsungActivity.workerThread != null) {
                        if (AnimatedTransform.getInstance().isConnected()) {
                            samsungActivity.refreshUi();
                            samsungActivity.workerThread = null;
                            break;
                        }
                        // An interrupt does not stop the loop; polling just resumes.
                        try {
                            Thread.sleep(500L);
                        } catch (InterruptedException ignored) {
                        }
                    } else {
                        return;
                    }
                }
                return;
            default:
                int state = SamsungActivity.ANIM_NONE;
                // refreshUi is skipped once the activity is finishing.
                if (!samsungActivity.isFinishing()) {
                    samsungActivity.refreshUi();
                    return;
                }
                return;
        }
    }
}
