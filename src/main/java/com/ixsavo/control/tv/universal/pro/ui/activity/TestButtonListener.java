/*
 * Handles three kinds of click, chosen by the action code given at construction. Code 0 records a
 * "no" answer on the brand test confirm prompt and code 1 a "yes"; any other code toggles
 * orientation on the remote settings screen. The "no" path moves to the next test key file and
 * queues a background DispatchTask for it, or on the last key shows the no-remote feedback dialog
 * wired to a FeedbackCallback. The "yes" path saves the current key file as a Remote plus one
 * RemoteKeyValue per key, stores it in RemoteHolder and opens the remote screen.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;

import dialogbase.AlertDialogBuilder;
import app.dialogs.DialogListener;
import app.dispatch2.DispatchTask;
import holder.RemoteHolder;
import app.remote.RemoteHelper;
import app.analytics.PrefsUtils;
import app.remote.keys.ThreadUtils;

import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Set;

public final class TestButtonListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity activity;

    /**
     * The action code decides which activity subclass onClick casts to. Codes 0 and 1 need a
     * BrandTestActivity, and any other code needs a RemoteSettingActivity; a mismatch throws
     * ClassCastException.
     */
    public TestButtonListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity activity_ = this.activity;
        switch (action) {
            case 0: {
                BrandTestActivity activity = (BrandTestActivity) activity_;
                int index_ = BrandTestActivity.DEFAULT_INDEX;
                // ClickNo cycles 0, 1, 2, 0: a stored 2 is reset to 0 and any other value is
                // written back plus one, so a stored 1 becomes 2. The commit call writes
                // synchronously before the click goes on.
                int clickNo = PrefsUtils.getInt(activity, "ClickNo");
                if (clickNo == 2) {
                    SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("ClickNo", 0);
                    editor.commit();
                } else {
                    SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("ClickNo", ++clickNo);
                    editor.commit();
                }

                MobclickAgent.onEvent(activity, "test_button_page", "no");
                // The confirm prompt is hidden on every "no" answer, whether the test moves on or
                // ends.
                activity.mConfirmDialog.startAnimation(activity.hideAnimation);
                activity.mConfirmDialog.setVisibility(View.INVISIBLE);
                // At or past the last key nothing is left to test. The isAutoTesting flag lets the
                // feedback dialog open only once while the flag stays set.
                if (activity.currentIndex >= activity.testKeys.size() - 1) {
                    if (!activity.isAutoTesting) {
                        activity.isAutoTesting = true;
                        DialogListener feedbackCallback = new FeedbackCallback(activity);
                        NoRemoteDialog instance_ = NoRemoteDialog.instance;
                        // The dialog is built only while the activity is not finishing and has
                        // window focus, and the same check runs again right before show.
                        if (!activity.isFinishing() && activity.hasWindowFocus()) {
                            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                            builder.layout(2131492958);
                            builder.cancelable = false;
                            builder.canceledOnTouchOutside = false;
                            // The new dialog replaces the shared static NoRemoteDialog.instance,
                            // and show is then called on that instance.
                            NoRemoteDialog.instance = new NoRemoteDialog(builder, feedbackCallback);
                            if (!activity.isFinishing() && activity.hasWindowFocus()) {
                                instance_ = NoRemoteDialog.instance;
                                if (instance_ != null) {
                                    instance_.show();
                                }
                            }
                        }
                    }
                } else if (activity.currentIndex < activity.testKeys.size() - 1) {
                    MobclickAgent.onEvent(activity, "test_button_page", "next_button");
                    activity.mPrevBtn.setVisibility(View.VISIBLE);
                    // Moves to the next key, for example from index 1 to 2 of four keys. The prev
                    // button was made visible just above because the index is now past the first
                    // key.
                    activity.currentIndex++;
                    if (activity.currentIndex >= 0) {
                        String key = activity.testKeys.get(activity.currentIndex);
                        SideBarLetterListener action = new SideBarLetterListener(activity, 2);
                        // The new key file is handled off the UI thread by a DispatchTask built
                        // with code 22, the key path, the activity and a SideBarLetterListener
                        // created with 2.
                        ThreadUtils.runInBackground(new DispatchTask(22, key, activity, action));
                        if (activity.currentIndex >= activity.testKeys.size() - 1) {
                            // On reaching the last key, the feedback background replaces the image
                            // only if isFirstPage and isLoading are both set. FeedbackCallback
                            // changes both flags: onResult clears isFirstPage and onClose sets
                            // isLoading.
                            if (activity.isFirstPage && activity.isLoading) {
                                activity.mFeedbackBg.setVisibility(View.VISIBLE);
                                activity.mImagePic1.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                BrandTestActivity activity = (BrandTestActivity) activity_;
                int index_ = BrandTestActivity.DEFAULT_INDEX;
                MobclickAgent.onEvent(activity, "test_button_page", "yes");
                ArrayList<String> keys_ = activity.testKeys;
                String key_ = null;
                // With an empty key list nothing is logged or saved, and the confirm prompt stays
                // visible.
                if (!keys_.isEmpty()) {
                    // The model name is the last path segment without ".json", so
                    // "tv/brand/a12.json" gives "a12", which is logged as brandName + "_" + "a12".
                    String[] strings = activity.testKeys.get(activity.currentIndex).split("/");
                    String name = strings[strings.length - 1].replace(".json", "");
                    MobclickAgent.onEvent(activity, "Model", activity.brandName + "_" + name);
                    String brandName = activity.brandName;
                    key_ = activity.testKeys.get(activity.currentIndex);
                    // The Remote is saved before its key values because each RemoteKeyValue links
                    // to it by remote name.
                    String remoteName = BaseActivity.generateRemoteName(brandName);
                    Remote remote = new Remote();
                    remote.setRemoteName(remoteName);
                    remote.setBrandName(brandName);
                    remote.setRemoteIconId(1);
                    remote.setUniIr(false);
                    remote.setShowBrandName(brandName);
                    remote.save();
                    if (key_ != null) {
                        // Each key map entry becomes a RemoteKeyValue whose name has any "KEY_" or
                        // "key_" removed, so "KEY_VOL_UP" is stored as "VOL_UP".
                        ArrayMap keyMap = RemoteHelper.loadKeyMap(key_);
                        for (String keyValueName : (Set<String>) keyMap.keySet()) {
                            RemoteKeyValue keyValue = new RemoteKeyValue(keyValueName.replace("KEY_", "").replace("key_", ""), (String) keyMap.get(keyValueName));
                            keyValue.setRemoteName(remote.getRemoteName());
                            keyValue.save();
                        }
                    }
                    // The holder's remote is set before the remote screen opens.
                    RemoteHolder.getInstance().remote = remote;
                    activity.openRemoteActivity(0, brandName, remoteName);
                    activity.mConfirmDialog.startAnimation(activity.hideAnimation);
                    activity.mConfirmDialog.setVisibility(View.INVISIBLE);
                }
                break;
            }
            default: {
                RemoteSettingActivity activity = (RemoteSettingActivity) activity_;
                // Passes the opposite of the switch view's current selected state, so each tap
                // flips the orientation setting.
                activity.toggleOrientation(!activity.mIvSwitchB.isSelected());
            }
        }
    }
}
