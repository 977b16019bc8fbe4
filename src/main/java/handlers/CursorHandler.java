/*
 * Turns a cursor into metrics for the datatransport event store. apply drains the cursor and
 * groups rows by log source in the caller's map, then sets the builder's list from that map and
 * builds. The map is shared and changed in place, so any entries already in it are reported too.
 */
package handlers;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the dropped-event rows (log_source, reason, events_dropped_count) into the map, one list of
 * {reason, count} pairs per log source, puts the lists on the builder and returns the metrics. The
 * cursor is not closed here.
 */
public final class CursorHandler implements SQLiteEventStore.Function<Cursor, ClientMetrics> {
    public final SQLiteEventStore store;
    public final Map map;
    public final ClientMetrics.Builder builder;
    public final int kind;

    public CursorHandler(SQLiteEventStore store, Map map, ClientMetrics.Builder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public ClientMetrics apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            // Columns are read by position, so the query must select log source, reason and count
            // in that order.
            String logSource = cursor.getString(0);
            List list = (List) map.get(logSource);
            if (list == null) {
                list = new ArrayList();
                map.put(logSource, list);
            }
            // The reason is read as an int and widened to long. For example, a row (src, 3, 12)
            // appends {3, 12} to src's list.
            list.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        builder.logSourceMetricsList = new ArrayList(map.entrySet());
        return builder.build();
    }
}
