// Stand-in for Firebase Cloud Messaging's RemoteMessage (messaging SDK not used, see FirebaseMessaging):
// a message holding the bundle it was read from.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
