package com.salesforce.android.smi.core.internal.data.local;

import d5.g_2;
import app.migration.b_2;

final class DatabaseMigration4To5 extends b_2 {
    public DatabaseMigration4To5() {
        super(4, 5);
    }

    @Override
    public void a(g_2 sqlDatabase) {
        // Every existing entry gets isDirty 1.
        sqlDatabase.p("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true");
    }
}
