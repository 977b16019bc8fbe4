/*
 * Defers one SQL-string operation of a Room QueryInterceptorDatabase: kind 0 passes null, the
 * database and the query under the query member name, and every other kind passes the same under
 * the execSQL one.
 */
package app.dispatch;

import androidx.room.QueryInterceptorDatabase;

public final class QueryStringRunnable implements Runnable {

    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String query;

    public QueryStringRunnable(QueryInterceptorDatabase database, String query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LibraryLambda.run(QueryInterceptorDatabase.class, "query$lambda$6", null, database, query);
                return;
            case 1:
            default:
                LibraryLambda.run(QueryInterceptorDatabase.class, "execSQL$lambda$10", null, database, query);
        }
    }
}
