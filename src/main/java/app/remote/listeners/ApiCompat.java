/*
 * Static one-call wrappers around Android calls for bitmap decoding options, notification
 * channels, broadcast receiver registration, StrictMode and WebView settings, so callers reach
 * each platform call through a single method. None of the methods checks the running platform
 * level, so each caller may only invoke them where the wrapped call exists. The class is abstract
 * and holds no state.
 */
package app.remote.listeners;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Handler;
import android.os.StrictMode;
import android.webkit.WebSettings;

import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.WifiStateReceiver;

public abstract class ApiCompat {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static NotificationChannel createChannel(String id, String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the channel does nothing until
        // it is registered with the NotificationManager.
        return new NotificationChannel(id, name, 3);
    }

    public static void setChannelId(Notification.Builder builder, String id) {
        builder.setChannelId(id);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so broadcasts from other apps can reach this
        // receiver; registerAdReceiver passes the same flag.
        context.registerReceiver(receiver, filter, 2);
    }

    public static void registerReceiverWithHandler(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        // The null permission means senders need no permission, and onReceive runs on the given
        // handler's thread rather than the main thread.
        context.registerReceiver(receiver, filter, null, handler, 2);
    }

    public static void registerAdReceiver(Context context, IPMiBroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder detector) {
        // The builder is changed in place, so the caller keeps using its own reference and the
        // returned builder is not needed.
        detector.detectUnbufferedIo();
    }

    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    public static void registerSamsungReceiver(SamsungActivity activity, WifiStateReceiver receiver, IntentFilter filter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only the system and this app can reach the
        // receiver; registerUniversalReceiver does the same.
        activity.registerReceiver(receiver, filter, 4);
    }

    public static void registerUniversalReceiver(UniversalActivity activity, WifiStateReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, 4);
    }
}
