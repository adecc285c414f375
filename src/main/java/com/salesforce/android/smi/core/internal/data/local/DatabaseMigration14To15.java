/*
 * Upgrades the Room database from schema version 14 to 15 by adding a choice-list structure under
 * DatabaseDorveNoField. DatabaseChoiceListValue rows point to DatabaseChoiceListCrossRef rows, and
 * those point to a field row by name, conversation and choice list. The field table is rebuilt
 * with a new nullable choiceListId column. The two views are dropped at the start and recreated at
 * the end around these changes.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

final class DatabaseMigration14To15 extends Migration {
    public DatabaseMigration14To15() {
        // Room picks this step when it opens a version 14 database and the target version is 15 or
        // higher.
        super(14, 15);
    }

    @Override
    public void migrate(SupportSQLiteDatabase sqlDatabase) {
        sqlDatabase.execSQL("DROP VIEW DatabaseActiveParticipant");
        sqlDatabase.execSQL("DROP VIEW DatabaseChoicesResponse");
        // Each value's (choiceListId, conversationId) pair matches the cross-ref primary key, so
        // deleting or rekeying a cross-ref row cascades to its values.
        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)");
        // SQLite needs the parent columns (name, conversationId, choiceListId) to carry a unique
        // index. That index is created only after the rebuilt DatabaseDorveNoField is renamed.
        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabaseDorveNoField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)");
        sqlDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)");
        // The table is rebuilt in four steps: create the new shape, copy the rows, drop the old
        // table, then rename.
        sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseDorveNoField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))");
        // choiceListId is left out of the copy, so every existing field row gets NULL there.
        sqlDatabase.execSQL("INSERT INTO `_new_DatabaseDorveNoField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabaseDorveNoField`");
        sqlDatabase.execSQL("DROP TABLE `DatabaseDorveNoField`");
        // The rename must follow the drop, or the target name would still be taken.
        sqlDatabase.execSQL("ALTER TABLE `_new_DatabaseDorveNoField` RENAME TO `DatabaseDorveNoField`");
        sqlDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_conversationId` ON `DatabaseDorveNoField` (`conversationId`)");
        // (name, conversationId) is already the primary key, so existing rows cannot break this
        // unique index, and SQLite treats NULL choiceListId values as distinct.
        sqlDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_name_conversationId_choiceListId` ON `DatabaseDorveNoField` (`name`, `conversationId`, `choiceListId`)");
        // The bare columns beside MAX come from each group's latest row, so HAVING keeps a subject
        // only if its latest ParticipantChanged entry is an Add; for example, Add at 1 and Remove
        // at 5 leave Remove, which drops the subject.
        sqlDatabase.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC");
        // Each chosen option's entry is linked through its message's inReplyToMessageId to the
        // entry with that identifier, which is exposed as originalEntryId; an option with no such
        // chain yields no row.
        sqlDatabase.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
    }
}
