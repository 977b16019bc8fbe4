package app.callbacks2;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

import app.dialogs.TipDialog;
import app.remote.launch.WifiConnectCallback;
import device.DiscoveredDevice;
import dialogbase.AlertDialogBuilder;

import app.misc.MultiCallback;
import util.StringUtils;

/**
 * A Runnable shared by several screens; kind picks the job and the types of target and payload.
 * Kind 20 (UniIrActivity, brand): finds the brand's code files, which MultiCallback.onFilesFound
 * loads into the screen's key map. Kind 21 (WifiSearchActivity, the Samsung device being connected):
 * shows the tip to allow this phone on the TV. The other kinds (22, 26) belong to the Wi-Fi screens
 * and are not written here: running one throws.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public StartupTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                UniIrActivity activity = (UniIrActivity) target;
                StringUtils.fetch(((String) payload).toLowerCase(), new MultiCallback(activity, 20));
                return;
            }
            case 21: {
                // The TV asks its user to allow this phone. The tip's OK goes on as a connection
                // would (ClickDispatcher 17); a connection that comes first dismisses it.
                WifiSearchActivity activity = (WifiSearchActivity) target;
                if (activity.isFinishing()) return;
                AlertDialogBuilder builder = new AlertDialogBuilder(activity).layout(R.layout.dialog_samsung_allow);
                TipDialog.pendingTip = new TipDialog(builder, new WifiConnectCallback(activity, (DiscoveredDevice) payload));
                TipDialog.pendingTip.show();
                return;
            }
            default:
                throw new UnsupportedOperationException("StartupTask kind " + kind);
        }
    }
}
