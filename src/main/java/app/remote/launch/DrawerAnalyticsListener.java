/*
 * Reports a drawer-open event to MobclickAgent, labelled drawer, under an event id that depends on
 * which main-page layout MainActivity shows.
 */
package app.remote.launch;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

public final class DrawerAnalyticsListener extends DrawerLayout.SimpleDrawerListener {

    public final MainActivity activity;

    public DrawerAnalyticsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDrawerOpened(View view) {
        MainActivity mainActivity = this.activity;
        // viewState 1 logs under main_page_new and 2 under main_page; the checks are separate, and
        // any other value logs nothing.
        if (mainActivity.viewState == 1) {
            MobclickAgent.onEvent(mainActivity, "main_page_new", "drawer");
        }
        MainActivity mainActivity2 = this.activity;
        if (mainActivity2.viewState == 2) {
            MobclickAgent.onEvent(mainActivity2, "main_page", "drawer");
        }
    }
}
