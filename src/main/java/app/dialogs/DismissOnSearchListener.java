/*
 * Handles the editor action of the Wi-Fi search field. On action id 4 (EditorInfo.IME_ACTION_SEND)
 * it sends Enter to the connected remote when the field holds text, then dismisses the
 * WifiSearchDialog and logs a click_search event.
 */
package app.dialogs;

import android.app.Dialog;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import analytics.Analytics;
import app.remote.control.RemoteManager;

public final class DismissOnSearchListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final WifiSearchDialog dialog;

    public DismissOnSearchListener(EditText editText, WifiSearchDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        Dialog dialog = this.dialog;

        if (n == 4) {
            EditText editText = this.editText;

            final Editable text = editText.getText();
            // Empty or missing text skips the Enter key, but the dialog is still dismissed and the
            // event still logged.
            final String query = text != null ? text.toString() : null;
            if (query != null && query.length() != 0) {
                final RemoteManager remoteManager = RemoteManager.getInstance();
                if (remoteManager.isConnected()) {
                    RemoteManager.getInstance().sendKey(KeyEvent.KEYCODE_ENTER);
                }
            }
            dialog.dismiss();
            Analytics.logEvent("click_search");
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
