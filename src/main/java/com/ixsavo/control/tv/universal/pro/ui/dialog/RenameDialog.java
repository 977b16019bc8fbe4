/*
 * Shows a modal dialog that lets the user rename a saved remote and writes the new name to the
 * LitePal database on confirm. showRenameDialog builds the dialog, binds its views with
 * ButterKnife, sizes the window and fills the edit field with the name of the adapter item at
 * pendingRemovePosition. The adapter's brandFilter field holds the name that confirm applies.
 * onViewClicked then takes one of three paths: an empty name gets a generated numbered name, a
 * name used by a different remote shows a toast, and any other name is saved and the adapter
 * listener is notified.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import watcher.RenameWatcher;

import dialogbase.AlertDialogBuilder;

import dialogbase.InputFieldView;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.RemoteListAdapter;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;

import utils.DisplayUtils;

import java.util.List;

import org.litepal.LitePal;

import util.StringBuildingUtils;

import app.remote.keys.ScaleTouchListener;

import rename.RenameRequest;

public class RenameDialog extends InputFieldView {
   @BindView(R.id.rename_editText)
   EditTextCustomView renameEditText;
   /**
    * Set by showRenameDialog. onViewClicked reads its adapter and remote from here, and skips all
    * database work when it is null.
    */
   public RenameRequest renameState;

    public RenameDialog(AlertDialogBuilder builder) {
        super(builder);
    }

    /**
     * The request's adapter must be a RemoteListAdapter whose pendingRemovePosition points at a
     * valid item, because that item's name fills the edit field.
     */
    public static void showRenameDialog(MainActivity context, RenameRequest renameState) {
        AlertDialogBuilder builder_add = new AlertDialogBuilder(context);
        builder_add.setCustomLayout(R.layout.view_rename_dialog);
        builder_add.cancelable = false;
        RenameDialog renameDialog = new RenameDialog(builder_add);
        // Binding must come before any use of renameEditText, which stays null until ButterKnife
        // fills it from the inflated root view.
        ButterKnife.bind(renameDialog, renameDialog.holder.rootView);
        // 调整dialog背景大小
        Window window = renameDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog takes about 78% of the screen width; for example, a 1080 px screen gives 840
        // px.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(renameDialog.getContext()) * .7777778f);
        window.setAttributes(layoutParams);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        renameDialog.renameState = renameState;
        ScaleTouchListener.attachScaleEffect(renameDialog.contentView.findViewById(R.id.text_cancel), renameDialog.contentView.findViewById(R.id.text_confirm));
        EditTextCustomView editField = renameDialog.renameEditText;
        RemoteListAdapter remoteAdp = (RemoteListAdapter) renameState.adapter;
        String remoteName = ((Remote) remoteAdp.items.get(remoteAdp.pendingRemovePosition)).getRemoteName();
        editField.setText(remoteName);
        // brandFilter is seeded before the watcher is attached, so the setText call above does not
        // pass through the watcher.
        remoteAdp.brandFilter = editField.getText().toString();
        editField.addTextChangedListener(new RenameWatcher(renameState, 0));
        renameDialog.show();
    }


    /**
     * Cancel only dismisses. Confirm applies the name in brandFilter when renameState is set, then
     * always dismisses.
     */
    @OnClick({R.id.text_confirm, R.id.text_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        final RenameRequest renameState = this.renameState;
        if (id == R.id.text_cancel) {
            dismiss();
        } else if (id == R.id.text_confirm) {
            if (renameState != null) {
                Remote mItem = (Remote)renameState.remote;
                String remoteNameOriginal = mItem.getRemoteName();
                RemoteKeyValue remote = new RemoteKeyValue();
                ArrayMap<String, Object> itemMap = new ArrayMap<>();
                RemoteListAdapter remoteAdp = (RemoteListAdapter) renameState.adapter;
                // This is the base for generated names: the adapter item's brand plus " Remote".
                // For example, brand B gives "B Remote".
                String remoteNameFormated = StringBuildingUtils.concatTwo(((Remote) remoteAdp.items.get(remoteAdp.pendingRemovePosition)).getBrandName(), " Remote");
                // All saved remotes are loaded so their names can be checked. itemMap is keyed by
                // name, and only its keys are read.
                List<Remote> cursor = LitePal.findAll(Remote.class, new long[0]);
                if (cursor != null) {
                    for (Remote mData : cursor) {
                        itemMap.put(mData.getRemoteName(), mData.getRemoteIconId());
                    }
                }

                // For empty input, the first free numbered name is picked. If "B Remote 1" and "B
                // Remote 2" are taken, i runs 1, 2, 3 and "B Remote 3" is chosen. The loop ends
                // because the map is finite.
                if (remoteAdp.brandFilter.isEmpty()) {
                    String newName;
                    int i = 1;
                    do {
                        newName = remoteNameFormated + " " + i;
                        i++;
                        if (!itemMap.containsKey(newName)) {
                            remoteAdp.brandFilter = newName;
                            break;
                        }
                    } while (true);

                    remote.setRemoteName(remoteAdp.brandFilter);
                    // Key values are matched by the old name before the remote is renamed. After
                    // setRemoteName this argument would already be the new name and would match no
                    // rows.
                    remote.updateAll("remoteName = ?", mItem.getRemoteName());
                    mItem.setRemoteName(remoteAdp.brandFilter);
                    mItem.save();
                    if (remoteAdp.listener != null) {
                        remoteAdp.listener.handleAction(1);
                    }
                } else if (itemMap.containsKey(remoteAdp.brandFilter)) {
                    if (!remoteAdp.brandFilter.equals(remoteNameOriginal)) {
                        Context context = remoteAdp.activity;
                        Toast.makeText(context, context.getString(R.string.change_name_fail_tip), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For a free name, the same writes run as in the generated-name path.
                    remote.setRemoteName(remoteAdp.brandFilter);
                    remote.updateAll("remoteName = ?", mItem.getRemoteName());
                    mItem.setRemoteName(remoteAdp.brandFilter);
                    mItem.save();
                    if (remoteAdp.listener != null) {
                        remoteAdp.listener.handleAction(1);
                    }
                }
            }
            dismiss();
        }
    }
}
