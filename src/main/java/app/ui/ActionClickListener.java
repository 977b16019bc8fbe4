/*
 * Routes a view click to one of several actions chosen by action, casting target and payload
 * differently in each branch. Action 0 passes a HouseAdItem to AdOverlayHelper.handleAdClick.
 * Actions 1 and 2 log a channel name, then either open the subscription screen or ask a connected
 * device to open the app, and vibrate. Action 3 sends a key-event task for an app package through
 * RemoteManager, vibrates and logs. Action 4 passes both objects and the view to N7_2.a, and any
 * other action runs the Snackbar setAction lambda through LibraryLambda.run.
 */
package app.ui;

import analytics.Analytics;
import app.billing.check.AppUtils;
import app.billing.check.BackgroundExecutor;
import app.fire.FireCacheManager;
import app.firetv.AnimatedTransform;
import app.firetv.FireTvManager;
import app.ads4.ProxyHandler;
import entries.AppEntry;
import app.model.TextValue;
import app.ads2.AdDelegate;
import app.dispatch.LibraryLambda;
import app.remote.control.KeyEventTask;
import app.remote.control.RemoteManager;
import com.connectsdk.service.capability.Launcher;

import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.inmobi.media.N7_2;
import com.inmobi.media.m7;
import com.ixsavo.control.tv.universal.pro.adapter.ChannelFireAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.ChannelLgAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.GoogleAppAdapter;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.aldenex.fire.control.bean.AppInfoResponseBody;
import com.aldenex.fire.control.common.FireNetManager;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Nothing is rejected: any value outside 0 to 4 falls through to the Snackbar branch in
     * onClick.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdOverlayHelper adContainer = (AdOverlayHelper) target;
                HouseAdItem adData = (HouseAdItem) payload;
                adContainer.handleAdClick(adData);
                break;

            case 1:
                ChannelFireAdapter fireAdapter = (ChannelFireAdapter) target;
                AppInfoResponseBody appInfo = (AppInfoResponseBody) payload;

                String appName = appInfo.getName();
                // The name is lowercased only when non-empty, so a null name reaches tracking as
                // null instead of failing on toLowerCase.
                Analytics.trackChannel(!TextUtils.isEmpty(appName) ? appName.toLowerCase() : appName);

                // Non-subscribers go to the subscribe screen with "click_channel" as the entry
                // point. Subscribers send an open-app request only while
                // FireTvManager.busy is set.
                if (AppUtils.isVipUser()) {
                    if (FireTvManager.busy) {
                        // The returned instance is dropped; the call runs before
                        // FireCacheManager.token is read for the header below.
                        FireCacheManager.getInstance(AppUtils.getApplication());
                        ProxyHandler callbackHandler = new ProxyHandler(10);
                        // With no API service the request is skipped without notice, but the
                        // vibration after this block still runs.
                        if (FireNetManager.mApiServices != null) {
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("X-Client-Token", FireCacheManager.token);
                            headers.put("X-Api-Key", "0987654321");
                            // The result of the open-app call is handed to an AdDelegate wrapping
                            // a ProxyHandler built with 10.
                            FireNetManager.mApiServices.openApp(appInfo.getAppId(), headers).enqueue(new AdDelegate(callbackHandler));
                        }
                    }
                } else {
                    Intent intent = new Intent(view.getContext(), SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_channel");
                    view.getContext().startActivity(intent);
                }

                // Runs on every path through this branch, for subscribers and non-subscribers
                // alike, for 80 milliseconds.
                fireAdapter.vibrator.vibrate(80L);
                break;

            case 2:
                ChannelLgAdapter lgAdapter = (ChannelLgAdapter) target;
                TextValue channelItem = (TextValue) payload;

                // The trimmed text is what gets logged, while the launch below uses the original
                // text.
                String name = channelItem.trimmed;
                Analytics.trackChannel(!TextUtils.isEmpty(name) ? name.toLowerCase() : name);

                // The app launches only for a subscriber with a connected instance whose rotation
                // is non-null. That rotation is cast to Launcher.
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(view.getContext(), SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_channel");
                    view.getContext().startActivity(intent);
                } else if (AnimatedTransform.getInstance().isConnected()) {
                    // rotation is cast directly to Launcher, so a connected instance holding an
                    // object of another type throws ClassCastException here.
                    Launcher launcher = (Launcher) AnimatedTransform.getInstance().rotation;
                    if (launcher != null) {
                        launcher.launchApp(channelItem.original, null);
                    }
                }

                lgAdapter.vibrator.vibrate(80L);
                break;

            case 3:
                // Unlike the other branches, this one takes the adapter from payload and the
                // AppEntry from target.
                GoogleAppAdapter googleAdapter = (GoogleAppAdapter) payload;
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager remote = RemoteManager.getInstance();
                    AppEntry item = (AppEntry) target;
                    String packageName = item.packageName;
                    // The task is given the remote, the package name and 1, and is passed to
                    // BackgroundExecutor.execute instead of running inline.
                    BackgroundExecutor.execute(new KeyEventTask(remote, packageName, 1));
                }

                // The lazily resolved vibrator may be null, so it is checked. This vibration and
                // the logging below run even when no remote is connected.
                Vibrator vibrator = (Vibrator) googleAdapter.vibratorLazy.getValue();
                if (vibrator != null) {
                    vibrator.vibrate(80L);
                }

                AppEntry appData = (AppEntry) target;
                Analytics.trackChannel(appData.name);
                Analytics.logEvent("google_click_channel", appData.name);
                break;

            case 4:
                N7_2 ad = (N7_2) target;
                m7 ads4Ad = (m7) payload;
                N7_2.a(ad, ads4Ad, view);
                break;

            default:
                Snackbar snackbar = (Snackbar) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                // Calls the Snackbar's setAction lambda by name, passing the snackbar, its stored
                // listener and the clicked view.
                LibraryLambda.run(Snackbar.class, "lambda$setAction$0", snackbar, listener, view);
        }
    }
}
