/*
 * Carries a single statement and selects by kind which of five statement callbacks
 * LibraryLambda.run invokes. Each branch passes the class, a method name, null and the statement,
 * and the result of each call is discarded.
 */
package app.dispatch;

import androidx.room.QueryInterceptorStatement;

/**
 * Defers one call on statement. Kinds 0, 1, 2 and 3 map to the execute, executeUpdateDelete,
 * executeInsert and simpleQueryForLong callbacks in that order. Any other kind runs simpleQueryForString's.
 */
public final class StatementRunnable implements Runnable {
    /**
     * Values 0 to 3 each pick a named callback. Any larger or negative value reaches the default
     * branch.
     */
    public final int kind;
    public final QueryInterceptorStatement statement;

    public StatementRunnable(QueryInterceptorStatement statement, int kind) {
        this.kind = kind;
        this.statement = statement;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LibraryLambda.run(QueryInterceptorStatement.class, "execute$lambda$0", null, this.statement);
                return;
            case 1:
                LibraryLambda.run(QueryInterceptorStatement.class, "executeUpdateDelete$lambda$1", null, this.statement);
                return;
            case 2:
                LibraryLambda.run(QueryInterceptorStatement.class, "executeInsert$lambda$2", null, this.statement);
                return;
            case 3:
                LibraryLambda.run(QueryInterceptorStatement.class, "simpleQueryForLong$lambda$3", null, this.statement);
                return;
            default:
                // The default branch also catches out-of-range kinds, so a mistyped kind silently
                // runs the string query instead of failing.
                LibraryLambda.run(QueryInterceptorStatement.class, "simpleQueryForString$lambda$4", null, this.statement);
        }
    }
}
