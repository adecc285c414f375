package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import auth.AuthTokenUpdate;

import d5.k_2;

import database.DatabaseAuthorizationToken;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import x4.r_2;
import x4.u_2;
import x4.x_2;

/**
 * Reads and writes DatabaseAuthorizationToken rows, and every update and delete matches rows by
 * the isAuthenticated flag, so all rows sharing that flag are affected together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthTokenDaoImpl extends AuthTokenDao {
  private final r_2 __db;

  private final x4.j_2<DatabaseAuthorizationToken> __insertAdapterOfDatabaseAuthorizationToken;

  private final x4.i_2<DatabaseAuthorizationToken> __deleteAdapterOfDatabaseAuthorizationToken;

  private final x4.i_2<DatabaseAuthorizationToken> __updateAdapterOfDatabaseAuthorizationToken;

  private final x4.i_2<AuthTokenUpdate> __updateAdapterOfAuthTokenUpdate;

  private final x_2 __preparedStmtOfClear;

  public AuthTokenDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfDatabaseAuthorizationToken = new x4.j_2<DatabaseAuthorizationToken>(__db) {
      @Override
      protected String e() {
        // OR IGNORE leaves an existing conflicting row untouched, so an insert never overwrites a
        // stored token.
        return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement, final DatabaseAuthorizationToken entity) {
        statement.g0(1, entity.getJwt());
        statement.g0(2, entity.getRefreshToken());
        statement.g0(3, entity.getLastEventId());
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.n0(4, _tmp);
      }
    };
    this.__deleteAdapterOfDatabaseAuthorizationToken = new x4.i_2<DatabaseAuthorizationToken>(__db) {
      @Override
      protected String e() {
        return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
      }

      @Override
      protected void i(final k_2 statement, final DatabaseAuthorizationToken entity) {
        final int _tmp;
        _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.n0(1, _tmp);
      }
    };
    this.__updateAdapterOfDatabaseAuthorizationToken = new x4.i_2<DatabaseAuthorizationToken>(__db) {
      @Override
      protected String e() {
        // The flag is bound as both the new value and the key from the same entity, so this update
        // never moves a row between authenticated and unauthenticated.
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      protected void i(final k_2 statement, final DatabaseAuthorizationToken entity) {
        statement.g0(1, entity.getJwt());
        statement.g0(2, entity.getRefreshToken());
        statement.g0(3, entity.getLastEventId());
        final int _tmp;
        _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.n0(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isAuthenticated() ? 1 : 0;
        statement.n0(5, _tmp_1);
      }
    };
    this.__updateAdapterOfAuthTokenUpdate = new x4.i_2<AuthTokenUpdate>(__db) {
      @Override
      protected String e() {
        // A partial update: only the flag and lastEventId change, and jwt and refreshToken keep
        // their stored values. The key uses the same flag, so the flag itself stays the same.
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      protected void i(final k_2 statement, final AuthTokenUpdate entity) {
        final int _tmp;
        _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.n0(1, _tmp);
        statement.g0(2, entity.getLastEventId());
        final int _tmp_1;
        _tmp_1 = entity.isAuthenticated() ? 1 : 0;
        statement.n0(3, _tmp_1);
      }
    };
    this.__preparedStmtOfClear = new x_2(__db) {
      @Override
      public String e() {
        // Deletes only authenticated rows, so a row with isAuthenticated 0 survives.
        final String _query = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseAuthorizationToken> authTokens,
      final vl.d_2<? super List<Long>> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // The finally call runs even when an insert throws, and C() is reached only on success.
        __db.e();
        try {
          final List<Long> _result = __insertAdapterOfDatabaseAuthorizationToken.k(authTokens);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAuthState(final boolean isAuthed,
      final vl.d_2<? super DatabaseAuthorizationToken> $completion) {
    // LIMIT 1 returns at most one row even when several share the flag.
    final String _sql = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1";
    final u_2 _statement = u_2.i(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0, matching how the insert adapter stores it.
    _tmp = isAuthed ? 1 : 0;
    _statement.n0(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = b5.b_2.a();
    return androidx.room.a_2.b(__db, false, _cancellationSignal, new Callable<DatabaseAuthorizationToken>() {
      @Override
      public DatabaseAuthorizationToken call() {
        final Cursor _cursor = b5.b_2.e(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJwt = b5.a_2.d(_cursor, "jwt");
          final int _cursorIndexOfRefreshToken = b5.a_2.d(_cursor, "refreshToken");
          final int _cursorIndexOfLastEventId = b5.a_2.d(_cursor, "lastEventId");
          final int _cursorIndexOfIsAuthenticated = b5.a_2.d(_cursor, "isAuthenticated");
          final DatabaseAuthorizationToken _result;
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
            // Any nonzero stored integer reads as true.
            _tmpIsAuthenticated = _tmp != 0;
            _result = new DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpIsAuthenticated);
          } else {
            // With no matching row the result is null, so callers must handle a missing token.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the read, so each call to getAuthState builds a new
          // one.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object applyUpdate(final AuthTokenUpdate authTokenUpdate,
      final vl.d_2<? super Integer> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.e();
        try {
          // Only rows whose flag equals authTokenUpdate's flag are updated, and the returned count
          // can be 0 when none match.
          final int _result = __updateAdapterOfAuthTokenUpdate.j(authTokenUpdate);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseAuthorizationToken authToken,
      final vl.d_2<? super Long> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.e();
        try {
          final Long _result = __insertAdapterOfDatabaseAuthorizationToken.j(authToken);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseAuthorizationToken authToken,
      final vl.d_2<? super Integer> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.e();
        try {
          final int _result = __updateAdapterOfDatabaseAuthorizationToken.j(authToken);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }
}
