/*
 * Handles two clicks in IrRemoteActivity's key-mapping dialog; which one depends on the
 * constructor that built the listener. The constructor taking an ImageView sets mode 0, which
 * marks the key as mapped to "Null". It clears the recommend and selected indices and refreshes
 * the check images of the others and recommend adapters when filterKeyList finds entries for the
 * key. The constructor taking a Dialog sets mode 1, which saves the mapping as a RemoteKeyValue
 * row through LitePal, sends message 1 to the activity's handler and dismisses the dialog. Mode 1
 * decides what to save from the keyNullState, recommendIndex and selectedIndex values left by
 * earlier selections.
 */
package app.remote.launch;

import android.app.Dialog;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fetch.ResourceWrapper;
import app.version.MultiCallbackHolder;
import com.ixsavo.control.tv.universal.pro.adapter.EditOthersAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.EditRecommendAdapter;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;

import java.util.ArrayList;

import org.litepal.LitePal;

public final class RemoteKeyDialogClickListener implements View.OnClickListener {
    /**
     * 0 when built with the ImageView constructor, 1 when built with the Dialog constructor; no
     * other value is possible.
     */
    public final int mode;
    /**
     * Holds the ImageView in mode 0 or the Dialog in mode 1. It is typed as KeyEvent.Callback
     * because both implement that interface, and each branch casts it back.
     */
    public final KeyEvent.Callback view;
    public final IrRemoteActivity activity;
    public final TextView textView;
    /**
     * The remote key being remapped. It is used both for the filterKeyList lookups and as the key
     * of the saved RemoteKeyValue.
     */
    public final String key;

