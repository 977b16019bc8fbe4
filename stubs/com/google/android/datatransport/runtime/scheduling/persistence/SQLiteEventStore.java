// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.ArrayList;
import java.util.Iterator;

public class SQLiteEventStore implements EventStore, ClientHealthMetricsStore, SynchronizationGuard {
    public interface Function<T, U> {
        U apply(T t);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public Clock wallClock;
    public EventStoreConfig config;

    /**
     * Always throws, where the library opens its database.
     */
    public SQLiteDatabase getDb() {
        throw new IllegalStateException("datatransport stand-in has no database");
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static String toIdList(Iterable<PersistedEvent> events) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<PersistedEvent> iterator = events.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().getId());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /**
     * Always empty, where the library reads stored events.
     */
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext transportContext, int limit) {
        return new ArrayList<>();
    }

    public void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
    }

    /**
     * Always null, where the library inserts the event.
     */
    @Override
    public PersistedEvent persist(TransportContext transportContext, EventInternal event) {
        return null;
    }

    /**
     * Runs the section with no database transaction, unlike the library.
     */
    @Override
    public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
        return criticalSection.execute();
    }
}
