// Stand-in for Firebase Cloud Messaging (the served SDK needs a configured FirebaseApp and Play services):
// auto-init is off, so no token is fetched and nothing is sent.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public boolean isAutoInitEnabled() {
        return false;
    }
}
