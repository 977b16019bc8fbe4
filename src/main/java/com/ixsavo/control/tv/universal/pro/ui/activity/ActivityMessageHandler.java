/*
 * Performs UI updates for one of four screens, picked by kind. Kind 0 refilters
 * BrandSearchIrActivity's brand list from the search text. Kind 1 steps BrandTestActivity's
 * key-test screen. Kind 2 reloads IrRemoteActivity's stored keys and refreshes its buttons. Any
 * other kind checks RemoteSettingActivity's display rotation. The activity is cast to the class
 * that kind implies, so a mismatched pair throws ClassCastException on the first handled message.
 * Each branch reacts to a single message.what value and returns on any other, and every field it
 * reads or writes belongs to the activity.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

import app.analytics.PrefsUtils;

import app.dispatch2.DispatchTask;

import app.remote.keys.BrandList;
import app.remote.keys.RemoteUtils;
import app.remote.keys.ThreadUtils;

public final class ActivityMessageHandler extends Handler {
    /**
     * Owner screen, cast in handleMessage to the class that kind selects.
     */
    public final BaseActivity activity;
    /**
     * Chooses the branch of handleMessage: 0, 1, 2, or any other value for the default branch;
     * fixed at construction.
     */
    public final int kind;

    public ActivityMessageHandler(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i;
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // Only what 0 is handled. obj is read with toString, so an Editable posted by
                // SearchTextWatcher yields its text as it stands when this runs, not when it was
                // sent.
                if (message.what == 0) {
                    String obj = message.obj.toString();
                    int i3 = BrandSearchIrActivity.INDEX;
                    BrandSearchIrActivity brandSearchIrActivity = (BrandSearchIrActivity) baseActivity;
                    brandSearchIrActivity.getClass();
                    List arrayList = new ArrayList<>();
                    // Collapses the list group (8 is GONE) before the list changes;
                    // BrandSearchScrollListener can show it again once the list is scrolled.
                    if (brandSearchIrActivity.mListGroup.isShown()) {
                        brandSearchIrActivity.mListGroup.setVisibility(8);
                    }
                    // An empty query restores the full list: the search flag in prefs is false,
                    // the side bar is visible, and the header is removed and then added back, so
                    // adding never meets a view that is still attached.
                    if (TextUtils.isEmpty(obj)) {
                        PrefsUtils.putBoolean(brandSearchIrActivity, "search", false);
                        brandSearchIrActivity.mSideBar.setVisibility(0);
                        View view = brandSearchIrActivity.headerView;
                        if (view != null) {
                            brandSearchIrActivity.brandAdapter.removeHeaderView(view);
                            brandSearchIrActivity.brandAdapter.addHeaderView(brandSearchIrActivity.headerView);
                        }
                        arrayList = BrandList.brands;
                    } else {
                        // A non-empty query sets the search flag, hides the side bar and header,
                        // and keeps only the brands that RemoteUtils.filterByName returns for the
                        // query.
                        PrefsUtils.putBoolean(brandSearchIrActivity, "search", true);
                        brandSearchIrActivity.mSideBar.setVisibility(8);
                        View view2 = brandSearchIrActivity.headerView;
                        if (view2 != null) {
                            brandSearchIrActivity.brandAdapter.removeHeaderView(view2);
                        }
                        arrayList = RemoteUtils.filterByName(obj, BrandList.brands);
                    }
                    // An empty result shows the search group (0 is VISIBLE) and any other result
                    // hides it; e.g. a query that matches no brand gives an empty list and shows
                    // it.
                    if (arrayList.isEmpty()) {
                        brandSearchIrActivity.mSearchGroup.setVisibility(0);
                    } else {
                        brandSearchIrActivity.mSearchGroup.setVisibility(8);
                    }
                    BaseQuickAdapter brandAdapter2 = brandSearchIrActivity.brandAdapter;
                    // With no adapter yet, only the visibility changes above take effect.
                    if (brandAdapter2 != null) {
                        brandAdapter2.setNewData(arrayList);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                super.handleMessage(message);
                // what 1 only rewrites the progress counter, what 2 finishes loading the test
                // keys, and other values do nothing.
                int i4 = message.what;
                BrandTestActivity brandTestActivity = (BrandTestActivity) this.activity;
                if (i4 != 1) {
                    if (i4 == 2) {
                        // With keys the counter is 1-based, so index 0 of 5 keys reads 1 of 5;
                        // with no keys it shows the raw index, giving 0 of 0.
                        if (brandTestActivity.testKeys.size() != 0) {
                            brandTestActivity.mTestProgress.setText(String.valueOf(brandTestActivity.currentIndex + 1));
                        } else {
                            brandTestActivity.mTestProgress.setText(String.valueOf(brandTestActivity.currentIndex));
                        }
                        brandTestActivity.mTestNum.setText(String.valueOf(brandTestActivity.testKeys.size()));
                        // Swaps the loading view for the test controls; the checks below then hide
                        // the ones the key count and position make useless.
                        brandTestActivity.setLoadingAnimation(false);
                        brandTestActivity.mClLoadingView.setVisibility(8);
                        brandTestActivity.mProcessCan.setVisibility(0);
                        brandTestActivity.mNextBtn.setVisibility(0);
                        brandTestActivity.mPrevBtn.setVisibility(0);
                        brandTestActivity.mTestBtnsView.setVisibility(0);
                        brandTestActivity.mTestProgressTip.setVisibility(0);
                        ArrayList<String> arrayList3 = brandTestActivity.testKeys;
                        // No keys: both arrows INVISIBLE (they keep their space) and the button
                        // row GONE. One key: both arrows hidden but the row stays. Index 0: the
                        // previous arrow is hidden. E.g. 3 keys at index 0 leave only next.
                        if (arrayList3 == null || arrayList3.size() == 0) {
                            brandTestActivity.mPrevBtn.setVisibility(4);
                            brandTestActivity.mNextBtn.setVisibility(4);
                            brandTestActivity.mTestBtnsView.setVisibility(8);
                        }
                        if (arrayList3.size() == 1) {
                            brandTestActivity.mPrevBtn.setVisibility(4);
                            brandTestActivity.mNextBtn.setVisibility(4);
                        }
                        if (brandTestActivity.currentIndex == 0) {
                            brandTestActivity.mPrevBtn.setVisibility(4);
                        }
                        // Hands the key at currentIndex to a background DispatchTask of kind 22
                        // together with the activity; nothing is sent when the index is past the
                        // end, e.g. index 3 of 3 keys.
                        if (arrayList3 != null && (i = brandTestActivity.currentIndex) < arrayList3.size()) {
                            String str = arrayList3.get(i);
                            ThreadUtils.runInBackground(new DispatchTask(22, str, brandTestActivity, null));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // what 1: counter only, 1-based, so index 2 shows 3.
                brandTestActivity.mTestProgress.setText(String.valueOf(brandTestActivity.currentIndex + 1));
                return;
            case 2:
                super.handleMessage(message);
                // Only what 1 is handled: the key tables are rebuilt for the current remoteName.
                if (message.what == 1) {
                    IrRemoteActivity irRemoteActivity = (IrRemoteActivity) this.activity;
                    // All five collections are emptied first, so keys of a previously loaded
                    // remote and remoteKeyList entries from the last refresh do not carry over.
                    irRemoteActivity.keyCodeMap.clear();
                    irRemoteActivity.disabledKeys.clear();
                    irRemoteActivity.keys.clear();
                    irRemoteActivity.remoteKeyList.clear();
                    irRemoteActivity.remoteKeyMap.clear();
                    // Replaces keys with every stored RemoteKeyValue row whose remoteName matches.
                    irRemoteActivity.keys = LitePal.where("remoteName = ?", irRemoteActivity.remoteName).find(RemoteKeyValue.class);
                    // keyCodeMap maps key name to code and remoteKeyMap maps key name to the whole
                    // row; a later row with the same key overwrites the earlier one.
                    for (RemoteKeyValue remoteKeyValue : irRemoteActivity.keys) {
                        irRemoteActivity.keyCodeMap.put(remoteKeyValue.getKey(), remoteKeyValue.getCode());
                        irRemoteActivity.remoteKeyMap.put(remoteKeyValue.getKey(), remoteKeyValue);
                    }
                    // disabledKeys starts as a copy of every key and code of this remote, before
                    // the button refreshes below run.
                    irRemoteActivity.disabledKeys.putAll(irRemoteActivity.keyCodeMap);
                    // Each button gets its key name plus a disabled and a normal image. The OK and
                    // four direction images go through refreshKeyButton instead of
                    // updateKeyButton.
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mPowerBtn, "POWER", R.mipmap.icon_keyboard_power_disabled, R.mipmap.icon_keyboard_power);
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mVolDownBtn, "VOLUME_DOWN", R.mipmap.icon_keyboard_voldown_disabled, R.mipmap.icon_keyboard_voldown);
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mVolUpBtn, "VOLUME_UP", R.mipmap.icon_keyboard_volup_disabled, R.mipmap.icon_keyboard_volup);
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mMuteBtn, "MUTE", R.mipmap.icon_keyboard_no_sound_disabled, R.mipmap.icon_keyboard_no_sound);
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mChannelDownBtn, "CHANNEL_DOWN", R.mipmap.icon_channel_down_disabled, R.mipmap.icon_channel_down);
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mChannelUpBtn, "CHANNEL_UP", R.mipmap.icon_channel_up_disabled, R.mipmap.icon_channel_up);
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mMenuBtn, "MENU", R.mipmap.icon_keyboard_menu_disabled, R.mipmap.icon_keyboard_menu);
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mHomeBtn, "HOME", R.mipmap.icon_keyboard_home_disabled, R.mipmap.icon_keyboard_home);
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mInputBtn, "SOURCE", R.mipmap.icon_keyboard_input_disabled, R.mipmap.icon_keyboard_input);
                    irRemoteActivity.updateKeyButton(irRemoteActivity.mReturnBtn, "BACK", R.mipmap.bg_bottom_return_disabled, R.mipmap.bg_bottom_return);
                    irRemoteActivity.refreshKeyButton(irRemoteActivity.mOkImg, "OK", R.mipmap.bg_ok_disabled, R.mipmap.bg_ok);
                    irRemoteActivity.refreshKeyButton(irRemoteActivity.mLeftImg, "DIR_LEFT", R.mipmap.bg_left_disabled, R.mipmap.bg_left);
                    irRemoteActivity.refreshKeyButton(irRemoteActivity.mRightImg, "DIR_RIGHT", R.mipmap.bg_right_disabled, R.mipmap.bg_right);
                    irRemoteActivity.refreshKeyButton(irRemoteActivity.mUpImg, "DIR_UP", R.mipmap.bg_up_disabled, R.mipmap.bg_up);
                    irRemoteActivity.refreshKeyButton(irRemoteActivity.mDownImg, "DIR_DOWN", R.mipmap.bg_down_disabled, R.mipmap.bg_down);
                    // clearKeyOverride runs once for each digit key from NUM_0 to NUM_9 before the
                    // numbers-button check.
                    irRemoteActivity.clearKeyOverride("NUM_0");
                    irRemoteActivity.clearKeyOverride("NUM_1");
                    irRemoteActivity.clearKeyOverride("NUM_2");
                    irRemoteActivity.clearKeyOverride("NUM_3");
                    irRemoteActivity.clearKeyOverride("NUM_4");
                    irRemoteActivity.clearKeyOverride("NUM_5");
                    irRemoteActivity.clearKeyOverride("NUM_6");
                    irRemoteActivity.clearKeyOverride("NUM_7");
                    irRemoteActivity.clearKeyOverride("NUM_8");
                    irRemoteActivity.clearKeyOverride("NUM_9");
                    // The digit calls run again here, left to right, stopping at the first true.
                    // Any true enables the numbers button; otherwise it is enabled only in edit
                    // mode.
                    if (irRemoteActivity.clearKeyOverride("NUM_0") || irRemoteActivity.clearKeyOverride("NUM_1") || irRemoteActivity.clearKeyOverride("NUM_2") || irRemoteActivity.clearKeyOverride("NUM_3") || irRemoteActivity.clearKeyOverride("NUM_4") || irRemoteActivity.clearKeyOverride("NUM_5") || irRemoteActivity.clearKeyOverride("NUM_6") || irRemoteActivity.clearKeyOverride("NUM_7") || irRemoteActivity.clearKeyOverride("NUM_8") || irRemoteActivity.clearKeyOverride("NUM_9")) {
                        irRemoteActivity.mNumBtn.setEnabled(true);
                    } else {
                        irRemoteActivity.mNumBtn.setEnabled(irRemoteActivity.editMode);
                    }
                    // An empty disabledKeys gives the more button its disabled background and
                    // stops it taking clicks.
                    if (irRemoteActivity.disabledKeys.isEmpty()) {
                        irRemoteActivity.mMoreBtn.setBackgroundResource(R.mipmap.btn_more_bg_disable);
                        irRemoteActivity.mMoreBtn.setClickable(false);
                        return;
                    }
                    // Otherwise each entry with a non-null code becomes a RemoteKeyValue in
                    // remoteKeyList, and the more button is enabled only if that list ends up
                    // non-empty.
                    Iterator it = irRemoteActivity.disabledKeys.keySet().iterator();
                    while (it.hasNext()) {
                        String obj2 = it.next().toString();
                        if (irRemoteActivity.disabledKeys.get(obj2) != null) {
                            irRemoteActivity.remoteKeyList.add(new RemoteKeyValue(obj2, (String) irRemoteActivity.disabledKeys.get(obj2)));
                        }
                    }
                    if (irRemoteActivity.remoteKeyList.isEmpty()) {
                        irRemoteActivity.mMoreBtn.setBackgroundResource(R.mipmap.btn_more_bg_disable);
                        irRemoteActivity.mMoreBtn.setClickable(false);
                        return;
                    }
                    irRemoteActivity.mMoreBtn.setBackgroundResource(R.drawable.more_btn_selector);
                    irRemoteActivity.mMoreBtn.setClickable(true);
                    return;
                }
                return;
            default:
                super.handleMessage(message);
                // Default kind, what 1: any rotation other than 180 degrees (Surface.ROTATION_180
                // is 2) selects the switch view and shows a short orientation toast; at 180
                // nothing changes.
                if (message.what == 1) {
                    RemoteSettingActivity remoteSettingActivity = (RemoteSettingActivity) this.activity;
                    Object systemService = remoteSettingActivity.getSystemService("window");
                    // A missing window service fails here with NullPointerException, before the
                    // cast and the display lookup.
                    Objects.requireNonNull(systemService);
                    if (((WindowManager) systemService).getDefaultDisplay().getRotation() != 2) {
                        remoteSettingActivity.mIvSwitchB.setSelected(true);
                        Toast.makeText(remoteSettingActivity, remoteSettingActivity.getString(R.string.orientation_tips), 0).show();
                    }
                    return;
                }
                return;
        }
    }
}
