/*
 * Bundles many deferred actions into one Runnable. The constructor stores a target object and an
 * integer type, and run() switches on that type, casting the target to the class each branch
 * expects. The numbered cases open search dialogs, start reconnects on the remote activities,
 * restart TV discovery, show a toast, dismiss a dialog or request an app set ID. Any other type
 * treats the target as BaseApplication and runs its all-stopped handling. Callers must pair each
 * type with a target of the matching class, or the cast throws ClassCastException.
 */
package app.remote.launch;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import dialogbase.InputFieldView;
import ads.adapter.AdEventAdapter;
import app.ads.dialog.AdController;
import app.ads.dialog.LifecycleTask;
import app.ads2.AdDelegate;
import analytics.Analytics;
import app.callbacks2.CallbackRouter;
import app.dialogs.SearchInputDialog;
import app.firetv.DeviceConnector;
import app.lifecycle.BaseApplication;
import app.remote.control.RemoteManager;
import app.xml.NodeFactory;
import ads2.AdsManager;
import ads2.AdsSdk;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.WebOSTVService;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.ConnectStatusRunnable;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.WifiStateReceiver;
import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;

import com.connectsdk.discovery.DiscoveryManager;
import adcore.Scope;
import app.callback.ResponseCallback;
import holder.DialogHolder;
import tasks.PendingTask;
import appset.AppSetIdFetcher;
import com.google.android.gms.appset.AppSetIdClient;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * run() never changes either final field, so the same instance can be posted more than once and
 * repeats the same branch each time.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 15 have their own cases, and every other value
     * falls through to the BaseApplication default.
     */
    public final int type;

    /**
     * Receiver of the action. Its runtime class must match the cast made by the case that type
     * selects.
     */
    public final Object target;

    /**
     * The argument order is target first, then type.
     */
    public ActionRunnable(Object obj, int i10) {
        this.type = i10;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                boolean z9 = WifiSearchActivity.isNewRemote;
                ((WifiSearchActivity) this.target).getClass();
                // Case 0 opens the search dialog on the activity itself with the flag true. Cases
                // 1 and 5 pass false and reach their activity through the callback's activity
                // field.
                SearchInputDialog.showSearchDialog((WifiSearchActivity) this.target, true, new NodeFactory(20));
                break;
            case 1:
                WifiConnectCallback2 wifiConnectCallback2 = (WifiConnectCallback2) this.target;
                SearchInputDialog.showSearchDialog((WifiSearchActivity) wifiConnectCallback2.activity, false, new ResponseCallback(20));
                break;
            case 2:
                // The time picker's own post-layout reset is private to the library, which runs it
                // itself; nothing is left to do here.
                ((MaterialTimePicker) this.target).getClass();
                break;
            case 3:
                AndroidTvActivity androidTvActivity = (AndroidTvActivity) this.target;
                androidTvActivity.getClass();
                // The connection state is logged to analytics either way. Only the disconnected
                // path posts ConnectStatusRunnable in mode 0, through runOnUiThread, which runs it
                // at once when already on the main thread.
                if (!RemoteManager.getInstance().isConnected()) {
                    Analytics.logEvent("disconnect");
                    androidTvActivity.runOnUiThread(new ConnectStatusRunnable(androidTvActivity, 0));
                    break;
                } else {
                    Analytics.logEvent("connected");
                    break;
                }
            // Cases 4, 6, 8, 9, 10 and 11 all take a WifiStateReceiver and call a connect method
            // on its activity field. That field's runtime class must match the case.
            case 4:
                ((WifiStateReceiver) this.target).getClass();
                ((AndroidTvActivity) ((WifiStateReceiver) this.target).activity).connectToRemoteDevice();
                break;
            case 5:
                WifiConnectCallback2 wifiConnectCallback22 = (WifiConnectCallback2) this.target;
                wifiConnectCallback22.getClass();
                // Unlike case 1, the result callback here is an AdDelegate wrapping the same
                // WifiConnectCallback2.
                SearchInputDialog.showSearchDialog((AndroidTvActivity) wifiConnectCallback22.activity, false, new AdDelegate(wifiConnectCallback22));
                break;
            case 6:
                ((WifiStateReceiver) this.target).getClass();
                ((FireTvActivity) ((WifiStateReceiver) this.target).activity).connectToRemote();
                break;
            // Restarts discovery only when the connector already has a discovery manager. Discovery
            // is stopped, the connector reset, and discovery limited to WebOS services found through
            // SSDP. Otherwise nothing happens.
            case 7:
                LgActivity lgActivity = (LgActivity) this.target;
                lgActivity.getClass();
                DeviceConnector deviceConnector = DeviceConnector.getInstance();
                // The adapter is built even when the branch below is skipped. It becomes the
                // connector's callback only when discovery actually restarts.
                AdEventAdapter adEventAdapter = new AdEventAdapter(lgActivity, 15);
                if (deviceConnector.discoveryManager != null) {
                    deviceConnector.stopDiscovery();
                    DeviceConnector.reset();
                    DiscoveryManager.getInstance().stopDiscovery();
                    DiscoveryManager.getInstance().registerDeviceService(WebOSTVService.class, SSDPDiscoveryProvider.class);
                    // The callback is assigned before startDiscovery so events from the new run
                    // reach this adapter and not the previous callback.
                    deviceConnector.callback = adEventAdapter;
                    deviceConnector.startDiscovery();
                    break;
                }
                break;
            case 8:
                ((WifiStateReceiver) this.target).getClass();
                ((LgActivity) ((WifiStateReceiver) this.target).activity).connectToRemote();
                break;
            case 9:
                ((WifiStateReceiver) this.target).getClass();
                ((RokuActivity) ((WifiStateReceiver) this.target).activity).connectSocket();
                break;
            case 10:
                ((WifiStateReceiver) this.target).getClass();
                ((SamsungActivity) ((WifiStateReceiver) this.target).activity).connectSavedTv();
                break;
            case 11:
                ((WifiStateReceiver) this.target).getClass();
                ((UniversalActivity) ((WifiStateReceiver) this.target).activity).connectRemote();
                break;
            case 12:
                // Passes the stored task to PendingTask.execute; all work happens there.
                PendingTask.execute((PendingTask) this.target);
                break;
            case 13:
                // Shows the thank-you toast, then dismisses the no-remote dialog if one is
                // showing.
                Toast.makeText((AppCompatActivity) this.target, R.string.wake_failed, 0).show();
                // The dialog is reached through the static NoRemoteDialog.instance, so the caller
                // needs no reference to it. A null instance simply skips the dismissal.
                InputFieldView inputFieldView = NoRemoteDialog.instance;
                if (inputFieldView != null) {
                    inputFieldView.dismiss();
                    break;
                }
                break;
            case 14:
                AppSetIdFetcher remoteSession = (AppSetIdFetcher) this.target;
                remoteSession.getClass();
                ((AppSetIdClient) remoteSession.client).getAppSetIdInfo().addOnSuccessListener(new CallbackRouter(remoteSession, 20));
                break;
            case 15:
                CallbackRouter callbackRouter = (CallbackRouter) this.target;
                // Delivers a new Scope built from null straight to onScopeReady, without waiting
                // on any asynchronous source.
                callbackRouter.onScopeReady(new Scope(null));
                break;
            default:
                BaseApplication baseApplication = (BaseApplication) this.target;
                // With resumedCount at zero, resume is re-enabled, each listed task is visited and
                // appState becomes 3. Whatever the count, the stopped and destroyed handlers run
                // afterwards.
                if (baseApplication.resumedCount == 0) {
                    baseApplication.resumeEnabled = true;
                    // The cast assumes tasks is an ArrayList of LifecycleTask. Null entries are
                    // skipped, and a task of type 0 or 1 fetches the ad config from its manager
                    // singleton; other types are passed over.
                    Iterator<LifecycleTask> it = ((ArrayList<LifecycleTask>) baseApplication.tasks).iterator();
                    while (it.hasNext()) {
                        LifecycleTask next = it.next();
                        if (next != null) {
                            int i = next.type;
                            if (i == 0) {
                                ((AdController) next.target).getClass();
                                AdsManager adsManager = AdsManager.INSTANCE;
                                adsManager.getAdConfig().getClass();
                            } else if (i == 1) {
                                ((DialogHolder) next.target).getClass();
                                AdsSdk adsSdk = AdsSdk.INSTANCE;
                                adsSdk.getAdConfig().getClass();
                            }
                        }
                    }
                    BaseApplication.appState = 3;
                }
                // These two calls run even when resumedCount is non-zero, always after any state
                // change made above.
                baseApplication.handleAllStopped();
                baseApplication.handleAllDestroyed();
                break;
        }
    }
}
