package app.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Implementers override only the hooks they need, since onCreate does nothing by default.
 */
interface MigrationCallback {
    /**
     * Callback on the database. Does nothing by default.
     *
     * @param db The database.
     */
    fun onCreate(db: SupportSQLiteDatabase) {}
}
