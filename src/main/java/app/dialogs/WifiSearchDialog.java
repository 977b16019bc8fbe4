/*
 * Bottom-anchored, full-width dialog for typing text to a TV from AndroidTvActivity. The
 * constructor sets up the window and wires the search field. BackspaceKeyListener mode 1 forwards
 * Delete, SearchTextWatcher forwards added characters, and DismissOnSearchListener handles the
 * send action by sending Enter and closing the dialog. show clears the field on every display and
 * logs a show event.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.text.InputType;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;

import analytics.Analytics;
import app.callbacks.ClickDispatcher;

public final class WifiSearchDialog extends Dialog {
    public WifiSearchDialog(AndroidTvActivity activity) {
        super(activity);
        this.setContentView(R.layout.dialog_type_text);
        Window window = this.getWindow();
        // Each window step has its own null check, so a missing window skips sizing, gravity and
        // keyboard setup without failing.
        WindowManager.LayoutParams attributes = null;

        if (window != null) {
            attributes = window.getAttributes();
        }

        if (attributes != null) {
            // Width comes from the system display metrics, spanning the whole screen.
            attributes.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        window = this.getWindow();
        if (window != null) {
            window.setAttributes(attributes);
        }

        window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        window = this.getWindow();
        if (window != null) {
            // The background is the grey_264 colour resource rather than the transparent
            // background used by the other dialogs here.
            window.setBackgroundDrawableResource(R.color.grey_264);
        }

        // Back press and outside touches do not cancel the dialog; the send action dismisses it
        // through DismissOnSearchListener.
        this.setCancelable(false);
        final ImageView backButton = this.findViewById(R.id.btn_back);
        if (backButton != null) {
            // ClickDispatcher code 16 receives this dialog for the back button.
            backButton.setOnClickListener(new ClickDispatcher(this, 16));
        }

        final EditText et_search = this.findViewById(R.id.et_search);
        if (et_search != null) {
            et_search.requestFocus();
        }

        window = this.getWindow();
        if (window != null) {
            // Clearing FLAG_ALT_FOCUSABLE_IM and setting ALWAYS_VISIBLE, after focusing the field,
            // lets the keyboard open on it when the dialog shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        Window window2 = this.getWindow();
        if (window2 != null) {
            window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        if (et_search != null) {
            et_search.setRawInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (et_search != null) {
            // With IME_ACTION_SEND, the keyboard's action key reports id 4, the value
            // DismissOnSearchListener checks.
            et_search.setImeOptions(EditorInfo.IME_ACTION_SEND);
        }
        if (et_search != null) {
            et_search.setOnKeyListener(new BackspaceKeyListener(1));
        }

        if (et_search != null) {
            // Each watcher is tied to this one field, and its lengthBefore and editEnd follow
            // every edit to it.
            et_search.addTextChangedListener(new SearchTextWatcher(et_search));
        }

        if (et_search != null) {
            et_search.setOnEditorActionListener(new DismissOnSearchListener(et_search, this));
        }

    }

    @Override
    public final void show() {
        super.show();

        EditText et_search = this.findViewById(R.id.et_search);
        if (et_search != null) {
            // Clearing the text on each show makes a reopened dialog start empty. Because the
            // watcher sends only non-empty text that grew, clearing sends nothing.
            et_search.setText("");
        }
        Analytics.logEvent("show");
    }
}
