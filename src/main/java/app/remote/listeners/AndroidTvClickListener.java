/*
 * Handles the digit and subscribe buttons of the remote screen, with index choosing the button. A
 * digit tap first vibrates for 80 ms and records its digit label, then sends a key code through
 * the shared RemoteManager only if it is connected. Taps made while disconnected are therefore
 * still felt and counted but send nothing. Index 7 opens the subscription screen instead.
 */
package app.remote.listeners;

import android.content.Intent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;

import analytics.Analytics;
import app.remote.control.RemoteManager;

public final class AndroidTvClickListener
        implements View.OnClickListener {
    public final int index;
    public final AndroidTvActivity activity;

    public AndroidTvClickListener(AndroidTvActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Index 0 to 6 give digits "3" to "9", 8 gives "0", 9 gives "1", and any unlisted index,
        // such as 10, falls through to "2" below. Each key code sent is the digit plus seven; for
        // example, index 2 tracks "5" and sends 12.
        switch (this.index) {

            case 7:
                int i = AndroidTvActivity.STATE_IDLE;
                activity.getClass();
                Intent intent = new Intent(activity, SubscribeActivity.class);
                // The launch is tagged with entry point remote_top, and this path neither vibrates
                // nor tracks a key.
                intent.putExtra("where_to_enter", "remote_top");
                activity.startActivity(intent);
                return;

            case 2:
                // Vibration and tracking run before the connection check, so they happen even when
                // no key can be sent.
                activity.mVibrator.vibrate(80L);
                Analytics.trackAndroidTvKey("5");
                // When disconnected, the key is dropped; nothing here stores it for later.
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(12);
                    return;
                }
                return;

            case 1:
                activity.mVibrator.vibrate(80L);
                Analytics.trackAndroidTvKey("4");
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(11);
                    return;
                }
                return;
            case 5:
                activity.mVibrator.vibrate(80L);
                Analytics.trackAndroidTvKey("8");
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(15);
                    return;
                }
                return;


            case 3:
                activity.mVibrator.vibrate(80L);
                Analytics.trackAndroidTvKey("6");
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(13);
                    return;
                }
                return;
            case 6:
                activity.mVibrator.vibrate(80L);
                Analytics.trackAndroidTvKey("9");
                if (RemoteManager.getInstance().isConnected()) {
                   RemoteManager.getInstance().sendKey(16);
                    return;
                }
                return;
            case 4:
                activity.mVibrator.vibrate(80L);
                Analytics.trackAndroidTvKey("7");
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(14);
                    return;
                }
                return;
            case 0:
                activity.mVibrator.vibrate(80L);
                Analytics.trackAndroidTvKey("3");
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(10);
                    return;
                }
                return;
            // Index 8 maps to digit "0", which sends 7, the lowest code in this table.
            case 8:
                activity.mVibrator.vibrate(80L);
                Analytics.trackAndroidTvKey("0");
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(7);
                    return;
                }
                return;
            case 9:
                activity.mVibrator.vibrate(80L);
                Analytics.trackAndroidTvKey("1");
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(8);
                    return;
                }
                return;
        }
        // Default branch: any index outside 0 to 9 sends digit "2" with key code 9.
        activity.mVibrator.vibrate(80L);
        Analytics.trackAndroidTvKey("2");
        if (RemoteManager.getInstance().isConnected()) {
            RemoteManager.getInstance().sendKey(9);
        }
    }
}
