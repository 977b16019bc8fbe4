/*
 * Reads and removes entries of a queue that FireCacheManager.loadQueue builds from the preferences
 * and executor, showing the head entry as a Topic. All three methods lock the instance. initClient
 * must run first, because client stays null until it does and the other methods use it.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.fire.FireCacheManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class CredentialStore {

    public FireCacheManager client;

    public final ScheduledThreadPoolExecutor executor;

    /**
     * Holds the shared instance weakly, so it can be garbage collected when nothing else refers to
     * it. SessionTask reads and replaces it under the class lock.
     */
    public static WeakReference<CredentialStore> instance;

    public final SharedPreferences prefs;

    public CredentialStore(SharedPreferences sharedPreferences,
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        executor = scheduledThreadPoolExecutor;
        prefs = sharedPreferences;
    }

    public final synchronized Topic getCredentials() {
        String firstTopic = client.peekHead();
        if (TextUtils.isEmpty(firstTopic)) {
            return null;
        }
        // The -1 limit keeps trailing empty parts, so "a!b" gives Topic("a","b") and "a!" gives
        // Topic("a",""), while "a!b!c" (three parts) or "ab" (one part) return null.
        String[] logEntry = firstTopic.split("!", -1);
        if (logEntry.length == 2) {
            return new Topic(logEntry[0], logEntry[1]);
        } else {
            return null;
        }
    }

    public final synchronized void initClient() {
        client = FireCacheManager.loadQueue(prefs, executor);
    }

    /**
     * Removes the queue entry whose key is topic.key; nothing is added to the queue.
     */
    public final synchronized void storeCredentials(Topic topic) {
        client.removeFromQueue(topic.key);
    }
}
