// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime(null, null, null, null, null);

    /**
     * Does nothing, where the library builds the runtime here.
     */
    public static void initialize(android.content.Context context) {
    }

    /**
     * Returns a runtime with null fields even when uninitialized, where the library throws.
     */
    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    // Transports of this stand-in send nothing.
    public com.google.android.datatransport.TransportFactory newFactory(Destination destination) {
        return new com.google.android.datatransport.TransportFactory() {
            @Override
            public <T> com.google.android.datatransport.Transport<T> getTransport(String name, com.google.android.datatransport.Encoding payloadEncoding, com.google.android.datatransport.Transformer<T, byte[]> payloadTransformer) {
                return new com.google.android.datatransport.Transport<T>() {
                };
            }
        };
    }

    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;

    public TransportRuntime(Clock eventClock, Clock uptimeClock, Scheduler scheduler, Uploader uploader, WorkInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
