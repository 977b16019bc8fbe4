/*
 * Small helpers for joining strings, building string maps from flat argument lists, and sending a
 * key from a screen that may not be able to send.
 */
package app.remote.listeners;

import android.app.Activity;

import java.util.HashMap;

import samsung.RemoteKey;

public final class StringUtils {

    private StringUtils() {
    }

    /** The arguments joined in order, e.g. concat("{\"pin\":\"", "1234", "\"}"). */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // StringBuilder appends a null element as the text null.
            sb.append(part);
        }
        return sb.toString();
    }

    /** A map of key/value pairs given one after the other: hashMapOf("k1", "v1", "k2", "v2"). */
    public static HashMap<String, String> hashMapOf(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        // The loop stops before an unpaired last key, so an odd-length array drops that key:
        // ("a","1","b") gives {a=1}. A repeated key keeps its later value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Sends key to the connected TV of the screen. Returns true when it was sent; the caller then
     * counts the press in the key/ad gate (RemoteUtils.handleKeyCommand), as the other Wi-Fi
     * screens do after a sent key. Returns false when no TV is connected.
     */
    public static boolean needsIrFallback(Activity activity, RemoteKey key) {
        // An activity that does not implement RemoteKey.Sender yields false without trying,
        // because && skips trySendKey in that case.
        return activity instanceof RemoteKey.Sender && ((RemoteKey.Sender) activity).trySendKey(key);
    }
}
