/*
 * Keeps routing work events in the DatabaseRoutingWorkResult table through Room. Each row holds an
 * id, a work type stored as its constant name, and the id of the parent entry. Insert, batch
 * insert and update each run their prepared adapter inside a transaction via
 * CoroutinesRoom.execute. Inserts skip ids that are already stored, and updates rewrite the row
 * whose id equals the entity's.
 */
package app.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.database2.DatabaseRoutingWorkResult;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingWorkResultDaoImpl extends DeliveryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DatabaseRoutingWorkResult> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> updateAdapter;

  public RoutingWorkResultDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DatabaseRoutingWorkResult>(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE turns a duplicate id into a silent no-op rather than an error.
        return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseRoutingWorkResult value) {
        // The three values fill the placeholders in the column order of the query. None of them is
        // checked for null.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, __RoutingWorkType_String(value.getWorkType()));
        stmt.bindString(3, value.getParentEntryId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseRoutingWorkResult value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(database) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint clash, and the exception then rolls
        // back the surrounding transaction.
        return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseRoutingWorkResult value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, __RoutingWorkType_String(value.getWorkType()));
        stmt.bindString(3, value.getParentEntryId());
        // Index 4 is the WHERE key and repeats the id bound at index 1, so an update never changes
        // a row's id.
        stmt.bindString(4, value.getId());
      }
    };
  }

  // Stores the work type by its constant name, so Declined becomes "Declined". A constant outside
  // these four cases throws IllegalArgumentException before anything is written.
  private String __RoutingWorkType_String(RoutingWorkType value) {
    switch (value) {
      case Assigned:
      return "Assigned";
      case Accepted:
      return "Accepted";
      case Closed:
      return "Closed";
      case Declined:
      return "Declined";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  // Empty because the only non-string value, the work type, is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseRoutingWorkResult> list,
      Continuation<? super List<Long>> continuation) {
    // With true, Room runs the work in a transaction context and delivers the result through the
    // continuation, not as a direct return value.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.beginTransaction();
        try {
          // One id per entity in list order, with -1 for each duplicate that was ignored. All rows
          // commit together.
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
  public Object insert(final DatabaseRoutingWorkResult entity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // The new row id, or -1 when the id was already stored.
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
  public Object update(final DatabaseRoutingWorkResult entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        database.beginTransaction();
        try {
          // The number of rows changed, which is 0 when no row has the entity's id.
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
