/*
 * Links a numeric unitId to a participant subject in a cross-reference table whose rows are found
 * by the pair (unitId, subject). The constructor builds statement adapters that bind unitId as an
 * integer and subject as text. Each suspending method passes a Callable to CoroutinesRoom.execute,
 * and the Callable wraps its adapter call in begin, mark-successful and end transaction steps. A
 * failure inside the Callable rolls back its change. Duplicate pairs are skipped on insert, and
 * update matches rows by the pair it writes.
 */
package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.EntriesParticipantCrossRef;
import androidx.room.RoomDatabase;

/**
 * The adapters are built against the given database, so one instance belongs to that database.
 */
public final class EntriesParticipantCrossRefDao extends EntriesParticipantDaoBase {
  private final RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<EntriesParticipantCrossRef> insertAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<EntriesParticipantCrossRef> deleteAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<EntriesParticipantCrossRef> updateAdapter;

  public EntriesParticipantCrossRefDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<EntriesParticipantCrossRef>(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE turns an already existing (unitId, subject) pair into a no-op instead of a
        // constraint failure.
        return "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, EntriesParticipantCrossRef entity) {
        // unitId binds as a 64-bit integer. subject goes through bindString, which throws on null
        // under Android.
        statement.bindLong(1, entity.getUnitId());
        statement.bindString(2, entity.getSubject());
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntriesParticipantCrossRef>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, EntriesParticipantCrossRef entity) {
        statement.bindLong(1, entity.getUnitId());
        statement.bindString(2, entity.getSubject());
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntriesParticipantCrossRef>(database) {
      @Override
      protected String createQuery() {
        // The same unitId and subject fill SET and WHERE, so a hit leaves the row as it was. For
        // the pair (7,"s1"), the result is 1 if that row exists, otherwise 0. OR ABORT raises an
        // exception on a constraint violation.
        return "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, EntriesParticipantCrossRef entity) {
        statement.bindLong(1, entity.getUnitId());
        statement.bindString(2, entity.getSubject());
        statement.bindLong(3, entity.getUnitId());
        statement.bindString(4, entity.getSubject());
      }
    };
  }

  /**
   * This list is empty because a long and a string bind directly and need no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends EntriesParticipantCrossRef> entities,
      kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    // With true, Room runs the Callable on its transaction dispatcher and resumes the continuation
    // with the result.
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Produces one id per input entity, in order, with -1 for each pair that OR IGNORE
          // skipped.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
          // Only a fully completed batch reaches this line. An exception skips it, so
          // endTransaction discards every row inserted in this call.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndReturnId(final EntriesParticipantCrossRef entity,
      kotlin.coroutines.Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Gives the new row id, or -1 when the pair already existed.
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
  public Object update(final EntriesParticipantCrossRef entity, kotlin.coroutines.Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // handle returns how many rows the UPDATE changed, which is 0 when the pair is not
          // stored.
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
