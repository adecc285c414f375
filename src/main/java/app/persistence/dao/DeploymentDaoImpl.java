/*
 * Persists and lists deployment records in the DatabaseDeployment table, each holding a developer
 * name and an organization id. Delete and update match rows on developerName, so that column
 * serves as the row's identity here. Writes go through CoroutinesRoom.execute with a transaction
 * wrapped around the adapter call, and the read maps every cursor row into a new entity list.
 * Results reach the caller through the continuation as row ids, affected counts or the list.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import database.DatabaseDeployment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeploymentDaoImpl extends EntryListDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<DatabaseDeployment> __insertAdapterOfDeployment;

  private final androidx.room.EntityDeletionOrUpdateAdapter<DatabaseDeployment> __deleteAdapterOfDeployment;

  private final androidx.room.EntityDeletionOrUpdateAdapter<DatabaseDeployment> __updateAdapterOfDeployment;

  public DeploymentDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeployment = new androidx.room.EntityInsertionAdapter<DatabaseDeployment>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE turns a conflicting row into a no-op, which is reported as id -1 rather than
        // as an exception.
        return "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseDeployment entity) {
        statement.bindString(1, entity.getDeveloperName());
        statement.bindString(2, entity.getOrganizationId());
      }
    };
    this.__deleteAdapterOfDeployment = new androidx.room.EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      protected String createQuery() {
        // Only developerName is bound, so the entity's organizationId plays no part in choosing
        // which rows are removed.
        return "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseDeployment entity) {
        statement.bindString(1, entity.getDeveloperName());
      }
    };
    this.__updateAdapterOfDeployment = new androidx.room.EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      protected String createQuery() {
        // developerName is bound both as the new value and as the match key, so the row keeps its
        // name and only organizationId changes; e.g. ('alpha','org2') sets organizationId to org2
        // on the row named alpha.
        return "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DatabaseDeployment entity) {
        statement.bindString(1, entity.getDeveloperName());
        statement.bindString(2, entity.getOrganizationId());
        statement.bindString(3, entity.getDeveloperName());
      }
    };
  }

  // No converters are needed, because both columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseDeployment> deployments, final kotlin.coroutines.Continuation<? super List<Long>> $completion) {
    // Write path: the callable runs in a transaction context, and the result lists one id per
    // deployment in input order, with -1 for each ignored one.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // The finally call runs even when the insert throws, and setTransactionSuccessful() is reached only when the
        // insert completes.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertAdapterOfDeployment.insertAndReturnIdsList(deployments);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEntries$leapmobile(final kotlin.coroutines.Continuation<? super List<DatabaseDeployment>> $completion) {
    final String _sql = "SELECT * FROM DatabaseDeployment";
    // Zero argument slots, since the select has no placeholders; the pooled query is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // A read-only query that is cancelled if the caller's coroutine is cancelled.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseDeployment>>() {
      @Override
      public List<DatabaseDeployment> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeveloperName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          // Sized to the row count up front; an empty table returns an empty list, never null.
          final List<DatabaseDeployment> _result = new ArrayList<DatabaseDeployment>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, including
          // the first.
          while (_cursor.moveToNext()) {
            final String _tmpDeveloperName;
            _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            _result.add(new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseDeployment deployment, final kotlin.coroutines.Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 if the IGNORE clause dropped the row.
          final Long _result = __insertAdapterOfDeployment.insertAndReturnId(deployment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseDeployment deployment,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // Returns the number of rows whose developerName matched; a result of 0 leaves the table
          // untouched but the transaction still commits.
          final int _result = __updateAdapterOfDeployment.handle(deployment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public Object delete(final DatabaseDeployment deployment, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // Returns how many rows had the deployment's developerName and were removed; a throw
          // skips setTransactionSuccessful, so endTransaction rolls back.
          final int _result = __deleteAdapterOfDeployment.handle(deployment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
