/*
 * Bottom-anchored, full-width text-entry dialog used to type search text for a TV. showSearchBar
 * builds one from the dialog_type_text layout, stores it in current, and shows it with focus and
 * the soft keyboard forced visible. The keyboard listeners in this package read current, pending
 * and searchEnabled to dismiss the dialog and to decide whether to send search input. When the
 * window detaches, the dialog dismisses and clears the matching static reference.
 */
package app.dialogs;

import android.content.res.Resources;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;

import analytics.Analytics;
import app.callbacks2.KeyListener;
import app.ui2.TextChangeListener;
import dialogbase.AlertDialogBuilder;
import dialogbase.InputFieldView;

public final class SearchBarDialog extends InputFieldView {
    /**
     * Dialog built by showSearchBar; reset to null when a mode-0 dialog detaches.
     */
    public static SearchBarDialog current;
    /**
     * Read by the default modes of HideKeyboardClickListener and SearchEditorActionListener;
     * cleared when a dialog of any mode other than 0 detaches.
     */
    public static SearchBarDialog pending;
    /**
     * Set to false by showSearchBar. When true, the back button sends a SEARCH_BAR key and the
     * send action forwards the typed text to the TV.
     */
    public static boolean searchEnabled;
    public int mode;
    public EditText editText;
    public int textLength;

    public SearchBarDialog(AlertDialogBuilder builder, int mode) {
        super(builder);
        this.mode = mode;
        // Mode 0 shares its setup with any unknown mode; only mode 1 skips the window and listener
        // setup.
        switch (mode) {
            case 0:
            default: {
                this.textLength = 0;
                final Window window = this.getWindow();
                final WindowManager.LayoutParams attributes = window.getAttributes();
                // Width comes from the system display metrics, so the dialog spans the full screen
                // width, and gravity BOTTOM anchors it to the bottom edge.
                attributes.width = Resources.getSystem().getDisplayMetrics().widthPixels;
                window.setAttributes(attributes);
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                this.setCancelable(false);
                final View backButton = this.holder.rootView.findViewById(R.id.btn_back);
                // HideKeyboardClickListener mode 1 dismisses current, hides the keyboard and may
                // send SEARCH_BAR.
                backButton.setOnClickListener(new HideKeyboardClickListener(1));

                // The edit field is found in the builder's custom view, while the back button
                // above is found through the holder's root view.
                this.editText = this.builder.customView.findViewById(R.id.et_search);
                this.editText.addTextChangedListener(new TextChangeListener(this, 4));
                this.editText.setOnKeyListener(new KeyListener(this, 1));
                // Mode 1 of SearchEditorActionListener handles SEND by dismissing current and,
                // when searchEnabled is set, sending the text.
                this.editText.setOnEditorActionListener(new SearchEditorActionListener(1));
                this.editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
                // SEND is the action SearchEditorActionListener checks for, so the keyboard's
                // action key triggers the search.
                this.editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            }
            break;
            case 1:
                break;
        }
    }

    /**
     * Clears searchEnabled before building, so a new bar starts without forwarding to the TV until
     * the flag is set again.
     */
    public static void showSearchBar(BaseActivity activity) {
        searchEnabled = false;
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
        dialogBuilder.layout(R.layout.dialog_type_text);
        dialogBuilder.cancelable = true;
        dialogBuilder.canceledOnTouchOutside = true;
        // current is assigned before the focus check, so it refers to the new dialog even when the
        // dialog is not shown.
        current = new SearchBarDialog(dialogBuilder, 0);

        // The dialog is shown only while the activity is not finishing and its window has focus.
        if (!activity.isFinishing() && activity.hasWindowFocus()) {
            SearchBarDialog dialog = current;
            if (dialog != null) {
                dialog.show();
                current.editText.requestFocus();
                final Window window = current.getWindow();
                // Clearing FLAG_ALT_FOCUSABLE_IM and setting SOFT_INPUT_STATE_ALWAYS_VISIBLE lets
                // the keyboard open for the focused field when the dialog shows.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Mode 0 releases current and other modes release pending. Dismiss is called on whatever
        // dialog the field holds, which may not be this instance.
        switch (this.mode) {
            case 0:
                super.onDetachedFromWindow();
                if (current != null) {
                    current.dismiss();
                    current = null;
                }
                break;
            default:
                super.onDetachedFromWindow();
                if (pending != null) {
                    pending.dismiss();
                    pending = null;
                }

                break;
        }
    }

    @Override
    public void show() {
        switch (this.mode) {
            case 0:
                super.show();
                // Only mode 0 logs the show event.
                Analytics.logEvent("show");
                break;
            default:
                super.show();
                break;
        }
    }
}
