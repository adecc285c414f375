/*
 * Writes DatabaseItemWithInteractions rows through Room from Kotlin coroutines. Adapters built in
 * the constructor bind parentEntryId, title, subTitle and imageId as strings and itemId as a long.
 * insert, insertAll and update each run one adapter call in a transaction via
 * CoroutinesRoom.execute. Rows are matched on itemId alone; insert turns an itemId of 0 into NULL,
 * while update binds itemId unchanged.
 */
package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseItemWithInteractions;
import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ItemWithInteractionsDao extends ItemWithInteractionsDaoBase {
  // Room database: beginTransaction() begins, setTransactionSuccessful() marks successful and endTransaction() ends a transaction
  private final RoomDatabase __db;

  // Statement adapters: createQuery() gives the SQL, bind() binds an entity's values
  private final EntityInsertionAdapter<DatabaseItemWithInteractions> __insertionAdapterOfDatabaseItemWithInteractions;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> __deletionAdapterOfDatabaseItemWithInteractions;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> __updateAdapterOfDatabaseItemWithInteractions;

  public ItemWithInteractionsDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseItemWithInteractions = new EntityInsertionAdapter<DatabaseItemWithInteractions>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL when the bound itemId is 0 and the value itself otherwise:
        // itemId 0 gives NULL and itemId 42 gives 42. OR IGNORE then skips any row that breaks a
        // constraint, reporting -1 for it.
        return "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseItemWithInteractions value) {
        stmt.bindString(1, value.getParentEntryId());
        stmt.bindString(2, value.getTitle());
        // subTitle is the only nullable field and gets bindNull when absent; the other strings are
        // bound directly.
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        stmt.bindString(4, value.getImageId());
        // Bound as a plain long; the nullif in the SQL, not this code, maps 0 to NULL.
        stmt.bindLong(5, value.getItemId());
      }
    };
    this.__deletionAdapterOfDatabaseItemWithInteractions = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseItemWithInteractions value) {
        stmt.bindLong(1, value.getItemId());
      }
    };
    this.__updateAdapterOfDatabaseItemWithInteractions = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder 6 takes the entity's own itemId, so the row is found by itemId and its
        // itemId is written back unchanged.
        return "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseItemWithInteractions value) {
        stmt.bindString(1, value.getParentEntryId());
        stmt.bindString(2, value.getTitle());
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        stmt.bindString(4, value.getImageId());
        stmt.bindLong(5, value.getItemId());
        // There is no nullif here, so an entity still carrying itemId 0 matches only a row whose
        // stored itemId is 0.
        stmt.bindLong(6, value.getItemId());
      }
    };
  }

  /**
   * Empty: no converter instances are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseItemWithInteractions> item,
      Continuation<? super List<Long>> continuation) {
    // With true, CoroutinesRoom executes the block as a transaction off the calling thread and
    // hands the ids back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // A single transaction covers every item. Ids are returned in list order with -1 per
          // ignored row, and a failure on any item commits none of them.
          List<Long> _result = __insertionAdapterOfDatabaseItemWithInteractions.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseItemWithInteractions item, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful() comes after the write so that an exception skips it and the finally block ends the
        // transaction without committing.
        __db.beginTransaction();
        try {
          // The inserted row's rowid, or -1 when OR IGNORE skipped the row.
          Long _result = __insertionAdapterOfDatabaseItemWithInteractions.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseItemWithInteractions item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Accumulates the rows changed: 0 if no row has this itemId, 1 if one does.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDatabaseItemWithInteractions.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
