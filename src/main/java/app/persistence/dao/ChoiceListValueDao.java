/*
 * Persists choice-list values in the DatabaseChoiceListValue table through Room. Each row is
 * identified by the pair conversationId and choiceListValueId. The constructor compiles the SQL
 * statements once. The public suspend methods then run insert or update inside a write transaction
 * through CoroutinesRoom. Each method marks the transaction successful only after the adapter call
 * returns, so an exception ends it unmarked and the write is rolled back.
 */
package app.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import choicelist.DatabaseChoiceListValue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ChoiceListValueDao extends ReceiptDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DatabaseChoiceListValue> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> updateAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public ChoiceListValueDao(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes a row that breaks a uniqueness constraint be skipped instead of raising
        // an error, and the insert adapter then reports -1 for that row.
        return "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseChoiceListValue entity) {
        statement.bindLong(1, entity.getOrder());
        statement.bindString(2, entity.getChoiceListValueName());
        statement.bindString(3, entity.getChoiceListValueId());
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getChoiceListId());
        // The conversation UUID is stored as a 16-byte blob. The delete and update binders convert
        // it the same way, so the blob comparisons in their WHERE clauses match the stored value.
        statement.bindBlob(7, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseChoiceListValue entity) {
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        statement.bindString(2, entity.getChoiceListValueId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE key is read from the same entity whose values are written, so an update only
        // rewrites the row already stored under that key. For example, an entity with
        // conversationId C and choiceListValueId "v1" rewrites the row keyed (C, "v1"), and the
        // result is 0 if no such row exists. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseChoiceListValue entity) {
        statement.bindLong(1, entity.getOrder());
        statement.bindString(2, entity.getChoiceListValueName());
        statement.bindString(3, entity.getChoiceListValueId());
        final int _tmp = entity.isDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getChoiceListId());
        statement.bindBlob(7, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        // Parameters 8 and 9 fill the WHERE clause and must stay in the query's order of
        // conversationId, then choiceListValueId.
        statement.bindBlob(8, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        statement.bindString(9, entity.getChoiceListValueId());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Reports that no type-converter classes must be registered for this DAO, because the boolean
    // and the UUID are converted inline in the binders.
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseChoiceListValue> values,
      final Continuation<? super List<Long>> $completion) {
    // The true flag runs the callable as a transactional write through CoroutinesRoom. The
    // returned Object is either the result or the coroutine suspension marker, as Kotlin's suspend
    // calling convention requires.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Ids come back in the list's iteration order, one per value, with -1 for each value
          // that OR IGNORE skipped. An empty list yields an empty result.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(values);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseChoiceListValue value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // The result is the new row id, or -1 when the key already existed and the insert was
          // ignored.
          final Long _result = insertAdapter.insertAndReturnId(value);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseChoiceListValue value, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns how many rows the update statement changed, so 0 tells the caller no
          // row matched the entity's key.
          final Integer _total = updateAdapter.handle(value);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
