/*
 * Static helper that brings up the soft keyboard for an input field. A missing input method
 * service is skipped without notice. The keyboard is requested whatever requestFocus returns,
 * since its result is ignored.
 */
package brand;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Posted to an input field (TaskRunner kind 21): focuses it and asks for the soft keyboard. */
public final class BrandTestHandler {
    private BrandTestHandler() {
    }

    public static void onPosted(EditText editText) {
        // Focus first, because the input method attaches to the focused view. Flag 1 is SHOW_IMPLICIT.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 1);
        }
    }
}
