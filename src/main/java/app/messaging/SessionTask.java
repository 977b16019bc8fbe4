/*
 * Builds a RemoteSession from the injected messaging, token provider, callbacks, context and
 * executor, and pairs it with a single process-wide CredentialStore. The store is looked up
 * through CredentialStore.instance under the class lock, so calls running at the same time get the
 * same store. It is rebuilt only when the weak reference is unset or has been cleared by garbage
 * collection.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SessionTask implements Callable {

    public final Context context;

    public final ScheduledThreadPoolExecutor executor;

    public final FirebaseMessaging messaging;

    public final SessionCallbacks callbacks;

    public final TokenProvider provider;

    public SessionTask(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging,
        TokenProvider provider, SessionCallbacks sessionCallbacks) {
        this.context = context;
        executor = scheduledThreadPoolExecutor;
        messaging = firebaseMessaging;
        this.provider = provider;
        callbacks = sessionCallbacks;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        TokenProvider provider = this.provider;
        SessionCallbacks callbacks = this.callbacks;
        CredentialStore credentialStore;
        // Locking on the class object makes the check and the creation one step, so two tasks
        // cannot each create and publish their own store.
        synchronized (CredentialStore.class) {
            WeakReference weakReference = CredentialStore.instance;
            if (weakReference != null) {
                credentialStore = (CredentialStore) weakReference.get();
            } else {
                credentialStore = null;
            }
            if (credentialStore == null) {
                // Mode 0 opens the preferences file in private mode. The new store uses this file
                // and the task's executor.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                credentialStore = new CredentialStore(sharedPreferences, executor);
                // initClient runs before the store is published, so no other caller can obtain a
                // store whose client is still null.
                credentialStore.initClient();
                CredentialStore.instance = new WeakReference(credentialStore);
            }
        }
        // Each call returns a new session, even when the store is reused.
        return new RemoteSession(messaging, provider, credentialStore, callbacks, context, executor);
    }
}
