/*
 * Shows one stored infrared remote, named by the "RemoteName" intent extra, as a screen of
 * buttons. Each button either transmits a key's code or, in edit mode, opens a dialog that rebinds
 * a function such as POWER to another stored key or to none. Every refresh goes through
 * refreshHandler, which reloads this remote's RemoteKeyValue rows from LitePal into keyCodes and
 * keyValues, restyles every button, and rebuilds moreKeys from the codes no main button uses. A
 * row is read the same way everywhere: a null anotherKey means the function uses its own code, the
 * text "Null" means it is bound to nothing, and any other text names the key whose code it
 * borrows. Presses flow through onViewClicked or onNumPadClicked into handleKeyClick, and edits
 * flow through showEditKeyDialog, buildKeySuggestions and saveKeyBinding, which writes the row and
 * queues another refresh.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ir.IrTransmitterBase;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.EditOthersAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.EditRecommendAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.MoreListAdapter;
import app.config.AdPlacements;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.view.CenterPadCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;
import app.billing.check.AppUtils;
import app.ads2.AdDelegate;
import app.callbacks.ClickDispatcher;
import app.remote.keys.RemoteUtils;
import filters.Filters;
import remote.util.RemoteHelper;
import analytics.Analytics;
import statusbar.EdgeToEdge2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

public class RemoteControllerActivity extends com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity {
    /**
     * Name of the remote whose rows are loaded; it is the value of every LitePal query here and is
     * shown as the title outside edit mode.
     */
    public String remoteName;
    //ADView
    @BindView(R.id.ad_ir_remote_our)
    public OurAdSmallView2 mAdSmallView2;
    @BindView(R.id.remote_name)
    public TextView mRemoteNameTitle;
    @BindView(R.id.back_btn)
    public ImageView mBackBtn;
    @BindView(R.id.edit_save)
    public ImageView mEditSave;
    @BindView(R.id.setting_btn)
    public ImageView mSettingBtn;
    @BindView(R.id.center_pad)
    public CenterPadCustomView mCenterPad;
    //Center OK btn
    @BindView(R.id.ok_img)
    public ImageView mOkImg;
    //Center up btn
    @BindView(R.id.up_img)
    public ImageView mUpImg;
    //Center down btn
    @BindView(R.id.down_img)
    public ImageView mDownImg;
    //Center left btn
    @BindView(R.id.left_img)
    public ImageView mLeftImg;
    //Center right btn
    @BindView(R.id.right_img)
    public ImageView mRightImg;
    //Power btn
    @BindView(R.id.power_btn)
    public ImageButton mPowerBtn;
    //Vol down btn
    @BindView(R.id.vol_down_btn)
    public ImageButton mVolDownBtn;
    //Vol up btn
    @BindView(R.id.vol_up_btn)
    public ImageButton mVolUpBtn;
    //Mute btn
    @BindView(R.id.mute_btn)
    public ImageButton mMuteBtn;
    //Ch down btn
    @BindView(R.id.ch_down_btn)
    public ImageButton mChannelDownBtn;
    //Ch up btn
    @BindView(R.id.ch_up_btn)
    public ImageButton mChannelUpBtn;
    //Menu btn
    @BindView(R.id.menu_btn)
    public ImageButton mMenuBtn;
    //Home btn
    @BindView(R.id.home_btn)
    public ImageButton mHomeBtn;
    //Source btn
    @BindView(R.id.src_btn)
    public ImageButton mSrcBtn;
    //Return btn
    @BindView(R.id.return_btn)
    public ImageButton mReturnBtn;
    //Num btn
    @BindView(R.id.num_btn)
    public ImageButton mNumBtn;
    //More btn
    @BindView(R.id.more_btn)
    public ImageButton mMoreBtn;

    /**
     * Every row stored for this remote; replaced by a fresh query result on each refresh.
     */
    public List<RemoteKeyValue> remoteKeys = new ArrayList<RemoteKeyValue>();
    /**
     * Key name to code for every row, including rows whose code is null; handleKeyClick reads
     * codes from here, also for keys named by another row's anotherKey.
     */
    public ArrayMap<String, String> keyCodes = new ArrayMap<String, String>();
    //Codes of the keys that are not bound to a main button
    public ArrayMap<String, String> moreKeyCodes = new ArrayMap<String, String>();
    /**
     * Key name to its whole row, so the anotherKey binding of a function can be looked up; a name
     * being present here is what every update method treats as "a row exists".
     */
    public ArrayMap<String, RemoteKeyValue> keyValues = new ArrayMap<String, RemoteKeyValue>();
    /**
     * Keys offered by the more button and fed to both lists of the edit dialog; built only from
     * moreKeyCodes entries whose code is not null.
     */
    public List<RemoteKeyValue> moreKeys = new ArrayList<RemoteKeyValue>();

    public KeyMapper primaryMapper;
    public KeyMapper secondaryMapper;
    public KeyMapper tertiaryMapper;
    public KeyMapper quaternaryMapper;

    /**
     * The latest number pad dialog, kept so that updateButtonState can dismiss it when a refresh
     * runs while it is open.
     */
    public Dialog numPadDialog;
    /**
     * Obtained in onCreate; button presses vibrate for 100 ms through it.
     */
    public Vibrator vibrator;

    public static final int DEFAULT_VALUE = 0;
    /**
     * When true, presses open the edit dialog instead of transmitting, and unbound buttons stay
     * clickable so they can be bound.
     */
    public Boolean editMode = false;
    //Reloads the keys of the remote and refreshes the buttons
    @SuppressLint("HandlerLeak")
    public Handler refreshHandler = new Handler() {
        // The handler is created without a Looper while the activity's fields are initialised, so
        // it runs on the main thread. sendEmptyMessage only queues the refresh, so it runs after
        // the caller's current callback returns rather than inside it.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled, and it rebuilds all derived state from the database; any
            // other message is ignored.
            switch (msg.what) {
                case 1:
                    //clear old data
                    keyCodes.clear();
                    // All derived collections are emptied first, so keys removed since the last
                    // refresh leave no stale codes or more-list entries behind.
                    moreKeyCodes.clear();
                    remoteKeys.clear();
                    moreKeys.clear();
                    keyValues.clear();
                    //Load all keys of this remote
                    remoteKeys = LitePal.where("remoteName = ?", remoteName).find(RemoteKeyValue.class);
                    //Put to HashMap
                    for (RemoteKeyValue key : remoteKeys) {
                        // Later rows with the same key overwrite earlier ones. Example: rows POWER
                        // with a code, VOLUME_UP with anotherKey vol_plus and no code, and
                        // vol_plus and input with codes. moreKeyCodes starts with all four. The
                        // POWER button removes POWER and the VOLUME_UP button removes vol_plus, so
                        // moreKeys ends up holding only input, because VOLUME_UP's code is null.
                        keyCodes.put(key.getKey(), key.getCode());
                        keyValues.put(key.getKey(), key);
                    }
                    //Bound keys are removed from moreKeyCodes below
                    moreKeyCodes.putAll(keyCodes);
                    //config button
                    //Power btn
                    updateButtonState(mPowerBtn, "POWER", R.drawable.power_btn_selector, R.drawable.power_btn_layer_list);
                    //VolDown btn
                    updateButtonState(mVolDownBtn, "VOLUME_DOWN", R.drawable.vol_down_btn_selector, R.drawable.vol_down_btn_layer_list);
                    //VolUp btn
                    updateButtonState(mVolUpBtn, "VOLUME_UP", R.drawable.vol_up_btn_selector, R.drawable.vol_up_btn_layer_list);
                    //Mute btn
                    updateButtonState(mMuteBtn, "MUTE", R.drawable.mute_btn_selector, R.drawable.mute_btn_layer_list);
                    //ChDown btn
                    updateButtonState(mChannelDownBtn, "CHANNEL_DOWN", R.drawable.ch_down_btn_selector, R.drawable.ch_down_btn_layer_list);
                    //ChUp btn
                    updateButtonState(mChannelUpBtn, "CHANNEL_UP", R.drawable.ch_up_btn_selector, R.drawable.ch_up_btn_layer_list);
                    //Menu btn
                    updateButtonState(mMenuBtn, "MENU", R.drawable.menu_btn_selector, R.drawable.menu_btn_layer_list);
                    //Home btn
                    updateButtonState(mHomeBtn, "HOME", R.drawable.home_btn_selector, R.drawable.home_btn_layer_list);
                    //Src btn
                    updateButtonState(mSrcBtn, "SOURCE", R.drawable.src_btn_selector, R.drawable.src_btn_layer_list);
                    //Return btn
                    updateButtonState(mReturnBtn, "BACK", R.drawable.return_btn_selector, R.drawable.return_btn_layer_list);
                    //Center Pad btn
                    //OK
                    updateImageState(mOkImg, "OK", R.drawable.center_ok, R.drawable.center_ok_layer);
                    //LEFT
                    updateImageState(mLeftImg, "DIR_LEFT", R.drawable.center_left, R.drawable.center_left_layer);
                    //RIGHT
                    updateImageState(mRightImg, "DIR_RIGHT", R.drawable.center_right, R.drawable.center_right_layer);
                    //UP
                    updateImageState(mUpImg, "DIR_UP", R.drawable.center_up, R.drawable.center_up_layer);
                    //DOWN
                    updateImageState(mDownImg, "DIR_DOWN", R.drawable.center_down, R.drawable.center_down_layer);
                    //Num btn
                    removeMoreKeyIfMapped("NUM_0");
                    // Each digit that has a row removes its own code, or the code of the key it
                    // borrows, from the more list; a digit bound to "Null" removes nothing.
                    removeMoreKeyIfMapped("NUM_1");
                    removeMoreKeyIfMapped("NUM_2");
                    removeMoreKeyIfMapped("NUM_3");
                    removeMoreKeyIfMapped("NUM_4");
                    removeMoreKeyIfMapped("NUM_5");
                    removeMoreKeyIfMapped("NUM_6");
                    removeMoreKeyIfMapped("NUM_7");
                    removeMoreKeyIfMapped("NUM_8");
                    removeMoreKeyIfMapped("NUM_9");
                    // The digits are checked again here only for the result. The number button
                    // looks usable as soon as any NUM_ row exists, whatever its binding, because
                    // the || stops at the first true. With only a NUM_5 row, the check runs NUM_0
                    // through NUM_5 and picks the selector drawable.
                    if (removeMoreKeyIfMapped("NUM_0") || removeMoreKeyIfMapped("NUM_1") ||
                            removeMoreKeyIfMapped("NUM_2") || removeMoreKeyIfMapped("NUM_3") ||
                            removeMoreKeyIfMapped("NUM_4") || removeMoreKeyIfMapped("NUM_5") ||
                            removeMoreKeyIfMapped("NUM_6") || removeMoreKeyIfMapped("NUM_7") ||
                            removeMoreKeyIfMapped("NUM_8") || removeMoreKeyIfMapped("NUM_9")) {
                        // Clickability is not changed on this path, so the button keeps whatever
                        // state it had before.
                        mNumBtn.setBackgroundResource(R.drawable.num_btn_selector);
                    } else {
                        // No digit has a row, so the button gets the layer-list look and accepts
                        // taps only in edit mode, where the pad opens so that digits can be bound.
                        mNumBtn.setBackgroundResource(R.drawable.num_btn_layer_list);
                        if (!editMode) {
                            mNumBtn.setClickable(false);
                        } else {
                            mNumBtn.setClickable(true);
                        }
                    }
                    //More btn
                    //check moreKeyCodes
                    if (moreKeyCodes.size() == 0) {
                        // Nothing is left beyond the main buttons and digits, so the more button
                        // is shown disabled and ignores taps in either mode.
                        mMoreBtn.setBackgroundResource(R.drawable.more_btn_layer_list);
                        mMoreBtn.setClickable(false);
                    } else {
                        //Collect the remaining keys that have a code
                        Set<String> ks = moreKeyCodes.keySet();
                        // Entries whose remaining code is null are skipped, so a function row that
                        // has no code of its own never shows up as a separate more-list entry.
                        for (Object o : ks) {
                            String k = o.toString();
                            if (moreKeyCodes.get(k) != null) {
                                moreKeys.add(new RemoteKeyValue(k, moreKeyCodes.get(k)));
                            }
                        }
                        mMoreBtn.setBackgroundResource(R.drawable.more_btn_selector);
                        mMoreBtn.setClickable(true);
                    }
                    // moreKeyCodes can be non-empty while every remaining code is null, and this
                    // second check disables the button in that case too. Example: a lone codeless
                    // VOLUME_UP entry gives a map size of 1 but an empty moreKeys.
                    if (moreKeys.size() == 0) {
                        mMoreBtn.setBackgroundResource(R.drawable.more_btn_layer_list);
                        mMoreBtn.setClickable(false);
                    }
                    //Set new mapping key of Center Pad btn
                    mCenterPad.setOnOKClickListener(key -> showEditKeyDialog(R.drawable.center_ok, key));
                    // The pad's listeners are set again on each refresh; each opens the edit
                    // dialog with the icon matching its direction and the function name the pad
                    // passes in.
                    mCenterPad.setOnLeftClickListener(key -> showEditKeyDialog(R.drawable.center_left, key));
                    mCenterPad.setOnUpClickListener(key -> showEditKeyDialog(R.drawable.center_up, key));
                    mCenterPad.setOnDownClickListener(key -> showEditKeyDialog(R.drawable.center_down, key));
                    mCenterPad.setOnRightClickListener(key -> showEditKeyDialog(R.drawable.center_right, key));
                    break;
            }
        }
    };

    //Banner ad load state
    public int adState = -1;

    /**
     * Text of the key chosen in the open edit dialog, or "Null"; set when the dialog opens and by
     * chooseNullKey.
     */
    public String selectedKeyName;

    /**
     * Edit dialog selection markers, reset to -1 each time the dialog opens; editSelectionB above
     * zero means the "Null" option is chosen. saveKeyBinding writes only when one of them is set,
     * and within this class A and C are only ever assigned -1.
     */
    public int editSelectionA = -1;
    public int editSelectionB = -1;
    public int editSelectionC = -1;

    /**
     * Builds the edit dialog's lists for one function from candidate keys; callers pass moreKeys.
     * With where 1 it returns the candidates that the name filter for that function picks. With
     * where 2 it returns the current binding, followed by the other coded candidates minus the
     * picked ones. Candidates with a null code appear in neither list.
     */
    public final List<RemoteKeyValue> buildKeySuggestions(String functionName, List<RemoteKeyValue> list, int where) {
        //Recommended keys
        List<RemoteKeyValue> buttonRecommendList = new ArrayList<>();
        //Current mapping followed by the other keys
        List<RemoteKeyValue> commonList = new ArrayList<>();
        //clone data
        List<RemoteKeyValue> otherList = new ArrayList<>(list);
        //Names of the keys that have a code
        List<String> keysWithCode = new ArrayList<>();
        //name : code
        ArrayMap<String, String> pairs = new ArrayMap<>();
        // This map stays empty for function names that match none of the branches below, so those
        // functions get no recommendations.
        HashMap<String, Object> optional = new HashMap<>();
        if (list != null) {
            //Get all key name have code
            for (RemoteKeyValue keyValue : list) {
                // Every candidate's code is recorded, null or not, so recommended names can be
                // paired with their codes afterwards.
                pairs.put(keyValue.getKey(), keyValue.getCode());
                // A codeless candidate can't be sent, so it is kept out of the other list and out
                // of the names the filters see.
                if (keyValue.getCode() == null) {
                    otherList.remove(keyValue);
                    continue;
                }
                keysWithCode.add(keyValue.getKey());
            }
            //find match
            //primary
            if (keyValues.containsKey(functionName)) {
                // The current binding leads the other list. A borrowed key is listed with that
                // key's own code read from keyValues, so the borrowed key must have a row; a
                // "Null" binding adds nothing.
                if (keyValues.get(functionName).getAnotherKey() != null) {
                    if (!keyValues.get(functionName).getAnotherKey().equals("Null")) {
                        String another = keyValues.get(functionName).getAnotherKey();
                        commonList.add(new RemoteKeyValue(another, keyValues.get(another).getCode()));
                    }
                } else {
                    // A function that has its own row and code lists itself first; a row with no
                    // code adds nothing.
                    if (keyValues.get(functionName).getCode() != null) {
                        commonList.add(new RemoteKeyValue(functionName, keyValues.get(functionName).getCode()));
                    }
                }
            }
            //add all can match
            commonList.addAll(otherList);
            // From here at most one branch applies, chosen by the function name. Each branch
            // replaces optional with the map that a Filters method returns for the coded names and
            // that branch's word list.
            if (functionName.equals("OK")) {
                HashMap<String, String> pOK = new HashMap<>();
                String[] b1S = {"key_ok", "ok", "select", "check", "yes"};
                Filters.filterNamed(keysWithCode, b1S);
                optional = Filters.filterNamed(keysWithCode, b1S);
            }

            if (functionName.equals("BACK")) {
                HashMap<String, String> pBACK = new HashMap<>();
                String[] b2S = {"key_back", "back", "bck"};
                Filters.filterNamed(keysWithCode, b2S);
                optional = Filters.filterNamed(keysWithCode, b2S);
            }

            // The channel and volume branches pass two word lists to filterIncludedExcluded
            // instead of one.
            if (functionName.equals("CHANNEL_DOWN")) {
                HashMap<String, String> pCHANNEL_DOWN = new HashMap<>();
                String[] b3S = {"channel", "chan", "chn", "cha", "ch", "\\-"};
                String[] b4S = {"down", "dwn", "dw", "dn", "left", "minu", "\\-", "ch"};
                Filters.filterIncludedExcluded(keysWithCode, b3S, b4S);
                optional = Filters.filterIncludedExcluded(keysWithCode, b3S, b4S);
            }

            if (functionName.equals("CHANNEL_UP")) {
                HashMap<String, String> pCHANNEL_UP = new HashMap<>();
                String[] b5S = {"channel", "chan", "chn", "cha", "ch", "\\+"};
                String[] b6S = {"up", "right", "plus", "\\+", "ch"};
                Filters.filterIncludedExcluded(keysWithCode, b5S, b6S);
                optional = Filters.filterIncludedExcluded(keysWithCode, b5S, b6S);
            }

            if (functionName.equals("DIR_LEFT")) {
                HashMap<String, String> pDIR_LEFT = new HashMap<>();
                String[] b7S = {"key_left", "left"};
                Filters.filterByKeys(keysWithCode, b7S);
                optional = Filters.filterByKeys(keysWithCode, b7S);
            }

            if (functionName.equals("DIR_DOWN")) {
                HashMap<String, String> pDIR_DOWN = new HashMap<>();
                String[] b8S = {"key_down", "down", "dwn", "dw", "dn"};
                optional = Filters.filterByKeys(keysWithCode, b8S);
            }

            if (functionName.equals("DIR_UP")) {
                HashMap<String, String> pDIR_UP = new HashMap<>();
                String[] b9S = {"key_up", "up"};
                Filters.filterByKeys(keysWithCode, b9S);
                optional = Filters.filterByKeys(keysWithCode, b9S);
            }

            if (functionName.equals("DIR_RIGHT")) {
                HashMap<String, String> pDIR_RIGHT = new HashMap<>();
                String[] b10S = {"key_right", "right"};
                optional = Filters.filterByKeys(keysWithCode, b10S);
            }

            if (functionName.equals("HOME")) {
                HashMap<String, String> pHOME = new HashMap<>();
                String[] b11S = {"key_home", "home"};
                Filters.filterNamed(keysWithCode, b11S);
                optional = Filters.filterNamed(keysWithCode, b11S);
            }

            if (functionName.equals("MENU")) {
                HashMap<String, String> pMENU = new HashMap<>();
                String[] b12S = {"key_menu", "menu", "men", "qmenu"};
                Filters.filterNamed(keysWithCode, b12S);
                optional = Filters.filterNamed(keysWithCode, b12S);
            }

            if (functionName.equals("MUTE")) {
                HashMap<String, String> pMUTE = new HashMap<>();
                String[] b13S = {"key_mute", "mute"};
                Filters.filterNamed(keysWithCode, b13S);
                optional = Filters.filterNamed(keysWithCode, b13S);
            }

            // Digits never get recommendations; their list is always empty.
            if (functionName.startsWith("NUM")) {
                optional = new HashMap<>();
            }

            if (functionName.equals("POWER")) {
                HashMap<String, String> pPOWER = new HashMap<>();
                String[] b14S = {"key_power", "power_big", "power", "pwr", "pow", "pw"};
                Filters.filterNamed(keysWithCode, b14S);
                optional = Filters.filterNamed(keysWithCode, b14S);
            }

            if (functionName.equals("SOURCE")) {
                HashMap<String, String> pSOURCE = new HashMap<>();
                String[] b15S = {"source", "srcc", "src", "key_src"};
                Filters.filterNamed(keysWithCode, b15S);
                optional = Filters.filterNamed(keysWithCode, b15S);
            }

            if (functionName.equals("VOLUME_UP")) {
                HashMap<String, String> pVOLUME_UP = new HashMap<>();
                String[] b16S = {"volume", "voll", "vol", "vo", "vl", "v"};
                String[] b17S = {"up", "right", "plus", "\\+", "u"};
                Filters.filterIncludedExcluded(keysWithCode, b16S, b17S);
                optional = Filters.filterIncludedExcluded(keysWithCode, b16S, b17S);
            }

            if (functionName.equals("VOLUME_DOWN")) {
                HashMap<String, String> pVOLUME_DOWN = new HashMap<>();
                String[] b18S = {"volume", "voll", "vol", "vo", "vl", "v"};
                String[] b19S = {"down", "dwn", "dw", "dn", "left", "minu", "\\-", "d"};
                Filters.filterIncludedExcluded(keysWithCode, b18S, b19S);
                optional = Filters.filterIncludedExcluded(keysWithCode, b18S, b19S);
            }

            //Build string list
            if (optional != null) {
                // Each name in the filter's result is listed with its code from pairs. If it is
                // also a candidate, compared ignoring case, it is taken out of the other list so
                // it is not offered twice.
                Set<String> sKeys = optional.keySet();
                if (sKeys != null) {
                    for (Object o : sKeys) {
                        String key = o.toString();
                        buttonRecommendList.add(new RemoteKeyValue(key, pairs.get(key)));
                        for (RemoteKeyValue one : otherList) {
                            if (one.getKey().equalsIgnoreCase(key)) {
                                commonList.remove(one);
                            }
                        }
                    }
                }
            }

            // The where value selects the returned list: 1 feeds EditRecommendAdapter and 2 feeds
            // EditOthersAdapter in showEditKeyDialog.
            if (where == 1) {
                //Recommend key list
                return buttonRecommendList;
            } else if (where == 2) {
                //All extra button list
                return commonList;
            }
        }
        // Reached for any where value other than 1 or 2.
        return null;
    }

    /**
     * Styles one main or number-pad button from its stored row and removes the codes it uses from
     * moreKeyCodes. The third argument is applied when the function has a usable binding, and the
     * fourth when it is bound to "Null", has no code or has no row; callers pass their _selector
     * drawable third. Unbound buttons are clickable only in edit mode, and bound ones keep their
     * current clickability.
     */
    public final void updateButtonState(ImageButton defaultButton, String name, int defaultLayerID, int defaultSelectorID) {
        if (keyValues.containsKey(name)) {
            if (keyValues.get(name).getAnotherKey() != null) {
                // A "Null" binding frees nothing in moreKeyCodes, so the function's own entry, if
                // it has a code, stays in the more list.
                if (keyValues.get(name).getAnotherKey().equals("Null")) {
                    defaultButton.setBackgroundResource(defaultSelectorID);
                    if (!editMode) {
                        defaultButton.setClickable(false);
                    } else {
                        defaultButton.setClickable(true);
                    }
                } else {
                    defaultButton.setBackgroundResource(defaultLayerID);
                    // Borrowing another key claims that key, so it leaves the more list; the
                    // function's own entry is not removed here.
                    moreKeyCodes.remove(keyValues.get(name).getAnotherKey());
                }
            } else {
                // A row with neither anotherKey nor code is removed from moreKeyCodes all the
                // same; its entry there held null.
                if (keyValues.get(name).getCode() != null) {
                    defaultButton.setBackgroundResource(defaultLayerID);
                    moreKeyCodes.remove(name);
                } else {
                    defaultButton.setBackgroundResource(defaultSelectorID);
                    moreKeyCodes.remove(name);
                    if (!editMode) {
                        defaultButton.setClickable(false);
                    } else {
                        defaultButton.setClickable(true);
                    }
                }
            }
        } else {
            //No key is stored for this function name
            if (!editMode) {
                // With no row there is nothing to remove from moreKeyCodes.
                defaultButton.setClickable(false);
            } else {
                defaultButton.setClickable(true);
            }
            defaultButton.setBackgroundResource(defaultSelectorID);
        }
        // This runs on every call, so a refresh while the number pad is open closes it. In the
        // number pad branch of onViewClicked, numPadDialog already refers to the new dialog, which
        // is not showing yet, so those calls leave it alone.
        if (numPadDialog != null && numPadDialog.isShowing()) {
            numPadDialog.dismiss();
        }
    }

    /**
     * Makes the same decision as updateButtonState for a center pad image, but it changes only the
     * image and never clickability. When the function has a row, it also pushes the activity's
     * current state to mCenterPad and has the pad restyle all five of its images.
     */
    public final void updateImageState(ImageView defaultImage, String name, int defaultLayerID, int defaultSelectorID) {
        if (keyValues.containsKey(name)) {
            if (keyValues.get(name).getAnotherKey() != null) {
                if (keyValues.get(name).getAnotherKey().equals("Null")) {
                    defaultImage.setImageResource(defaultSelectorID);
                } else {
                    defaultImage.setImageResource(defaultLayerID);
                    moreKeyCodes.remove(keyValues.get(name).getAnotherKey());
                }
            } else {
                if (keyValues.get(name).getCode() != null) {
                    defaultImage.setImageResource(defaultLayerID);
                    moreKeyCodes.remove(name);
                } else {
                    defaultImage.setImageResource(defaultSelectorID);
                    moreKeyCodes.remove(name);
                }
            }
            //Pass the current mapping to the center pad
            mCenterPad.activity = this;
            // The vibrator is fetched again from the pad's own context on each call.
            mCenterPad.vibrator = (Vibrator) mCenterPad.getContext().getSystemService(VIBRATOR_SERVICE);
            RemoteControllerActivity activity = mCenterPad.activity;
            if (activity != null) {
                // The pad gets new maps filled from keyValues and keyCodes, so clearing the
                // activity's maps at the next refresh does not empty the pad's maps.
                ArrayMap<String, RemoteKeyValue> padKeyValues = new ArrayMap<>();
                padKeyValues.putAll(activity.keyValues);
                mCenterPad.keyMap = padKeyValues;
                ArrayMap<String, String> padKeyCodes = new ArrayMap<>();
                padKeyCodes.putAll(activity.keyCodes);
                mCenterPad.keyCodes = padKeyCodes;
                // The pad learns the current edit mode here, before it restyles its images.
                mCenterPad.pressMode = activity.editMode;
                mCenterPad.leftImage = activity.mLeftImg;
                mCenterPad.upImage = activity.mUpImg;
                mCenterPad.rightImage = activity.mRightImg;
                mCenterPad.downImage = activity.mDownImg;
                mCenterPad.okImage = activity.mOkImg;
                // All five pad images are restyled on every call that finds a row, so with all
                // five pad functions stored this happens five times per refresh.
                mCenterPad.updateButtonImage("OK", mCenterPad.okImage, R.drawable.center_ok, R.drawable.center_ok_layer);
                mCenterPad.updateButtonImage("DIR_UP", mCenterPad.upImage, R.drawable.center_up, R.drawable.center_up_layer);
                mCenterPad.updateButtonImage("DIR_RIGHT", mCenterPad.rightImage, R.drawable.center_right, R.drawable.center_right_layer);
                mCenterPad.updateButtonImage("DIR_LEFT", mCenterPad.leftImage, R.drawable.center_left, R.drawable.center_left_layer);
                mCenterPad.updateButtonImage("DIR_DOWN", mCenterPad.downImage, R.drawable.center_down, R.drawable.center_down_layer);
            }
        } else {
            defaultImage.setImageResource(defaultSelectorID);
        }
    }

    /**
     * Returns true whenever a row exists for n, whatever its binding; the refresh uses this both
     * to clear the digit's code from the more list and to choose the number button's look.
     */
    public final boolean removeMoreKeyIfMapped(String n) {
        //If a key is stored for this name, its code is not offered under "more"
        if (keyValues.containsKey(n)) {
            // A digit bound to "Null" keeps its own code in the more list; a digit that borrows
            // another key frees that key instead of itself.
            if (keyValues.get(n).getAnotherKey() != null) {
                if (!keyValues.get(n).getAnotherKey().equals("Null")) {
                    moreKeyCodes.remove(keyValues.get(n).getAnotherKey());
                }
            } else {
                moreKeyCodes.remove(n);
            }
            return true;
        }
        return false;
    }

    /**
     * Single entry point for a function press: edit mode opens the edit dialog with the given
     * icon, and otherwise the function's code is sent.
     */
    public final void handleKeyClick(String s, int selector) {
        if (editMode) {
            showEditKeyDialog(selector, s);
        } else {
            // Without a row nothing is sent, and a row with neither anotherKey nor code also sends
            // nothing.
            if (keyValues.containsKey(s)) {
                if (keyValues.get(s).getAnotherKey() != null) {
                    // A borrowed binding sends the code stored under the named key, so the press
                    // transmits that key's pattern.
                    RemoteHelper.sendIrPattern(RemoteControllerActivity.this, keyCodes.get(keyValues.get(s).getAnotherKey()));
                } else {
                    if (keyValues.get(s).getCode() != null) {
                        RemoteHelper.sendIrPattern(RemoteControllerActivity.this, keyCodes.get(s));
                    }
                }
            }
        }
    }

    /**
     * Builds and shows the bottom dialog that rebinds function s. It shows the current binding, a
     * "Null" option, the recommended and other candidate keys, and save and cancel buttons. Each
     * call creates a new Dialog, and saving goes through saveKeyBinding, which queues a refresh.
     */
    public final void showEditKeyDialog(final int preIcon, final String s) {
        //Reset the edit selections
        editSelectionA = -1;
        // The markers are reset before anything is built, so a choice made in an earlier dialog
        // can't carry into this save.
        editSelectionB = -1;
        editSelectionC = -1;
        final Dialog myDialog = new Dialog(this, R.style.KeyPadDialogTheme);
        final View inflate = View.inflate(RemoteControllerActivity.this, R.layout.dialog_edit_remote, null);
        //Main layout
        myDialog.setContentView(inflate);
        //Config
        Window window = myDialog.getWindow();
        // The dialog is anchored to the bottom at full width; its height is replaced further down.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.translate_dialog_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //Content
        ImageView icon = myDialog.findViewById(R.id.edit_icon);
        // The icon shows which button is being edited.
        icon.setImageResource(preIcon);
        final TextView selectedKeyTitle = myDialog.findViewById(R.id.edit_selected_key);
        TextView otherKeyTitle = myDialog.findViewById(R.id.edit_others_title);
        TextView recommendKeyTitle = myDialog.findViewById(R.id.edit_recommend_title);
        //"Null" option
        ConstraintLayout chooseA = myDialog.findViewById(R.id.item_btn);
        final ImageView selectA = myDialog.findViewById(R.id.edit_selector);
        // The title shows the current binding. It reads "Null", with the Null option marked, when
        // the function is bound to nothing or has no row; the borrowed key's name when it borrows
        // one; and its own name when it uses its own code.
        if (keyValues.get(s) != null) {
            if (keyValues.get(s).getAnotherKey() != null) {
                if (keyValues.get(s).getAnotherKey().equals("Null")) {
                    // Bound to no key
                    editSelectionB = 1;
                    selectA.setImageResource(R.drawable.fix_choosed);
                    selectedKeyTitle.setText("Null");
                } else {
                    // Bound to another key
                    editSelectionB = -1;
                    selectedKeyTitle.setText(keyValues.get(s).getAnotherKey());
                }
            } else {
                selectedKeyTitle.setText(s);
            }
        } else {
            // No key stored for this function
            editSelectionB = 1;
            selectA.setImageResource(R.drawable.fix_choosed);
            selectedKeyTitle.setText("Null");
        }
        // The Null option marks itself, sets the title to "Null" and makes the save store "Null".
        chooseA.setOnClickListener(v -> chooseNullKey(selectA, selectedKeyTitle));
        //Save button
        Button save = myDialog.findViewById(R.id.edit_save_btn);
        // Save gets the title view and this dialog, so unless the Null marker is set, the binding
        // stored is the text the title shows at that moment.
        save.setOnClickListener(v -> saveKeyBinding(selectedKeyTitle, s, myDialog));
        //Cancel button
        Button cancel = myDialog.findViewById(R.id.edit_cancel_btn);
        // Cancel is handled by ClickDispatcher, which is given this dialog.
        cancel.setOnClickListener(new ClickDispatcher(myDialog, 8));
        //Recommend list
        RecyclerView recommendList = myDialog.findViewById(R.id.edit_recommend_rv);
        View divider = myDialog.findViewById(R.id.recommend_divider);
        //All more list
        RecyclerView otherList = myDialog.findViewById(R.id.edit_others_rv);
        //recommendList
        final LinearLayoutManager layout1 = new LinearLayoutManager(this);
        EditRecommendAdapter adapter1 = new EditRecommendAdapter();
        // Both lists are built from moreKeys, the coded keys that no main button or digit uses,
        // and each adapter receives its own copy.
        adapter1.items = new ArrayList<>(buildKeySuggestions(s, moreKeys, 1));
        recommendList.setLayoutManager(layout1);
        recommendList.setAdapter(adapter1);
        // No pick listener: the adapters' keyMapper (RemoteKeyUpdater) serves IrRemoteActivity only.
        if (adapter1.getItemCount() > 0) {
            // The divider appears only when the recommended list has items.
            divider.setVisibility(View.VISIBLE);
        }
        // selectedKeyName starts as the current binding shown in the title.
        if (selectedKeyTitle.getText().toString() != null) {
            selectedKeyName = selectedKeyTitle.getText().toString();
        }
        //otherKeyList
        final LinearLayoutManager layout2 = new LinearLayoutManager(this);
        EditOthersAdapter adapter2 = new EditOthersAdapter();
        adapter2.items = new ArrayList<>(buildKeySuggestions(s, moreKeys, 2));
        otherList.setLayoutManager(layout2);
        otherList.setAdapter(adapter2);
        // As above, picks from this list are not reported to this screen.
        // Both section titles are shown only when both lists have items. With one list, a heading
        // would add nothing.
        if (adapter1.getItemCount() == 0 || adapter2.getItemCount() == 0) {
            otherKeyTitle.setVisibility(View.GONE);
            recommendKeyTitle.setVisibility(View.GONE);
        } else {
            otherKeyTitle.setVisibility(View.VISIBLE);
            recommendKeyTitle.setVisibility(View.VISIBLE);
        }
        //Set height
        //get screen height
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The height becomes 80% of the default display's height, replacing the WRAP_CONTENT set
        // above; on a 2000-pixel-high screen the dialog is 1600 pixels high.
        int height = point.y;
        //get windowLayoutParams from dialog
        WindowManager.LayoutParams attributes = myDialog.getWindow().getAttributes();
        //config max dialog height
        attributes.height = (int) (height * 0.8);
        //setAttributes
        myDialog.getWindow().setAttributes(attributes);
        //show dialog
        myDialog.show();
    }

    /**
     * Handles the settings screen started with request code 6, from either the settings button or
     * the edit save button. Android calls this just before onResume, and onResume queues a
     * refresh, so the buttons are restyled with the editMode chosen here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Back from remote setting activity
        if (requestCode == 6 && resultCode == 8) {
            // Request code 6 is the settings screen started from this activity. Result 8
            // re-applies the screen orientation and leaves edit mode. Result 9 sets edit mode from the
            // "EditRemote" extra.
            RemoteUtils.applyReverseScreen(RemoteControllerActivity.this);
            editMode = false;
        }

        if (requestCode == 6 && resultCode == 9) {
            // The extra defaults to false, so a result 9 without it leaves edit mode.
            editMode = data.getBooleanExtra("EditRemote", false);
        }

        // This header update runs for every result, including other request and result codes, and
        // matches the header to the current editMode.
        if (editMode) {
            mRemoteNameTitle.setText(R.string.edit_title);
            // INVISIBLE, not GONE, keeps the space of the back and settings icons reserved while
            // the save icon is shown.
            mBackBtn.setVisibility(View.INVISIBLE);
            mEditSave.setVisibility(View.VISIBLE);
            mSettingBtn.setVisibility(View.INVISIBLE);
        } else {
            mEditSave.setVisibility(View.GONE);
            mBackBtn.setVisibility(View.VISIBLE);
            mSettingBtn.setVisibility(View.VISIBLE);
            mRemoteNameTitle.setText(remoteName);
            // Together with the refresh from onResume, leaving edit mode here queues two
            // refreshes, and each rebuilds the same state.
            refreshHandler.sendEmptyMessage(1);
        }
    }

    /**
     * In edit mode the back key only leaves edit mode and restores the header; the screen closes
     * only outside edit mode.
     */
    @Override
    public void onBackPressed() {
        if (editMode) {
            mEditSave.setVisibility(View.GONE);
            mBackBtn.setVisibility(View.VISIBLE);
            mSettingBtn.setVisibility(View.VISIBLE);
            mRemoteNameTitle.setText(remoteName);
            editMode = false;
            // editMode is already false when the queued refresh runs, so unbound buttons stop
            // accepting taps.
            refreshHandler.sendEmptyMessage(1);
        } else {
            // Result 10 is reported to the screen that started this one.
            setResult(10);
            finish();
        }
    }

    /**
     * Sets the screen up once: orientation, layout, view binding, remote name, vibrator, a
     * preference flag, an analytics event and the IR transmitter connection. Buttons are not
     * styled here; the first refresh is queued by onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen orientation is applied before super.onCreate.
        RemoteUtils.applyReverseScreen(RemoteControllerActivity.this);
        // The orientation is applied first, ahead of the superclass setup and the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_controller);
        EdgeToEdge2.setStatusBarColor(this, Color.parseColor("#F5F6F7"));
        // This must follow setContentView, because the annotated views are looked up in the
        // inflated layout; the ad view used below is only set after it.
        ButterKnife.bind(this);
        mAdSmallView2.setVisibility(View.VISIBLE);
        //Remote name passed in the intent
        Intent intent = getIntent();
        // The remote name is assigned only here in this class and is used unchanged by every later
        // query.
        remoteName = intent.getStringExtra("RemoteName");
        mRemoteNameTitle.setText(remoteName);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //Update state
        SharedPreferences.Editor edit = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
        // The flag is written to the preferences file named after the package, and commit writes
        // it synchronously before onCreate continues.
        edit.putBoolean("is_able_show_screen", true);
        edit.commit();
        Analytics.logEvent("ir_remote_display");
        // The transmitter is connected here, once each time the screen is created.
        IrTransmitterBase.getInstance(this).connect();
    }

    /**
     * Click handler for the main screen's views. A press inside the rapid-click window is dropped
     * entirely, before any event is logged or vibration is given.
     */
    public void onViewClicked(View v) {
        if (RemoteUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_btn:
                Analytics.logEvent(this, "remote_page", "back");
                onBackPressed();
                break;
            case R.id.ch_down_btn:
                Analytics.logEvent(this, "remote_button", "channel_down");
                // The fix_ icon passed along is what the edit dialog shows for this button;
                // outside edit mode it is not used.
                handleKeyClick("CHANNEL_DOWN", R.drawable.fix_down);
                vibrator.vibrate(100);
                break;
            case R.id.ch_up_btn:
                Analytics.logEvent(this, "remote_button", "channel_up");
                handleKeyClick("CHANNEL_UP", R.drawable.fix_up);
                vibrator.vibrate(100);
                break;
            case R.id.edit_save:
                // Edit mode is cleared before the settings screen opens, and the result from that
                // screen decides whether edit mode is resumed.
                editMode = false;
                Intent intent = new Intent(RemoteControllerActivity.this, RemoteSettingActivity.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.home_btn:
                Analytics.logEvent(this, "remote_button", "home");
                handleKeyClick("HOME", R.drawable.fix_home);
                vibrator.vibrate(100);
                break;
            case R.id.menu_btn:
                Analytics.logEvent(this, "remote_button", "menu");
                handleKeyClick("MENU", R.drawable.fix_menu);
                vibrator.vibrate(100);
                break;
            case R.id.more_btn:
                Analytics.logEvent(this, "remote_button", "more");
                // In edit mode a toast is shown instead of the more list.
                if (editMode) {
                    Toast.makeText(this, getString(R.string.more_btn_disable), Toast.LENGTH_SHORT).show();
                } else {
                    // A new dialog is built on each press.
                    final Dialog myDialog = new Dialog(this, R.style.KeyPadDialogTheme);
                    final View inflate = View.inflate(RemoteControllerActivity.this, R.layout.more_key_pad, null);
                    //Main layout
                    myDialog.setContentView(inflate);
                    //Config
                    Window window = myDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.translate_dialog_animStyle);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    //Content
                    List<RemoteKeyValue> withoutCode = new ArrayList<>();
                    // Codeless entries are removed from the moreKeys field itself, not only from
                    // the adapter's copy, until the next refresh rebuilds it.
                    for (RemoteKeyValue k : moreKeys) {
                        if (k.getCode() == null) {
                            withoutCode.add(k);
                        }
                    }
                    moreKeys.removeAll(withoutCode);

                    //set adapter
                    MoreListAdapter adapter = new MoreListAdapter();
                    // The adapter gets the activity as its context and a copy of the filtered
                    // keys.
                    adapter.context = RemoteControllerActivity.this;
                    adapter.items = new ArrayList<>(moreKeys);
                    RecyclerView rv = myDialog.findViewById(R.id.more_btn_rv);
                    // The grid has three columns, so 16 keys fill six rows.
                    rv.setLayoutManager(new GridLayoutManager(this, 3));
                    rv.setAdapter(adapter);
                    //Set height
                    //get screen height
                    Display display = getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    display.getSize(point);
                    int height = point.y;
                    //get windowLayoutParams from dialog
                    WindowManager.LayoutParams attributes = myDialog.getWindow().getAttributes();
                    //config max dialog height
                    if (moreKeys.size() > 15) {
                        // With more than 15 keys, that is more than five full rows, the dialog is
                        // capped at half the screen height, such as 1000 pixels on a 2000-pixel
                        // screen; with 15 or fewer it wraps its content.
                        attributes.height = (int) (height * 0.5);
                    }
                    if (moreKeys.size() <= 15) {
                        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    }
                    //setAttributes
                    myDialog.getWindow().setAttributes(attributes);
                    //show dialog
                    myDialog.show();
                }
                // The vibration happens in both modes, including when only the toast is shown.
                vibrator.vibrate(100);
                break;

            case R.id.mute_btn:
                Analytics.logEvent(this, "remote_button", "mute");
                handleKeyClick("MUTE", R.drawable.fix_mute);
                vibrator.vibrate(100);
                break;
            case R.id.num_btn:
                Analytics.logEvent(this, "remote_button", "num");
                // A new pad dialog is created on each press and stored in numPadDialog so that a
                // later refresh can close it.
                numPadDialog = new Dialog(this, R.style.KeyPadDialogTheme);
                View inflate = View.inflate(RemoteControllerActivity.this, R.layout.num_key_pad, null);
                //Main layout
                numPadDialog.setContentView(inflate);
                //Config
                Window window = numPadDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.translate_dialog_animStyle);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                //Current num pad
                ImageButton num0 = numPadDialog.findViewById(R.id.num_0_btn);
                ImageButton num1 = numPadDialog.findViewById(R.id.num_1_btn);
                ImageButton num2 = numPadDialog.findViewById(R.id.num_2_btn);
                ImageButton num3 = numPadDialog.findViewById(R.id.num_3_btn);
                ImageButton num4 = numPadDialog.findViewById(R.id.num_4_btn);
                ImageButton num5 = numPadDialog.findViewById(R.id.num_5_btn);
                ImageButton num6 = numPadDialog.findViewById(R.id.num_6_btn);
                ImageButton num7 = numPadDialog.findViewById(R.id.num_7_btn);
                ImageButton num8 = numPadDialog.findViewById(R.id.num_8_btn);
                ImageButton num9 = numPadDialog.findViewById(R.id.num_9_btn);
                //Config default button img
                updateButtonState(num0, "NUM_0", R.drawable.num0_selector, R.drawable.num0_layer);
                // The digits follow the same binding rules as the main buttons, evaluated with the
                // current editMode. Their removals from moreKeyCodes do not change moreKeys, which
                // only a refresh rebuilds.
                updateButtonState(num1, "NUM_1", R.drawable.num1_selector, R.drawable.num1_layer);
                updateButtonState(num2, "NUM_2", R.drawable.num2_selector, R.drawable.num2_layer);
                updateButtonState(num3, "NUM_3", R.drawable.num3_selector, R.drawable.num3_layer);
                updateButtonState(num4, "NUM_4", R.drawable.num4_selector, R.drawable.num4_layer);
                updateButtonState(num5, "NUM_5", R.drawable.num5_selector, R.drawable.num5_layer);
                updateButtonState(num6, "NUM_6", R.drawable.num6_selector, R.drawable.num6_layer);
                updateButtonState(num7, "NUM_7", R.drawable.num7_selector, R.drawable.num7_layer);
                updateButtonState(num8, "NUM_8", R.drawable.num8_selector, R.drawable.num8_layer);
                updateButtonState(num9, "NUM_9", R.drawable.num9_selector, R.drawable.num9_layer);
                // The pad is shown only after all ten buttons have been styled.
                numPadDialog.show();
                //vibrate feedback
                vibrator.vibrate(100);
                break;
            case R.id.power_btn:
                Analytics.logEvent(this, "remote_button", "power");
                handleKeyClick("POWER", R.drawable.fix_power);
                vibrator.vibrate(100);
                break;
            case R.id.return_btn:
                Analytics.logEvent(this, "remote_button", "channel_back");
                handleKeyClick("BACK", R.drawable.fix_return);
                vibrator.vibrate(100);
                break;
            case R.id.setting_btn:
                Analytics.logEvent(this, "remote_page", "setting");
                //goto setting activity
                Intent settingIntent = new Intent(RemoteControllerActivity.this, RemoteSettingActivity.class);
                // Request code 6 routes the returned result to onActivityResult.
                startActivityForResult(settingIntent, 6);
                break;

            case R.id.src_btn:
                Analytics.logEvent(this, "remote_button", "source");
                handleKeyClick("SOURCE", R.drawable.fix_src);
                vibrator.vibrate(100);
                break;
            case R.id.vol_down_btn:
                Analytics.logEvent(this, "remote_button", "volme_down");
                handleKeyClick("VOLUME_DOWN", R.drawable.fix_voldown);
                vibrator.vibrate(100);
                break;
            case R.id.vol_up_btn:
                Analytics.logEvent(this, "remote_button", "volme_up");
                handleKeyClick("VOLUME_UP", R.drawable.fix_volup);
                vibrator.vibrate(100);
                break;
        }
    }

    /**
     * Click handler for the number pad's ten buttons. Each maps to NUM_0 through NUM_9 and goes
     * through handleKeyClick, so in edit mode a digit opens the edit dialog over the pad.
     */
    public void onNumPadClicked(View v) {
        if (RemoteUtils.isRapidClick()) {
            return;
        }
        // The vibration comes before the null check, so it happens even when no view is passed.
        vibrator.vibrate(100);
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.num_0_btn:
                Analytics.logEvent(this, "remote_button", "0");
                // R.drawable.fix_0 is the icon the edit dialog shows for this digit, just as the
                // main buttons pass their own fix_ icon.
                handleKeyClick("NUM_0", R.drawable.fix_0);
                break;
            case R.id.num_1_btn:
                Analytics.logEvent(this, "remote_button", "1");
                handleKeyClick("NUM_1", R.drawable.fix_1);
                break;
            case R.id.num_2_btn:
                Analytics.logEvent(this, "remote_button", "2");
                handleKeyClick("NUM_2", R.drawable.fix_2);
                break;
            case R.id.num_3_btn:
                Analytics.logEvent(this, "remote_button", "3");
                handleKeyClick("NUM_3", R.drawable.fix_3);
                break;
            case R.id.num_4_btn:
                Analytics.logEvent(this, "remote_button", "4");
                handleKeyClick("NUM_4", R.drawable.fix_4);
                break;
            case R.id.num_5_btn:
                Analytics.logEvent(this, "remote_button", "5");
                handleKeyClick("NUM_5", R.drawable.fix_5);
                break;
            case R.id.num_6_btn:
                Analytics.logEvent(this, "remote_button", "6");
                handleKeyClick("NUM_6", R.drawable.fix_6);
                break;
            case R.id.num_7_btn:
                Analytics.logEvent(this, "remote_button", "7");
                handleKeyClick("NUM_7", R.drawable.fix_7);
                break;
            case R.id.num_8_btn:
                Analytics.logEvent(this, "remote_button", "8");
                handleKeyClick("NUM_8", R.drawable.fix_8);
                break;
            case R.id.num_9_btn:
                Analytics.logEvent(this, "remote_button", "9");
                handleKeyClick("NUM_9", R.drawable.fix_9);
                break;
        }
    }

    /**
     * Each time the screen returns to the foreground, the keys are reloaded from the database and
     * every button is restyled.
     */
    @Override
    public void onResume() {
        super.onResume();
        //Reload the keys
        refreshHandler.sendEmptyMessage(1);
        // adState starts at -1, and setting it to 0 before the request means the banner is
        // requested at most once while this activity lives, unless the listener later sets a value
        // other than 0 or 1. VIP users never request it.
        if (adState != 1 && adState != 0 && !AppUtils.isVipUser()) {
            adState = 0;
            AdDelegate.getInstance().showAd(RemoteControllerActivity.this, findViewById(R.id.ad_banner), AdPlacements.bannerPlacement,
                    "Adaptive_RemotePage", new AdStateListener(this, 4));
        }
    }

    /**
     * "Null" option of the edit dialog: the function gets bound to no key.
     */
    public final void chooseNullKey(ImageView selectA, TextView selectedKeyTitle) {
        // All three markers are reset so that only the Null choice counts, and editSelectionB at 1
        // makes saveKeyBinding store "Null".
        editSelectionA = -1;
        editSelectionB = 1;
        editSelectionC = -1;
        selectA.setImageResource(R.drawable.fix_choosed);
        selectedKeyTitle.setText("Null");
        selectedKeyName = "Null";
    }

    /**
     * Save button of the edit dialog: stores the chosen binding of s ("Null" or the picked key)
     * for this remote, then reloads the keys and closes the dialog.
     */
    public final void saveKeyBinding(TextView selectedKeyTitle, String s, Dialog dialog) {
        // Nothing is written unless a marker is set. The dialog opens with editSelectionB at 1
        // when the function is bound to "Null" or has no row, so saving such a function stores
        // "Null" even if nothing was picked.
        if (editSelectionB > 0 || editSelectionA >= 0 || editSelectionC >= 0) {
            // The existing row for this remote and function is updated in place, which keeps its
            // code; only the first match is used.
            List<RemoteKeyValue> rows = LitePal.where("remoteName = ? and key = ?", remoteName, s).find(RemoteKeyValue.class);
            // When no row exists, a new one is created that carries only the binding and no code.
            RemoteKeyValue row = rows.isEmpty() ? new RemoteKeyValue() : rows.get(0);
            row.setKey(s);
            // The stored binding is either the literal "Null" or the trimmed title text.
            row.setAnotherKey(editSelectionB > 0 ? "Null" : selectedKeyTitle.getText().toString().trim());
            row.setRemoteName(remoteName);
            row.save();
        }
        // The refresh is queued whether or not anything was saved, and the dialog is dismissed
        // before the queued refresh runs.
        refreshHandler.sendEmptyMessage(1);
        dialog.dismiss();
    }

    /**
     * Maps one int key to another; the four KeyMapper fields above are declared with this type.
     */
    public interface KeyMapper {
        int map(int key);
    }
}
