package app.dispatch;

import androidx.room.QueryInterceptorStatement;

/**
 * Defers one call on statement. Kinds 0, 1, 2 and 3 map to b, d, a and c in that order. Any other
 * kind calls e.
 */
public final class StatementRunnable implements Runnable {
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
                QueryInterceptorStatement.b(this.statement);
                return;
            case 1:
                QueryInterceptorStatement.d(this.statement);
                return;
            case 2:
                QueryInterceptorStatement.a(this.statement);
                return;
            case 3:
                QueryInterceptorStatement.c(this.statement);
                return;
            default:
                QueryInterceptorStatement.e(this.statement);
        }
    }
}
