/*
 * Centered text-entry dialog sized to a fraction of the screen width, built either for a Wi-Fi
 * device item listener or for a DialogCallback. showSearchDialog builds the callback version from
 * dialog_wifi_search_input and keeps it in current. It routes cancel events to the callback and
 * shows the dialog with the keyboard forced visible, switching the field to phone input when
 * asked. Each constructor hands the dialog to a ClickDispatcher for the cancel button, with a
 * different code.
 */
package app.dialogs;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ClearEditText;

import app.callbacks.ClickDispatcher;
import app.remote.launch.WifiDeviceItemClickListener;
import dialogbase.AlertDialogBuilder;
import dialogbase.InputFieldView;

public final class SearchInputDialog extends InputFieldView {
    /**
     * Set by showSearchDialog to the dialog it last built.
     */
    public static SearchInputDialog current;
    public static SearchInputDialog previous;
    /**
     * Holds either the WifiDeviceItemClickListener or the DialogCallback, depending on which
     * constructor ran.
     */
    public final Object owner;
    public ClearEditText searchInput;

    public SearchInputDialog(AlertDialogBuilder builder, WifiDeviceItemClickListener listener) {
        super(builder);

        final Window window = this.getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        int dimensionId = this.getContext().getResources().getDisplayMetrics().widthPixels;
        // The width is the screen width times 0.7777778, truncated. A 1080 px screen gives
        // 840.00002, so the dialog is 840 px wide.
        layoutParams.width = (int) ((float) dimensionId * 0.7777778F);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.owner = listener;
        final View backView = this.builder.customView;
        // Views are looked up only when the builder supplied a custom view; otherwise searchInput
        // stays null.
        if (backView != null) {
            TextView cancelView = backView.findViewById(R.id.tv_cancel);
            searchInput = this.builder.customView.findViewById(R.id.et_pin);
            // The listener version uses ClickDispatcher code 15, and the callback version below
            // uses 14.
            cancelView.setOnClickListener(new ClickDispatcher(this, 15));
        }

    }

    public SearchInputDialog(AlertDialogBuilder builder, DialogCallback callback) {
        super(builder);

        final Window window = this.getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        int dimensionId = this.getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int) ((float) dimensionId * 0.7777778F);
        window.setAttributes(layoutParams);
        // Only this constructor calls setCancelable(true), after super has applied the builder.
        this.setCancelable(true);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.owner = callback;
        final View backView = this.builder.customView;
        if (backView != null) {
            TextView mRightBtn = backView.findViewById(R.id.tv_cancel);
            TextView titleView = this.builder.customView.findViewById(R.id.tv_title);
            // The title is set to the add_pin string only in the callback version.
            titleView.setText(R.string.add_pin);
            searchInput = this.builder.customView.findViewById(R.id.et_pin);
            mRightBtn.setOnClickListener(new ClickDispatcher(this, 14));
        }

    }

    public static void showSearchDialog(Activity activity, boolean inputAction, DialogCallback callback) {
        final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
        dialogBuilder.setCustomLayout(R.layout.dialog_wifi_search_input);
        dialogBuilder.cancelable = false;
        dialogBuilder.canceledOnTouchOutside = false;
        // current is replaced before the finishing check, so it holds the new dialog even when
        // nothing is shown.
        current = new SearchInputDialog(dialogBuilder, callback);
        current.setOnDismissListener(new EmptyDismissListener());
        // CancelListener sends cancel events to the same callback that the dialog keeps as its
        // owner.
        current.setOnCancelListener(new CancelListener(callback));

        if (!activity.isFinishing()) {
            // When inputAction is true, the field switches to phone-number input before showing.
            // This uses searchInput, which is set only when the layout provided a custom view.
            if (inputAction) {
                current.searchInput.setInputType(InputType.TYPE_CLASS_PHONE);
            }

            current.show();
            // Focus is requested after show and before the soft input mode is set to
            // ALWAYS_VISIBLE, so the keyboard targets this field.
            current.searchInput.requestFocus();
            final Window window = current.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
