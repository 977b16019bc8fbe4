/*
 * Defers one transaction step of a Room QueryInterceptorDatabase: run() gives LibraryLambda.run
 * the QueryInterceptorDatabase class, a member name chosen by kind, null and the database.
 */
package app.dispatch;

import androidx.room.QueryInterceptorDatabase;

public final class QueryDatabaseRunnable implements Runnable {
    /**
     * Kinds 0 to 3 pick the four begin-transaction variants and 4 the end step; any other value
     * selects the set-successful step.
     */
    public final int kind;
    public final QueryInterceptorDatabase database;

    public QueryDatabaseRunnable(QueryInterceptorDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LibraryLambda.run(QueryInterceptorDatabase.class, "beginTransaction$lambda$0", null, database);
                return;
            case 1:
                LibraryLambda.run(QueryInterceptorDatabase.class, "beginTransactionNonExclusive$lambda$1", null, database);
                return;
            case 2:
                LibraryLambda.run(QueryInterceptorDatabase.class, "beginTransactionWithListener$lambda$2", null, database);
                return;
            case 3:
                LibraryLambda.run(QueryInterceptorDatabase.class, "beginTransactionWithListenerNonExclusive$lambda$3", null, database);
                return;
            case 4:
                LibraryLambda.run(QueryInterceptorDatabase.class, "endTransaction$lambda$4", null, database);
                return;
            // Kind 5 and any value outside 0 to 4 reach this branch.
            default:
                LibraryLambda.run(QueryInterceptorDatabase.class, "setTransactionSuccessful$lambda$5", null, database);
        }
    }
}
