package app.dispatch;

import androidx.room.QueryInterceptorDatabase;

/**
 * Runs one QueryInterceptorDatabase action chosen by kind 0 to 4. Any other kind, including
 * negative values, runs the last branch. The database is fixed at construction.
 */
public final class QueryDatabaseRunnable implements Runnable {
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
                QueryInterceptorDatabase.b(database);
                return;
            case 1:
                QueryInterceptorDatabase.j(database);
                return;
            case 2:
                QueryInterceptorDatabase.e(database);
                return;
            case 3:
                QueryInterceptorDatabase.c(database);
                return;
            case 4:
                QueryInterceptorDatabase.f(database);
                return;
            default:
                QueryInterceptorDatabase.h(database);
        }
    }
}
