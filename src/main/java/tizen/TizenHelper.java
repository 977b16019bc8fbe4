/*
 * storeAddress checks its input, switches to the application context and starts a thread that
 * calls lookupMac and saves a non-empty result; registerDevice only forwards to it. lookupMac does
 * blocking reads, which is why it runs off the caller's thread, and it never throws: any error
 * gives "".
 */
package tizen;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.analytics.PrefsUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the MAC of the last connected Samsung TV (pref "last_connect_san_tv_mac"), which the
 * Samsung screen's power key wakes over Wake-on-LAN. The MAC is read from the neighbour (ARP) table
 * for the TV's IP, on a background thread; an unknown MAC leaves the pref as it was.
 */
public final class TizenHelper {

    public static final String PREF_MAC = "last_connect_san_tv_mac";

    /** The QuickSet SDK package found on LG devices (LgQremoteTransmitter), cached once found. */
    public static String detectedPackage;
    /** The installed package the last scan found with the QuickSet SDK prefix. */
    public static String foundPackage;

    private TizenHelper() {
    }

    /** Called once the Tizen service is ready. */
    public static void registerDevice(Context context, String ip) {
        storeAddress(context, ip);
    }

    /** Called after the user connected to a Samsung TV from the search screen. */
    public static void storeAddress(Context context, String ip) {
        if (context == null || TextUtils.isEmpty(ip)) {
            return;
        }
        // The thread keeps the application context, so it does not hold a screen's context while
        // it reads.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            String mac = lookupMac(ip);
            if (!TextUtils.isEmpty(mac)) {
                PrefsUtils.putString(app, PREF_MAC, mac);
            }
        }, "TizenMac").start();
    }

    /** The MAC of ip from "ip neigh show" (API 29+) or /proc/net/arp; "" when not found. */
    public static String lookupMac(String ip) {
        try {
            // From API 29 the neighbour table comes from the output of the "ip neigh show"
            // command, and before that from the /proc/net/arp file. Both are scanned for the first
            // line whose address column equals ip exactly.
            if (Build.VERSION.SDK_INT >= 29) {
                Process exec = Runtime.getRuntime().exec("ip neigh show");
                try (BufferedReader br = new BufferedReader(new InputStreamReader(exec.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        // "<ip> dev <iface> lladdr <mac> <state>"
                        String[] split = line.trim().split("\\s+");
                        // An entry with no learned address has fewer than five fields or no
                        // "lladdr" at index 3, so it is skipped; the MAC is the field after
                        // "lladdr".
                        if (split.length > 4 && split[0].equals(ip) && "lladdr".equals(split[3])) {
                            return split[4];
                        }
                    }
                }
            } else {
                try (BufferedReader br = new BufferedReader(new FileReader("/proc/net/arp"))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        // The columns are padded with spaces: IP, HW type, flags, HW address, mask
                        // and device, so the MAC is at index 3. The header line never equals an
                        // IP, and an entry with the all-zero address is passed over while the scan
                        // continues.
                        String[] split = line.trim().split(" +");
                        if (split.length >= 6 && split[0].equals(ip) && !"00:00:00:00:00:00".equals(split[3])) {
                            return split[3];
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return "";
    }
}
