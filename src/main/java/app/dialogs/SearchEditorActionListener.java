/*
 * Handles the keyboard's send action for search fields, in three modes that differ in which dialog
 * they close and what they report. Each mode reacts only to IME_ACTION_SEND and returns true for
 * it, which consumes the action; other actions return false. Mode 0 closes TipDialog.activeTip,
 * mode 1 closes SearchBarDialog.current and may forward the typed text to the TV, and other modes
 * close SearchBarDialog.pending.
 */
package app.dialogs;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import analytics.Analytics;
import app.firetv.AnimatedTransform;
import dialogbase.InputFieldView;
import com.connectsdk.service.capability.TextInputControl;

public final class SearchEditorActionListener
        implements TextView.OnEditorActionListener {
    public final int mode;

    public SearchEditorActionListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.mode) {
            case 0: {
                final boolean isOk = actionId == EditorInfo.IME_ACTION_SEND;
                if (isOk) {
                    final Context context = view.getContext();
                    final InputMethodManager manager = (InputMethodManager) context.getSystemService("input_method");
                    // Mode 0 dismisses the tip and hides the keyboard only while the input method
                    // is active.
                    if (manager.isActive()) {
                        InputFieldView activeTip = TipDialog.activeTip;
                        if (activeTip != null) {
                            activeTip.dismiss();
                        }

                        manager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                }
                return isOk;
            }
            case 1: {
                final boolean isDone = actionId == EditorInfo.IME_ACTION_SEND;
                if (isDone) {
                    final Context context = view.getContext();
                    final InputMethodManager manager = (InputMethodManager) context.getSystemService("input_method");
                    // Unlike mode 0 and the default mode, mode 1 dismisses the dialog whether or
                    // not the keyboard is active; only the hide call depends on isActive.
                    final InputFieldView ime = SearchBarDialog.current;
                    if (ime != null) {
                        ime.dismiss();
                    }

                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    // The text reaches TextInputControl only when searchEnabled is set. click_search is
                    // logged either way.
                    if (SearchBarDialog.searchEnabled) {
                        // skewAngle is cast to TextInputControl, and a null value means the text
                        // is not sent. Otherwise the field's whole text goes to
                        // updateTextThenSearchText.
                        if ((TextInputControl) AnimatedTransform.getInstance().skewAngle != null) {
                            ((TextInputControl) AnimatedTransform.getInstance().skewAngle).updateTextThenSearchText(view.getText().toString(), null);
                        }

                    }
                    Analytics.logEvent("click_search");
                }
                return isDone;
            }
            default: {
                final boolean isOk = actionId == EditorInfo.IME_ACTION_SEND;
                if (isOk) {
                    final Context context = view.getContext();
                    final InputMethodManager manager = (InputMethodManager) context.getSystemService("input_method");
                    if (manager.isActive()) {
                        InputFieldView pendingTip = SearchBarDialog.pending;
                        if (pendingTip != null) {
                            pendingTip.dismiss();
                        }

                        manager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        // In the default mode the event is logged only when the keyboard was
                        // active, whereas mode 1 logs on every send.
                        Analytics.logEvent("click_search");
                    }
                }
                return isOk;
            }
        }
    }
}
