/*
 * Callback that reports either a general action or a selection identified by an int.
 */
package app.dialogs;

public interface SelectionCallback {
    void onAction();

    void onSelected(int actionId);
}
