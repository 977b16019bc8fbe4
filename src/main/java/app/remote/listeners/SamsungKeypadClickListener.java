/*
 * Handles taps on the Samsung number pad in SamsungActivity. Each index either logs its digit as a
 * Samsung analytics event and then sends that digit's key, or opens the subscription page. The
 * index-to-digit order is not numeric, so the switch below is the only map from a button to its
 * key.
 */
package app.remote.listeners;

import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import samsung.RemoteKey;

import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;

public final class SamsungKeypadClickListener implements View.OnClickListener {
    /**
     * Indexes 0 to 5 map to digits 4 to 9, 7 to 9 map to digits 0 to 2, 6 opens the subscription
     * page, and any other value maps to digit 3; for example index 8 sends KEY_1.
     */
    public final int index;
    public final SamsungActivity activity;

    public SamsungKeypadClickListener(SamsungActivity samsungActivity, int i) {
        index = i;
        activity = samsungActivity;
    }

    @Override
    public final void onClick(View view) {
        SamsungActivity samsungActivity = activity;
        switch (index) {
            case 0: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                // The event is logged before the key is sent, so it is recorded even if sending
                // throws; every digit case keeps this order.
                Analytics.logSamsungEvent("4");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_4);
                break;
            }
            case 1: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                Analytics.logSamsungEvent("5");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_5);
                break;
            }
            case 2: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                Analytics.logSamsungEvent("6");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_6);
                break;
            }
            case 3: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                Analytics.logSamsungEvent("7");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_7);
                break;
            }
            case 4: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                Analytics.logSamsungEvent("8");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_8);
                break;
            }
            case 5: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                Analytics.logSamsungEvent("9");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_9);
                break;
            }
            case 6: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                // Opens SubscribeActivity with remote_top as the entry point, without logging an
                // event or vibrating in this listener.
                Intent intent = new Intent(samsungActivity, SubscribeActivity.class);
                intent.putExtra("where_to_enter", "remote_top");
                samsungActivity.startActivity(intent);
                break;
            }
            case 7: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                // Index 7 sends digit 0, not 7; in each case the logged label and the sent key
                // name the same digit.
                Analytics.logSamsungEvent("0");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_0);
                break;
            }
            case 8: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                Analytics.logSamsungEvent("1");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_1);
                break;
            }
            case 9: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                Analytics.logSamsungEvent("2");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_2);
                break;
            }
            // Index 10 lands here, as do 11 and above and any negative value, so every
            // out-of-range index sends KEY_3.
            default: {
                int state = SamsungActivity.ANIM_NONE;
                samsungActivity.getClass();
                Analytics.logSamsungEvent("3");
                samsungActivity.sendKeyAndVibrate(RemoteKey.KEY_3);
                break;
            }
        }
    }
}
