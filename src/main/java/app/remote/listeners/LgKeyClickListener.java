/*
 * Handles taps on LG remote keys in LgActivity; the index chosen at construction picks a number
 * key, an app-launch key or the subscription page. Number keys pass through ClickGuard and then
 * send the matching KeyCode through the KeyControl stored in AnimatedTransform's position field.
 * The app-store and Netflix keys vibrate, log an event and either open SubscribeActivity for
 * non-VIP users or launch the app through the Launcher in the rotation field. Every TV command is
 * sent with a null listener, so its result is never reported back.
 */
package app.remote.listeners;

import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import app.billing.check.AppUtils;
import app.firetv.AnimatedTransform;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.KeyControl.KeyCode;
import guard.ClickGuard;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;

public final class LgKeyClickListener implements View.OnClickListener {
    /**
     * Indexes 0 to 8 send NUM_1 to NUM_9, 9 is the app store, 10 is Netflix, 11 opens the
     * subscription page, and any other value sends NUM_0; for example index 4 sends NUM_5.
     */
    public final int index;
    public final LgActivity activity;

    public LgKeyClickListener(LgActivity lgActivity, int i) {
        index = i;
        activity = lgActivity;
    }

    @Override
    public final void onClick(View view) {
        LgActivity lgActivity = activity;
        switch (index) {
            case 0:
                // The key is sent only when ClickGuard.tryClick returns true for this vibrator, 80
                // ms and the key's label; otherwise the tap does nothing.
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "1")) {
                    // With no KeyControl stored, the guard still accepts the tap but nothing is
                    // sent; the cast fails if position holds another type.
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_1, null);
                    }
                    break;
                }
                break;
            case 1:
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "2")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_2, null);
                    }
                    break;
                }
                break;
            case 2:
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "3")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_3, null);
                    }
                    break;
                }
                break;
            case 3:
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "4")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_4, null);
                    }
                    break;
                }
                break;
            case 4:
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "5")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_5, null);
                    }
                    break;
                }
                break;
            case 5:
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "6")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_6, null);
                    }
                    break;
                }
                break;
            case 6:
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "7")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_7, null);
                    }
                    break;
                }
                break;
            case 7:
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "8")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_8, null);
                    }
                    break;
                }
                break;
            case 8:
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "9")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_9, null);
                    }
                    break;
                }
                break;
            case 9: {
                // Vibrates on every tap, before the VIP check and regardless of its outcome.
                lgActivity.mVibrator.vibrate(80L);
                Analytics.logLgEvent("app_store");
                MyApplication application = MyApplication.instance;

                // A non-VIP user is always sent to the subscription page; a VIP user launches the
                // app store only when connected and a Launcher is stored, otherwise nothing
                // happens.
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(lgActivity, SubscribeActivity.class);
                    // The extra records click_channel as the entry point; index 11 records
                    // remote_top instead.
                    intent.putExtra("where_to_enter", "click_channel");
                    lgActivity.startActivity(intent);
                } else if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().rotation != null) {
                    ((Launcher) AnimatedTransform.getInstance().rotation).launchAppStore("", null);
                }
                break;
            }
            // Same flow as the app-store key, with its own event name and launchNetflix in place
            // of launchAppStore.
            case 10: {
                lgActivity.mVibrator.vibrate(80L);
                Analytics.logLgEvent("netflix");
                MyApplication application = MyApplication.instance;
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(lgActivity, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_channel");
                    lgActivity.startActivity(intent);
                } else if (AnimatedTransform.getInstance().isConnected() && AnimatedTransform.getInstance().rotation != null) {
                    ((Launcher) AnimatedTransform.getInstance().rotation).launchNetflix("", null);
                }
                break;
            }
            // Opens the subscription page unconditionally, with no vibration, guard, VIP check or
            // logged event.
            case 11: {
                int state = LgActivity.DEFAULT_VALUE;
                lgActivity.getClass();
                Intent intent = new Intent(lgActivity, SubscribeActivity.class);
                intent.putExtra("where_to_enter", "remote_top");
                lgActivity.startActivity(intent);
                break;
            }
            // Reached for index 12 and above or any negative index, all of which send NUM_0
            // through the same guard and null check as the other number keys.
            default:
                if (ClickGuard.tryClick(lgActivity.mVibrator, 80L, "0")) {
                    if (AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_0, null);
                    }
                    break;
                }
                break;
        }
    }
}
