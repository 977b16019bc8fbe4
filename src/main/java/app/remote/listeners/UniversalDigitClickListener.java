/*
 * Handles the digit, subscribe and app-launch buttons of the universal remote screen, with index
 * choosing the button. A digit tap passes through ClickGuard.tryClick with the digit label, then
 * sends a numeric KeyCode through the KeyControl held in the position field of AnimatedTransform.
 * The two launch buttons record a channel event and vibrate, then send non-VIP users to the
 * subscription screen and otherwise launch through the Launcher held in rotation. Every send
 * passes a null response listener, so no result or error comes back to this class.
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

import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;

public final class UniversalDigitClickListener
        implements View.OnClickListener {
    public final int index;
    public final UniversalActivity activity;

    public UniversalDigitClickListener(UniversalActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    /**
     * Indexes 0 to 7 give digits 2 to 9 and 11 gives 0; any index without a case, such as 12 or
     * -1, falls to digit 1 at the end. Index 8 opens the subscription screen, and 9 and 10 launch
     * apps.
     */
    @Override
    public void onClick(View v) {
        switch (this.index) {
            case 0: {
                // The key is sent only when ClickGuard.tryClick accepts the tap and a
                // KeyControl is present; otherwise the tap is dropped silently.
                if (ClickGuard.tryClick(activity.mVibrator, 80L, "2") && (KeyControl) AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_2, null);
                }
                return;
            }
            case 1: {
                // position must hold a KeyControl or null; a value of any other type makes the
                // cast throw ClassCastException.
                if (ClickGuard.tryClick(activity.mVibrator, 80L, "3") && (KeyControl) AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_3, null);
                }
                return;
            }
            case 2: {
                if (ClickGuard.tryClick(activity.mVibrator, 80L, "4") && (KeyControl) AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_4, null);
                }
                return;
            }
            case 3: {
                if (ClickGuard.tryClick(activity.mVibrator, 80L, "5") && (KeyControl) AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_5, null);
                }
                return;
            }
            case 4: {
                if (ClickGuard.tryClick(activity.mVibrator, 80L, "6") && (KeyControl) AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_6, null);
                }
                return;
            }
            case 5: {
                if (ClickGuard.tryClick(activity.mVibrator, 80L, "7") && (KeyControl) AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_7, null);
                }
                return;
            }
            case 6: {
                if (ClickGuard.tryClick(activity.mVibrator, 80L, "8") && (KeyControl) AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_8, null);
                }
                return;
            }
            case 7: {
                if (ClickGuard.tryClick(activity.mVibrator, 80L, "9") && (KeyControl) AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_9, null);
                }
                return;
            }
            case 8: {
                // Unlike the launch buttons, this tap neither vibrates nor records an event, and
                // it does not check VIP status; it tags the entry point remote_top.
                int i = UniversalActivity.DEFAULT_STATE;
                Intent intent = new Intent(activity, SubscribeActivity.class);
                intent.putExtra("where_to_enter", "remote_top");
                activity.startActivity(intent);
                return;
            }
            case 10: {
                // Tracking and vibration come before the VIP check, so a non-VIP tap is counted
                // and felt even though it only opens the subscription screen with entry point
                // click_channel.
                int i = UniversalActivity.DEFAULT_STATE;
                Analytics.trackUniversalChannel("netflix");
                activity.mVibrator.vibrate(80L);
                // isVipUser is called on each tap rather than stored in the listener, so the check
                // happens at tap time.
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(activity, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_channel");
                    activity.startActivity(intent);
                    return;
                }
                // A VIP launch also needs a connection and a Launcher; if either is missing,
                // the tap does nothing more.
                if (AnimatedTransform.getInstance().isConnected() && (Launcher) AnimatedTransform.getInstance().rotation != null) {
                    ((Launcher) AnimatedTransform.getInstance().rotation).launchNetflix("", null);
                }
                return;
            }
            case 11: {
                // Uses the same guard-then-send pattern as the other digits; the label passed to
                // tryClick matches the digit sent, here "0".
                if (ClickGuard.tryClick(activity.mVibrator, 80L, "0") && (KeyControl) AnimatedTransform.getInstance().position != null) {
                    ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_0, null);
                }
                return;
            }
            case 9: {
                // Mirrors index 10 with event app_store and launchAppStore; a rotation value that
                // is neither null nor a Launcher makes the cast throw.
                int i = UniversalActivity.DEFAULT_STATE;
                Analytics.trackUniversalChannel("app_store");
                activity.mVibrator.vibrate(80L);
                if (!AppUtils.isVipUser()) {
                    Intent intent = new Intent(activity, SubscribeActivity.class);
                    intent.putExtra("where_to_enter", "click_channel");
                    activity.startActivity(intent);
                    return;
                }
                if (AnimatedTransform.getInstance().isConnected() && (Launcher) AnimatedTransform.getInstance().rotation != null) {
                    ((Launcher) AnimatedTransform.getInstance().rotation).launchAppStore("", null);
                }
                return;
            }
        }
        // Reached only by indexes without a case, this branch sends NUM_1 under the same guard.
        if (ClickGuard.tryClick(activity.mVibrator, 80L, "1") && (KeyControl) AnimatedTransform.getInstance().position != null) {
            ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.NUM_1, null);
        }
    }
}
