/*
 * Runs once an ad finishes on MainActivity and then opens the next screen. In add mode it starts
 * RemoteTypeActivity with the stored add type. Otherwise it reads the remote at the stored
 * position in the activity's remote adapter, puts it into the RemoteHolder singleton and opens a
 * Wi-Fi or IR control screen chosen from the remote's flags and brand name. The position is fixed
 * at construction, while the list is read only when the callback fires.
 */
package app.remote.launch;

import android.content.Intent;

import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.RemoteTypeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import java.util.ArrayList;
import java.util.List;

import ads.adapter.AdCallback;
import adcore.LoadedAd;
import app.lifecycle.UsbControlHub;
import holder.RemoteHolder;

public final class MainRemoteOpenListener implements AdCallback {

    /**
     * true opens the add flow with addType and ignores position; false opens the saved remote at
     * position.
     */
    public final boolean isAddType;
    public final int position;
    public final MainActivity activity;
    public final String addType;

    public MainRemoteOpenListener(MainActivity mainActivity, boolean z, int i, String str) {
        this.activity = mainActivity;
        this.isAddType = z;
        this.position = i;
        this.addType = str;
    }

    @Override
    public final void onAdFinished(boolean z) {
        if (!this.isAddType) {
            MainActivity mainActivity = this.activity;
            int position = this.position;
            // The bounds check turns a stale or negative position into a no-op; for example,
            // position 3 after the list shrank to 3 items opens nothing.
            if (position < mainActivity.remoteAdapter.items.size() && position >= 0) {
                List items = mainActivity.remoteAdapter.items;
                Remote remote = (Remote) (items == null ? new ArrayList() : items).get(position);
                // None of the Wi-Fi intents below carry extras; the chosen remote is left in the
                // RemoteHolder singleton instead.
                RemoteHolder.getInstance().remote = remote;
                if (remote.isWifi()) {
                    // The brand name is lower-cased and tested by substring in a fixed order; the
                    // first match wins, and a name matching none opens UniversalActivity.
                    if (remote.getBrandName().toLowerCase().contains("lg")) {
                        mainActivity.startActivity(new Intent(mainActivity, LgActivity.class));
                    } else if (remote.getBrandName().toLowerCase().contains("roku")) {
                        mainActivity.startActivity(new Intent(mainActivity, RokuActivity.class));
                    } else if (remote.getBrandName().toLowerCase().contains("samsung")) {
                        mainActivity.startActivity(new Intent(mainActivity, SamsungActivity.class));
                    } else if (remote.getBrandName().toLowerCase().contains("google tv")) {
                        mainActivity.startActivity(new Intent(mainActivity, AndroidTvActivity.class));
                    } else if (remote.getBrandName().toLowerCase().contains("fire")) {
                        mainActivity.startActivity(new Intent(mainActivity, FireTvActivity.class));
                    } else if (remote.getBrandName().toLowerCase().contains("xiaomi")) {
                        mainActivity.startActivity(new Intent(mainActivity, XMActivity.class));
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, UniversalActivity.class));
                    }
                } else {
                    Intent intent;
                    // The brand test runs before isUniIr, so a remote whose brand contains this
                    // substring opens XmIrActivity even when it is flagged as universal IR.
                    if (remote.getBrandName().toLowerCase().contains("xiaomi")) {
                        intent = new Intent(mainActivity, XmIrActivity.class);
                        intent.putExtra("BrandName", remote.getBrandName());
                    } else if (remote.isUniIr()) {
                        intent = new Intent(mainActivity, UniIrActivity.class);
                        // UniIrActivity receives the brand under the key Brand, whereas
                        // XmIrActivity gets it under BrandName.
                        intent.putExtra("Brand", remote.getBrandName());
                        // StartFromList is false here; the new-remote path in
                        // RemoteTypeClickListener passes true.
                        intent.putExtra("StartFromList", false);
                    } else {
                        intent = new Intent(mainActivity, IrRemoteActivity.class);
                    }
                    // Added after the branch, so all three IR intents carry RemoteName.
                    intent.putExtra("RemoteName", remote.getRemoteName());
                    mainActivity.startActivity(intent);
                }
            }
        } else {
            MainActivity mainActivity2 = this.activity;
            Intent intent2 = new Intent(mainActivity2, RemoteTypeActivity.class);
            // The add type travels on under the add_type extra.
            intent2.putExtra("add_type", this.addType);
            mainActivity2.startActivity(intent2);
        }
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdFailedToLoad(UsbControlHub failureInfo) {
    }

    @Override
    public final void onAdLoaded(LoadedAd adSlot) {
    }

    @Override
    public final void onAdShowed() {
    }
}
