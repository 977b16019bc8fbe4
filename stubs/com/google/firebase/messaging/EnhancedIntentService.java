// Stand-in for Firebase (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class EnhancedIntentService {
    public abstract void handleIntent(Intent intent);

    public void finishTask(Intent intent) {
    }
}
