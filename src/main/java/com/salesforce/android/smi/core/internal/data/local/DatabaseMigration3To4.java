package com.salesforce.android.smi.core.internal.data.local;

import d5.g_2;
import app.migration.b_2;

final class DatabaseMigration3To4 extends b_2 {
    public DatabaseMigration3To4() {
        super(3, 4);
    }

    @Override
    public void a(g_2 sqlDatabase) {
        // NOT NULL needs a default, so every existing field gets isHidden 0.
        sqlDatabase.p("ALTER TABLE `DatabaseDorveNoField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false");
    }
}
