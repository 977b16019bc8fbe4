// Stand-in for Firebase (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    public final java.util.concurrent.Executor executor = com.google.firebase.concurrent.FirebaseExecutors.directExecutor();
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No config is ever fetched: every key reads as unset (""). */
    public String getString(String key) {
        return "";
    }

    /** Unset keys read as 0. */
    public long getLong(String key) {
        return 0L;
    }
}
