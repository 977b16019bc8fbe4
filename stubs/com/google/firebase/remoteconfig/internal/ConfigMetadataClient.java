// Stand-in for Firebase (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;
import java.util.Date;

public class ConfigMetadataClient {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);
    // The fetch metadata lives in the application's own preferences file, as the library keeps it.
    public SharedPreferences frcMetadata = android.app.AppGlobals.getInitialApplication().getSharedPreferences("frc_metadata", 0);
    public final Object frcInfoLock = new Object();

    /**
     * These three update methods store nothing here, unlike the library, which records them in
     * frcMetadata.
     */
    public void updateLastFetchAsFailed() {
    }

    public void updateLastFetchAsThrottled() {
    }

    public void setRealtimeBackoffMetadata(int numFailedStreams, Date backoffEndTime) {
    }
}
