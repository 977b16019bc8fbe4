/*
 * Click handler that closes a search or tip dialog and hides the soft keyboard, choosing which
 * static dialog reference to dismiss by its mode. Mode 0 uses TipDialog.activeTip, mode 1 uses
 * SearchBarDialog.current and can also send a search-bar key to the TV, and any other mode uses
 * SearchBarDialog.pending. In every mode the dialog is dismissed only while the input method
 * manager reports that it is active.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.firetv.AnimatedTransform;
import dialogbase.InputFieldView;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.KeyControl.KeyCode;

public final class HideKeyboardClickListener
        implements View.OnClickListener {
    public final int mode;

    public HideKeyboardClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final Context context = view.getContext();
                // The input method service is looked up from the clicked view's context, and the
                // cast assumes the service is returned.
                InputMethodManager manager = (InputMethodManager) context.getSystemService("input_method");
                if (manager.isActive()) {
                    // The dialog is dismissed before the keyboard is hidden. The null check covers
                    // the case where no tip is showing.
                    InputFieldView activeTip = TipDialog.activeTip;
                    if (activeTip != null) {
                        activeTip.dismiss();
                    }

                    // Flag 0 hides the keyboard with no extra conditions, using the window token
                    // of the clicked view.
                    manager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
            }
            break;
            case 1: {
                final Context context3 = view.getContext();
                final InputMethodManager imm = (InputMethodManager) context3.getSystemService("input_method");
                if (imm.isActive()) {
                    final InputFieldView ime = SearchBarDialog.current;
                    if (ime != null) {
                        ime.dismiss();
                    }

                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                // Runs whether or not the keyboard was active. SEARCH_BAR goes out only when
                // searchEnabled is set and a KeyControl exists.
                if (SearchBarDialog.searchEnabled) {
                    // AnimatedTransform's position field is cast to KeyControl, and a null value
                    // skips the key.
                    if ((KeyControl) AnimatedTransform.getInstance().position != null) {
                        ((KeyControl) AnimatedTransform.getInstance().position).sendKeyCode(KeyCode.SEARCH_BAR, null);
                    }

                }
            }
            break;
            default: {
                final Context context2 = view.getContext();
                InputMethodManager manager = (InputMethodManager) context2.getSystemService("input_method");
                if (manager.isActive()) {
                    // This mode reads pending rather than current, so it closes only a
                    // SearchBarDialog stored in that field.
                    InputFieldView dialog = SearchBarDialog.pending;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    manager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
            }
            break;
        }
    }
}
