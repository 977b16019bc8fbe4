package app.migration;

import Q9.k_2;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class MigrationHelper {
    /**
     * Passes only the database, labelled "db", to k_2.f.
     */
    public static void applyMigration(AutoMigrationSpec autoMigrationSpec, SupportSQLiteDatabase supportSQLiteDatabase) {
        k_2.f(supportSQLiteDatabase, "db");
    }
}
