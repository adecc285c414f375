/*
 * Stores DatabaseRecordResult values in the DatabaseRecordResult table through Room, for coroutine
 * callers. insertAll, insert and update each give CoroutinesRoom.execute a Callable that opens a
 * transaction, runs one prepared adapter, marks success and ends the transaction, so a thrown
 * exception leaves no partial write. The isCreated flag is stored as the integer 1 or 0, and a
 * null resultMessage becomes SQL NULL. Updates find their row by parentEntryId.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.forms.result.DatabaseRecordResult;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordResultDaoImpl extends MessageEventAdapter {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<DatabaseRecordResult> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<DatabaseRecordResult> deletionAdapter;
  private final EntityDeletionOrUpdateAdapter<DatabaseRecordResult> updateAdapter;
  public RecordResultDaoImpl(@NonNull RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<DatabaseRecordResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that conflicts with a constraint and reports -1 instead of its row
        // id.
        return "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull DatabaseRecordResult entity) {
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, entity.getRecordReferenceId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0.
        _tmp = entity.isCreated() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // resultMessage is the only optional column here, and a null value binds SQL NULL.
        if (entity.getResultMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getResultMessage());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseRecordResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull DatabaseRecordResult entity) {
        statement.bindString(1, entity.getParentEntryId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseRecordResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull DatabaseRecordResult entity) {
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, entity.getRecordReferenceId());
        final int _tmp;
        _tmp = entity.isCreated() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getResultMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getResultMessage());
        }
        // Placeholder 5 is the WHERE key and comes from the same getter as placeholder 1, so
        // update never changes parentEntryId. An entity with no stored row updates nothing, and
        // update returns 0.
        statement.bindString(5, entity.getParentEntryId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the only non-string column is converted inline to 1
    // or 0.
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseRecordResult> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one id per entity, in input order, with -1 for each row that OR IGNORE
          // skipped.
          List<Long> result = insertionAdapter.insertAndReturnIdsList(entities);
          database.setTransactionSuccessful();
          return result;
        } finally {
          // This ends the transaction on every path. When it is reached through an exception, it
          // rolls back the whole batch.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseRecordResult entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          Long result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseRecordResult entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns how many rows the UPDATE changed. An OR ABORT conflict throws instead,
          // and the transaction then rolls back.
          int result = updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
