/*
 * Upgrades schema version 1 to 2 by adding error columns to conversation entries, plus failure and
 * wait-time columns to routing results.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

final class DatabaseMigration1To2 extends Migration {
    public DatabaseMigration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase sqlDatabase) {
        sqlDatabase.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorMessage` TEXT DEFAULT NULL");
        sqlDatabase.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorCode` INTEGER DEFAULT NULL");
        // A NOT NULL column added this way needs a default, so existing rows get an empty
        // failureReason; the other added columns are nullable and start as NULL.
        sqlDatabase.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `failureReason` TEXT NOT NULL DEFAULT ''");
        sqlDatabase.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `isEWTRequested` INTEGER DEFAULT NULL");
        sqlDatabase.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `estimatedWaitTimeInSeconds` INTEGER DEFAULT NULL");
    }
}
