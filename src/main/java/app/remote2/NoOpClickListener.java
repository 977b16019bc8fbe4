/*
 * Dialog click listener whose handler does nothing, whatever button is pressed.
 */
package app.remote2;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public final void onClick(DialogInterface dialog, int which) {}

}