    public RemoteKeyDialogClickListener(IrRemoteActivity irRemoteActivity, TextView textView, String str, Dialog dialog) {
        this.mode = 1;
        this.activity = irRemoteActivity;
        this.textView = textView;
        this.key = str;
        this.view = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.view;
        String str = this.key;
        TextView textView = this.textView;
        IrRemoteActivity irRemoteActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = IrRemoteActivity.UNSET_INT;
                irRemoteActivity.getClass();
                ((ImageView) callback).setImageResource(2131165894);
                textView.setText("Null");
                // keyNullState 1 is the "Null" choice. Resetting both indices to -1 drops any
                // earlier pick, so only the null choice stays active.
                irRemoteActivity.keyNullState = 1;
                irRemoteActivity.recommendIndex = -1;
                irRemoteActivity.selectedIndex = -1;
                ArrayList arrayList = irRemoteActivity.remoteKeyList;
                // The others adapter is refreshed only when filterKeyList with 2 finds entries for
                // this key in remoteKeyList.
                if (!irRemoteActivity.filterKeyList(2, str, arrayList).isEmpty()) {
                    MultiCallbackHolder multiCallbackHolder = irRemoteActivity.pendingRequest;
                    // With no pendingRequest holder, the others adapter is left as it is.
                    if (multiCallbackHolder != null) {
                        int keyNullState = irRemoteActivity.keyNullState;
                        EditOthersAdapter othersAdapter = (EditOthersAdapter) multiCallbackHolder.target;
                        othersAdapter.count = keyNullState;
                        // keyNullState was just set to 1, so this condition always holds here; the
                        // check image is updated whenever the adapter has a selectedImage.
                        if (keyNullState >= 0 || othersAdapter.activity.selectedIndex >= 0) {
                            ImageView checkView = othersAdapter.selectedImage;
                            if (checkView != null) {
                                checkView.setImageResource(2131165895);
                                // selectedIndex was reset above, so selectedPosition becomes -1,
                                // and previousPosition is cleared to -1 too.
                                othersAdapter.selectedPosition = othersAdapter.activity.selectedIndex;
                                othersAdapter.previousPosition = -1;
                            }
                        }
                        int nullState = othersAdapter.count;
                    }
                }
                // The same refresh, for the recommend adapter, when filterKeyList with 1 finds
                // entries.
                if (!irRemoteActivity.filterKeyList(1, str, arrayList).isEmpty()) {
                    ResourceWrapper resourceWrapper = irRemoteActivity.prefsHelper;
                    if (resourceWrapper != null) {
                        int keyNullState = irRemoteActivity.keyNullState;
                        EditRecommendAdapter recommendAdapter = (EditRecommendAdapter) resourceWrapper.target;
                        recommendAdapter.count = keyNullState;
                        if (keyNullState >= 0 || recommendAdapter.activity.recommendIndex >= 0) {
                            ImageView checkView = recommendAdapter.selectedImage;
                            if (checkView != null) {
                                checkView.setImageResource(2131165488);
                                // recommendIndex is -1 at this point, so the recommend adapter's
                                // selectedPosition also ends up -1.
                                recommendAdapter.selectedPosition = recommendAdapter.activity.recommendIndex;
                                recommendAdapter.previousPosition = -1;
                            }
                        }
                        int nullState = recommendAdapter.count;
                    }
                }
                return;
            default:
                int i2 = IrRemoteActivity.UNSET_INT;
                irRemoteActivity.getClass();
                // With a null text nothing is saved and the dialog stays open.
                if (textView.getText() != null && textView.getText() != "") {
                    // Surrounding whitespace is removed before saving, so " Power " is stored as
                    // "Power".
                    String trim = textView.getText().toString().trim();
                    int i3 = irRemoteActivity.keyNullState;
                    ArrayMap arrayMap = irRemoteActivity.keyCodeMap;
                    // keyNullState above 0 saves "Null". Otherwise a non-negative selectedIndex or
                    // recommendIndex saves the trimmed text. With none of these, no row is
                    // written, but the handler is still signalled and the dialog dismissed.
                    if (i3 > 0) {
                        // A key already in keyCodeMap is treated as having a saved row, which is
                        // updated in place; get(0) throws IndexOutOfBoundsException if the query
                        // finds no row.
                        if (arrayMap.containsKey(str)) {
                            RemoteKeyValue remoteKeyValue = (RemoteKeyValue) LitePal.where("remoteName = ? and key = ?", irRemoteActivity.remoteName, str).find(RemoteKeyValue.class).get(0);
                            remoteKeyValue.setAnotherKey("Null");
                            remoteKeyValue.save();
                        } else {
                            // A new row stores remoteName so that later lookups by remoteName and
                            // key find it.
                            RemoteKeyValue remoteKeyValue2 = new RemoteKeyValue();
                            remoteKeyValue2.setKey(str);
                            remoteKeyValue2.setAnotherKey("Null");
                            remoteKeyValue2.setRemoteName(irRemoteActivity.remoteName);
                            remoteKeyValue2.save();
                        }
                    } else if (irRemoteActivity.selectedIndex >= 0 || irRemoteActivity.recommendIndex >= 0) {
                        if (arrayMap.containsKey(str)) {
                            RemoteKeyValue remoteKeyValue3 = (RemoteKeyValue) LitePal.where("remoteName = ? and key = ?", irRemoteActivity.remoteName, str).find(RemoteKeyValue.class).get(0);
                            remoteKeyValue3.setAnotherKey(trim);
                            remoteKeyValue3.save();
                        } else {
                            RemoteKeyValue remoteKeyValue4 = new RemoteKeyValue();
                            remoteKeyValue4.setKey(str);
                            remoteKeyValue4.setAnotherKey(trim);
                            remoteKeyValue4.setRemoteName(irRemoteActivity.remoteName);
                            remoteKeyValue4.save();
                        }
                    }
                    // Sent after the save whichever branch ran, so the activity's handler receives
                    // message 1 once per confirmed click.
                    irRemoteActivity.handler.sendEmptyMessage(1);
                    ((Dialog) callback).dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Mode 0 constructor; it differs from the Dialog constructor by its parameter types, which is
     * what selects the mode.
     */
    public RemoteKeyDialogClickListener(IrRemoteActivity irRemoteActivity, ImageView imageView, TextView textView, String str) {
        this.mode = 0;
        this.activity = irRemoteActivity;
        this.view = imageView;
        this.textView = textView;
        this.key = str;
    }
}
