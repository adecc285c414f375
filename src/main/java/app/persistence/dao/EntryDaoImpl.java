/*
 * Writes participant entry rows to the DatabaseEntries table; this class defines no read queries.
 * Each entity is bound field by field: its ParticipantChangedOperation is stored as the enum's
 * name text, and its unitId is the match key for update and delete. Every write runs its adapter
 * call inside a transaction on CoroutinesRoom's write path and returns row ids or affected counts
 * through the continuation.
 */
package app.persistence.dao;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database2.DatabaseEntry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDaoImpl extends ThreadDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<DatabaseEntry> __insertAdapterOfDatabaseEntry;

  private final androidx.room.EntityDeletionOrUpdateAdapter<DatabaseEntry> __deleteAdapterOfDatabaseEntry;

  private final androidx.room.EntityDeletionOrUpdateAdapter<DatabaseEntry> __updateAdapterOfDatabaseEntry;

  public EntryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDatabaseEntry = new androidx.room.EntityInsertionAdapter<DatabaseEntry>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a unitId of 0 into NULL and passes other values through; e.g. unitId
        // 0 stores NULL and unitId 7 stores 7.
        return "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseEntry entity) {
        statement.bindString(1, entity.getEntryId());
        // The helper below writes the operation as text, so the column holds Add, Remove or
        // Unknown.
        statement.bindString(2, __ParticipantChangedOperation_enumToString(entity.getOperation()));
        statement.bindString(3, entity.getDisplayName());
        statement.bindLong(4, entity.getUnitId());
      }
    };
    this.__deleteAdapterOfDatabaseEntry = new androidx.room.EntityDeletionOrUpdateAdapter<DatabaseEntry>(__db) {
      @Override
      protected String createQuery() {
        // Only unitId selects the rows removed; the entity's other fields are ignored.
        return "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseEntry entity) {
        statement.bindLong(1, entity.getUnitId());
      }
    };
    this.__updateAdapterOfDatabaseEntry = new androidx.room.EntityDeletionOrUpdateAdapter<DatabaseEntry>(__db) {
      @Override
      protected String createQuery() {
        // unitId fills both the SET value and the WHERE key, so the row is found by its current
        // unitId and keeps it. Unlike insert, no nullif is applied here, so an entity with unitId
        // 0 matches rows whose unitId is 0.
        return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseEntry entity) {
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, __ParticipantChangedOperation_enumToString(entity.getOperation()));
        statement.bindString(3, entity.getDisplayName());
        statement.bindLong(4, entity.getUnitId());
        statement.bindLong(5, entity.getUnitId());
      }
    };
  }

  // Maps each of the three known constants to its exact name. A null operation throws
  // NullPointerException from the switch, and any other constant throws IllegalArgumentException.
  private String __ParticipantChangedOperation_enumToString(
      final ParticipantChangedOperation _value) {
    switch (_value) {
      case Add: return "Add";
      case Remove: return "Remove";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // No converters are needed, since the helper above converts the enum.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseEntry> entries,
      final kotlin.coroutines.Continuation<? super List<Long>> $completion) {
    // Ids come back one per entry, in input order; an entry skipped by OR IGNORE gets -1.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // The finally call runs even if an insert throws, and setTransactionSuccessful() is reached only after every
        // entry has been handled.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertAdapterOfDatabaseEntry.insertAndReturnIdsList(entries);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseEntry entry, final kotlin.coroutines.Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 if the insert was ignored.
          final Long _result = __insertAdapterOfDatabaseEntry.insertAndReturnId(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseEntry entry,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // Returns the count of rows rewritten for the entity's unitId; an OR ABORT failure
          // throws and the transaction rolls back.
          final int _result = __updateAdapterOfDatabaseEntry.handle(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public Object delete(final DatabaseEntry entry, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // Returns the count of rows removed for the entity's unitId.
          final int _result = __deleteAdapterOfDatabaseEntry.handle(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
