/*
 * Runs one of many jobs chosen by an integer kind, passing two untyped objects to the matching
 * static helper, so one Runnable class can be posted for many unrelated tasks. Each case casts
 * payload and argument to the types its helper expects, and a mismatched kind and payload throws
 * ClassCastException inside run. Two cases carry their own logic. Kind 7 fills the shared
 * AppRegistry.apps list from packages that are not installed, and kind 8 looks up a device's MAC
 * address in the neighbour table and saves it.
 */
package app.startup;

import app.common.BannerListener;
import app.common.ExecutorHolder;

import com.connectsdk.device.ConnectableDevice;

import app.event.EventHandler;
import app.event.EventDispatcher;
import app.event.EventTarget;
import app.event.ListenerDispatcher;
import app.event.ListenerTarget;
import app.event.Payload;

import app.state.CallbackBridge;
import app.state.StateHandler;
import app.state.StateHolder;

import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.registry.AppRegistry;

import app.firetv.AnimatedTransform;
import app.firetv.DeviceListener;

import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.A7_2;
import com.inmobi.media.E0_2;
import com.inmobi.media.H5_2;
import com.inmobi.media.M5;
import com.inmobi.media.N4;
import com.inmobi.media.N5_2;
import com.inmobi.media.N8_2;
import com.inmobi.media.O0_2;
import com.inmobi.media.P1_2;
import com.inmobi.media.Pa;
import com.inmobi.media.Q6;
import com.inmobi.media.R1_2;
import com.inmobi.media.R5_2;
import com.inmobi.media.Rc;
import com.inmobi.media.Sa_2;
import com.inmobi.media.U9_2;
import com.inmobi.media.V0_2;
import com.inmobi.media.V1_2;
import com.inmobi.media.V9_2;
import com.inmobi.media.Xb;
import com.inmobi.media.b8_2;
import com.inmobi.media.e8_2;
import com.inmobi.media.f1_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.k2_2;
import com.inmobi.media.k_2;
import com.inmobi.media.l7_2;
import com.inmobi.media.m6_2;
import com.inmobi.media.m8_2;
import com.ixsavo.control.tv.universal.pro.ui.activity.SplashActivity;
import com.unity3d.services.store.core.api.Store;

import app.error.ErrorHandler;
import app.error.ErrorSource;

