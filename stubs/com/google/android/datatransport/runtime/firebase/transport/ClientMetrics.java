// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class ClientMetrics {
    public final List logSourceMetricsList;

    ClientMetrics(Builder builder) {
        this.logSourceMetricsList = builder.logSourceMetricsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Object window;
        public List logSourceMetricsList;
        public Object globalMetrics;
        public String appNamespace;

        public ClientMetrics build() {
            return new ClientMetrics(this);
        }
    }
}
