package app.dispatch;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Defers one of two calls on the same database, query and program. Kind 0 calls k, and every other
 * kind calls l.
 */
public final class QueryInterceptorRunnable implements Runnable {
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
        // Any non-zero kind, not just 1, takes the default branch.
        switch (this.kind) {
            case 0:
                QueryInterceptorProgram writeProgram = this.program;
                QueryInterceptorDatabase.k(this.database, this.query, writeProgram);
                return;
            default:
                QueryInterceptorProgram readProgram = this.program;
                QueryInterceptorDatabase.l(this.database, this.query, readProgram);
        }
    }
}
