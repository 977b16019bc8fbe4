/*
 * Watches an edit field and forwards newly typed text to the remote connection on a background
 * executor. beforeTextChanged records the old length, and onTextChanged records where the edited
 * span ended. afterTextChanged then sends the text from that point onward through a KeyEventTask,
 * but only when the text grew.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixsavo.control.android.polo.wire.protobuf.RemoteProto;

import app.billing.check.BackgroundExecutor;
import app.remote.control.KeyEventTask;
import app.remote.control.RemoteManager;

public final class SearchTextWatcher implements TextWatcher {
    public final EditText editText;
    public int editEnd;
    public int lengthBefore;

    public SearchTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable e) {
        EditText editText = this.editText;

        Editable currentText = editText.getText();
        String text = currentText != null ? currentText.toString() : null;
        if (text != null && text.length() != 0) {
            // When the field was empty before this change and its new text equals the remote's
            // current text-field value, nothing is sent, so text that mirrors the remote is not
            // sent back. With no status, the comparison is against "", which non-empty text never
            // matches.
            if (this.lengthBefore == 0) {
                RemoteProto.TextFieldStatus status = RemoteManager.getInstance().textFieldStatus;
                boolean value = text.equals(status != null ? status.getValue() : "");

                if (value) {
                    return;
                }
            }
            // Only growth sends. Typing "c" after "ab" gives start 2 and before 0, so editEnd is 2
            // and substring(2) is "c". Deletions and same-length replacements send nothing.
            if (text.length() > this.lengthBefore) {
                RemoteManager remoteManager = RemoteManager.getInstance();
                String substringId = text.substring(this.editEnd);
                // The send is handed to BackgroundExecutor as a KeyEventTask built from the
                // manager, the new text and code 0.
                BackgroundExecutor.execute(new KeyEventTask(remoteManager, substringId, 0));
            }
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        this.lengthBefore = charSequence.length();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // start + before marks where the replaced span ended, and afterTextChanged starts its
        // substring there.
        this.editEnd = i + i1;
    }
}
