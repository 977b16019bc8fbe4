/*
 * Listener for a dialog that reports either closing or a result made of text and an id.
 */
package app.dialogs;

public interface DialogListener {
    void onClose();

    void onResult(String text, String id);
}
