/*
 * handleDismiss compares by identity, so dismissing an older dialog keeps a newer one remembered;
 * prompt must be non-null.
 */
package app.prompt;

import android.content.DialogInterface;

/**
 * A prompt that remembers the dialog it has on screen; when that dialog is dismissed
 * (DialogDismissListener kind 4) the prompt forgets it.
 */
public final class PromptDialog {
    public DialogInterface dialog;

    public static void handleDismiss(PromptDialog prompt, DialogInterface dismissed) {
        if (prompt.dialog == dismissed) {
            prompt.dialog = null;
        }
    }
}
