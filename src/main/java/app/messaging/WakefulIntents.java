/*
 * A non-instantiable static helper; complete accepts the finished intent and returns without
 * acting on it.
 */
package app.messaging;

import android.content.Intent;

/**
 * Finishes a wakeful intent of the messaging service once its task is done. The messaging SDK is a
 * stand-in that receives nothing and takes no wake lock, so there is nothing to release.
 */
public final class WakefulIntents {
    private WakefulIntents() {
    }

    public static void complete(Intent intent) {
    }
}
