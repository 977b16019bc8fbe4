// Stand-in for Firebase (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class ConfigRealtimeHttpClient {
    public int httpRetriesRemaining;
    public ConfigMetadataClient metaDataClient;
    public Clock clock = DefaultClock.getInstance();

    public void setIsHttpConnectionRunning(boolean connectionRunning) {
    }

    /**
     * Ignores the connection.
     */
    public ConfigAutoFetch startAutoRefresh(HttpURLConnection httpURLConnection) {
        return new ConfigAutoFetch();
    }

    public void updateBackoffMetadataWithLastFailedStreamConnectionTime(Date lastFailedRealtimeStreamTime) {
    }

    public void propagateErrors(FirebaseRemoteConfigException exception) {
    }

    public void retryHttpConnectionWhenBackgrounded() {
    }

    public static void closeRealtimeHttpStream(HttpURLConnection httpURLConnection) {
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    public static boolean isStatusCodeRetryable(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /**
     * Ignores the stream and returns fixed text, while the library builds the message from the
     * server's error body.
     */
    public static String parseForbiddenErrorResponseMessage(InputStream inputStream) {
        return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
    }
}
