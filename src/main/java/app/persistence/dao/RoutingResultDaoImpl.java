/*
 * Saves routing outcomes of conversation entries in the DatabaseRoutingResult table through Room,
 * keyed by id. The constructor prepares insert, delete and update adapters whose bind methods
 * flatten each entity into positional parameters. Two enums are written as their constant names,
 * and an optional embedded wait-time object fills two columns. The public suspend methods run the
 * adapters within a transaction using CoroutinesRoom.execute, so a failing call leaves no partial
 * write.
 */
package app.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.database2.DatabaseRoutingResult;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingResultDaoImpl extends ReadStateDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DatabaseRoutingResult> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> updateAdapter;

  public RoutingResultDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DatabaseRoutingResult>(database) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE leaves any existing row with the same id untouched, and the caller gets
        // -1 for that entity.
        return "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseRoutingResult value) {
        // Columns 1 to 6 are bound without null checks, so these values are expected to be
        // present. Columns 7 and 8 are the only nullable ones.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getRecordId());
        stmt.bindString(3, __RoutingFailureType_String(value.getFailureType()));
        stmt.bindString(4, __RoutingType_String(value.getRoutingType()));
        stmt.bindString(5, value.getFailureReason());
        stmt.bindString(6, value.getParentEntryId());
        // Embedded wait time: both columns are null when it is absent.
        final EstimatedWaitTime _tmpEstimatedWaitTime = value.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          // isEWTRequested is a nullable Boolean with three stored states: true becomes 1, false
          // becomes 0, and null becomes NULL.
          final Boolean _tmp_1 = _tmpEstimatedWaitTime.isEWTRequested();
          if (_tmp_1 == null) {
            _tmp = null;
          } else {
            _tmp = _tmp_1 ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp);
          }
          // The Integer seconds value is widened to long for binding, and null stays NULL. This
          // keeps a wait of 0 seconds distinct from an unknown wait.
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseRoutingResult value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(database) {
      @Override
      protected String createQuery() {
        // The row is matched by the entity's own id, so the id is never changed. An entity whose
        // id is not stored updates nothing.
        return "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseRoutingResult value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getRecordId());
        stmt.bindString(3, __RoutingFailureType_String(value.getFailureType()));
        stmt.bindString(4, __RoutingType_String(value.getRoutingType()));
        stmt.bindString(5, value.getFailureReason());
        stmt.bindString(6, value.getParentEntryId());
        // Flattens the wait time the same way as the insert adapter. On update, an entity with no
        // wait time also clears both stored columns to NULL, overwriting earlier values.
        final EstimatedWaitTime _tmpEstimatedWaitTime = value.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          final Boolean _tmp_1 = _tmpEstimatedWaitTime.isEWTRequested();
          if (_tmp_1 == null) {
            _tmp = null;
          } else {
            _tmp = _tmp_1 ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Index 9 binds the WHERE id after the eight SET values.
        stmt.bindString(9, value.getId());
      }
    };
  }

  // Writes each failure type as its constant name, so SubmissionError becomes "SubmissionError". A
  // constant outside these five cases throws IllegalArgumentException, and null throws
  // NullPointerException at the switch.
  private String __RoutingFailureType_String(RoutingFailureType value) {
    switch (value) {
      case None:
      return "None";
      case Unknown:
      return "Unknown";
      case SubmissionError:
      return "SubmissionError";
      case RoutingError:
      return "RoutingError";
      case Cancelled:
      return "Cancelled";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  // Only Initial and Transfer are handled. Any other constant reaches the default branch and
  // throws, which aborts the insert or update.
  private String __RoutingType_String(RoutingType value) {
    switch (value) {
      case Initial:
      return "Initial";
      case Transfer:
      return "Transfer";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  // Empty because enums, booleans and the embedded wait time are all converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseRoutingResult> list,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.beginTransaction();
        try {
          // Ids come back in list order, with -1 for each entity skipped because its id already
          // exists. The batch commits or rolls back as a whole.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(list);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseRoutingResult entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // The new row id, or -1 if a row with this id already existed.
          Long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseRoutingResult entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        database.beginTransaction();
        try {
          // 0 when no row has the entity's id, otherwise the number of rows rewritten. An abort
          // from UPDATE OR ABORT propagates and rolls back.
          int _total = updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
