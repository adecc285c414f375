package com.salesforce.android.smi.core.internal.data.local;

import d5.g_2;
import app.migration.b_2;

final class DatabaseMigration5To6 extends b_2 {
    public DatabaseMigration5To6() {
        super(5, 6);
    }

    @Override
    public void a(g_2 sqlDatabase) {
        // Web view rows are deleted with their parent entry. With NO ACTION on update, a parent
        // entryId that still has rows cannot change while foreign keys are enforced.
        sqlDatabase.p("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        sqlDatabase.p("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
        sqlDatabase.p("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
    }
}
