/*
 * Makes no schema change to the database; its only effect is Kotlin's null-parameter check, which
 * throws when the database is null.
 */
package app.migration;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class MigrationHelper {
    /**
     * Passes only the database, labelled "db", to Intrinsics.checkNotNullParameter.
     */
    public static void applyMigration(AutoMigrationSpec autoMigrationSpec, SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "db");
    }
}
