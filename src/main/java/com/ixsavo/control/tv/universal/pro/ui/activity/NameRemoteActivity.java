/*
 * Lets the user name a newly set-up remote and pick one of six colour icons, then saves it with
 * LitePal and opens the matching remote screen. onCreate reads the launch extras and loads every
 * saved Remote into a name-to-icon map. It then proposes the first free "<Brand> Remote N" as the
 * hint. The save button checks the chosen name against that map, persists a Remote, and for
 * non-Wi-Fi remotes with a key file also saves one RemoteKeyValue per key. It then starts a Wi-Fi
 * brand screen or a controller screen with request code 5, and a result of 10 from that screen
 * closes this one with the same result.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.RemoteNameAdapter;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.LgActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.UniversalActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdBigView;

import app.remote.RemoteHelper;
import app.config.AdPlacements;
import com.ixsavo.control.tv.universal.pro.adapter.ColorItem;
import app.ads2.AdDelegate;
import watcher.RemoteNameWatcher;
import app.analytics.PrefsUtils;
import app.billing.check.AppUtils;
import app.firetv.AnimatedTransform;
import holder.RemoteHolder;
import analytics.Analytics;
import com.tool.kit.ui.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

public class NameRemoteActivity extends BaseActivity {

    @BindView(R.id.name_edit_text)
    public EditTextCustomView mNameEditText;
    @BindView(R.id.recycle_view_color)
    public RecyclerView mRecycleViewColor;
    /**
     * Adapter for the colour grid; its selectedPosition indexes colorDrawables and colorNames, and
     * selectedPosition plus one becomes the saved icon id.
     */
    public RemoteNameAdapter colorAdapter;
    public ColorItem colorItem;
    /**
     * Filled in onCreate with one ColorItem per entry of colorDrawables, in the same order, so
     * grid position i shows colorDrawables[i].
     */
    public List<ColorItem> colorItems = new ArrayList<>();
    /**
     * The single Remote filled in and saved on the save click; in Wi-Fi mode the same object is
     * also handed to RemoteHolder before the brand screen opens.
     */
    public Remote remote = new Remote();
    public String remoteName;
    /**
     * When true, the save click neither saves nor navigates and shows the same-name toast instead.
     */
    public boolean duplicateName = false;
    /**
     * Maps each saved remote name to its icon id, and only the keys are read here; remotes sharing
     * a name collapse into one entry.
     */
    public ArrayMap<String, Integer> existingRemotes = new ArrayMap<>();
    /**
     * Read on save: when true the typed text is taken and checked for duplicates, otherwise the
     * generated name already in remoteName is used.
     */
    public Boolean nameEdited = false;
    public String brandName;
    // wifi
    public String ipAddress = "";
    /**
     * Picks the Wi-Fi screen on save: values 0 to 5 each select one brand activity, and any other
     * value leaves the intent null so nothing opens.
     */
    public int brandId;
    public boolean isUniIr = false;                // Remote type
    public String filePath;
    public String showBrandName;
    /**
     * Parallel to colorNames by index: position 0 is blue and position 5 is yellow.
     */
    public int[] colorDrawables = new int[]
            {R.drawable.color_blue, R.drawable.color_green, R.drawable.color_orange,
                    R.drawable.color_pink, R.drawable.color_purple, R.drawable.color_yellow};
    public String[] colorNames = new String[]{"blue", "green", "orange", "pink", "purple", "yellow"};
    @BindView(R.id.ad_banner)
    public FrameLayout mAdBanner;
    @BindView(R.id.our_ad_name)
    public OurAdBigView mAdOurApp;
    /**
     * Starts as "<brand> Remote" and, after the name search in onCreate, holds the generated name,
     * which is sent as RemoteName when the field was not edited.
     */
    public String baseName;
    /**
     * Starts at -1 and is set to 0 when onResume first requests a banner; a banner is requested
     * only while this is neither 0 nor 1.
     */
    public int adStatus = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 is used for both kinds of screen started on save; their result 10 is
        // passed on to this screen's caller and this screen is closed.
        if (requestCode == 5 && resultCode == 10) {
            setResult(10);
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_remote);
        StatusBarUtils.setColor(this, Color.parseColor("#F5F6F7"));
        ButterKnife.bind(this);
        mAdOurApp.setVisibility(View.VISIBLE);

        // Only in the inherited wifiMode are the IP and brand id read from the intent, with a
        // fixed fallback address when no IP was passed.
        if (wifiMode) {
            Analytics.logEvent("wifi_save_name_display");
            ipAddress = getIntent().getStringExtra("ip");
            brandId = getIntent().getIntExtra("brand", 0);
            if (ipAddress == null)
                ipAddress = "192.168.0.2";

        }
        for (int i : colorDrawables) {
            colorItem = new ColorItem();
            colorItem.drawableId = i;
            colorItems.add(colorItem);
        }

        Intent intent = getIntent();
        isUniIr = intent.getBooleanExtra("IsUniIr", false);
        filePath = intent.getStringExtra("FilePath");
        String brand = intent.getStringExtra("BrandName");
        // brandName stays null when the extra is missing or empty.
        if (!TextUtils.isEmpty(brand))
            brandName = formatBrandName(brand);
        baseName = brandName + " Remote";
        showBrandName = intent.getStringExtra("showBrandName");
        // Suffix counter for the generated name, starting at 1.
        int id = 1;
        remoteName = mNameEditText.getText().toString();

        // Loaded once here; the resulting map is also what the save-time duplicate check reads.
        List<Remote> remotes = LitePal.findAll(Remote.class);
        if (remotes != null) {
            for (Remote r : remotes) {
                existingRemotes.put(r.getRemoteName(), r.getRemoteIconId());
            }
        }

        // pick the first "<brand> Remote N" that is not taken yet
        while (true) {
            // Example: with "Tv Remote 1" and "Tv Remote 2" saved, ids 1 and 2 are taken and the
            // loop stops at "Tv Remote 3"; it ends because the map is finite.
            remoteName = baseName + " " + id;
            if (!existingRemotes.containsKey(remoteName)) {
                baseName = remoteName;
                duplicateName = false;
                mNameEditText.setHint(baseName);
                break;
            }
            id++;
        }
        // Three columns, so the six colours form two rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        mRecycleViewColor.setLayoutManager(linearLayoutManager);
        colorAdapter = new RemoteNameAdapter(colorItems);
        mRecycleViewColor.setAdapter(colorAdapter);
        mNameEditText.addTextChangedListener(new RemoteNameWatcher(this));

        // commit() writes the flag synchronously before onCreate returns; mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor edit = getSharedPreferences(PrefsUtils.PREFS, 0).edit();
        edit.putBoolean("is_able_show_screen", true);
        edit.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // VIP users get no banner request; setting adStatus to 0 before showAd stops later resumes
        // from requesting again unless adStatus is changed elsewhere.
        if (adStatus != 1 && adStatus != 0 && !AppUtils.isVipUser()) {
            adStatus = 0;
            AdDelegate.getInstance().showAd(this, mAdBanner, AdPlacements.bannerPlacement,
                    "Adaptive_NameRemote", new AdStateListener(this, 6));
        }
    }

    // "samsung_smart_tv" becomes "Samsung Smart Tv", as on the brand test screen.
    public static String formatBrandName(String brand) {
        StringBuilder builder = new StringBuilder();
        // Empty pieces from leading, trailing or doubled underscores are skipped, and only the
        // first letter of each word changes, so "LG_tv" gives "LG Tv"; the final trim drops the
        // trailing space.
        for (String word : brand.trim().split("_")) {
            if (word.length() > 0) builder.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(" ");
        }
        return builder.toString().trim();
    }

    @OnClick({R.id.back_btn, R.id.remote_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                Analytics.logEvent(this, "device_name", "back");
                onBackPressed();
                break;
            case R.id.remote_save_btn:
                Analytics.logEvent(this, "device_name", "done");
                // Only an edited name is rechecked; otherwise remoteName and duplicateName keep
                // the values set by the search in onCreate.
                if (nameEdited) {
                    remoteName = mNameEditText.getText().toString();
                    if (existingRemotes.containsKey(remoteName))
                        duplicateName = true;
                    else duplicateName = false;
                }
                if (!duplicateName) {
                    if (wifiMode) {

                        Analytics.logEvent("wifi_save_name_save_click");

                        // In Wi-Fi mode an empty name is replaced by "remote"; the other branch
                        // has no such fallback.
                        if (TextUtils.isEmpty(remoteName))
                            remoteName = "remote";
                        remote.setRemoteName(remoteName);
                        remote.setBrandName(brandName);
                        // Icon ids are 1-based: grid position 0 (blue) is saved as 1.
                        remote.setRemoteIconId(colorAdapter.selectedPosition + 1);
                        remote.setWifi(true);
                        remote.setIp(ipAddress);
                        remote.setShowBrandName(showBrandName);
                        remote.save();
                    } else {
                        // Logs the colour name, for example "green" for position 1.
                        Analytics.logEvent(this,
                                "device_name", colorNames[colorAdapter.selectedPosition]);
                        remote.setRemoteName(remoteName);
                        remote.setBrandName(brandName);
                        remote.setRemoteIconId(colorAdapter.selectedPosition + 1);
                        remote.setUniIr(isUniIr);
                        remote.setShowBrandName(showBrandName);
                        remote.save();
                        // Only when a key file path was passed: each entry of the loaded key map
                        // becomes a RemoteKeyValue linked to this remote by its name.
                        if (filePath != null) {
                            ArrayMap<String, String> irRemoteKeyValue = RemoteHelper.loadKeyMap(filePath);
                            Set<String> irRemoteKeys = irRemoteKeyValue.keySet();
                            if (irRemoteKeys != null) {
                                for (Object key : irRemoteKeys) {
                                    String keyT = key.toString();
                                    // Removes every "KEY_" and "key_" in the key, not only a
                                    // leading one, so "KEY_POWER" becomes "POWER".
                                    String remoteKeyName = keyT.replace("KEY_", "").replace("key_", "");
                                    RemoteKeyValue remoteKeyValue = new RemoteKeyValue(remoteKeyName, irRemoteKeyValue.get(keyT));
                                    remoteKeyValue.setRemoteName(remote.getRemoteName());
                                    remoteKeyValue.save();
                                }
                            }
                        }
                    }
                }

                // Navigation runs only after a save, under the same duplicate check.
                if (!duplicateName) {
                    if (wifiMode) {
                        if (AnimatedTransform.getInstance().isConnected()) {
                            Analytics.logEvent("wifi_connect_success");

                        }
                        Intent intent = null;
                        // Before the brand screen opens, the device connection held by
                        // WifiSearchActivity and the shared AnimatedTransform instance are
                        // released.
                        if (WifiSearchActivity.connectingDevice != null) {
                            WifiSearchActivity.connectingDevice.disconnect();
                        }
                        if (AnimatedTransform.getInstance() != null) {
                            AnimatedTransform.getInstance().release();
                        }
                        // Brand ids outside 0 to 5 leave intent null, so the save finishes with no
                        // toast and no navigation.
                        if (brandId == 2)
                            intent = new Intent(this, SamsungActivity.class);
                        if (brandId == 3)
                            intent = new Intent(this, RokuActivity.class);
                        if (brandId == 1)
                            intent = new Intent(this, LgActivity.class);
                        if (brandId == 0)
                            intent = new Intent(this, UniversalActivity.class);
                        if (brandId == 4)
                            intent = new Intent(this, AndroidTvActivity.class);
                        if (brandId == 5)
                            intent = new Intent(this, FireTvActivity.class);
                        if (intent != null) {
                            // Passes the typed text if edited, else baseName, which equals the
                            // generated name saved above.
                            if (nameEdited) {
                                intent.putExtra("RemoteName", mNameEditText.getText().toString());
                            } else intent.putExtra("RemoteName", baseName);
                            // Shares the saved Remote with the next screen through the
                            // RemoteHolder singleton.
                            RemoteHolder.getInstance().remote = remote;
                            Toast.makeText(this, getString(R.string.name_successfully_toast),
                                    Toast.LENGTH_SHORT).show();
                            startActivityForResult(intent, 5);
                        }
                    } else {
                        Intent intent;
                        // Remotes flagged IsUniIr open UniIrActivity with the brand; all others
                        // open RemoteControllerActivity.
                        if (isUniIr) {
                            intent = new Intent(this, UniIrActivity.class);
                            intent.putExtra("Brand", brandName);
                            intent.putExtra("StartFromList", false);
                        } else {
                            intent = new Intent(this, RemoteControllerActivity.class);
                        }
                        if (nameEdited) {
                            intent.putExtra("RemoteName", mNameEditText.getText().toString());
                        } else intent.putExtra("RemoteName", baseName);
                        Toast.makeText(this, getString(R.string.name_successfully_toast),
                                Toast.LENGTH_SHORT).show();
                        startActivityForResult(intent, 5);
                    }

                } else {
                    // Nothing is saved and the screen stays open so the user can choose another
                    // name.
                    Toast.makeText(this, getString(R.string.same_name_inform),
                            Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
