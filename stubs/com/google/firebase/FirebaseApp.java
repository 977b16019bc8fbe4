// Stand-in for Firebase common (not served): no Firebase project is configured, so no app is created.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    // Like the SDK without google-services options: nothing is initialised and null is returned.
    public static FirebaseApp initializeApp(Context context) {
        return null;
    }

    private static final FirebaseApp DEFAULT = new FirebaseApp();

    // The default app registers no components, so get() finds none.
    public static FirebaseApp getInstance() {
        // Firebase throws IllegalStateException without a default app; this stub never does.
        return DEFAULT;
    }

    public <T> T get(Class<T> type) {
        return null;
    }
}
