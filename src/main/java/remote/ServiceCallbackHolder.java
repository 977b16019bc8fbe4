/*
 * Each run of this TimerTask hands a new DlnaRenewTask, which gets this holder and through it the
 * service, to a background thread.
 */
package remote;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.DlnaRenewTask;

import java.util.TimerTask;

/**
 * Timer task of a DLNA service's event subscriptions: each run renews them in the background
 * (DlnaRenewTask kind 0).
 */
public final class ServiceCallbackHolder extends TimerTask {
    public final DeviceService service;

    public ServiceCallbackHolder(DeviceService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // The timer's thread is freed at once, since the renewal work runs elsewhere.
        Util.runInBackground(new DlnaRenewTask(this, 0));
    }
}
