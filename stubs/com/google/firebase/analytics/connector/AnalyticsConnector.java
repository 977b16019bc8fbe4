// Stand-in for the Firebase analytics connector (not served): no FirebaseApp registers one, so no implementation exists
// and nothing is sent.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    void setUserProperty(String origin, String name, Object value);
}
