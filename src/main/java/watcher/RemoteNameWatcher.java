/*
 * Listens to the name field of NameRemoteActivity and sets the activity's nameEdited flag after
 * every change, including when the text is cleared. The other two callbacks do nothing.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixsavo.control.tv.universal.pro.ui.activity.NameRemoteActivity;

/**
 * Marks the name screen's name as typed by the user, so that saving reads the field again and
 * checks it against the saved names.
 */
public final class RemoteNameWatcher implements TextWatcher {
    public final NameRemoteActivity activity;

    public RemoteNameWatcher(NameRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // afterTextChanged runs once per edit, after the Editable already holds the new text, so
        // the flag is set even when the edit leaves the field empty.
        activity.nameEdited = true;
    }
}
