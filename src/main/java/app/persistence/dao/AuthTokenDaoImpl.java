/*
 * Stores and reads authorization token rows in the DatabaseAuthorizationToken table through SQLite
 * statements bound from entity getters. Each write method hands a Callable to
 * CoroutinesRoom.execute with its transaction flag set. It wraps the adapter call in begin,
 * setTransactionSuccessful and end, so a throw rolls the work back, and it resumes the caller's
 * continuation with a row id or an affected-row count. The read binds the authenticated flag as 0
 * or 1, runs under a cancellation signal, and maps the first cursor row back into an entity or
 * null. The delete, both updates and the lookup all match rows on the isAuthenticated flag.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.persistence.model.AuthTokenUpdate;

import androidx.sqlite.db.SupportSQLiteStatement;

import database.DatabaseAuthorizationToken;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthTokenDaoImpl extends AuthStateDao {
  // Database shared by every adapter and statement below; each transaction and query in this class
  // runs against it.
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<DatabaseAuthorizationToken> __insertAdapterOfDatabaseAuthorizationToken;

  private final androidx.room.EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> __deleteAdapterOfDatabaseAuthorizationToken;

  private final androidx.room.EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> __updateAdapterOfDatabaseAuthorizationToken;

  private final androidx.room.EntityDeletionOrUpdateAdapter<AuthTokenUpdate> __updateAdapterOfAuthTokenUpdate;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AuthTokenDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDatabaseAuthorizationToken = new androidx.room.EntityInsertionAdapter<DatabaseAuthorizationToken>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row that would break a constraint instead of failing, so the insert
        // reports -1 for that row rather than throwing.
        return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseAuthorizationToken entity) {
        statement.bindString(1, entity.getJwt());
        statement.bindString(2, entity.getRefreshToken());
        statement.bindString(3, entity.getLastEventId());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0, the same encoding that
        // getAuthState reads back with != 0.
        _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deleteAdapterOfDatabaseAuthorizationToken = new androidx.room.EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched only by isAuthenticated, so deleting an entity removes every row that
        // carries the same flag, whatever its token values.
        return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseAuthorizationToken entity) {
        final int _tmp;
        _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(1, _tmp);
      }
    };
    this.__updateAdapterOfDatabaseAuthorizationToken = new androidx.room.EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(__db) {
      @Override
      protected String createQuery() {
        // The entity's flag fills both the SET slot and the WHERE slot, so only rows already
        // holding that flag are rewritten; e.g. an authenticated entity rewrites the rows where
        // isAuthenticated = 1.
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseAuthorizationToken entity) {
        statement.bindString(1, entity.getJwt());
        statement.bindString(2, entity.getRefreshToken());
        statement.bindString(3, entity.getLastEventId());
        final int _tmp;
        _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.__updateAdapterOfAuthTokenUpdate = new androidx.room.EntityDeletionOrUpdateAdapter<AuthTokenUpdate>(__db) {
      @Override
      protected String createQuery() {
        // Only the flag and lastEventId are written, so jwt and refreshToken keep their stored
        // values. Because the same flag is bound to both SET and WHERE, the flag value itself does
        // not change.
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AuthTokenUpdate entity) {
        final int _tmp;
        _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindString(2, entity.getLastEventId());
        final int _tmp_1;
        _tmp_1 = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
      }
    };
    // Reusable statement that deletes every row with isAuthenticated=1 and takes no bound
    // arguments; unauthenticated rows are kept.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1";
        return _query;
      }
    };
  }

  // No type converters are needed, since every column is a String or a boolean stored as an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseAuthorizationToken> authTokens,
      final kotlin.coroutines.Continuation<? super List<Long>> $completion) {
    // true runs the callable as a write inside a transaction context. The returned list holds one
    // row id per input token, in order, with -1 for any row the IGNORE clause skipped.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // The finally call runs even when an insert throws, and setTransactionSuccessful() is reached only on success.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(authTokens);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAuthState(final boolean isAuthed,
      final kotlin.coroutines.Continuation<? super DatabaseAuthorizationToken> $completion) {
    final String _sql = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1";
    // Takes a pooled query with one argument slot; release() in the finally block below returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // e.g. isAuthed = false binds 0 and looks up an unauthenticated row.
    _tmp = isAuthed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false: a plain read, run without opening a write transaction.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseAuthorizationToken>() {
      @Override
      public DatabaseAuthorizationToken call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfJwt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfRefreshToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfLastEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventId");
          final int _cursorIndexOfIsAuthenticated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
          final DatabaseAuthorizationToken _result;
          // LIMIT 1 together with moveToFirst means at most one row is mapped, and an empty result
          // yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpJwt;
            _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final String _tmpLastEventId;
            _tmpLastEventId = _cursor.getString(_cursorIndexOfLastEventId);
            final boolean _tmpIsAuthenticated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuthenticated);
            // Any nonzero stored value reads as true.
            _tmpIsAuthenticated = _tmp != 0;
            _result = new DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpIsAuthenticated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen on both the success path and
          // the exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object applyUpdate$leapmobile(final AuthTokenUpdate authTokenUpdate,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and 0 means no row had the given flag. An
          // OR ABORT constraint failure throws, so setTransactionSuccessful is skipped and
          // endTransaction rolls back.
          final int _result = __updateAdapterOfAuthTokenUpdate.handle(authTokenUpdate);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseAuthorizationToken authToken,
      final kotlin.coroutines.Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the IGNORE clause skipped the token.
          final Long _result = __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnId(authToken);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseAuthorizationToken authToken,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // Returns how many rows were rewritten, which can exceed 1 when several rows share the
          // entity's flag.
          final int _result = __updateAdapterOfDatabaseAuthorizationToken.handle(authToken);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public Object delete(final DatabaseAuthorizationToken authToken,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // Returns the number of rows removed for the entity's flag, or 0 when no row had it.
          final int _result = __deleteAdapterOfDatabaseAuthorizationToken.handle(authToken);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
