/*
 * Runs one of many unrelated actions chosen by an integer code, so a single Runnable class can be
 * posted for each of them. Most cases make one static call into a library and return. A few work
 * on shared static state: case 2 disposes and clears SessionHolder's callbacks, case 5 starts a
 * Fire TV authentication request, and cases 6 and 7 notify FireTvManager's listener. Codes outside
 * 0 to 23 do nothing.
 */
package remote;

import butterknife.internal.DebouncingOnClickListener;

import com.applovin.impl.d7_2;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.NewRokuService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.R4;
import com.inmobi.media.ga_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.kc;
import com.inmobi.media.m3;
import com.inmobi.media.oc;
import com.inmobi.media.sd;
import com.inmobi.media.w2_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.aldenex.fire.control.bean.ShowAuthenticationChallengeRequestBody;
import com.aldenex.fire.control.common.FireNetManager;

import adapters.MultiDispatchAdapter;
import app.billing.check.AppUtils;
import app.fire.FireCacheManager;
import app.firetv.FireTvListener;
import app.firetv.FireTvManager;
import app.messaging.SessionCallbacks;
import app.misc.MultiCallback;
import app.remote.listeners.StringUtils;
import adcore.Scope;
import app.session.SessionHolder;
import app.work.WorkScheduler;

import java.util.HashMap;
import java.util.UUID;

import retrofit2.Call;

public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction, so a given instance repeats the same action every time it runs.
     */
    public final int action;

    public DispatchRunnable(int i) {
        this.action = i;
    }

    private final void cleanup() {
    }

    private final void release() {
    }

    @Override 
    public final void run() {
        switch (this.action) {
            case 0:
                NewRokuService.fetchInstalledChannelIds();
                return;
            case 1:
                d7_2.c();
                return;
            case 2:
                // Clearing the holder after dispose means a later run finds null and does not
                // dispose the same callbacks again. When the holder is already null, nothing
                // happens.
                SessionCallbacks sessionCallbacks = SessionHolder.callbacks;
                if (sessionCallbacks != null) {
                    sessionCallbacks.dispose();
                    SessionHolder.callbacks = null;
                    return;
                }
                return;
            case 3:
                WorkScheduler.runScheduled();
                return;
            case 4:
                app.dispatch.LibraryLambda.run(DebouncingOnClickListener.class, "lambda$static$0", null);
                return;
            case 5:
                MyApplication application = MyApplication.instance;
                // The cache manager gets a new adapter as its rootDir. If no API service exists,
                // that adapter is told false at once; otherwise the request's outcome is handled
                // by a MultiCallback on the manager.
                FireCacheManager instance = FireCacheManager.getInstance(AppUtils.getApplication());
                MultiDispatchAdapter adapter = new MultiDispatchAdapter(12);
                instance.rootDir = adapter;
                // Without an initialized API service no request can be made, so the case ends
                // after the adapter is told false.
                if (FireNetManager.mApiServices == null) {
                    adapter.onChanged(false);
                    return;
                }
                HashMap headers = StringUtils.hashMapOf("X-Api-Key", "0987654321");
                // Each request carries a freshly generated random UUID as its request id header.
                headers.put("X-Amzn-Request-Id", UUID.randomUUID().toString());
                Call call = FireNetManager.mApiServices.showAuthenticationChallenge(headers, new ShowAuthenticationChallengeRequestBody("exampleuser's Fire TV"));
                // The call is stored on the manager before it is enqueued, so it is already set
                // when the asynchronous callback runs.
                instance.pendingCall = call;
                // Retrofit's enqueue runs the request asynchronously, and the MultiCallback built
                // with code 9 receives the response or the failure.
                call.enqueue(new MultiCallback(instance, 9));
                return;
            case 6:
                // Reading the static listener once into a local means the null check and the call
                // use the same value, even if the field changes in between.
                FireTvListener listener = FireTvManager.callback;
                if (listener != null) {
                    listener.onDisconnected();
                    return;
                }
                return;
            case 7:
                // busy is set before the listener is notified, and it is set even when no listener
                // is registered.
                FireTvManager.busy = true;
                FireTvListener connectedListener = FireTvManager.callback;
                if (connectedListener != null) {
                    connectedListener.onConnected();
                    return;
                }
                return;
            case 8:
                // Cases 8 to 21 each make one static call into an InMobi SDK class and then
                // return.
                R4.c();
                return;
            case 9:
                ga_2.c();
                return;
            case 10:
                ga_2.a();
                return;
            case 11:
                h2_2.a();
                return;
            case 12:
                kc.b();
                return;
            case 13:
                m3.M();
                return;
            case 14:
                m3.K();
                return;
            case 15:
                m3.O();
                return;
            case 16:
                m3.I();
                return;
            case 17:
                oc.f();
                return;
            case 18:
                sd.b();
                return;
            case 19:
                w2_2.a();
                return;
            case 20:
                InMobiSdk.b();
                return;
            case 21:
                InMobiUnifiedIdService.a();
                return;
            case 22:
                // Disconnects the device being connected from the Wi-Fi search screen, if one is set.
                ConnectableDevice connectingDevice = WifiSearchActivity.connectingDevice;
                if (connectingDevice != null) {
                    connectingDevice.disconnect();
                    return;
                }
                return;
            case 23:
                // The library's empty upload callback.
                AlarmManagerSchedulerBroadcastReceiver.lambda$onReceive$0();
                return;
            default:
                return;
        }
    }

    /**
     * Both arguments are ignored. Action 25 matches no case, so run takes the default branch and
     * returns.
     */
    public DispatchRunnable(MultiDispatchAdapter multiDispatchAdapter, Scope scope) {
        this.action = 25;
    }
}
