/*
 * Writes DatabaseCarousel rows through Room from Kotlin coroutines; each row has a single column,
 * parentEntryId. The constructor prepares insert and update adapters on one database. insert,
 * insertAll and update each run one adapter call inside a transaction via CoroutinesRoom.execute.
 * Because parentEntryId is the only column and also the match column, a row carries nothing beyond
 * that value.
 */
package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseCarousel;
import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class CarouselDao extends CarouselDaoBase {
  // Room database: beginTransaction() begins, setTransactionSuccessful() marks successful and endTransaction() ends a transaction
  private final RoomDatabase __db;

  // Statement adapters: createQuery() gives the SQL, bind() binds an entity's values
  private final EntityInsertionAdapter<DatabaseCarousel> __insertionAdapterOfDatabaseCarousel;

  private final EntityDeletionOrUpdateAdapter<DatabaseCarousel> __deletionAdapterOfDatabaseCarousel;

  private final EntityDeletionOrUpdateAdapter<DatabaseCarousel> __updateAdapterOfDatabaseCarousel;

  public CarouselDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseCarousel = new EntityInsertionAdapter<DatabaseCarousel>(__db) {
      @Override
      protected String createQuery() {
        // If the row breaks a constraint, for example a repeated parentEntryId under a unique key,
        // OR IGNORE skips it and the id returned for it is -1.
        return "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseCarousel value) {
        stmt.bindString(1, value.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseCarousel = new EntityDeletionOrUpdateAdapter<DatabaseCarousel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseCarousel value) {
        stmt.bindString(1, value.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseCarousel = new EntityDeletionOrUpdateAdapter<DatabaseCarousel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseCarousel value) {
        // Both placeholders receive the same parentEntryId, so the column is set to the value it
        // already holds. The useful output is the count of matching rows that update() returns.
        stmt.bindString(1, value.getParentEntryId());
        stmt.bindString(2, value.getParentEntryId());
      }
    };
  }

  /**
   * Empty: this DAO needs no converter instances supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseCarousel> item,
      Continuation<? super List<Long>> continuation) {
    // Passing true makes CoroutinesRoom run the block as a transaction away from the caller's
    // thread and resume the continuation with the ids.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All items share one transaction. The ids follow list order, with -1 for any ignored
          // row, and an exception from any item leaves the whole list uncommitted.
          List<Long> _result = __insertionAdapterOfDatabaseCarousel.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseCarousel item, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful() marks success only after the write returns; if it throws, endTransaction() in finally ends the
        // transaction uncommitted.
        __db.beginTransaction();
        try {
          // Rowid of the new row, or -1 if the insert was ignored.
          Long _result = __insertionAdapterOfDatabaseCarousel.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseCarousel item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The result is 0 when no row has this parentEntryId and 1 when one does.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDatabaseCarousel.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
