/*
 * Shared base for the app's activities. It sets the light status bar once per process and
 * reapplies the user's chosen language on create and on every configuration change. It also turns
 * a brand into a stored remote and opens the matching remote screen. The static wifiMode flag
 * decides whether a Wi-Fi or an IR remote screen is launched. Wi-Fi launches also disconnect any
 * pending device from WifiSearchActivity and release AnimatedTransform.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import ads.adapter.AdHost;

import app.analytics.PrefsUtils;
import app.firetv.AnimatedTransform;
import app.firetv.FireTvManager;

import holder.RemoteHolder;

import com.connectsdk.device.ConnectableDevice;

import analytics.Analytics;

import statusbar.EdgeToEdge2;

import util.StringBuildingUtils;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class BaseActivity extends AppCompatActivity implements AdHost {
    /**
     * Process-wide switch read by openRemoteActivity. It selects the Wi-Fi screens by remote mode,
     * or the IR screens otherwise.
     */
    public static boolean wifiMode = false;

    /**
     * Returns "<baseName> Remote" if no stored remote has that name. Otherwise it returns the
     * first free name with " 1", " 2" and so on appended. For example, if "Sony Remote" and "Sony
     * Remote 1" exist, the loop tests "Sony Remote 1" and then "Sony Remote 2", and returns the
     * latter. A null result from LitePal counts as no remotes.
     */
    public static String generateRemoteName(String baseName) {
        String remoteName = StringBuildingUtils.concatTwo(baseName, " Remote");
        List<Remote> allRemotes = LitePal.findAll(Remote.class, new long[0]);
        ArrayList names = new ArrayList();
        if (allRemotes != null) {
            for (Remote remote : allRemotes) {
                names.add(remote.getRemoteName());
            }
        }
        // Append a number until the name is not taken yet
        int i = 1;
        boolean flag = names.contains(remoteName);
        String newName = remoteName;
        while (flag) {
            newName = remoteName + " " + i;
            flag = names.contains(newName);
            i++;
        }
        return newName;
    }

    /**
     * In Wi-Fi mode, connectSuccess only decides whether the success event is logged. The pending
     * device is disconnected and AnimatedTransform is released whether or not it connected.
     */
    public final void openRemoteActivity(int remoteMode, String brandName, String remoteName) {
        Intent intent;
        boolean connectSuccess = false;
        if (wifiMode) {
            if (WifiSearchActivity.isNewRemote) {
                // pendingCount 3 counts as connected outright. 2 asks AnimatedTransform, and any
                // other value checks the pending ConnectableDevice, where null counts as not
                // connected.
                if (WifiSearchActivity.pendingCount == 3) {
                    connectSuccess = true;
                } else if (WifiSearchActivity.pendingCount == 2) {
                    connectSuccess = AnimatedTransform.getInstance().isConnected();
                } else {
                    ConnectableDevice pendingDevice = WifiSearchActivity.connectingDevice;
                    connectSuccess = pendingDevice != null && pendingDevice.isConnected();
                }
            }
            if (connectSuccess) {
                Analytics.logEvent("wifi_connect_success");
            }
            ConnectableDevice device = WifiSearchActivity.connectingDevice;
            if (device != null) {
                device.disconnect();
            }
            AnimatedTransform.getInstance().release();
            intent = null;
            // Modes 0 to 6 map to seven Wi-Fi screens. Any other mode leaves intent null, and
            // nothing is started.
            if (remoteMode == 2) {
                intent = new Intent(this, SamsungActivity.class);
            }
            if (remoteMode == 3) {
                intent = new Intent(this, RokuActivity.class);
            }
            if (remoteMode == 1) {
                intent = new Intent(this, LgActivity.class);
            }
            if (remoteMode == 0) {
                intent = new Intent(this, UniversalActivity.class);
            }
            if (remoteMode == 4) {
                intent = new Intent(this, AndroidTvActivity.class);
            }
            if (remoteMode == 5) {
                intent = new Intent(this, FireTvActivity.class);
            }
            if (remoteMode == 6) {
                intent = new Intent(this, XMActivity.class);
            }
            if (intent != null) {
                intent.putExtra("RemoteName", remoteName);
                startActivity(intent);
                return;
            }
            return;
        }
        // In IR mode only mode 6 gets its own screen. Every other mode, including unknown ones,
        // opens IrRemoteActivity.
        if (remoteMode == 6) {
            intent = new Intent(this, XmIrActivity.class);
        } else {
            intent = new Intent(this, IrRemoteActivity.class);
        }
        intent.putExtra("RemoteName", remoteName);
        startActivity(intent);
    }

    /**
     * Stores a new Wi-Fi remote under a generated unique name and makes it the current one in
     * RemoteHolder. It then opens the remote screen with that same name, so the stored record and
     * the launched screen agree.
     */
    public final void saveRemoteAndConnect(int remoteMode, String brandName, String showBrandName, String deviceName, String ip) {
        String generatedName = generateRemoteName(brandName);
        Remote remote = new Remote();
        remote.setRemoteName(generatedName);
        remote.setBrandName(brandName);
        remote.setShowBrandName(showBrandName);
        remote.setRemoteIconId(1);
        remote.setWifi(true);
        remote.setIp(ip);
        remote.setDeviceName(deviceName);
        // brandName must not be null, because equals is called on it. Only "Fire TV" gets
        // FireTvManager's pair token.
        if (brandName.equals("Fire TV")) {
            remote.setConnectToken(FireTvManager.pairToken);
        }
        remote.save();
        RemoteHolder.getInstance().remote = remote;
        openRemoteActivity(remoteMode, brandName, generatedName);
    }


    /**
     * Reads the saved language, which defaults to "System". System mode uses
     * MyApplication.language. If that is empty, it writes English into it first, so later calls
     * reuse that value.
     */
    public final void updateLocale() {
        String languageName = PrefsUtils.getString(this, "user_selected_language", "System");
        Configuration configuration = new Configuration();
        if ("System".equalsIgnoreCase(languageName)) {
            if (TextUtils.isEmpty(MyApplication.language)) {
                MyApplication.language = Locale.ENGLISH.getLanguage();
            }
            configuration.locale = new Locale(MyApplication.language);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            return;
        }

        // Matches exact, case-sensitive display names. A saved name that matches no case leaves
        // the resources untouched.
        switch (languageName) {
            case "Português":
                configuration.locale = new Locale("pt");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
            case "Py\u0441\u0441\u043a\u0438\u0439":
                configuration.locale = new Locale("ru");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
            case "Indonesia":
                configuration.locale = new Locale("id");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
            case "Türkçe":
                configuration.locale = new Locale("tr");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
            case "\u0627\u064e\u0644\u0652\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629\u064f":
                configuration.locale = new Locale("ar");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
            case "English":
                configuration.locale = new Locale("en");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
            case "Español":
                configuration.locale = new Locale("es");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
            case "Français":
                configuration.locale = new Locale("fr");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
            case "Italiano":
                configuration.locale = new Locale("it");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
            case "Deutsch":
                configuration.locale = new Locale("de");
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                break;
        }
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLocale();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] romNames = EdgeToEdge2.romNames;
        String model = Build.MODEL;
        // On models whose name contains "zte c2016", the status-bar setup is skipped and only the
        // locale is applied.
        if (model != null && model.toLowerCase().contains("zte c2016")) {
            updateLocale();
            return;
        }
        // Pick a light status bar mode once, then reuse the remembered mode
        int mode = EdgeToEdge2.lightModeType;
        // 0 means no light mode has worked yet. Detection then runs and stores 1, 2 or 3 in the
        // shared static, so later activities take the direct branches below.
        if (mode == 0) {
            int sdkInt = Build.VERSION.SDK_INT;
            // ROM versions v5 to v8, and v9 below SDK 23, try the MIUI mode first. All others
            // start with the vendor mode. For example, "v9" on SDK 23 skips MIUI. If every attempt
            // fails on SDK below 23, the type stays 0 and detection repeats in the next activity.
            if ((!"v9".equals(EdgeToEdge2.romVersion) || sdkInt >= 23) && !"v5".equals(EdgeToEdge2.romVersion) && !"v6".equals(EdgeToEdge2.romVersion) && !"v7".equals(EdgeToEdge2.romVersion) && !"v8".equals(EdgeToEdge2.romVersion)) {
                if (EdgeToEdge2.setVendorLightMode(getWindow(), true)) {
                    EdgeToEdge2.lightModeType = 2;
                } else if (sdkInt >= 23) {
                    EdgeToEdge2.setSystemLightMode(getWindow(), true);
                    EdgeToEdge2.lightModeType = 3;
                }
            } else if (EdgeToEdge2.setMiuiLightMode(getWindow(), true)) {
                EdgeToEdge2.lightModeType = 1;
            } else if (EdgeToEdge2.setVendorLightMode(getWindow(), true)) {
                EdgeToEdge2.lightModeType = 2;
            } else if (sdkInt >= 23) {
                EdgeToEdge2.setSystemLightMode(getWindow(), true);
                EdgeToEdge2.lightModeType = 3;
            }
        } else if (mode == 1) {
            EdgeToEdge2.setMiuiLightMode(getWindow(), true);
        } else if (mode == 2) {
            EdgeToEdge2.setVendorLightMode(getWindow(), true);
        } else if (mode == 3) {
            EdgeToEdge2.setSystemLightMode(getWindow(), true);
        }
        // The locale is applied last on this path, after the status bar.
        updateLocale();
    }
}
