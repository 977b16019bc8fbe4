/*
 * Shows three remote types, and each image view gets a RemoteTypeClickListener with index 0, 1 or
 * 2. The "add_type" extra from the launching intent is stored in addType. The activity is
 * registered on the default EventBus from onCreate until onDestroy, and it closes itself when a
 * "finish_act" string event arrives.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import app.remote.launch.RemoteTypeClickListener;

import statusbar.EdgeToEdge2;

import analytics.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteTypeActivity extends BaseActivity {
    public AppCompatImageView firstTypeView, secondTypeView, thirdTypeView;
    /**
     * Null when the launching intent has no "add_type" extra.
     */
    public String addType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492902);
        // Registered here and unregistered in onDestroy, so the registration lasts exactly as long
        // as the activity.
        EventBus.getDefault().register(this);
        EdgeToEdge2.apply(RemoteTypeActivity.this);

        firstTypeView = findViewById(2131296395);
        secondTypeView = findViewById(2131296394);
        thirdTypeView = findViewById(2131296393);

        firstTypeView.setOnClickListener(new RemoteTypeClickListener(this, 0));

        addType = getIntent().getStringExtra("add_type");

        secondTypeView.setOnClickListener(new RemoteTypeClickListener(this, 1));

        thirdTypeView.setOnClickListener(new RemoteTypeClickListener(this, 2));

        Analytics.logEvent("remote_type_display");
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(RemoteTypeActivity.this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String s) {
        // Events that arrive while the activity is already finishing are skipped, so back is not
        // pressed a second time.
        if (isFinishing()) return;
        // Any other string posted on the bus is ignored.
        if (s.equals("finish_act")) {
            onBackPressed();
        }
    }
}
