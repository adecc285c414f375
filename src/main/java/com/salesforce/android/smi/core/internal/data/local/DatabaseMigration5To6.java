/*
 * Upgrades schema version 5 to 6 by creating DatabaseWebView, whose rows belong to a conversation
 * entry, along with two indexes on that parent link.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

final class DatabaseMigration5To6 extends Migration {
    public DatabaseMigration5To6() {
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase sqlDatabase) {
        // Deleting a conversation entry also deletes its web views, while ON UPDATE NO ACTION does
        // not carry entryId changes over to them.
        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
        // Because id alone is the primary key, the (parentEntryId, id) pair is always unique, so
        // this index never rejects a row by itself.
        sqlDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
    }
}
