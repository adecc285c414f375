/*
 * Upgrades schema version 3 to 4 by adding a hidden flag to DatabaseDorveNoField rows.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

final class DatabaseMigration3To4 extends Migration {
    public DatabaseMigration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase sqlDatabase) {
        // Existing rows get false, stored as 0, because the NOT NULL column needs a default.
        sqlDatabase.execSQL("ALTER TABLE `DatabaseDorveNoField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false");
    }
}
