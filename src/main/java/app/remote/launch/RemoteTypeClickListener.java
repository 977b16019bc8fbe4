/*
 * Handles clicks on the remote-type screen by type: go back, choose Wi-Fi, or choose IR. Both
 * choices run only when RemoteUtils.isIntervalElapsed(300L) returns true, log the pick, and open a
 * brand search for a normal add or a brand-specific screen otherwise. The IR path may first create
 * and save a universal IR remote with an unused name. Both paths can change the static
 * BaseActivity.wifiMode flag.
 */
package app.remote.launch;

import android.content.Intent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandSearchIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandTestActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.RemoteTypeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.BrandSearchWifiActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.litepal.LitePal;

import analytics.Analytics;
import registry.BrandRegistry;
import app.remote.keys.RemoteUtils;

public final class RemoteTypeClickListener implements View.OnClickListener {

    /**
     * 0 goes back, 1 is the Wi-Fi choice, and every other value is the IR choice.
     */
    public final int type;
    public final RemoteTypeActivity activity;

    public RemoteTypeClickListener(RemoteTypeActivity remoteTypeActivity, int i) {
        this.type = i;
        this.activity = remoteTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                RemoteTypeActivity remoteTypeActivity2 = this.activity;
                remoteTypeActivity2.onBackPressed();
                return;
            }
            case 1: {
                RemoteTypeActivity remoteTypeActivity3 = this.activity;
                // When the check returns false, the click is dropped with no event and no new
                // screen.
                if (RemoteUtils.isIntervalElapsed(300L)) {
                    Analytics.logEvent("remote_type_select", "wifi");
                    Intent intent = new Intent();
                    String str = remoteTypeActivity3.addType;
                    // A null addType is treated like add_normal and opens the generic Wi-Fi brand
                    // search.
                    if (str == null || str.equals("add_normal")) {
                        intent.setClass(remoteTypeActivity3, BrandSearchWifiActivity.class);
                        intent.putExtra("isWifi", true);
                    } else if (remoteTypeActivity3.addType.equals("add_samsung")) {
                        intent.setClass(remoteTypeActivity3, WifiSearchActivity.class);
                        intent.putExtra("isNewRemote", true);
                        intent.putExtra("BrandName", "Samsung");
                        // wifiMode is static on BaseActivity, so it stays set for every screen
                        // that reads it until it is changed again.
                        BaseActivity.wifiMode = true;
                    } else {
                        intent.setClass(remoteTypeActivity3, WifiSearchActivity.class);
                        intent.putExtra("isNewRemote", true);
                        intent.putExtra("BrandName", "LG");
                        BaseActivity.wifiMode = true;
                    }
                    remoteTypeActivity3.startActivity(intent);
                }
                return;
            }
            default: {
                RemoteTypeActivity remoteTypeActivity4 = this.activity;
                if (RemoteUtils.isIntervalElapsed(300L)) {
                    // The IR choice clears wifiMode first, even on the generic brand-search route.
                    BaseActivity.wifiMode = false;
                    Analytics.logEvent("remote_type_select", "ir");
                    Intent intent2 = new Intent();
                    String str2 = remoteTypeActivity4.addType;
                    if (str2 == null || str2.equals("add_normal")) {
                        intent2.setClass(remoteTypeActivity4, BrandSearchIrActivity.class);
                        intent2.putExtra("isWifi", false);
                        remoteTypeActivity4.startActivity(intent2);
                        return;
                    }
                    // Brand comes from addType: one exact value gives the first name, and anything
                    // else gives the second.
                    String str3 = remoteTypeActivity4.addType.equals("add_samsung") ? "Samsung" : "LG";
                    // Only brands listed in lower case in BrandRegistry.brands get an auto-created
                    // universal remote; the others go to BrandTestActivity.
                    if (BrandRegistry.brands.contains(str3.toLowerCase())) {
                        List<Remote> remoteList = LitePal.findAll(Remote.class);
                        HashSet<String> hashSet = new HashSet<>();
                        if (remoteList != null) {
                            for (Remote remote : remoteList) {
                                hashSet.add(remote.getRemoteName());
                            }
                        }
                        // Pick the first "<brand> Remote N" name not used yet
                        int i4 = 1;
                        // Example: with names ending in 1 and 2 already saved, the loop tries 1
                        // and 2, then saves and opens the remote ending in 3.
                        while (true) {
                            String str4 = (str3 + " Remote ") + i4;
                            if (!hashSet.contains(str4)) {
                                Remote remote2 = new Remote();
                                remote2.setRemoteName(str4);
                                remote2.setBrandName(str3);
                                remote2.setUniIr(true);
                                // nextInt(6) + 1 yields an icon id from 1 to 6 inclusive.
                                remote2.setRemoteIconId(new Random().nextInt(6) + 1);
                                // The remote is saved before launch, so it already exists in the
                                // database when UniIrActivity opens.
                                remote2.save();
                                Intent intent3 = new Intent(remoteTypeActivity4, UniIrActivity.class);
                                intent3.putExtra("RemoteName", str4);
                                intent3.putExtra("Brand", str3);
                                intent3.putExtra("StartFromList", true);
                                remoteTypeActivity4.startActivity(intent3);
                                return;
                            }
                            i4++;
                        }
                    } else {
                        Intent intent4 = new Intent(remoteTypeActivity4, BrandTestActivity.class);
                        intent4.putExtra("BrandName", str3);
                        remoteTypeActivity4.startActivity(intent4);
                    }
                }
                return;
            }
        }
    }
}
