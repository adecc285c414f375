/*
 * Stores links between a conversation entry and a participant subject, where each row is
 * identified by the pair (entryId, subject). The constructor builds statement adapters that bind
 * the two string columns in a fixed parameter order. Each suspending method passes a Callable to
 * CoroutinesRoom.execute, which runs the work off the caller's thread and resumes the continuation
 * with the result. Inside each Callable, the adapter call sits in an explicit transaction, so an
 * exception rolls the write back. Inserts skip pairs that are already stored, and updates find
 * rows by the same pair they write.
 */
package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.ConversationEntryParticipantCrossRef;
import androidx.room.RoomDatabase;

/**
 * The adapters are bound to the database given to the constructor, so an instance only serves that
 * database.
 */
public final class ConversationEntryParticipantCrossRefDao extends ConversationEntryParticipantDaoBase {
  private final RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<ConversationEntryParticipantCrossRef> insertAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<ConversationEntryParticipantCrossRef> deleteAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<ConversationEntryParticipantCrossRef> updateAdapter;

  public ConversationEntryParticipantCrossRefDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<ConversationEntryParticipantCrossRef>(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes a duplicate (entryId, subject) pair a silent no-op instead of a
        // constraint error, so inserting an existing link again leaves the table unchanged.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ConversationEntryParticipantCrossRef entity) {
        // Parameter numbers follow the column list in the SQL. On Android, bindString rejects
        // null, so both getters must return non-null strings or the insert throws before it
        // reaches the database.
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getSubject());
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ConversationEntryParticipantCrossRef>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ConversationEntryParticipantCrossRef entity) {
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getSubject());
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ConversationEntryParticipantCrossRef>(database) {
      @Override
      protected String createQuery() {
        // SET and WHERE get the same two values, so a matching row is rewritten unchanged. For the
        // pair ("e1","s1") the count is 1 if that row exists and 0 otherwise. OR ABORT turns a
        // constraint violation into an exception.
        return "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ConversationEntryParticipantCrossRef entity) {
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getSubject());
        statement.bindString(3, entity.getEntryId());
        statement.bindString(4, entity.getSubject());
      }
    };
  }

  /**
   * This list is empty because every column binds directly as a string and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends ConversationEntryParticipantCrossRef> entities,
      kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    // Passing true runs the Callable on Room's transaction dispatcher. The returned Object is
    // either the finished result or the suspension marker, with the real value delivered through
    // the continuation.
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Returns one row id per entity, in input order. A pair skipped by OR IGNORE gets -1 in
          // its slot, not the id of the row already stored.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
          // This line is reached only after every insert succeeded. If the adapter throws, it is
          // skipped and endTransaction rolls back the whole batch.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndReturnId(final ConversationEntryParticipantCrossRef entity,
      kotlin.coroutines.Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Yields the new row id, or -1 when the pair was already present and the insert was
          // ignored.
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
  public Object update(final ConversationEntryParticipantCrossRef entity,
      kotlin.coroutines.Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE touched, which is 0 when no row holds
          // this entity's pair.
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
