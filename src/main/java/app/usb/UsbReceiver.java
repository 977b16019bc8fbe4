/*
 * Broadcast receiver whose type picks one of two jobs. Type 0 tracks headset plugging through
 * RemoteHelper flag 2. Any other type tracks USB devices through flag 1 and the shared state in
 * UsbControlHub. For USB, an attach stores the UsbManager and asks for permission, and a granted
 * permission opens the device with that stored manager. A detach clears the manager, connection
 * and endpoints.
 */
package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import app.lifecycle.UsbControlHub;
import remote.util.RemoteHelper;
import app.billing.check.AppUtils;

public final class UsbReceiver extends BroadcastReceiver {

    // 0 handles headset plug events, any other value handles USB events.
    public final int type;
    /**
     * Shared by all receivers: it is set on attach, read when permission is granted and cleared on
     * detach.
     */
    public static UsbManager usbManager;
    public UsbReceiver(int type) {
        this.type = type;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            default: {
                String action = intent.getAction();
                UsbDevice device = (UsbDevice) intent.getParcelableExtra("device");
                if ("com.android.usb.USB_PERMISSION".equals(action)) {
                    synchronized (this) {
                        // The device opens only if permission was granted and the intent carries
                        // the device, so a denied result changes nothing.
                        if (intent.getBooleanExtra("permission", false) && device != null) {
                            UsbControlHub.instance = AppUtils.openUsbDevice(usbManager, device);
                            RemoteHelper.setDeviceFlag(1, true);
                        }
                    }
                }

                if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
                    UsbControlHub.instance = null;
                    usbManager = null;
                    UsbControlHub.inEndpoint = null;
                    UsbControlHub.outEndpoint = null;
                    UsbControlHub.connection = null;
                    UsbControlHub.instance = null;
                    RemoteHelper.setDeviceFlag(1, false);
                } else if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action) && Build.VERSION.SDK_INT >= 23) {
                    UsbManager manager;
                    Object service = SystemServiceHelper.getUsbManager(context);
                    usbManager = (UsbManager) service;
                    if (usbManager != null) {
                        manager = usbManager;
                        UsbControlHub.requestUsbPermissions(context, manager);
                    }
                }

                return;
            }

            case 0: {
                if ("android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
                    if (intent.hasExtra("state")) {
                        int state = intent.getIntExtra("state", 0);
                        // Only states 1 and 0 change the flag, so a missing state extra or any
                        // other value leaves it as it was.
                        if (state == 1) {
                            RemoteHelper.setDeviceFlag(2, true);
                        } else if (state == 0) {
                            RemoteHelper.setDeviceFlag(2, false);
                        }
                    }
                }

            }
        }
    }

}
