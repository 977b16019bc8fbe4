/*
 * Keeps the activity fixed at construction and an error listener that stays null until it is set,
 * and can be replaced later.
 */
package client;

import android.app.Activity;

import remote.ErrorListener;

/** The screen that shows an Android TV remote session, and who hears of its errors. */
public final class ClientHandle {

    public final Activity activity;

    public ErrorListener errorListener;

    public ClientHandle(Activity activity) {
        this.activity = activity;
    }
}
