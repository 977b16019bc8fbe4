/*
 * Each get builds a new Uploader from two of its providers, asking them afresh every time; both
 * must be set before the first call.
 */
package app.registry;

import app.context.ContextHolder;
import app.http.HttpRequest;
import app.inject.ScopedProvider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import javax.inject.Provider;

/**
 * Provides the transport's uploader, built on the event store that callbackProvider yields.
 */
public final class ServiceRegistry implements ScopedProvider {
    public ContextHolder contextHolder;
    public Provider resourceProvider;
    public Provider callbackProvider;
    public HttpRequest httpRequest;
    public Provider constantsProvider;
    public Provider secondCallbackProvider;
    public Provider thirdCallbackProvider;

    @Override
    public Object get() {
        Uploader uploader = new Uploader();
        uploader.eventStore = (EventStore) callbackProvider.get();
        // The third provider must yield a ClientHealthMetricsStore, or the cast throws
        // ClassCastException; get sets no other uploader field.
        uploader.clientHealthMetricsStore = (ClientHealthMetricsStore) thirdCallbackProvider.get();
        return uploader;
    }
}
