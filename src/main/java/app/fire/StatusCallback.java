/*
 * Callback that receives a status text and a flag; fetchDeviceInfo reports "failed" and false
 * through it.
 */
package app.fire;

public interface StatusCallback {
    void onResult(String status, boolean result);
}
