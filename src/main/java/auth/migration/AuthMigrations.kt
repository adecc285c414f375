/*
 * Supplies Room schema migrations for the authorization store as three Migration objects, exposed
 * through the migrations array. Each migration opens its own transaction on the database being
 * upgraded and builds replacement tables under a `_new_` prefix or reads the rows out. It then
 * drops the old table and, where a replacement was built, renames it into place. The 7→8 step
 * keeps only the token with the newest JWT issue time, and 12→13 re-keys option items by a parent
 * id taken from the cross-reference that linked them. The 13→14 step copies every token row into a
 * separate AuthorizationDatabase and reads each one back to check it.
 */
package auth.migration

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth
import database.DatabaseAuthorizationToken
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import app.net.Memoizer

/**
 * authDatabase defaults to AuthorizationDatabase.compute(context.applicationContext) and is used
 * only by the 13→14 step, as the destination for token rows.
 */
class AuthMigrations(
    context: Context,
    private val authDatabase: AuthorizationDatabase = AuthorizationDatabase.compute(context.applicationContext)) {

    /**
     * Exceptions from reading or parsing are logged and not rethrown, and the finally block still
     * drops the old table, renames the new one and marks the transaction successful, so the swap
     * is committed whether or not a row was copied.
     */
    private val migration7to8 = object : Migration(7, 8) {
        private val name = "Migration7to8"
        private val logger = Logger.getLogger(name)

        override fun migrate(db: SupportSQLiteDatabase) {
            // tmp table
            db.beginTransaction()
            // Because isAuthenticated is the primary key, the new table holds at most one row per
            // value of that flag; lastEventId defaults to '0'.
            val createTableSql =
                """
                CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` 
                (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', 
                `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))
                """.trimIndent()
            db.execSQL(createTableSql)

            try {
                // read existing AuthorizationTokens, find most recent valid one
                val cursor = db.query("SELECT jwt, refreshToken FROM DatabaseAuthorizationToken")
                val jwtIndex = cursor.getColumnIndex("jwt")
                val refreshTokenIndex = cursor.getColumnIndex("refreshToken")
                // Returns current when either column is null; otherwise it parses the JWT and
                // keeps whichever has the larger issuedAt, and a tie keeps the earlier row.
                // Example: rows issued at 100, 200 and 150 leave the 200 token. A parse exception
                // leaves the loop and goes to the catch.
                fun newerAuth(current: Auth?, tmpJwt: String?, tmpRefresh: String?): Auth? {
                    if (tmpJwt == null || tmpRefresh == null) {
                        return current
                    }

                    val auth = Auth.parseJwt(tmpJwt, tmpRefresh, isAuthenticated = false)
                    return if (current == null || auth.claims.issuedAt > current.claims.issuedAt) {
                        auth
                    } else {
                        current
                    }
                }
                // use closes the cursor once the scan ends, even when newerAuth throws.
                val latest = cursor.use {
                    var current: Auth? = null
                    while (cursor.moveToNext()) {
                        val tmpJwt = if (cursor.isNull(jwtIndex)) { null } else { cursor.getString(jwtIndex) }
                        val tmpRefresh =
                            if (cursor.isNull(refreshTokenIndex)) { null } else { cursor.getString(refreshTokenIndex) }
                        current = newerAuth(current, tmpJwt, tmpRefresh)
                    }
                    current
                }

                // latest is null when the old table is empty or every row has a null jwt or
                // refreshToken, so nothing is inserted.
                if (latest != null) {
                    // insert new auth token details
                    val v = ContentValues().apply {
                        put("jwt", latest.rawJwt)
                        put("refreshToken", latest.refreshToken)
                        // The newest token is written with lastEventId reset to "0" and
                        // isAuthenticated set to false, whatever the old row held.
                        put("lastEventId", "0")
                        put("isAuthenticated", false)
                    }
                    db.insert("_new_DatabaseAuthorizationToken", SQLiteDatabase.CONFLICT_ROLLBACK, v)
                } else {
                    logger.log(Level.INFO, "No existing authorization tokens found")
                }

                logSuccess(logger)
            } catch (e: Exception) {
                logFailure(logger, e)
            } finally {
                // drop old table and rename tmp table
                db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
                db.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`")

                logTransactionEnd(logger)

                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }
    }

    /**
     * Option items become keyed by (optionId, parentId), so one option linked from several parents
     * becomes several rows. Errors are logged and rethrown, and endTransaction without
     * setTransactionSuccessful rolls back every statement.
     */
    private val migration12to13 =  object : Migration(12, 13) {
        private val name = "Migration12to13"
        private val logger = Logger.getLogger(name)
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            logger.log(Level.INFO, "Migration transaction begin")

            // tmp tables
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `_new_DatabaseOptionItem` (
                `optionId` TEXT NOT NULL, 
                `title` TEXT, 
                `type` TEXT NOT NULL, 
                `sortId` INTEGER NOT NULL, 
                `optionValue` TEXT DEFAULT NULL, 
                `parentId` TEXT NOT NULL, 
                PRIMARY KEY(`optionId`,`parentId`)
                )
            """.trimIndent())
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `_new_DatabaseFormOptionItemCrossRef` (
                `parentSectionId` INTEGER NOT NULL, 
                `parentId` TEXT NOT NULL, 
                PRIMARY KEY(`parentSectionId`,`parentId`),
                FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE 
                )
            """.trimIndent())

            // This table is created directly under its final name rather than through a `_new_`
            // copy, and IF NOT EXISTS lets the step run when it already exists.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (
                `itemId` INTEGER NOT NULL, 
                `parentId` TEXT NOT NULL, 
                PRIMARY KEY(`itemId`,`parentId`),
                FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE 
                )
            """.trimIndent())
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` 
                ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)
            """.trimIndent())

            // The three INSERT OR REPLACE statements write one row per link found in each old
            // cross-reference table. A later row with the same (optionId, parentId) overwrites an
            // earlier one, and options with no link in any of the three tables are not copied.
            // Example: option "a", linked from entry "e1" and from section 5, yields the rows (a,
            // e1) and (a, FormOptionItemCrossRef5).
            try {
                // migrate DatabaseOptionItem
                database.execSQL("""
                INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)
                SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseOptionItemCrossRef.entryId as parentId 
                FROM DatabaseOptionItem
                JOIN DatabaseOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseOptionItemCrossRef.optionId
                """.trimIndent())

                database.execSQL("""
                INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)
                SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseFormOptionItemSelectionCrossRef.id as parentId 
                FROM DatabaseOptionItem
                JOIN DatabaseFormOptionItemSelectionCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemSelectionCrossRef.optionId
                """.trimIndent())

                // The parentId is the literal prefix joined to the section id, the same formula
                // used for the new cross-reference table below, so both sides match on parentId.
                // Example: parentSectionId 5 gives 'FormOptionItemCrossRef5'.
                database.execSQL("""
                INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)
                SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, 
                    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId
                FROM DatabaseOptionItem
                JOIN DatabaseFormOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemCrossRef.optionId
                """.trimIndent())

                // migrate DatabaseFormOptionItemCrossRef
                // parentId is 'FormOptionItemCrossRef' + parentSectionId
                database.execSQL("""
                INSERT OR REPLACE INTO _new_DatabaseFormOptionItemCrossRef (parentSectionId, parentId)
                SELECT DatabaseFormOptionItemCrossRef.parentSectionId, 
                    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId
                FROM DatabaseFormOptionItemCrossRef
                """.trimIndent())

                // drop old tables and rename tmp tables
                database.execSQL("DROP TABLE `DatabaseOptionItem`")
                // The rename can run only after the drop, because the target name must be free.
                database.execSQL("ALTER TABLE `_new_DatabaseOptionItem` RENAME TO `DatabaseOptionItem`")

                database.execSQL("DROP TABLE `DatabaseFormOptionItemCrossRef`")
                // Dropping the old table also drops its index, so the index on parentId is created
                // again after the rename.
                database.execSQL("ALTER TABLE `_new_DatabaseFormOptionItemCrossRef` RENAME TO `DatabaseFormOptionItemCrossRef`")

                // recreate index
                database.execSQL("""
                    CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` 
                    ON `DatabaseFormOptionItemCrossRef` (`parentId`)
                """.trimIndent())
                logSuccess(logger)

                // Reached only when every statement above succeeded; otherwise endTransaction in
                // the finally block rolls the whole step back.
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                logFailure(logger, e)
                // Rethrowing lets the failure propagate out of migrate instead of continuing with
                // a partly built schema.
                throw e
            } finally {
                logTransactionEnd(logger)

                database.endTransaction()
            }
        }
    }

    /**
     * Token rows move to authDatabase and the table is then dropped here. The DAO writes go to
     * that other database through runBlocking, so they lie outside this transaction and a rollback
     * here does not undo them.
     */
    private val migration13to14 = object : Migration(13, 14) {
        private val name = "Migration13to14"
        private val logger = Logger.getLogger(name)
        override fun migrate(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            logger.log(Level.INFO, "Migration transaction begin")
            try {
                // read existing AuthorizationTokens, copy to new database
                val cursor = db.query("SELECT jwt, refreshToken, isAuthenticated, lastEventId FROM DatabaseAuthorizationToken")
                val jwtIndex = cursor.getColumnIndex("jwt")
                val refreshTokenIndex = cursor.getColumnIndex("refreshToken")
                val isAuthenticatedIndex = cursor.getColumnIndex("isAuthenticated")
                val lastEventIdIndex = cursor.getColumnIndex("lastEventId")

                val dbTokens = ArrayList<DatabaseAuthorizationToken>()
                // All rows are read into dbTokens and the cursor is closed before any write to the
                // other database starts.
                cursor.use { while (cursor.moveToNext()) {
                    val tmpJwt = cursor.getString(jwtIndex)
                    val tmpRefresh = cursor.getString(refreshTokenIndex)
                    // isAuthenticated is stored as an integer, and only the value 1 maps to true.
                    val tmpAuth = cursor.getInt(isAuthenticatedIndex) == 1
                    val lastEventId = cursor.getString(lastEventIdIndex)

                    dbTokens.add(DatabaseAuthorizationToken(tmpJwt, tmpRefresh, lastEventId, tmpAuth))
                } }

                logger.log(Level.INFO, "Migrate existing auth tokens: ${dbTokens.size}")
                for (token in dbTokens) {
                    logger.log(Level.INFO, "Migrate auth entry start")
                    // migrate existing token to new database
                    runBlocking {
                        authDatabase.authorizationDao.insert(token)
                    }

                    // verify write
                    runBlocking {
                        // The read-back is looked up by isAuthenticated. checkNotNull throws when
                        // nothing is stored, and each mismatch throws via error with the field
                        // name as its message, which the catch logs and rethrows.
                        val stored = checkNotNull(authDatabase.authorizationDao.getAuthState(token.isAuthenticated))
                        if (stored.isAuthenticated != token.isAuthenticated) { error("isAuthenticated") }
                        if (stored.jwt != token.jwt) { error("jwt") }
                        if (stored.refreshToken != token.refreshToken) { error("refreshToken") }
                    }
                    logger.log(Level.INFO, "Migrate auth entry end")
                }

                logSuccess(logger)

                // drop old table
                db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")

                // The drop is committed only if every token was inserted and verified without an
                // exception.
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                logFailure(logger, e)
                throw e
            } finally {
                logTransactionEnd(logger)
                db.endTransaction()
            }
        }
    }

    /**
     * Each entry carries its own start and end versions from its Migration constructor: 7→8, 12→13
     * and 13→14.
     */
    val migrations = arrayOf(
        migration7to8,
        migration12to13,
        migration13to14
    )

    private fun logSuccess(logger: Logger) {
        logger.log(Level.INFO, "Migration end successful")
    }

    /**
     * Failures are logged at INFO level with only the exception message and no stack trace.
     */
    private fun logFailure(logger: Logger, e: Exception) {
        logger.log(Level.INFO, "Migration failure: ${e.message}")
    }

    private fun logTransactionEnd(logger: Logger) {
        logger.log(Level.INFO, "Migration transaction end")
    }

    /**
     * The companion is a Memoizer given a factory that builds an instance from a Context with the
     * default authDatabase.
     */
    companion object : Memoizer<AuthMigrations, Context>({ context -> AuthMigrations(context) })
}
