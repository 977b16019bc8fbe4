// Working replacement for LitePal's LitePalSupport (org.litepal, not served): the base class of the app's
// models (data/Remote, data/RemoteKeyValue), as the app calls it: save() and updateAll(conditions).
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePalDb;

public class LitePalSupport {
    private long baseObjId;

    /** Set by LitePalDb when a row is loaded. */
    public void assignBaseObjId(long id) {
        this.baseObjId = id;
    }

    /** Inserts this object, or updates its row when it was saved or loaded before. */
    public boolean save() {
        ContentValues cv = LitePalDb.values(this, false);
        String table = LitePalDb.table(getClass());
        if (baseObjId > 0) {
            return LitePalDb.get().update(table, cv, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePalDb.get().insert(table, null, cv);
        if (id > 0) {
            baseObjId = id;
        }
        return id > 0;
    }

    /** Writes the fields whose values differ from a new instance's into every row that matches. */
    public int updateAll(String... conditions) {
        ContentValues cv = LitePalDb.values(this, true);
        if (cv.size() == 0) {
            return 0;
        }
        return LitePalDb.get().update(LitePalDb.table(getClass()), cv, LitePalDb.clause(conditions),
                LitePalDb.args(conditions));
    }
}
