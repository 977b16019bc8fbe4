/*
 * Kind-tagged Runnable whose target and payload are untyped and are cast inside run according to
 * kind. A mismatched pair therefore fails with ClassCastException when the task runs, not when it
 * is built. Each case returns after its one job, and an unknown kind throws.
 */
package app.callbacks2;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

import app.dialogs.TipDialog;
import app.remote.launch.WifiConnectCallback;
import device.DiscoveredDevice;
import dialogbase.AlertDialogBuilder;

import app.dialogs.SearchBarDialog;
import app.misc.MultiCallback;
import app.remote.listeners.ConnectionResultListener;
import remote.WolRunnable;
import util.StringUtils;

/**
 * A Runnable shared by several screens; kind picks the job and the types of target and payload.
 * Kind 20 (UniIrActivity, brand): finds the brand's code files, which MultiCallback.onFilesFound
 * loads into the screen's key map. Kind 21 (WifiSearchActivity, the Samsung device being connected):
 * shows the tip to allow this phone on the TV. Kind 22 (ConnectionResultListener, Flags): the LG TV's
 * text field took focus. Kind 26 (MAC bytes, LgActivity): Wake-on-LAN.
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
                // The brand is lowercased first, so "LG" and "lg" look up the same files; results
                // come back through the MultiCallback tied to the activity.
                StringUtils.fetch(((String) payload).toLowerCase(), new MultiCallback(activity, 20));
                return;
            }
            case 21: {
                // The TV asks its user to allow this phone. The tip's OK goes on as a connection
                // would (ClickDispatcher 17); a connection that comes first dismisses it.
                WifiSearchActivity activity = (WifiSearchActivity) target;
                // A dialog shown on a finishing activity can fail for lack of a window, so the tip
                // is skipped.
                if (activity.isFinishing()) return;
                AlertDialogBuilder builder = new AlertDialogBuilder(activity).layout(R.layout.dialog_samsung_allow);
                // The static pendingTip keeps the tip on screen reachable for the connection path;
                // its callback carries the activity and the device.
                TipDialog.pendingTip = new TipDialog(builder, new WifiConnectCallback(activity, (DiscoveredDevice) payload));
                TipDialog.pendingTip.show();
                return;
            }
            case 22: {
                // The TV's text field took focus: the keyboard bar opens on the LG screen.
                if (SearchBarDialog.current == null || !SearchBarDialog.current.isShowing()) {
                    SearchBarDialog.showSearchBar(((ConnectionResultListener) target).activity);
                }
                return;
            }
            case 26: {
                // Wake-on-LAN for the LG TV's MAC (bytes), sent as the Samsung screen sends it.
                StringBuilder mac = new StringBuilder();
                // Each byte becomes two uppercase hex digits, joined by colons: bytes 0x0A and -1
                // give "0A:FF", since the formatter treats a negative byte as unsigned.
                for (byte b : (byte[]) target) mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02X", b));
                // run is called directly, so this work happens on the thread running this task.
                new WolRunnable(mac.toString(), 3).run();
                return;
            }
            default:
                throw new UnsupportedOperationException("StartupTask kind " + kind);
        }
    }
}
