package com.salesforce.android.smi.core.internal.data.local;

import d5.g_2;
import app.migration.b_2;

final class DatabaseMigration1To2 extends b_2 {
    public DatabaseMigration1To2() {
        super(1, 2);
    }

    @Override
    public void a(g_2 sqlDatabase) {
        sqlDatabase.p("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorMessage` TEXT DEFAULT NULL");
        sqlDatabase.p("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorCode` INTEGER DEFAULT NULL");
        // SQLite allows adding a NOT NULL column only with a non-null default, so existing rows
        // get ''. The other added columns stay NULL.
        sqlDatabase.p("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `failureReason` TEXT NOT NULL DEFAULT ''");
        sqlDatabase.p("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `isEWTRequested` INTEGER DEFAULT NULL");
        sqlDatabase.p("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `estimatedWaitTimeInSeconds` INTEGER DEFAULT NULL");
    }
}
