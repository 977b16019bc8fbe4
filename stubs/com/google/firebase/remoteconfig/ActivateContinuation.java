// Stand-in for Firebase Remote Config (not served): the step that activates fetched values after a
// successful fetch. Nothing is ever fetched, so nothing is activated: it completes with false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ActivateContinuation implements SuccessContinuation {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(false);
    }
}
