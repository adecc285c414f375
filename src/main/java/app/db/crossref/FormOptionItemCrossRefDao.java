/*
 * Records which parentId belongs to which numeric parentSectionId, with each row found by the pair
 * (parentSectionId, parentId). The constructor prepares statement adapters that bind
 * parentSectionId as an integer and parentId as text, in the order the SQL lists them. Each
 * suspending method hands a Callable to CoroutinesRoom.execute, which runs it in Room's
 * transaction context. Inside, an explicit transaction makes the write all-or-nothing. Inserting
 * an existing pair is ignored, and update matches on the pair it writes.
 */
package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.FormOptionItemCrossRef;
import androidx.room.RoomDatabase;

/**
 * Each adapter is tied to the database passed to the constructor.
 */
public final class FormOptionItemCrossRefDao extends FormOptionItemDaoBase {
  private final RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<FormOptionItemCrossRef> insertAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<FormOptionItemCrossRef> deleteAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<FormOptionItemCrossRef> updateAdapter;

  public FormOptionItemCrossRefDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<FormOptionItemCrossRef>(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes inserting an existing (parentSectionId, parentId) pair do nothing
        // instead of failing on a constraint.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FormOptionItemCrossRef entity) {
        // parentSectionId binds as a 64-bit integer. parentId uses bindString, which rejects null
        // on Android and makes the call throw.
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getParentId());
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<FormOptionItemCrossRef>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FormOptionItemCrossRef entity) {
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getParentId());
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<FormOptionItemCrossRef>(database) {
      @Override
      protected String createQuery() {
        // Both placeholder pairs get the same values, so a matched row is rewritten unchanged. For
        // the pair (3,"p1"), the count is 1 if that row exists and 0 if it does not. OR ABORT
        // raises an exception on a constraint violation.
        return "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FormOptionItemCrossRef entity) {
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getParentId());
        statement.bindLong(3, entity.getParentSectionId());
        statement.bindString(4, entity.getParentId());
      }
    };
  }

  /**
   * This list is empty because both columns bind as plain long and string values.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends FormOptionItemCrossRef> entities,
      kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    // The true argument makes Room run the Callable on its transaction dispatcher and deliver the
    // result through the continuation.
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Returns one row id per entity, in input order. A duplicate pair skipped by OR IGNORE
          // gets -1.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
          // This line is reached only after every row was inserted. Otherwise endTransaction rolls
          // back the partial batch.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndReturnId(final FormOptionItemCrossRef entity,
      kotlin.coroutines.Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Yields the new row id, or -1 when the pair was already present.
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
  public Object update(final FormOptionItemCrossRef entity, kotlin.coroutines.Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // handle gives the number of rows the UPDATE touched, which is 0 if the pair is absent.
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
