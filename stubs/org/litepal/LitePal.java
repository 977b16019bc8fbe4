// Working replacement for LitePal (org.litepal, not served): the small ORM the app keeps its remotes in,
// written from the app's calls. Tables come from the <mapping> classes in assets/litepal.xml; one table per
// model class, one column per non-static, non-transient field of a plain type; values always go as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

public class LitePal {

    public static void initialize(Context context) {
        LitePalDb.init(context);
    }

    /** All rows of the model's table, or those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return LitePalDb.query(modelClass, null, null);
        }
        StringBuilder where = new StringBuilder("id in (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        where.append(')');
        return LitePalDb.query(modelClass, where.toString(), args);
    }

    /** conditions[0] is the where clause; the other elements are bound to its ? marks in order. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalDb.get().update(LitePalDb.table(modelClass), values, LitePalDb.clause(conditions),
                LitePalDb.args(conditions));
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDb.get().delete(LitePalDb.table(modelClass), LitePalDb.clause(conditions),
                LitePalDb.args(conditions));
    }
}
