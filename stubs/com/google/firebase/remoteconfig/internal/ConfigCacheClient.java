// Stand-in for Firebase (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    /**
     * Never assigned in this stub, while the library loads it from its on-disk config cache.
     */
    public Task<ConfigContainer> cachedContainerTask;
}
