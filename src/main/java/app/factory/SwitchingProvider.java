/*
 * get switches on the kind fixed at construction: 19 yields a registry whose lookup returns null
 * for every backend name, and any other kind, not only 25, yields a freshly built
 * SQLiteEventStore, so two get calls give two separate stores.
 */
package app.factory;

import app.inject.ScopedProvider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

/**
 * Provider of the transport component chosen by kind: 19 the backend registry (from the context
 * holder and the creation context provider), 25 the event store (from the schema callback and the
 * package name provider). No transport backend is present, so the registry finds none.
 */
public final class SwitchingProvider implements ScopedProvider {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingProvider(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 19:
                return (BackendRegistry) backendName -> null;
            default:
                return new SQLiteEventStore();
        }
    }
}
