// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

public class EventInternal {
    final Map<String, String> metadata = new HashMap<>();

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static class Builder {
        final Map<String, String> metadata = new HashMap<>();

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventInternal build() {
            EventInternal event = new EventInternal();
            event.metadata.putAll(metadata);
            return event;
        }
    }
}
