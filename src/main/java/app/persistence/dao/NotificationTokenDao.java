/*
 * Keeps the device's push-notification registration in the DatabaseNotificationToken table and
 * reads and patches it as the single row with id 1. Full-entity insert and update go through
 * adapters that bind every column. Status and capabilities version are patched through shared
 * precompiled statements that target id 1 only, and getCapabilities reads that same row back.
 * Registration status is stored as text through encodeStatus and decodeStatus, which must agree on
 * the spelling of each constant. Writes run in Room transactions; the read runs outside one and
 * can be cancelled.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.DatabaseNotificationToken;

import messaging.RegistrationStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class NotificationTokenDao extends CapabilitiesDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DatabaseNotificationToken> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseNotificationToken> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseNotificationToken> updateAdapter;

  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement updateStatusStatement;

  private final SharedSQLiteStatement updateCapabilitiesStatement;

  public NotificationTokenDao(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<DatabaseNotificationToken>(__db) {
      @Override
      protected String createQuery() {
        // The id is taken from the entity, but the patch statements and the read address only id
        // 1, so a token inserted under any other id is invisible to them. With OR IGNORE,
        // inserting when the id already exists keeps the old token and returns -1.
        return "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseNotificationToken entity) {
        statement.bindString(1, entity.getDeviceId());
        statement.bindString(2, entity.getDeviceToken());
        // appVersion is the only nullable column here. It is bound as SQL NULL when absent, and
        // getCapabilities maps that NULL back to null.
        if (entity.getAppVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppVersion());
        }
        // Status is stored as its constant's name, so Registered becomes "Registered", and
        // decodeStatus reverses it on read.
        statement.bindString(4, encodeStatus(entity.getStatus()));
        statement.bindString(5, entity.getCapabilitiesVersion());
        statement.bindLong(6, entity.getId());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseNotificationToken entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      protected String createQuery() {
        // Both the SET id and the WHERE id come from the entity, so update rewrites the row
        // already stored under that id and returns 0 when there is none. OR ABORT turns a
        // constraint violation into an exception, which rolls back the surrounding transaction.
        return "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseNotificationToken entity) {
        statement.bindString(1, entity.getDeviceId());
        statement.bindString(2, entity.getDeviceToken());
        if (entity.getAppVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppVersion());
        }
        statement.bindString(4, encodeStatus(entity.getStatus()));
        statement.bindString(5, entity.getCapabilitiesVersion());
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getId());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DatabaseNotificationToken WHERE id=1";
      }
    };
    this.updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The fixed id=1 ties this patch to the single token row; the only bound argument is the
        // encoded status.
        return "UPDATE DatabaseNotificationToken SET status=? WHERE id=1";
      }
    };
    this.updateCapabilitiesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the status patch, this changes only the capabilities version of the id 1 row and
        // leaves every other column as stored.
        return "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1";
      }
    };
  }

  /**
   * Throws IllegalArgumentException for any constant other than the two handled, and
   * NullPointerException for null. A token with no status therefore cannot be written.
   */
  private String encodeStatus(final RegistrationStatus _value) {
    switch (_value) {
      case Unregistered:
      return "Unregistered";
      case Registered:
      return "Registered";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses encodeStatus. A stored string that is not exactly one of the two names, including one
   * that differs only in case, makes getCapabilities throw instead of returning a token.
   */
  private RegistrationStatus decodeStatus(final String _value) {
    switch (_value) {
      case "Unregistered":
      return RegistrationStatus.Unregistered;
      case "Registered":
      return RegistrationStatus.Registered;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseNotificationToken> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(values);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCapabilities(final Continuation<? super DatabaseNotificationToken> $completion) {
    // No arguments are bound, so the count is 0, because the id is fixed in the SQL; LIMIT 1 caps
    // the read at one row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1", 0);
    // The cancellation signal lets cancellation of the calling coroutine interrupt the running
    // query.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<DatabaseNotificationToken>() {
      @Override
      public DatabaseNotificationToken call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once. A missing column throws
          // IllegalArgumentException instead of silently reading the wrong field.
          final int _cursorIndexOfDeviceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfAppVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCapabilitiesVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "capabilitiesVersion");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final DatabaseNotificationToken _result;
          // An empty table, or one without an id 1 row, yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final RegistrationStatus _tmpStatus;
            _tmpStatus = decodeStatus(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpCapabilitiesVersion;
            _tmpCapabilitiesVersion = _cursor.getString(_cursorIndexOfCapabilitiesVersion);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new DatabaseNotificationToken(_tmpDeviceId,_tmpDeviceToken,_tmpAppVersion,_tmpStatus,_tmpCapabilitiesVersion,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to Room's pool on every path, including a
          // decode failure. The query object must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCapabilitiesVersion(final String version,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is reused between calls. It is bound before the transaction opens
        // and released in the outer finally, so the next caller can acquire it even if the update
        // throws.
        final SupportSQLiteStatement _stmt = updateCapabilitiesStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, version);
        try {
          database.beginTransaction();
          try {
            // Returns the number of changed rows: 1 when the id 1 row exists, and 0 when it does
            // not, in which case no row is created.
            final Integer _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
          } finally {
            database.endTransaction();
          }
        } finally {
          updateCapabilitiesStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final RegistrationStatus status,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
        int _argIndex = 1;
        // The status is encoded before the transaction starts, so an unmappable value fails
        // without opening one.
        _stmt.bindString(_argIndex, encodeStatus(status));
        try {
          database.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
          } finally {
            database.endTransaction();
          }
        } finally {
          updateStatusStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseNotificationToken token, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Gives the same -1 result as insertAll when the id is already taken.
          final Long _result = insertAdapter.insertAndReturnId(token);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseNotificationToken token, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the changed-row count from the id-keyed update statement.
          final Integer _total = updateAdapter.handle(token);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
