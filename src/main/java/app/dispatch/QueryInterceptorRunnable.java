/*
 * Carries one deferred query callback with its database, query and program, and lets kind choose
 * which of two callbacks LibraryLambda.run invokes. Both branches pass the same three values in
 * the same order after the class, method name and a null.
 */
package app.dispatch;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Defers one of two calls on the same database, query and program. Kind 0 runs the first query
 * callback, and every other kind the second.
 */
public final class QueryInterceptorRunnable implements Runnable {
    /**
     * Only 0 is tested, so every other value, negative ones included, runs the second callback.
     */
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryInterceptorRunnable(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorProgram writeProgram = this.program;
                // Both branches pass the same program field. The local names differ, but only the
                // method name given to LibraryLambda.run changes.
                LibraryLambda.run(QueryInterceptorDatabase.class, "query$lambda$8", null, this.database, this.query, writeProgram);
                return;
            default:
                QueryInterceptorProgram readProgram = this.program;
                LibraryLambda.run(QueryInterceptorDatabase.class, "query$lambda$9", null, this.database, this.query, readProgram);
        }
    }
}
