/*
 * Static Android connectivity checks for a given Context. Each returns false or a placeholder, not
 * an exception, when the context or a system service is missing.
 */
package com.aldenex.fire.control.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class NetworkHelper {

    /**
     * Returns true only when an active network exists and reports itself available; a null context
     * or manager gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Checks only that Wi-Fi is switched on, not that a network is joined. It reads the service
     * through the application context.
     */
    public static boolean isWifiEnabled(Context context) {
        boolean result = false;
        if (context != null) {
            WifiManager wifiManager =
                    (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                if (wifiManager.isWifiEnabled()) {
                    result = true;
                }
            }
        }
        return result;
    }

    public static String getCurrentWifiName(Context context) {
        String ssid = null;

        if (context != null) {
            int sdkInt = Build.VERSION.SDK_INT;

            // Only O_MR1 lies strictly between O and P, so the inner check always holds here. On
            // that release the name comes from the active network's extra info; every other
            // release uses WifiManager.
            if (sdkInt > Build.VERSION_CODES.O && sdkInt < Build.VERSION_CODES.P) {
                if (sdkInt == Build.VERSION_CODES.O_MR1) {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()) {
                            if (networkInfo.getExtraInfo() != null) {
                                // Quotes are stripped, so a name reported as Home wrapped in
                                // double quotes becomes Home.
                                ssid = networkInfo.getExtraInfo().replace("\"", "");
                            }
                        }
                    }
                }
            } else {
                WifiManager wifiManager =
                        (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        ssid = wifiInfo.getSSID().replace("\"", "");
                    }
                }
            }
        }

        // The placeholder also covers a null context and, on O_MR1, the case with no connected
        // network or no extra info.
        return ssid == null ? "<unknown ssid>" : ssid;
    }
}
