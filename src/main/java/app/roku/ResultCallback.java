/*
 * Callback pair: onSuccess receives a result object, and onFailed receives a failure description.
 */
package app.roku;

public interface ResultCallback {
    void onSuccess(Object result);
    void onFailed(String description);
}
