/*
 * Callback that receives a single boolean outcome, such as a command result.
 */
package app.fire;

public interface FlagCallback {
    void onChanged(boolean result);
}
