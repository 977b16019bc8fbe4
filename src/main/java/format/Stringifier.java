/*
 * Callback contract for status codes, resets and error reports.
 */
package format;

/**
 * Status, reset and error notifications.
 */
public interface Stringifier {
    void onStatus(int status);

    void onReset();

    void reportError();
}
