/*
 * Sends IR through LG's QRemote app and its QuickSet SDK service. connect first checks that the
 * QRemote package is installed and enabled. If it is missing or disabled, it asks the LG AppBox
 * service to download or enable it. Otherwise it finds the QuickSet SDK package, binds a
 * RemoteController to its services and registers for device-added broadcasts. transmit2 does
 * nothing unless a session exists and connected is true, and release undoes the bindings and
 * registration in reverse.
 */
package app.ir;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.RemoteException;
import android.text.Html;
import android.widget.Toast;

import app.billing.TaggedHolder;
import tizen.TizenHelper;
import app.model.MultiHolder;
import app.settings.SettingsStore;
import app.remote2.CallbackStub;
import app.remote2.NoOpClickListener;
import app.remote2.RemoteController;
import app.remote2.ServiceLink;
import app.status.StatusCodes;

import java.util.List;

public final class LgQremoteTransmitter extends IrTransmitterBase {

    /**
     * Stays null when connect could not build a controller, so the next connect tries again from
     * the start.
     */
    public RemoteController session;
    /**
     * Gates transmit2; release clears it first, so no send starts during teardown.
     */
    public boolean connected;

    public LgQremoteTransmitter(Object ctx, int mode) {
        super(ctx, mode);
    }

    @Override
    public final void connect() {
        // A live session makes connect a no-op, which stops services from being bound twice.
        if (session == null) {
            MultiHolder holder = new MultiHolder(this, 5);
            Context ctx = (Context) store;
            PackageManager packageManager = ctx.getPackageManager();
            RemoteController controller = null;
            boolean installed = true;
            try {
                // The lookup throws when QRemote is not installed, and that sends the flow to the
                // download request.
                packageManager.getPackageInfo("com.lge.qremote", 0);
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                // A failed lookup here counts as enabled.
                boolean enabled = true;
                try {
                    enabled = ctx.getPackageManager().getApplicationInfo("com.lge.qremote", 0).enabled;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (enabled) {
                    // The SDK package name is cached statically and shared across instances; the
                    // package scan runs only while it is still null.
                    String detected = TizenHelper.detectedPackage;
                    if (detected == null) {
                        PackageManager packageManager2 = ctx.getPackageManager();
                        try {
                            if (packageManager2 != null) {
                                List<PackageInfo> installedPackages = packageManager2.getInstalledPackages(4);
                                if (installedPackages != null) {
                                    for (PackageInfo info : installedPackages) {
                                        // The first package whose name starts with the QuickSet
                                        // SDK prefix is used. If none matches, foundPackage keeps
                                        // its earlier value, so detection may stay null and a
                                        // later connect scans again.
                                        if (info.packageName.startsWith("com.uei.lg.quicksetsdk")) {
                                            TizenHelper.foundPackage = info.packageName;
                                            break;
                                        }
                                    }
                                }
                            }
                            TizenHelper.detectedPackage = TizenHelper.foundPackage;
                        } catch (Exception e) {
                            // Any failure during the scan falls back to the bare prefix as the
                            // package name.
                            TizenHelper.detectedPackage = "com.uei.lg.quicksetsdk";
                        }
                        detected = TizenHelper.detectedPackage;
                    }
                    RemoteController.servicePackage = detected;
                    if (detected != null) {
                        controller = new RemoteController();
                        // Fields are set to defaults before the links and callbacks are created,
                        // because bindServices needs context and helper already in place.
                        controller.controlBound = false;
                        controller.ready = false;
                        controller.holder = null;
                        controller.waitingSetup = false;
                        controller.unusedFlag = false;
                        controller.lastId = 0L;
                        controller.retries = 0;
                        controller.result = 1;
                        // The settings object is also the broadcast receiver registered below, and
                        // release unregisters that same object.
                        SettingsStore receiver = controller.settings = new SettingsStore(controller, 2);
                        controller.controlConnection = new ServiceLink(controller, 0);
                        controller.setupConnection = new ServiceLink(controller, 1);
                        controller.setupCallback = new CallbackStub(controller, 0);
                        controller.learnCallback = new CallbackStub(controller, 1);
                        controller.context = ctx;
                        controller.holder = new TaggedHolder(25);
                        controller.helper = holder;
                        controller.bindServices(controller.context);
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.lge.qremote.action.DeviceAdded");
                        controller.context.registerReceiver(receiver, filter);
                    } else {
                        String deviceModel = Build.MODEL;
                        // Shown when no SDK package is found; the dialog cannot be dismissed
                        // except by its OK button, which does nothing else.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                        builder.setTitle(deviceModel);
                        builder.setMessage(Html.fromHtml("<b>QuickSetSDK is not installed</b>"))
                                .setCancelable(false)
                                .setPositiveButton(Html.fromHtml("<b>OK</b>"), new NoOpClickListener());
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } else {
                    // The app is installed but disabled, so the AppBox service is asked to enable
                    // it.
                    Intent updateIntent = new Intent("com.lge.appbox.commonservice.update");
                    updateIntent.setComponent(new ComponentName("com.lge.appbox.client",
                            "com.lge.appbox.service.AppBoxCommonService"));
                    updateIntent.putExtra("packagename", "com.lge.qremote");
                    updateIntent.putExtra("type", "enable");
                    ctx.startService(updateIntent);
                }
            } else {
                // The app is not installed, so the same AppBox service is asked to download it.
                Intent installIntent = new Intent("com.lge.appbox.commonservice.update");
                installIntent.setComponent(new ComponentName("com.lge.appbox.client",
                        "com.lge.appbox.service.AppBoxCommonService"));
                installIntent.putExtra("packagename", "com.lge.qremote");
                installIntent.putExtra("type", "download");
                ctx.startService(installIntent);
            }
            // Assigned on every path, and it is null unless a controller was built.
            session = controller;
        }
    }

    @Override
    public final String getName() {
        return "LG QuickSet";
    }

    @Override
    public final String getLabel() {
        return getName();
    }

    @Override
    public final void release() {
        // Cleared first, so transmit2 refuses to send while the session is being torn down.
        connected = false;
        if (session != null) {
            try {
                if (session.control != null) {
                    session.release();
                }
                if (session.setup != null) {
                    CallbackStub callback = session.setupCallback;
                    // The setup callback is removed only when the service link confirms it is
                    // connected; the unregister call runs either way.
                    if (session.ensureConnected()) {
                        session.setup.removeCallback(callback);
                    }
                    session.unregisterCallback();
                }
            } catch (RemoteException ignored) {
                ignored.printStackTrace();
            }
            // Both connections are unbound and their service handles cleared, even after a
            // RemoteException above.
            session.context.unbindService(session.controlConnection);
            session.controlBound = false;
            session.control = null;
            session.context.unbindService(session.setupConnection);
            session.waitingSetup = false;
            session.setup = null;
            if (session.context != null) {
                session.context.unregisterReceiver(session.settings);
            }
            session.context = null;
            session.helper = null;
            session = null;
        }
    }

    @Override
    public final void transmit2(int frequency, int[] data) {
        // Both a session and the connected flag are required; otherwise the call is ignored and
        // result keeps its old value.
        if (session != null && connected) {
            try {
                // The raw service return is mapped through StatusCodes; a RemoteException sets
                // result back to 1, its starting value.
                session.result = StatusCodes.fromResult(session.control.callRemoteIntArray(frequency, data));
                // Status 18: show the qremote app's policy message, if it has one.
                if (session.result == 18) {
                    PackageManager manager = session.context.getPackageManager();
                    Resources res = null;
                    try {
                        res = manager.getResourcesForApplication("com.lge.qremote");
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    if (res != null) {
                        // Looks up a string resource inside QRemote's own package; an identifier
                        // of 0 means it is absent, and then no toast is shown.
                        int resId = res.getIdentifier("ir_3rdapp_mdm_policy", "string", "com.lge.qremote");
                        if (resId != 0) {
                            try {
                                String text = res.getString(resId);
                                if (text != null) {
                                    Toast.makeText(session.context, text, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Resources.NotFoundException ignored) {
                            }
                        }
                    }
                }
            } catch (RemoteException ignored) {
                session.result = 1;
                ignored.printStackTrace();
            }
        }
    }
}
