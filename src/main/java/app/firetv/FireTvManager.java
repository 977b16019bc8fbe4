/*
 * Talks to a Fire TV over HTTP through FireNetManager, keeping its state in static fields. connect
 * stores the TV address, token and listener and starts FireNetManager's setup. sendKey and
 * submitPin then use FireNetManager's API service; while that service is null, sendKey sends
 * nothing and submitPin posts a result to the main thread.
 */
package app.firetv;

import adapters.MultiDispatchAdapter;
import app.callbacks.ActionRunnable2;
import app.ads2.AdDelegate;
import app.fire.FireCacheManager;
import app.ads4.ProxyHandler;
import app.callback.TaggedCallback;
import ads.adapter.AdEventAdapter;
import app.remote.listeners.StringUtils;
import app.billing.check.AppUtils;
import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.aldenex.fire.control.bean.KeyActionTypeBody;
import com.aldenex.fire.control.common.FireNetManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class FireTvManager {

    public static boolean busy;
    public static FireTvListener callback;
    public static String pairToken = "";

    public static String tvIp = "";

    public static final FireTvManager INSTANCE = new FireTvManager();

    public final void connect(String tvIp, String token, FireTvListener callback) {
        busy = false;
        FireTvManager.tvIp = tvIp;
        FireTvManager.callback = callback;
        pairToken = token;
        // An empty token selects a TaggedCallback bound to this manager; any other token selects a
        // MultiDispatchAdapter.
        if (token.length() == 0) {
            FireNetManager.getInstance().initFireTv(FireTvManager.tvIp, token, new TaggedCallback(this, 26));
        } else {
            FireNetManager.getInstance().initFireTv(FireTvManager.tvIp, token, new MultiDispatchAdapter(10));
        }
    }

    /**
     * Sends one key event asynchronously: pressed true sends keyDown and false sends keyUp. The
     * request carries the client token from FireCacheManager and a fixed API key header, and
     * nothing is sent while there is no API service.
     */
    public static void sendKey(String keyCode, boolean pressed) {
        MyApplication application = MyApplication.instance;
        FireCacheManager manager = FireCacheManager.getInstance(AppUtils.getApplication());
        String action = pressed ? "keyDown" : "keyUp";
        ProxyHandler responseCallback = new ProxyHandler(11);
        if (FireNetManager.mApiServices != null) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-Client-Token", FireCacheManager.token);
            headers.put("X-Api-Key", "0987654321");
            FireNetManager.mApiServices.remoteCommand(keyCode, headers, new KeyActionTypeBody(action)).enqueue(new AdDelegate(responseCallback));
        }
    }

    public static void submitPin(String pin) {
        MyApplication application = MyApplication.instance;
        FireCacheManager manager = FireCacheManager.getInstance(AppUtils.getApplication());
        // A fresh ProxyHandler is stored on the cache manager before either branch runs.
        manager.rewardFullDir = new ProxyHandler(11);
        if (FireNetManager.mApiServices == null) {
            // Without an API service, ActionRunnable2 runs on the main thread instead of a request
            // being sent.
            AppUtils.runOnMainThread(new ActionRunnable2(1, "", false));
        } else {
            HashMap headers = StringUtils.hashMapOf("X-Api-Key", "0987654321", "Content-Type", "application/json");
            // The PIN is placed in the JSON body by string concatenation; for example, 1234 gives
            // {"pin":"1234"}.
            String json = StringUtils.concat("{\"pin\":\"", pin, "\"}");
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            FireNetManager.mApiServices.verifyPin(headers, body).enqueue(new AdEventAdapter(manager, 6));
        }
    }
}
