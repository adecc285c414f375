/*
 * Stores conversation participants in the DatabaseParticipant table through Room, keyed by the
 * subject string. Each public method runs a prepared adapter inside a transaction via
 * CoroutinesRoom.execute. Inserts skip any subject that is already stored, and updates rewrite
 * every column of the row whose subject equals the entity's. The bind methods map the entity's
 * getters onto numbered placeholders, turning the local flag into 1 or 0 and writing a null app,
 * role or context as SQL NULL.
 */
package app.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.DatabaseParticipant;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantDaoImpl extends StatusDao {
  private final RoomDatabase database;

  // Because of INSERT OR IGNORE, a participant whose subject is already stored keeps its old
  // values; changing them needs update.
  private final EntityInsertionAdapter<DatabaseParticipant> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseParticipant> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseParticipant> updateAdapter;

  public ParticipantDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DatabaseParticipant>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseParticipant value) {
        // Bind indexes match the column list in the query. subject and displayName are bound
        // directly, while the three optional columns get a null check.
        stmt.bindString(1, value.getSubject());
        final int _tmp;
        _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // For example, a participant that has only a role stores NULL in both app and context.
        if (value.getApp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContext());
        }
        stmt.bindString(6, value.getDisplayName());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseParticipant value) {
        stmt.bindString(1, value.getSubject());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(database) {
      @Override
      protected String createQuery() {
        // subject is in the SET list, but it takes the same value as the WHERE key, so the key
        // column is rewritten with its current value.
        return "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseParticipant value) {
        stmt.bindString(1, value.getSubject());
        final int _tmp;
        _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getApp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContext());
        }
        stmt.bindString(6, value.getDisplayName());
        // Index 7 is the WHERE key, bound after the six SET values.
        stmt.bindString(7, value.getSubject());
      }
    };
  }

  // Empty because the only conversion, boolean to integer, is done inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseParticipant> list,
      Continuation<? super List<Long>> continuation) {
    // With true, Room runs the work in a transaction context and resumes the caller through the
    // continuation.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.beginTransaction();
        try {
          // One id per list entry in order, with -1 for a participant skipped as a duplicate. The
          // whole batch commits as a single transaction.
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
  public Object insert(final DatabaseParticipant entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // The new row id, or -1 if the subject was already present.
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
  public Object update(final DatabaseParticipant entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        database.beginTransaction();
        try {
          // The number of rows changed. It is 0 when no stored participant has this subject, and
          // then nothing is written.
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
