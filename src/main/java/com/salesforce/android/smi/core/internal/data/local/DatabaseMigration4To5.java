/*
 * Upgrades schema version 4 to 5 by adding an isDirty flag to conversation entries.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

final class DatabaseMigration4To5 extends Migration {
    public DatabaseMigration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase sqlDatabase) {
        // Every existing entry starts as true, stored as 1, because the NOT NULL column needs this
        // default.
        sqlDatabase.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true");
    }
}
