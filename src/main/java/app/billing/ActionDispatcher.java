/*
 * Acts as one multipurpose callback: each constructor stores a type code and a target object, and
 * most interface methods cast target to the class they expect (a message Bundle, an activity, an
 * ad wrapper, a cache manager, a deferred) and forward the event to it. Calling a method whose
 * expected class does not match the stored target throws ClassCastException. The Bundle readers
 * form one chain: getStringValue resolves a key with a prefix fallback. The boolean, integer,
 * JSON-array and localized-string readers all build on it, and the last three return null on
 * missing or malformed values.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import adcore.LoadedAd;
import app.analytics.PrefsUtils;
import app.billing.check.AppUtils;
import app.cache.SessionCache;
import app.callback.TaggedCallback;
import app.callbacks2.GenericSwitchTask;
import app.context.ContextHolder;
import app.dialogs.DialogListener;
import app.dialogs.SelectionCallback;
import app.fire.FireCacheManager;
import app.fire.StatusCallback;
import app.inject.ScopedProvider;
import app.lifecycle.UsbControlHub;
import com.connectsdk.core.Util;
import app.model.TaskRunnable;
import com.google.gson.internal.ObjectConstructor;
import app.session.SessionEvent;
import app.session.SessionListener;
import app.session.SessionRegistry;
import app.session.SessionStore;
import util.StringBuildingUtils;
import com.google.gson.JsonIOException;

import kotlinx.coroutines.CompletableDeferred;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.SplashActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.BrandSearchWifiActivity;
import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;
import com.ixsavo.control.tv.universal.pro.ui.dialog.RateDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;

import ads.adapter.AdCallback;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import remote.RemoteCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActionDispatcher implements RemoteCallback, SessionListener, Callback, ObjectConstructor, PAGInterstitialAdInteractionListener, SelectionCallback, DialogListener, ScopedProvider, AdCallback {
    /**
     * Selects behaviour where a handler serves more than one target kind; onAdClicked and
     * onAdShowed act only when it is 7.
     */
    public final  int      type;
    /**
     * The object the callbacks act on; its runtime class must match whatever the invoked method
     * casts it to.
     */
    public        Object   target;

    public ActionDispatcher(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    /**
     * Leaves target null; onAdFinished checks for that, but most other methods dereference target
     * directly.
     */
    public ActionDispatcher(int i) {
        super();
        this.type = i;
    }

    /**
     * Copies the bundle, so later puts or removes on the caller's bundle do not change the values
     * read here; type is fixed at 3.
     */
    public ActionDispatcher(Bundle bundle) {
        super();
        this.type = 3;
        bundle = new Bundle(bundle);
        this.target = bundle;
    }
    private final void cancelPending() {
    }
    /**
     * True when the value is the string "1" under "gcm.n.e" or, failing that, under the same key
     * with "gcm.notification." in place of "gcm.n."; any other value or absence gives false.
     * Example: a bundle holding only "gcm.notification.e"="1" returns true.
     */
    public static boolean isNotificationFlagSet(Bundle aBundle) {
        boolean flagSet = "1".equals(aBundle.getString("gcm.n.e")) ? true : "1".equals(aBundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))) ? true : false;
        return flagSet;
    }

    private final void releaseResources() {
    }

    public static void logParseError(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    @Override
    public void onResult(String scene, String keyCode) {
        BaseActivity activity = (BaseActivity)this.target;
        NoRemoteDialog.submitFeedback(activity, scene, keyCode);
    }

    /**
     * Target must be a BrandSearchWifiActivity; the rated flag is stored before the interstitial
     * is shown.
     */
    @Override
    public void onAction() {
        BrandSearchWifiActivity activity = (BrandSearchWifiActivity)this.target;
        PrefsUtils.putBoolean(activity, "remote_has_rated", true);
        activity.showInterstitialAd();
    }

    @Override
    public void onAdFailedToLoad(UsbControlHub usbUsbControlHub) {
    }

    /**
     * Never returns an object: it always throws JsonIOException, using target, which must be a
     * String, as the message.
     */
    @Override
    public Object construct() {
        throw new JsonIOException((String)this.target);
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
    }

    /**
     * Ratings 4 or 5 show a long toast, open WifiSearchActivity as a new remote for the activity's
     * skipValue brand, store the rated flag, open the store page and then dismiss the dialog.
     * Ratings 1 to 3 dismiss the dialog, show a short toast and the interstitial, without storing
     * the flag. Any other value, such as 0, does nothing.
     */
    @Override
    public void onSelected(int c) {
        BrandSearchWifiActivity activity = (BrandSearchWifiActivity)this.target;
        if((c == 5 || c == 4)) {
            Toast.makeText(activity, activity.getString(R.string.hint_rate_fifth_star2), 1).show();
            Intent intent = new Intent(activity, WifiSearchActivity.class);
            intent.putExtra("isNewRemote", true);
            intent.putExtra("BrandName", activity.skipValue);
            activity.startActivity(intent);
            PrefsUtils.putBoolean(activity, "remote_has_rated", true);
            AppUtils.openAppStore(activity, activity.getPackageName());
            RateDialog.instance.dismiss();
        }
        if(c == 3 || c == 2 || c == 1) {
            RateDialog.instance.dismiss();
            Toast.makeText(activity, activity.getString(R.string.hint_rate_feedback_five_star), 0).show();
            activity.showInterstitialAd();
        }
    }

    /**
     * True for "1" or any casing of "true", since Boolean.parseBoolean ignores case. A missing key
     * gives a null string and so false. Example: "TRUE" gives true, "yes" gives false.
     */
    public boolean getBooleanValue(String key) {
        String s = this.getStringValue(key);
        return "1".equals(s) || (Boolean.parseBoolean(s)) ? true : false;
    }

    /**
     * Null both when the value is missing or empty and when it is not a decimal int. Example: "12"
     * gives 12, while "12.5" or "9999999999" hit NumberFormatException and give null.
     */
    public Integer getIntegerValue(String key) {
        String s = this.getStringValue(key);
        if(TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(s));
        }
        catch(NumberFormatException unused_ex) {
            ActionDispatcher.logParseError(key);
            return null;
        }
    }

    /**
     * Target must be a ContextHolder; requireNonNull turns a null package name into a
     * NullPointerException carrying this message, so the method never returns null.
     */
    @Override
    public Object get() {
        Object packageName = Objects.requireNonNull(((Context)((ContextHolder)this.target).context).getPackageName(), "Cannot return null from a non-@Nullable @Provides method");
        return ((String)packageName);
    }

    /**
     * Null for a missing or empty value or for text that is not a JSON array. Example: "[\"a\",1]"
     * parses, while "{}" or "a" throws JSONException and gives null.
     */
    public JSONArray getJsonArray(String forJSON) {
        String s = this.getStringValue(forJSON);
        if(TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return new JSONArray(s);
        }
        catch(JSONException unused_ex) {
            ActionDispatcher.logParseError(forJSON);
            return null;
        }
    }

    @Override
    public void init() {
        Handler handler = Util.mainHandler;
    }

    /**
     * Wraps the path, together with this dispatcher, in a TaskRunnable and hands it to
     * Util.runInBackground; nothing here waits for it to finish.
     */
    @Override
    public void scheduleTask(String soundPath) {
        Util.runInBackground(new TaskRunnable(this, soundPath, false, 9), false);
    }

    /**
     * Target must be a SessionStore. The removal runs while holding the sessions collection's
     * lock, so code that synchronizes on the same object never sees it half done. The event's int
     * key picks an inner map, and the event's own key is removed from it; a missing inner map
     * means there is nothing to remove.
     */
    @Override
    public void removeListener(SessionEvent sessionEvent) {
        int i = sessionEvent.getKey();
        synchronized (((SessionStore)this.target).sessions) {
            Map map = (Map) ((SessionStore)this.target).sessions.get(i);
            if (map != null) {
                map.remove(sessionEvent.key);
            }
        }

        SessionCache cache = SessionRegistry.cache;
    }

    /**
     * A literal value under key wins. Otherwise key+"_loc_key" names a string resource in
     * packageName, which is optionally formatted with the strings in key+"_loc_args". Null comes
     * back when neither key has a value, when the resource name is unknown (getIdentifier returns
     * 0), or when the args are too few for the format. Example: "_loc_key"="greet",
     * "_loc_args"="[\"x\"]" and resource greet = "Hi %1$s" give "Hi x".
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String stringValue = this.getStringValue(key);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        } else {
            // The suffixed keys also go through getStringValue, so "gcm.n." keys get the
            // long-prefix fallback here too.
            String stringValue1 = this.getStringValue(key + "_loc_key");
            if (!TextUtils.isEmpty(stringValue1)) {
                int identifier = resources.getIdentifier(stringValue1, "string", packageName);
                if (identifier == 0) {
                    ActionDispatcher.logParseError(key + "_loc_key");
                    return null;
                } else {
                    JSONArray jsonArray = this.getJsonArray(key + "_loc_args");
                    String[] formatArgs;
                    if (jsonArray == null) {
                        formatArgs = null;
                    } else {
                        int length = jsonArray.length();
                        formatArgs = new String[length];

                        // optString turns non-string items into their text, so [5] formats as "5".
                        for (int i = 0; i < length; ++i) {
                            formatArgs[i] = jsonArray.optString(i);
                        }
                    }

                    // Without an args array the resource is returned unformatted; an empty array
                    // still goes through the formatting call.
                    if (formatArgs == null) {
                        return resources.getString(identifier);
                    } else {
                        try {
                            return resources.getString(identifier, (Object[])formatArgs);
                        } catch (MissingFormatArgumentException e) {
                            ActionDispatcher.logParseError(key);
                            Arrays.toString(formatArgs);
                            return null;
                        }
                    }
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Target must be the Bundle. An exact key always wins; the alternative is used only when it
     * exists. Example: with "gcm.n.title" absent and "gcm.notification.title" present, the
     * latter's value is returned; when both are absent, Bundle.getString returns null.
     */
    public String getStringValue(String key) {
        Bundle bundle = (Bundle) this.target;
        String stringKey = key;
        // falls back to the "gcm.notification." form of a "gcm.n." key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String gcmPrefix = "gcm.n.";
            String notificationPrefix = "gcm.notification.";
            String altKey = !key.startsWith(gcmPrefix)
                    ? key
                    : key.replace(gcmPrefix, notificationPrefix);
            if (bundle.containsKey(altKey)) {
                stringKey = altKey;
            }
        }
        return bundle.getString(stringKey);
    }

    /**
     * Passes the flag to openNextScreen; a null target, as left by the int-only constructor, is
     * silently ignored.
     */
    @Override
    public void onAdFinished(boolean flag) {
        TaggedCallback callback = (TaggedCallback)this.target;
        if(callback != null) {
            callback.openNextScreen(flag);
        }
    }

    /**
     * Only type 7 forwards the click, and only when the ad wrapper's mediation callback g is set;
     * other types ignore it.
     */
    @Override  // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
    public void onAdClicked() {
        switch(this.type) {
            case 7: {
                MediationAdCallback callback = ((PangleInterstitialAd)this.target).g;
                if(callback != null) {
                    callback.reportAdClicked();
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * Does not check type, so target must be a PangleInterstitialAd whatever type was given;
     * closure is reported only when g is set.
     */
    @Override  // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
    public void onAdDismissed() {
        MediationAdCallback callback = ((PangleInterstitialAd)this.target).g;
        if(callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
    }

    /**
     * For type 7, reports the ad as opened and then records an impression, in that order, when a
     * mediation callback is set.
     */
    @Override  // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
    public void onAdShowed() {
        switch(this.type) {
            case 7: {
                PangleInterstitialAd ad = (PangleInterstitialAd)this.target;
                MediationAdCallback callback = ad.g;
                if(callback != null) {
                    callback.onAdOpened();
                    ad.g.reportAdImpression();
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onClose() {
    }

    /**
     * Covers network or conversion failures: the cache manager's brandDir listener gets "failed"
     * with false; with no listener set, nothing is reported.
     */
    @Override  // retrofit2.Callback
    public void onFailure(Call call, Throwable throwable) {
        FireCacheManager manager = (FireCacheManager)this.target;
        if(manager.brandDir != null) {
            ((StatusCallback)manager.brandDir).onResult("failed", false);
        }
    }

    /**
     * The listener gets the body text with true for a successful response that has a body. It gets
     * "failed" with false for an unsuccessful status, a null body, or any exception while handling
     * the body. Example: HTTP 404 gives ("failed", false). With brandDir null, nothing is
     * reported.
     */
    @Override  // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
            try {
                FireCacheManager manager = (FireCacheManager)this.target;
                if(manager.brandDir == null) {
                    return;
                }
                if(((ResponseBody)response.body()) == null) {
                    ((StatusCallback)manager.brandDir).onResult("failed", false);
                    return;
                }
                ((StatusCallback)manager.brandDir).onResult(((ResponseBody)response.body()).string(), true);
                return;
            }
            catch(Exception unused_ex) {
            }
            // Reached only after the try block threw, since every path inside it returns.
            FireCacheManager manager = (FireCacheManager)this.target;
            if(manager.brandDir != null) {
                ((StatusCallback)manager.brandDir).onResult("failed", false);
            }
        }
        else if(((FireCacheManager)this.target).brandDir != null) {
            ((StatusCallback)((FireCacheManager)this.target).brandDir).onResult("failed", false);
        }
    }

    /**
     * Target must be a SplashActivity. VIP users see the loading view again while a task is posted
     * on the container to run after 3000 ms; everyone else is sent to SubscribeActivity for a
     * result.
     */
    public void proceedFromSplash() {
        SplashActivity activity = (SplashActivity)this.target;
        // 8 is View.GONE; the 0 below is View.VISIBLE.
        activity.binding.loadingView.setVisibility(8);
        MyApplication app = MyApplication.instance;
        if(AppUtils.isVipUser()) {
            activity.binding.loadingView.setVisibility(0);
            activity.binding.container.postDelayed(new GenericSwitchTask(activity, 29), 3000L);
            return;
        }
        Intent intent = new Intent(activity, SubscribeActivity.class);
        // The entry tag pairs "cold_startup_" with pendingCount when MyApplication.enabled is set,
        // and "hot_startup_" with resumeCount otherwise.
        intent.putExtra("where_to_enter", (MyApplication.enabled ? StringBuildingUtils.buildStringWithLong(MyApplication.pendingCount, "cold_startup_") : StringBuildingUtils.buildStringWithLong(MyApplication.resumeCount, "hot_startup_")));
        activity.startActivityForResult(intent, 666);
    }

    /**
     * Target must be the CompletableDeferred awaiting the query. A null billingResult fails the
     * null check before complete is called, so the deferred stays pending; a second call leaves
     * the first result in place, since complete succeeds only once.
     */
    public void completeWith(BillingResult billingResult, ArrayList list) {
        CompletableDeferred deferred = (CompletableDeferred)this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deferred, "$deferred");
        kotlin.jvm.internal.Intrinsics.checkNotNull(billingResult);
        // The result and list are handed on together as one SkuDetailsResult.
        deferred.complete(new SkuDetailsResult(billingResult, list));
    }

    /**
     * Returns a copy that keeps only "from" and keys starting with "google.c.a."; the source
     * bundle is left unchanged. Removal goes to the copy, so iterating the original's key set is
     * not disturbed. Example: {from, google.c.a.e, title} becomes {from, google.c.a.e}.
     */
    public Bundle filterBundle() {
        Bundle filtered = new Bundle(((Bundle)this.target));
        Iterator iterator = ((Bundle)this.target).keySet().iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            String key = (String)next;
            if(key.startsWith("google.c.a.") || key.equals("from")) {
                continue;
            }
            filtered.remove(key);
        }
        return filtered;
    }
}
