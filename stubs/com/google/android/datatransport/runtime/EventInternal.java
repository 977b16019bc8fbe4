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

        String transportName;
        Integer code;
        EncodedPayload encodedPayload;
        long eventMillis;
        long uptimeMillis;

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public Builder setAutoMetadata(Map<String, String> autoMetadata) {
            metadata.clear();
            metadata.putAll(autoMetadata);
            return this;
        }

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload encodedPayload) {
            this.encodedPayload = encodedPayload;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        /**
         * Copies only the metadata and requires nothing, where the library's builder keeps every
         * field and fails on unset required ones.
         */
        public EventInternal build() {
            EventInternal event = new EventInternal();
            event.metadata.putAll(metadata);
            return event;
        }
    }
}
