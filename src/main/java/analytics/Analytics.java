/*
 * Static wrapper over Firebase Analytics. Every named helper funnels into one of two logEvent
 * overloads under a fixed event name, passing the caller's string as the "value" parameter;
 * several aliases share each event. Nothing is sent until the static context is set, and the
 * display helpers forward to utils.DisplayUtils.
 */
package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Event log of the app. UmengInitTask sets context to the application; events logged before that
 * are dropped.
 */
public final class Analytics {
    /**
     * Held statically for the life of the process, so only a long-lived context belongs here.
     */
    public static Context context;

    public static void logEvent(String name) {
        // Read once into a local, so the null check and the call see the same context.
        Context ctx = context;
        if (ctx != null) {
            // Null parameters send the bare event name.
            FirebaseAnalytics.getInstance(ctx).logEvent(name, null);
        }
    }

    /** Logs name with value as its "value" parameter. */
    public static void logEvent(String name, String value) {
        Context ctx = context;
        if (ctx != null) {
            android.os.Bundle params = new android.os.Bundle();
            // Each call builds a fresh Bundle with the single "value" entry.
            params.putString("value", value);
            FirebaseAnalytics.getInstance(ctx).logEvent(name, params);
        }
    }

    /** Logs name with value; the context given is the app's (CenterPadCustomView's call). */
    public static void logEvent(Context context, String name, String value) {
        // The context argument is ignored; only the static context decides whether anything is
        // sent.
        logEvent(name, value);
    }

    // Remote-screen events: a key or button pressed on a remote (the button name as the value).
    public static void logClick(String key) {
        // For example, logClick("power") sends remote_click with value "power"; every alias down
        // to trackAndroidTvAction sends this same event.
        logEvent("remote_click", key);
    }

    public static void logKey(String key) {
        logClick(key);
    }

    public static void clickEvent(String key) {
        logClick(key);
    }

    public static void trackAction(String key) {
        logClick(key);
    }

    public static void trackAndroidTvKey(String key) {
        logClick(key);
    }

    public static void logSamsungEvent(String key) {
        logClick(key);
    }

    public static void logLgEvent(String key) {
        logClick(key);
    }

    public static void trackUniversalChannel(String key) {
        logClick(key);
    }

    public static void trackAndroidTvAction(String action) {
        logClick(action);
    }

    // How the user steers: "touchpad" or "move" (the arrow keys).
    public static void logInputMode(String mode) {
        // The aliases trackSource, logGesture, logAction and typeEvent send this same event.
        logEvent("remote_input_mode", mode);
    }

    public static void trackSource(String mode) {
        logInputMode(mode);
    }

    public static void logGesture(String mode) {
        logInputMode(mode);
    }

    public static void logAction(String mode) {
        logInputMode(mode);
    }

    public static void typeEvent(String mode) {
        logInputMode(mode);
    }

    // Connection state of a Wi-Fi remote: "connected" or "disconnect".
    public static void logConnection(String state) {
        // log, logConnect and connectEvent send this same event.
        logEvent("remote_connect_status", state);
    }

    public static void log(String state) {
        logConnection(state);
    }

    public static void logConnect(String state) {
        logConnection(state);
    }

    public static void connectEvent(String state) {
        logConnection(state);
    }

    // A channel (TV app) launched from the channel tab, by its name.
    public static void logChannel(String name) {
        // trackChannel sends this same event.
        logEvent("remote_click_channel", name);
    }

    public static void trackChannel(String name) {
        logChannel(name);
    }

    // The channel tab and the remote tab shown.
    public static void logChannelTab() {
        // Sent with no parameters, like remote_display below.
        logEvent("remote_channel_display");
    }

    public static void logChannelTabShown() {
        logChannelTab();
    }

    public static void channelEvent() {
        logChannelTab();
    }

    public static void logRemoteTab() {
        logEvent("remote_display");
    }

    public static void logRemoteShown() {
        logRemoteTab();
    }

    public static void logRemotePage() {
        logRemoteTab();
    }

    public static void showEvent() {
        logRemoteTab();
    }

    // Display helpers, as in utils.DisplayUtils.
    public static int dpToPx(float dp) {
        // The three context-free helpers are identical; dpToPx(Context, float) instead calls
        // DisplayUtils.dpToPx with the given context.
        return utils.DisplayUtils.dipToPx(dp);
    }

    public static int dp2px(float dp) {
        return utils.DisplayUtils.dipToPx(dp);
    }

    public static int dipToPx(float dp) {
        return utils.DisplayUtils.dipToPx(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return utils.DisplayUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return utils.DisplayUtils.getScreenWidth(context);
    }

    /**
     * Stands for a decoder of text the code hides (HttpRequest's key after '@', RokuCommandTask's
     * key name). It decodes nothing: it returns no bytes, so the key built from it is refused
     * (InvalidKeySpecException) and the Roku key request names no key.
     */
    public static byte[] decode(String hidden) {
        // Returns a new empty array for any input, including null.
        return new byte[0];
    }
}
