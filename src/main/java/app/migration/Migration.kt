package app.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Base class for a database migration.
 *
 * Each migration can move between two versions that are defined by [startVersion] and
 * [endVersion].
 */
abstract class Migration(
    @JvmField val startVersion: Int,
    @JvmField val endVersion: Int
) {

    /**
     * Should run the necessary migrations.
     *
     * @param db The database.
     */
    abstract fun migrate(db: SupportSQLiteDatabase)

}
