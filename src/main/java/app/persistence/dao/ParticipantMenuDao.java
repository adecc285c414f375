/*
 * Records participant-menu entries in the DatabaseParticipantMenu table, whose only column is
 * entryId. Every method is a suspend method that runs in a Room write transaction. Two insertion
 * adapters differ only in conflict handling: insert and insertAll skip an entryId that already
 * exists, while entryTimestamp$leapmobile replaces it. Every statement binds the entity's entryId
 * and nothing else.
 */
package app.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.database2.MessageEntry;

public final class ParticipantMenuDao extends EntryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MessageEntry> insertAdapter;

  private final EntityInsertionAdapter<MessageEntry> insertOrReplaceAdapter;

  private final EntityDeletionOrUpdateAdapter<MessageEntry> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<MessageEntry> updateAdapter;

  public ParticipantMenuDao(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<MessageEntry>(__db) {
      @Override
      protected String createQuery() {
        // On a duplicate entryId the row is skipped and the adapter reports -1, so callers can
        // tell a new entry from one already stored.
        return "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MessageEntry entity) {
        statement.bindString(1, entity.getEntryId());
      }
    };
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<MessageEntry>(__db) {
      @Override
      protected String createQuery() {
        // On a duplicate key, REPLACE deletes the conflicting row and inserts a new one, so a
        // repeated entryId still produces a row id rather than -1.
        return "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MessageEntry entity) {
        statement.bindString(1, entity.getEntryId());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MessageEntry>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MessageEntry entity) {
        statement.bindString(1, entity.getEntryId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MessageEntry>(__db) {
      @Override
      protected String createQuery() {
        // Because entryId is both the only column and the key, this writes the same value back.
        // Its result is 1 when a row with that entryId exists and 0 otherwise.
        return "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MessageEntry entity) {
        statement.bindString(1, entity.getEntryId());
        // The second binding fills the WHERE clause, and both bindings must carry the same
        // entryId.
        statement.bindString(2, entity.getEntryId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final MessageEntry participantMenu, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = insertAdapter.insertAndReturnId(participantMenu);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends MessageEntry> participantMenus,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Every menu is inserted in one transaction. Ids come back in input order, with -1 for
          // each skipped duplicate, and an exception rolls back the whole batch.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(participantMenus);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MessageEntry participantMenu, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // The primitive count is boxed to Integer to match the Callable's return type.
          final int _result = updateAdapter.handle(participantMenu);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the menu row, replacing any existing row with the same entryId.
  @Override
  public Object entryTimestamp$leapmobile(final MessageEntry participantMenu,
      final Continuation<? super Long> $completion) {
    // Runs in its own write transaction like the other methods, so the delete-and-insert that
    // REPLACE performs on a conflict commits as one step.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = insertOrReplaceAdapter.insertAndReturnId(participantMenu);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
