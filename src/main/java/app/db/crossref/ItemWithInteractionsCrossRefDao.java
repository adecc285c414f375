/*
 * Stores links between a numeric itemId and a parentId string, where each row is identified by the
 * pair (itemId, parentId). The constructor prepares statement adapters that bind itemId as an
 * integer and parentId as text. Each suspending method wraps its adapter call in a Callable run by
 * CoroutinesRoom.execute. Inside the Callable, an explicit transaction makes the write atomic and
 * rolls it back on any exception. Duplicate pairs are ignored on insert, and update uses the pair
 * both to find and to rewrite a row.
 */
package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.ItemWithInteractionsCrossRef;
import androidx.room.RoomDatabase;

/**
 * The adapters are created in the constructor against the given database and are not replaced
 * afterwards.
 */
public final class ItemWithInteractionsCrossRefDao extends ItemWithInteractionsDaoBase {
  private final RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<ItemWithInteractionsCrossRef> insertAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<ItemWithInteractionsCrossRef> deleteAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<ItemWithInteractionsCrossRef> updateAdapter;

  public ItemWithInteractionsCrossRefDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<ItemWithInteractionsCrossRef>(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE turns an insert of an already stored (itemId, parentId) pair into a no-op
        // instead of a constraint error.
        return "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ItemWithInteractionsCrossRef entity) {
        // itemId binds as a 64-bit integer. parentId uses bindString, which rejects null on
        // Android and makes the insert throw.
        statement.bindLong(1, entity.getItemId());
        statement.bindString(2, entity.getParentId());
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ItemWithInteractionsCrossRef>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ItemWithInteractionsCrossRef entity) {
        statement.bindLong(1, entity.getItemId());
        statement.bindString(2, entity.getParentId());
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ItemWithInteractionsCrossRef>(database) {
      @Override
      protected String createQuery() {
        // Identical values go into SET and WHERE, so a matched row is left as it was. For the pair
        // (9,"p1"), the count is 1 if the row exists and 0 if it does not. OR ABORT raises an
        // exception on a constraint violation.
        return "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ItemWithInteractionsCrossRef entity) {
        statement.bindLong(1, entity.getItemId());
        statement.bindString(2, entity.getParentId());
        statement.bindLong(3, entity.getItemId());
        statement.bindString(4, entity.getParentId());
      }
    };
  }

  /**
   * This list is empty because both columns bind directly with no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends ItemWithInteractionsCrossRef> entities,
      kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    // Passing true runs the Callable on Room's transaction dispatcher, and the continuation
    // receives its result.
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Returns one row id per entity, in input order, with -1 where OR IGNORE skipped an
          // existing pair.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
          // This line is reached only when the whole list was inserted. An exception bypasses it,
          // and endTransaction then undoes the batch.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndReturnId(final ItemWithInteractionsCrossRef entity,
      kotlin.coroutines.Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Gives the new row id, or -1 if the pair already existed.
          final Long _result = insertAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ItemWithInteractionsCrossRef entity,
      kotlin.coroutines.Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // handle reports how many rows the UPDATE touched, which is 0 when the pair is not in
          // the table.
          final int _total = updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
