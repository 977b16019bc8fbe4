/*
 * Click handler for one entry of a remote's popup menu. It closes the popup, reads the remote at
 * the adapter's pendingRemovePosition and opens the delete or rename dialog for it. The row is
 * looked up at click time, so the adapter must have set that position before the popup can be
 * clicked.
 */
package app.ui2;

import android.view.View;
import android.widget.PopupWindow;

import app.billing.TaggedHolder;

import com.ixsavo.control.tv.universal.pro.adapter.RemoteListAdapter;
import com.ixsavo.control.tv.universal.pro.ui.dialog.DeleteDialog;
import com.ixsavo.control.tv.universal.pro.ui.dialog.RenameDialog;

import rename.RenameRequest;

/**
 * An option of a remote's more-menu popup, for the row at the adapter's pendingRemovePosition:
 * option 0 asks to delete the remote (DeleteDialog), option 1 renames it (RenameDialog).
 * The popup closes first.
 */
public final class PopupOptionClickListener implements View.OnClickListener {
    public final RemoteListAdapter adapter;
    public final PopupWindow popup;
    public final int option;

    public PopupOptionClickListener(RemoteListAdapter adapter, PopupWindow popup, int option) {
        this.adapter = adapter;
        this.popup = popup;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        // PopupWindow.dismiss runs the popup's dismiss listener before the dialog below is opened.
        this.popup.dismiss();
        RemoteListAdapter adapter = this.adapter;
        Object remote = adapter.items.get(adapter.pendingRemovePosition);
        // Any option other than 0 is treated as rename.
        if (this.option == 0) {
            DeleteDialog.show(adapter.activity, new TaggedHolder(0, adapter, remote));
        } else {
            RenameDialog.showRenameDialog(adapter.activity, new RenameRequest(adapter, remote));
        }
    }
}
