// Stand-in for Firebase common (not served): only the direct executor the app's Remote Config fetch uses.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class FirebaseExecutors {
    private FirebaseExecutors() {
    }

    // Runs each task at once on the calling thread.
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
