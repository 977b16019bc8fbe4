/*
 * Packs three unrelated deferred jobs into one Runnable, with each constructor fixing the type and
 * the meaning of the shared fields. Type 0 hands a sensor listener, a sensor and a rate to c0_2.b.
 * Type 1 clears a RemoteClient's socket and, in most cases, re-queries device info. Type 2 is an
 * upload job: it works on the event store under a synchronization guard, uploads when a network is
 * connected and otherwise reschedules with the next attempt number.
 */
package app.callbacks;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.impl.c0_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

import app.callbacks2.CallbackRouter;
import kotlin.jvm.internal.Intrinsics;
import app.misc.MultiCallback;
import remote2.RemoteClient;

public final class SensorNetworkRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    /**
     * Holds the sensor rate for type 0, a status code for type 1, and the attempt number for type
     * 2.
     */
    public final int code;

    public SensorNetworkRunnable(c0_2 manager, SensorEventListener sensorEventListener, Sensor sensor, int code) {
        this.type = 0;
        this.target = manager;
        this.arg1 = sensorEventListener;
        this.arg2 = sensor;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Sensor sensor = (Sensor) arg2;
                int rate = this.code;
                c0_2.b((c0_2) target, (SensorEventListener) arg1, sensor, rate);
                break;
            case 1:
                RemoteClient client = (RemoteClient) target;
                String reason = (String) arg1;
                Intrinsics.checkNotNullParameter(reason, "$reason");
                MultiCallback multiCallback = (MultiCallback) arg2;
                // The socket reference is cleared before any follow-up query runs.
                client.socket = null;
                // Device info is re-queried unless the code is 4999 and the reason is ic together:
                // 4999 with ic skips it, while 1000 with ic, or 4999 with any other reason, still
                // queries.
                if (this.code != 4999 || !reason.equals("ic")) {
                    multiCallback.queryDeviceInfo();
                }
                break;
            default:
                TransportContext jobContext = (TransportContext) arg1;
                int attempt = this.code;
                Runnable runnable = (Runnable) arg2;
                Uploader worker = (Uploader) target;
                SynchronizationGuard guard = worker.guard;
                try {
                    EventStore store = worker.eventStore;
                    Objects.requireNonNull(store);
                    // CallbackRouter type 18 runs over the store inside the guard before
                    // connectivity is checked.
                    guard.runCriticalSection(new CallbackRouter(store, 18));
                    // A null active network counts as offline.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) worker.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // Uploads only when connected. When offline the job is rescheduled under
                        // the guard with the next attempt number.
                        worker.logAndUpdateState(jobContext, attempt);
                    } else {
                        guard.runCriticalSection(() -> { worker.workScheduler.schedule(jobContext, attempt + 1); return null; });
                    }
                } catch (SynchronizationException e) {
                    // If the guard itself fails, the job is rescheduled directly, outside the
                    // guard, with attempt + 1 and false; for example, attempt 2 becomes 3.
                    worker.workScheduler.schedule(jobContext, attempt + 1, false);
                } finally {
                    // The completion runnable runs whether the upload ran, was rescheduled, or the
                    // guard failed.
                    runnable.run();
                }
                break;
        }
    }

    public SensorNetworkRunnable(RemoteClient remoteClient, int code, String reason, MultiCallback multiCallback) {
        this.type = 1;
        this.target = remoteClient;
        this.code = code;
        this.arg1 = reason;
        this.arg2 = multiCallback;
    }

    public SensorNetworkRunnable(Uploader worker, TransportContext jobContext, int attempt, Runnable runnable) {
        this.type = 2;
        this.target = worker;
        this.arg1 = jobContext;
        this.code = attempt;
        this.arg2 = runnable;
    }
}
