/*
 * Startup screen. onCreate makes the window immersive, starts loading remotes, empties
 * AppRegistry.apps and runs a background startup task with four app identifiers. It then shows the
 * launcher icon through Glide and resets the ad show counter. loadData asks ResourceWrapper's
 * default instance to create a source with an ActionDispatcher bound to this activity. The
 * activity finishes when any activity it launched returns a result, and the Glide request is
 * cleared in onStop.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import ads.AdLoadCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ixsavo.control.tv.universal.pro.databinding.ActivitySplashBinding;

import app.analytics.l;

import lifecycle.ActivityLifecycleCallback;

import app.registry.AppRegistry;
import app.remotes.RemoteCache;
import app.remote.keys.RemoteUtils;
import app.remote.keys.ThreadUtils;
import app.startup.StartupTaskRunnable;
import statusbar.EdgeToEdge2;
import app.billing.ActionDispatcher;
import app.fetch.ResourceWrapper;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity implements AdLoadCallback, ActivityLifecycleCallback {
    public ActivitySplashBinding binding;

    /**
     * The empty body means the back button does nothing while this screen is shown.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result ends this screen, whatever its request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hides the navigation bar, and IMMERSIVE_STICKY lets a swipe show it briefly before it
        // hides again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        EdgeToEdge2.apply(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        RemoteCache.INSTANCE.loadRemotes(null);
        ArrayList arrayList = new ArrayList();
        arrayList.add("com.screen.mirroring.smart.view.tv.cast");
        arrayList.add("com.cast.to.tv.screen.mirroring.smart.view");
        arrayList.add("com.ixsavo.control.tv.universal.pro.lg");
        arrayList.add("com.ixsavo.control.tv.universal.pro.sams");
        // Emptied here, before the background task starts, so entries from an earlier run are not
        // kept.
        AppRegistry.apps.clear();
        // Runs the startup task with index 7, the identifier list and this activity off the main
        // thread.
        ThreadUtils.runInBackground(new StartupTaskRunnable(7, arrayList, this));

        com.bumptech.glide.Glide.get(SplashActivity.this).getRequestManagerRetriever()
                .get(SplashActivity.this)
                .asDrawable()
                .load(com.ixsavo.control.tv.universal.pro.R.mipmap.ic_launcher)
                .fitCenter()
                .into(binding.splashImage);

        // The counter is set back to 0 each time this screen is created.
        RemoteUtils.adShowCount = 0;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releases the image request tied to splashImage once the screen is no longer visible.
        com.bumptech.glide.Glide.get(SplashActivity.this).getRequestManagerRetriever().get(SplashActivity.this).clear(new l(binding.splashImage));
    }

    public final void loadData() {
        ResourceWrapper.defaultInstance.createSource(new ActionDispatcher(this, 9));
    }

    @Override
    public final void onDestroy() {
        // The binding is dropped so its views are not held after destroy.
        binding = null;
        super.onDestroy();
    }
}
