/*
 * Copies every edit of the rename field into the RemoteListAdapter held by a RenameRequest. The
 * adapter is read from the request on each change, so it must be set on the request before the
 * user types.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixsavo.control.tv.universal.pro.adapter.RemoteListAdapter;

import rename.RenameRequest;

/**
 * Keeps the typed name of RenameDialog's field in the adapter's brandFilter and marks the
 * adapter as edited, so that confirming saves the typed name.
 */
public final class RenameWatcher implements TextWatcher {
    public final RenameRequest request;
    public final int mode;

    public RenameWatcher(RenameRequest request, int mode) {
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The cast throws ClassCastException if the request holds an adapter of another type.
        RemoteListAdapter adapter = (RemoteListAdapter) this.request.adapter;
        adapter.isEditing = true;
        // toString takes a snapshot of the text, because the Editable keeps changing in place
        // while the user goes on typing.
        adapter.brandFilter = s.toString();
    }
}
