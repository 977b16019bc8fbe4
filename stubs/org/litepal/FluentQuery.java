// Working replacement for LitePal's FluentQuery (org.litepal, not served): a where clause with its arguments.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalDb.query(modelClass, LitePalDb.clause(conditions), LitePalDb.args(conditions));
    }
}
