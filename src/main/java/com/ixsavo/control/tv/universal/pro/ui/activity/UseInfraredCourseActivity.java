/*
 * Help screen for external infrared devices. It logs a display event when created and offers two
 * taps, back and a buy link, which comClick routes by view id.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;

import analytics.Analytics;
import statusbar.EdgeToEdge2;

public class UseInfraredCourseActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge2.applyStatusBar(this);
        EdgeToEdge2.applyNavigationBar(this);
        // The layout is set before ButterKnife.bind so the views to bind exist.
        this.setContentView(R.layout.activity_use_infrared_course);
        ButterKnife.bind(this);

        Analytics.logEvent("use_infrared_external_devices_display");
    }

    @OnClick({R.id.ll_back, R.id.tv_buy_link})
    public void comClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_buy_link:
                this.buyLink();
                break;
        }
    }

    /**
     * Logs the click first, then opens the search address in whichever app handles ACTION_VIEW for
     * it.
     */
    private void buyLink() {
        Analytics.logEvent("use_infrared_external_devices_link_click");
        String url = "https://www.amazon.com/s?k=IR+Remote+Controller+adapter+android";
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.startActivity(intent);
    }
}
