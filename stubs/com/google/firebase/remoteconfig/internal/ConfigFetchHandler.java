// Stand-in for Firebase (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public ConfigMetadataClient frcMetadata = new ConfigMetadataClient();

    // Nothing is fetched: the task fails as a fetch without network would.
    public Task fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new IllegalStateException("Remote Config stand-in fetches nothing"));
    }

    /**
     * Always fails here and ignores all arguments, while the library fetches when the cache is
     * stale and not throttled.
     */
    public Task fetchIfCacheExpiredAndNotThrottled(Task cachedFetchConfigsTask, long minimumFetchIntervalInSeconds, Map<String, String> customFetchHeaders) {
        return Tasks.forException(new IllegalStateException("Remote Config stand-in fetches nothing"));
    }
}
