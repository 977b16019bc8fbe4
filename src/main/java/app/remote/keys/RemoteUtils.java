/*
 * Static helpers shared by the remote-control screens: click and interval throttles, the key-press
 * gate that decides when a press goes through an interstitial, a broadcast-address and wake-on-LAN
 * helper, brand-list filtering and match-first sorting, and connection analytics. All state sits
 * in public static fields that live for the whole process and are read and updated in place
 * without synchronization. handleKeyCommand reads adCounter, adShowCount and lastKeyCommand and
 * writes adCounter and lastKeyCommand. trackConnection logs the labels it derives and clears
 * connectedDevice once a success stage is logged.
 */
package app.remote.keys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.DhcpInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;

import app.analytics.PrefsUtils;
import app.billing.check.BackgroundExecutor;
import app.callbacks2.CallbackRouter;
import app.callbacks2.StartupTask;
import ads.adapter.AdEventAdapter;
import sorting.SortComparator;
import brand.BrandItem;
import com.connectsdk.device.ConnectableDevice;
import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class RemoteUtils {

    /**
     * Shared comparator that sortByMatch applies to the matching group and to the non-matching
     * group alike.
     */
    public static final SortComparator listCreator = new SortComparator(7);

    /**
     * Counted key presses; handleKeyCommand advances it only on presses that neither repeat the
     * last key nor open the interstitial.
     */
    public static int adCounter = 0;
    /**
     * Read by handleKeyCommand: once it is above 2, presses skip the ad check entirely.
     */
    public static int adShowCount = 0;
    /**
     * Time of the last true result of isIntervalElapsed; starting at 0 makes the first call true
     * for any interval below the current epoch time.
     */
    public static long lastCheckTime = 0;

    public static long lastClickTime = 0;

    /**
     * True only when strictly more than l ms have passed, and the window restarts only on true, so
     * calls inside it never extend it. With l = 3000 and lastCheckTime = 10000, a call at 12000
     * gives false, and one at 13001 gives true and stores 13001. A null l throws on unboxing.
     */
    public static boolean isIntervalElapsed(Long l) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastCheckTime > l) {
            lastCheckTime = currentTimeMillis;
            return true;
        }
        return false;
    }

    public static InetAddress getBroadcastAddress(DhcpInfo dhcpInfo) {
        if (dhcpInfo == null) {
            return null;
        }
        try {
            int ipAddress = dhcpInfo.ipAddress;
            int netmask = dhcpInfo.netmask;
            // network part of the address with all host bits set
            int broadcast = (ipAddress & netmask) | ~netmask;
            int index = 0;
            byte[] bytes = new byte[4];
            while (index < 4) {
                // DhcpInfo keeps the first octet in the lowest byte, so shifting by 0, 8, 16 and
                // 24 yields the octets in address order.
                bytes[index] = (byte) (broadcast >> (index * 8));
                index++;
            }
            return InetAddress.getByAddress(bytes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The callback gets onAction on every path except the interstitial one, where the
     * CallbackRouter is handed it instead. Repeating the same key, a pendingCount of 1 or less, or
     * an adShowCount above 2 all pass straight through without counting.
     */
    public static void handleKeyCommand(Activity activity, IrKey irKey, ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(irKey, "keyCommand");
        // Identity comparison against the previous key only; lastKeyCommand is set after this
        // test, so alternating two keys counts every press, while pressing one key again and again
        // counts only the first press.
        if (lastKeyCommand == irKey) {
            if (actionCallback != null) {
                actionCallback.onAction();
                return;
            }
            return;
        }
        lastKeyCommand = irKey;
        if (MyApplication.pendingCount <= 1) {
            if (actionCallback != null) {
                actionCallback.onAction();
                return;
            }
            return;
        }
        if (adShowCount > 2) {
            if (actionCallback != null) {
                actionCallback.onAction();
                return;
            }
            return;
        }
        // an interstitial is shown when the next count hits 3 modulo 11; the counter is not advanced then
        int nextCount = adCounter + 1;
        if (nextCount % 11 == 3) {
            AdEventAdapter adAdapter = AdEventAdapter.getInstance();
            // setCancelable(false) stops back presses and outside taps from dismissing the dialog
            // while the ad flow runs.
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(2131492950);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            adAdapter.show(activity, "Inter_WifiAndIrRemoteRightBtn", dialog, 1000L, 1, true, new CallbackRouter(actionCallback, 21));
            return;
        }
        // Counted press: the new count is stored before onAction runs.
        adCounter = nextCount;
        if (actionCallback != null) {
            actionCallback.onAction();
        }
    }

    /**
     * Last key passed to handleKeyCommand; it is null at start, so the first press is never
     * treated as a repeat.
     */
    public static IrKey lastKeyCommand = null;

    /**
     * True when under 500 ms have passed since the last accepted click; a rapid click does not
     * refresh lastClickTime, so the window counts from the last accepted one. After a click
     * accepted at 1000, a click at 1400 is rapid, and one at 1600 is accepted and stores 1600.
     */
    public static boolean isRapidClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 500) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

    public static boolean isTablet(Context context) {
        // Masks screenLayout with SCREENLAYOUT_SIZE_MASK (15); sizes 3 (large) and 4 (xlarge)
        // count as tablets, small and normal do not.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    public static boolean isSamsungDevice() {
        return Build.MANUFACTURER.toLowerCase().contains("samsung");
    }

    public static void applyReverseScreen(BaseActivity baseActivity) {
        // 9 and 1 are ActivityInfo's reverse-portrait and portrait values; the ReverseScreen
        // preference defaults to false, so portrait applies when it is unset.
        if (PrefsUtils.getBoolean(baseActivity, "ReverseScreen", false)) {
            baseActivity.setRequestedOrientation(9);
        } else {
            baseActivity.setRequestedOrientation(1);
        }
    }

    /**
     * Only a colon-separated address with exactly six parts is used; an empty or null mac, or any
     * other shape, does nothing. Each part is parsed as hex, so a non-hex part throws
     * NumberFormatException out of this method. "aa:bb:cc:dd:ee:ff" becomes the bytes 0xAA through
     * 0xFF, which go with lgActivity to a StartupTask run on BackgroundExecutor.
     */
    public static void sendWakeOnLan(LgActivity lgActivity, String mac) {
        byte[] macBytes;
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        String upperMac = mac.toUpperCase();
        String[] parts = upperMac.split(":");
        int index = 0;
        if (parts.length == 6) {
            macBytes = new byte[6];
            while (index < 6) {
                macBytes[index] = (byte) Integer.parseInt(parts[index], 16);
                index++;
            }
        } else {
            macBytes = null;
        }
        if (macBytes != null) {
            BackgroundExecutor.execute(new StartupTask(26, macBytes, lgActivity));
        }
    }

    /**
     * Every element is cast to BrandItem, so any other type throws. Items for which StringsKt.contains holds
     * on the lowercased name and query go to matches; both lists are passed with listCreator to
     * CollectionsKt.sortedWith, and the sorted matches come first.
     */
    /** The BrandItems whose name contains query, ignoring case, in list order. */
    public static List filterByName(String query, List data) {
        ArrayList matches = new ArrayList();
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        for (Object item : data) {
            // An empty query matches every item, because every string contains the empty string; a
            // null name throws.
            if (((BrandItem) item).name.toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                matches.add(item);
            }
        }
        return matches;
    }

    /**
     * Returns a new list: first the items whose lowercased name contains the lowercased search,
     * then the rest, with each group sorted by listCreator; data itself is not modified. For
     * search "sa" and the items Sony, Samsung and Sanyo, Samsung and Sanyo form the first group
     * and Sony the second.
     */
    public static ArrayList sortByMatch(String lowerSearch, ArrayList data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(lowerSearch, "lowerSearch");
        ArrayList matches = new ArrayList();
        ArrayList others = new ArrayList();
        Iterator it = data.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String name = ((BrandItem) next).name;
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            Locale locale = Locale.ROOT;
            String lowerName = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerQuery = lowerSearch.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (kotlin.text.StringsKt.contains(lowerName, lowerQuery, false)) {
                matches.add(next);
            } else {
                others.add(next);
            }
        }
        return (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) kotlin.collections.CollectionsKt.sortedWith(matches, listCreator), (Iterable) kotlin.collections.CollectionsKt.sortedWith(others, listCreator));
    }

    public static ConnectableDevice connectedDevice = null;

    /**
     * Two labels are logged. The brand comes from the manufacturer (brand) only: null or empty gives
     * "others", and an unlisted value is logged as it stands. The system label checks
     * manufacturer, brand, model and osName.
     */
    public static void trackConnection(ConnectableDevice configEntry, ConnectStage serviceListener) {
        String brand;
        String system;
        if (configEntry == null) {
            return;
        }
        // The brand label needs an exact, case-insensitive match: "Samsung" logs as "samsung", but
        // "Samsung Electronics" is not in the list and logs unchanged.
        String manufacturer = configEntry.brand;
        if (manufacturer == null || manufacturer.length() == 0) {
            brand = "others";
        } else if (kotlin.text.StringsKt.equals(manufacturer, "samsung", true)) {
            brand = "samsung";
        } else if (kotlin.text.StringsKt.equals(manufacturer, "lg", true)) {
            brand = "lg";
        } else if (kotlin.text.StringsKt.equals(manufacturer, "roku", true)) {
            brand = "roku";
        } else if (kotlin.text.StringsKt.equals(manufacturer, "amazon", true)) {
            brand = "amazon";
        } else if (kotlin.text.StringsKt.equals(manufacturer, "tcl", true)) {
            brand = "tcl";
        } else if (kotlin.text.StringsKt.equals(manufacturer, "hisense", true)) {
            brand = "hisense";
        } else if (kotlin.text.StringsKt.equals(manufacturer, "google", true)) {
            brand = "google";
        } else if (kotlin.text.StringsKt.equals(manufacturer, "vizio", true)) {
            brand = "vizio";
        } else if (kotlin.text.StringsKt.equals(manufacturer, "philips", true)) {
            brand = "philips";
        } else {
            brand = manufacturer;
        }
        // Tests run in the order tizen, roku, webos, and the first hit wins, so a model name
        // containing samsung gives tizen even when the brand is LG. The name fields get substring
        // checks on lowercased text, while serviceId is compared case-sensitively.
        if ((!TextUtils.isEmpty(configEntry.brand) && configEntry.brand.toLowerCase().contains("samsung")) || ((!TextUtils.isEmpty(configEntry.productName) && configEntry.productName.toLowerCase().contains("samsung")) || ((!TextUtils.isEmpty(configEntry.modelName) && configEntry.modelName.toLowerCase().contains("samsung")) || (!TextUtils.isEmpty(configEntry.serviceId) && configEntry.serviceId.equals("Tizen"))))) {
            system = "tizen";
        } else if ((!TextUtils.isEmpty(configEntry.brand) && configEntry.brand.toLowerCase().contains("roku")) || ((!TextUtils.isEmpty(configEntry.productName) && configEntry.productName.toLowerCase().contains("roku")) || ((!TextUtils.isEmpty(configEntry.modelName) && configEntry.modelName.toLowerCase().contains("roku")) || (!TextUtils.isEmpty(configEntry.serviceId) && configEntry.serviceId.contains("Roku"))))) {
            system = "roku";
        } else if ((!TextUtils.isEmpty(configEntry.brand) && configEntry.brand.toLowerCase().contains("lg")) || ((!TextUtils.isEmpty(configEntry.modelName) && configEntry.modelName.toLowerCase().contains("lg")) || ((!TextUtils.isEmpty(configEntry.productName) && configEntry.productName.toLowerCase().contains("lg")) || ((!TextUtils.isEmpty(configEntry.serviceId) && configEntry.serviceId.contains("webOS TV")) || (!TextUtils.isEmpty(configEntry.serviceId) && configEntry.serviceId.contains("Netcast TV")))))) {
            system = "webos";
        } else if ((TextUtils.isEmpty(configEntry.brand) || !configEntry.brand.toLowerCase().contains("google")) && ((TextUtils.isEmpty(configEntry.productName) || !configEntry.productName.toLowerCase().contains("google")) && ((TextUtils.isEmpty(configEntry.modelName) || !configEntry.modelName.toLowerCase().contains("google")) && ((TextUtils.isEmpty(configEntry.serviceId) || !configEntry.serviceId.equals("AndroidTV")) && (TextUtils.isEmpty(configEntry.serviceId) || !configEntry.serviceId.equals("AndroidTV2")))))) {
            system = "other";
        } else {
            system = "google";
        }
        // Ordinal 0 logs the search events, 1 the click events, and any other value the success
        // events, each as brand_system, brand and system (for example "lg_webos", "lg", "webos");
        // only the success branch clears connectedDevice.
        int ordinal = serviceListener.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Analytics.logEvent("connect_success_brand", brand + "_" + system);
                Analytics.logEvent("connect_success_brand_new", brand);
                Analytics.logEvent("connect_success_system", system);
                connectedDevice = null;
                return;
            }
            Analytics.logEvent("connect_click_brand", brand + "_" + system);
            Analytics.logEvent("connect_click_brand_new", brand);
            Analytics.logEvent("connect_click_system", system);
            return;
        }
        Analytics.logEvent("connect_search_brand", brand + "_" + system);
        Analytics.logEvent("connect_search_brand_new", brand);
        Analytics.logEvent("connect_search_system", system);
    }
}