import app.loader.UrlLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class StartupTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 28 have explicit cases, and every other value goes to the
     * default case.
     */
    public final int kind;
    /**
     * First and second operands of the chosen helper; their runtime types must match the casts in
     * the case for kind.
     */
    public final Object payload;
    public final Object argument;

    public StartupTaskRunnable(int kind, Object payload, Object argument) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Cases 0 to 6 and 9 to 28 only cast and forward; case 0 passes an Integer and a
            // String.
            case 0: {
                Store.a((Integer) payload, (String) argument);
                break;
            }
            case 1: {
                AppLovinAdapterAdViewListener.a(
                    (AppLovinAdapterAdViewListener) payload, (AppLovinAd) argument);
                break;
            }
            case 2: {
                EventHandler.handle((EventHandler) payload, (Payload) argument);
                break;
            }
            case 3: {
                EventDispatcher.dispatch((EventTarget) payload, (Payload) argument);
                break;
            }
            case 4: {
                ListenerDispatcher.notifyListener(
                    (ListenerTarget) payload, (Payload) argument);
                break;
            }
            case 5: {
                StateHandler.update((StateHolder) payload, (Payload) argument);
                break;
            }
            case 6: {
                CallbackBridge.invoke((CallbackBridge) payload, (Payload) argument);
                break;
            }
            case 7: {
                // The index also picks which of four fixed entries describes the package, so list
                // position matters: get(0) gets id 1 and get(3) gets id 4.
                int i = 0;
                ArrayList packages = (ArrayList) payload;
                while (i < packages.size()) {
                    String packageName = (String) packages.get(i);
                    PackageManager pm = ((SplashActivity) argument).getPackageManager();
                    try {
                        // Only the exception path does anything: an installed package returns
                        // normally and is skipped, so only packages missing from the device are
                        // added.
                        pm.getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        ConcurrentHashMap app = new ConcurrentHashMap();
                        // For an index of 4 or more no case matches, so an empty map is still
                        // added to the registry.
                        switch (i) {
                            case 0: {
                                app.put("id", "1");
                                app.put("package", (String) packages.get(i));
                                app.put("name", ((SplashActivity) argument).getString(2131886522));
                                app.put("big", ((SplashActivity) argument).getString(2131886523));
                                app.put("small", ((SplashActivity) argument).getString(2131886524));
                                app.put("rating", "4.2");
                                break;
                            }
                            case 1: {
                                app.put("id", "2");
                                app.put("package", (String) packages.get(i));
                                app.put("name", ((SplashActivity) argument).getString(2131886516));
                                app.put("big", ((SplashActivity) argument).getString(2131886517));
                                app.put("small", ((SplashActivity) argument).getString(2131886518));
                                app.put("rating", "4.4");
                                break;
                            }
                            case 2: {
                                app.put("id", "3");
                                app.put("package", (String) packages.get(i));
                                app.put("name", ((SplashActivity) argument).getString(2131886519));
                                app.put("big", ((SplashActivity) argument).getString(2131886520));
                                app.put("small", ((SplashActivity) argument).getString(2131886521));
                                app.put("rating", "4.0");
                                break;
                            }
                            case 3: {
                                app.put("id", "4");
                                app.put("package", (String) packages.get(i));
                                app.put("name", ((SplashActivity) argument).getString(2131886525));
                                app.put("big", ((SplashActivity) argument).getString(2131886526));
                                app.put("small", ((SplashActivity) argument).getString(2131886527));
                                app.put("rating", "4.2");
                                break;
                            }
                        }
                        // AppRegistry.apps is shared static state that is only appended to here,
                        // so running this task again adds the entries again.
                        AppRegistry.apps.add(app);
                    }
                    i++;
                }
                // When the registry is still empty after the loop, for example because every
                // listed package is installed, the first package is added with the same details as
                // index 0.
                if (AppRegistry.apps.isEmpty()) {
                    ConcurrentHashMap map = new ConcurrentHashMap();
                    map.put("id", "1");
                    // Needs at least one package in payload; an empty list with an empty registry
                    // throws IndexOutOfBoundsException here.
                    map.put("package", (String) ((ArrayList) payload).get(0));
                    map.put("name", ((SplashActivity) argument).getString(2131886522));
                    map.put("big", ((SplashActivity) argument).getString(2131886523));
                    map.put("small", ((SplashActivity) argument).getString(2131886524));
                    map.put("rating", "4.2");
                    AppRegistry.apps.add(map);
                    break;
                }
                break;
            }
            case 8: {
                DeviceListener item = (DeviceListener) payload;
                ConnectableDevice entry = (ConnectableDevice) argument;
                // The device's IP is compared with the first column of each neighbour or ARP line.
                String targetIp = entry.ipAddress;
                // Stays empty when no line matches or any step throws, and that empty value is
                // still published below.
                String mac = "";
                BufferedReader br = null;
                try {
                    // API level 29 and above reads the neighbour table through the "ip neigh show"
                    // command; older levels read /proc/net/arp directly.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String line;
                        Process exec = Runtime.getRuntime().exec("ip neigh show");
                        // waitFor blocks the running thread until the command exits, and its
                        // output is read only after that.
                        exec.waitFor();
                        exec.exitValue();
                        br = new BufferedReader(new InputStreamReader(
                            exec.getInputStream(), StandardCharsets.UTF_8));
                        while (true) {
                            line = br.readLine();
                            if (line == null) {
                                break;
                            }
                            // In the usual "ADDR dev IFACE lladdr MAC STATE" format the MAC is
                            // field 4. Lines with five or fewer fields, such as entries without
                            // lladdr, are skipped.
                            String[] split = line.split("\\s+");
                            if (split.length > 4) {
                                String ip = split[0];
                                // For an address literal, getByName does no DNS lookup; it only
                                // lets link-local and loopback entries be skipped before the
                                // comparison.
                                InetAddress address = InetAddress.getByName(ip);
                                if (address.isLinkLocalAddress() || address.isLoopbackAddress()) {
                                    continue;
                                }
                                if (ip.equals(targetIp)) {
                                    mac = split[4];
                                    break;
                                }
                            }
                        }
                    } else {
                        br = new BufferedReader(new FileReader("/proc/net/arp"));
                        String line;
                        while ((line = br.readLine()) != null) {
                            // The /proc/net/arp columns are IP, HW type, Flags, HW address, Mask
                            // and Device, so the MAC is field 3. The header row starting with "IP"
                            // is skipped, as are rows with fewer than six fields.
                            String[] split = line.split(" +");
                            if (split.length >= 6 && !"IP".equalsIgnoreCase(split[0])
                                    && split[0].equals(targetIp)) {
                                mac = split[3];
                                break;
                            }
                        }
                    }
                } catch (Exception e2) {
                    // Any failure, such as an unparsable address or an I/O error, is swallowed,
                    // and mac keeps whatever was found so far, normally empty.
                    e2.getMessage();
                } finally {
                    // Closing in finally releases the reader on both the match break and the
                    // exception path; a failure while closing is ignored.
                    try {
                        if (br != null) {
                            br.close();
                        }
                    } catch (IOException e) {
                    }
                }
                // Assigned even when empty, so a failed lookup overwrites the previous
                // AnimatedTransform.defaultName with an empty string.
                AnimatedTransform.defaultName = mac;
                if (!TextUtils.isEmpty(mac)) {
                    // item.owner.matrix must be the Application. The preferences file is named
                    // after the package and opened with mode 0, which is private.
                    Application app2 = (Application) item.owner.matrix;
                    SharedPreferences.Editor edit = app2.getSharedPreferences(
                        app2.getPackageName(), 0).edit();
                    edit.putString("last_mac", mac);
                    // commit writes synchronously and its result is ignored. Only a non-empty MAC
                    // is saved, so a failed lookup keeps the earlier last_mac.
                    edit.commit();
                    break;
                }
                break;
            }
            case 9: {
                ErrorHandler.handle((ErrorSource) payload, (Throwable) argument);
                break;
            }
            case 10: {
                InMobiBanner.a((InMobiBanner) payload, (BannerListener) argument);
                break;
            }
            case 11: {
                UrlLoader.load((UrlLoader) payload, (String) argument);
                break;
            }
            case 12: {
                A7_2.a(payload, (A7_2) argument);
                break;
            }
            case 13: {
                E0_2.a((Context) payload, (E0_2) argument);
                break;
            }
            case 14: {
                E0_2.a((E0_2) payload, (JSONObject) argument);
                break;
            }
            case 15: {
                E0_2.a((E0_2) payload, (Xb) argument);
                break;
            }
            case 16: {
                H5_2.a((H5_2) payload, (m8_2) argument);
                break;
            }
            case 17: {
                M5.a((M5) payload, (R1_2) argument);
                break;
            }
            case 18: {
                N8_2.a((b8_2) payload, (e8_2) argument);
                break;
            }
            case 19: {
                O0_2.a((O0_2) payload, (ApplicationExitInfo) argument);
                break;
            }
            case 20: {
                Pa.a((Pa) payload, (Sa_2) argument);
                break;
            }
            case 21: {
                Q6.a((P1_2) payload, (Q6) argument);
                break;
            }
            case 22: {
                R5_2.a((LinkedHashMap) payload, (N5_2) argument);
                break;
            }
            case 23: {
                V0_2.a((Context) payload, (V0_2) argument);
                break;
            }
            case 24: {
                V9_2.a((ExecutorHolder) payload, (U9_2) argument);
                break;
            }
            case 25: {
                f1_2.b((k_2) payload, (String) argument);
                break;
            }
            case 26: {
                h2_2.a((V1_2) payload, (N4) argument);
                break;
            }
            case 27: {
                k2_2.a((k2_2) payload, (ViewGroup) argument);
                break;
            }
            case 28: {
                l7_2.a((l7_2) payload, (Rc) argument);
                break;
            }
            // Any kind outside 0 to 28, negatives included, lands here, so payload and argument
            // must then fit these casts.
            default: {
                m6_2.a((m6_2) payload, (Context) argument);
                break;
            }
        }
    }
}
