/*
 * Keeps links between a conversation and a participant subject, where each row is identified by a
 * UUID identifier stored as bytes plus a text subject. The constructor creates insert, delete and
 * update adapters, and each one converts the identifier with UUIDUtil before binding. The public
 * suspending methods hand their work to CoroutinesRoom.execute, which runs it on Room's
 * transaction dispatcher. There, an explicit begin/successful/end transaction wraps the adapter
 * call, so a thrown exception discards the change. Inserting a pair that already exists is ignored
 * rather than reported as an error.
 */
package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.ConversationParticipantCrossRef;
import androidx.room.RoomDatabase;

/**
 * The adapter fields are final and created once in the constructor, each tied to the database
 * passed in.
 */
public final class ConversationParticipantCrossRefDao extends ConversationParticipantDaoBase {
  private final RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<ConversationParticipantCrossRef> insertAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<ConversationParticipantCrossRef> deleteAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<ConversationParticipantCrossRef> updateAdapter;

  public ConversationParticipantCrossRefDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<ConversationParticipantCrossRef>(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE means a second insert of the same (identifier, subject) pair changes nothing
        // and raises no constraint error.
        return "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ConversationParticipantCrossRef entity) {
        // identifier passes through UUIDUtil.convertUUIDToByte here and in the delete and update adapters; all must
        // convert it the same way or their WHERE clauses miss rows this insert wrote.
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        // subject binds as text. On Android, bindString throws IllegalArgumentException for null,
        // so a null subject fails the insert.
        statement.bindString(2, entity.getSubject());
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ConversationParticipantCrossRef>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ConversationParticipantCrossRef entity) {
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        statement.bindString(2, entity.getSubject());
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ConversationParticipantCrossRef>(database) {
      @Override
      protected String createQuery() {
        // The statement rewrites both key columns with their current values, so a matched row
        // stays the same. The count tells whether the pair exists: 1 if it is stored, 0 if not. OR
        // ABORT raises an exception on a constraint violation.
        return "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ConversationParticipantCrossRef entity) {
        // convertUUIDToByte turns the UUID into a 16-byte array, so parameters 1 and 3 carry
        // identical bytes and the WHERE clause compares the blob byte by byte.
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        statement.bindString(2, entity.getSubject());
        statement.bindBlob(3, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        statement.bindString(4, entity.getSubject());
      }
    };
  }

  /**
   * This list is empty because the identifier is converted inline by UUIDUtil, not by a registered
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends ConversationParticipantCrossRef> entities,
      kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    // The true flag runs the Callable in Room's transaction context. The Object return lets a
    // suspended call hand its value back later through the continuation.
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Gives one row id per entity, in the same order. Each ignored duplicate reports -1
          // instead of an id.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
          // setTransactionSuccessful runs only if the whole list was written. An exception skips
          // it, and endTransaction then rolls back every row from this call.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndReturnId(final ConversationParticipantCrossRef entity,
      kotlin.coroutines.Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // Returns the inserted row id, or -1 if the pair was already stored and the insert was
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
  public Object update(final ConversationParticipantCrossRef entity,
      kotlin.coroutines.Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // begin transaction, mark it successful, end it
        database.beginTransaction();
        try {
          // handle gives the number of rows the UPDATE touched, so 0 means no row held this
          // identifier and subject.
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
