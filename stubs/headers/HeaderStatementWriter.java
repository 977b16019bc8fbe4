// Stand-in for the Pangle SDK's video cache (not served; R8-renamed there): the database of cached video
// headers and its insert statement, compiled on first use.
package headers;

import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public class HeaderStatementWriter {
    public final SQLiteOpenHelper helper;
    public SQLiteStatement statement;

    public HeaderStatementWriter(SQLiteOpenHelper helper) {
        this.helper = helper;
    }
}
