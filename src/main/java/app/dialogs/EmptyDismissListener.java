/*
 * Dismiss listener that does nothing; setting it replaces any earlier dismiss listener on the
 * dialog.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class EmptyDismissListener
        implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // empty
    }
}
