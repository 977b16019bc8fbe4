/*
 * Callback for text-entry dialogs, told either that the dialog was cancelled or what string was
 * entered.
 */
package app.dialogs;

public interface DialogCallback {
    void cancel();

    void onTextEntered(String str);
}
