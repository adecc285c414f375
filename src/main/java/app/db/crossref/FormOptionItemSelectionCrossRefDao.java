/*
 * Stores selection links between a numeric id and an optionId string, where each row is identified
 * by the pair (id, optionId). The constructor builds statement adapters that bind id as an integer
 * and optionId as text, numbered in the same order as the SQL columns. Every public method is
 * suspending: it passes a Callable to CoroutinesRoom.execute, and the Callable brackets the
 * adapter call with begin, mark-successful and end transaction steps. Any exception leaves the
 * table unchanged. Re-inserting a pair is ignored, and update matches on the pair it writes.
 */
package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.FormOptionItemSelectionCrossRef;
import androidx.room.RoomDatabase;

/**
 * The three adapter fields are built once and bound to the constructor's database.
 */
public final class FormOptionItemSelectionCrossRefDao extends FormOptionItemSelectionDaoBase {
  private final RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<FormOptionItemSelectionCrossRef> insertAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<FormOptionItemSelectionCrossRef> deleteAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<FormOptionItemSelectionCrossRef> updateAdapter;

  public FormOptionItemSelectionCrossRefDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<FormOptionItemSelectionCrossRef>(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE lets an insert of an existing (id, optionId) pair pass as a no-op instead of
        // raising a constraint error.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FormOptionItemSelectionCrossRef entity) {
        // id binds as a 64-bit integer. optionId goes through bindString, which throws for null on
        // Android.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getOptionId());
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<FormOptionItemSelectionCrossRef>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseFormOptionItemSelectionCrossRef` WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FormOptionItemSelectionCrossRef entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getOptionId());
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<FormOptionItemSelectionCrossRef>(database) {
      @Override
      protected String createQuery() {
        // SET and WHERE receive the same id and optionId, so a matching row keeps its values. For
        // the pair (5,"o1"), the count is 1 when that row is stored and 0 otherwise. OR ABORT
        // raises an exception on a constraint violation.
        return "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FormOptionItemSelectionCrossRef entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getOptionId());
        statement.bindLong(3, entity.getId());
        statement.bindString(4, entity.getOptionId());
      }
    };
  }

  /**
   * This list is empty because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends FormOptionItemSelectionCrossRef> entities,
      kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    // true tells Room to run the Callable on its transaction dispatcher and resume the caller with
    // the value it returns.
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Returns one id per entity, in order. Each pair skipped by OR IGNORE reports -1.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
          // Skipped when an insert throws, so endTransaction rolls back all rows from this batch
          // instead of committing part of it.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndReturnId(final FormOptionItemSelectionCrossRef entity,
      kotlin.coroutines.Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Returns the inserted row id, or -1 when the pair was already stored.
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
  public Object update(final FormOptionItemSelectionCrossRef entity,
      kotlin.coroutines.Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE changed, which is 0 when no row holds
          // this pair.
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
