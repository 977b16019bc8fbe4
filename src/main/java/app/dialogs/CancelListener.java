/*
 * Forwards a dialog's cancel event to the DialogCallback given at construction by calling its
 * cancel method.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class CancelListener
        implements DialogInterface.OnCancelListener {
    public final DialogCallback callback;

    public CancelListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.callback.cancel();
    }
}
