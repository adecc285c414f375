package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import d5.k_2;

import database.Deployment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import x4.r_2;
import x4.u_2;

/**
 * Reads and writes DatabaseDeployment rows, and every write statement matches rows by
 * developerName.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeploymentDaoImpl extends DeploymentDao {
  private final r_2 __db;

  private final x4.j_2<Deployment> __insertAdapterOfDeployment;

  private final x4.i_2<Deployment> __deleteAdapterOfDeployment;

  private final x4.i_2<Deployment> __updateAdapterOfDeployment;

  public DeploymentDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfDeployment = new x4.j_2<Deployment>(__db) {
      @Override
      protected String e() {
        // OR IGNORE skips a row that would break a uniqueness constraint instead of raising an
        // error. Binding indices 1 and 2 must follow the column order.
        return "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)";
      }

      @Override
      protected void i(final k_2 statement, final Deployment entity) {
        statement.g0(1, entity.getDeveloperName());
        statement.g0(2, entity.getOrganizationId());
      }
    };
    this.__deleteAdapterOfDeployment = new x4.i_2<Deployment>(__db) {
      @Override
      protected String e() {
        // Rows are matched by developerName alone, so that column acts as the key.
        return "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?";
      }

      @Override
      protected void i(final k_2 statement, final Deployment entity) {
        statement.g0(1, entity.getDeveloperName());
      }
    };
    this.__updateAdapterOfDeployment = new x4.i_2<Deployment>(__db) {
      @Override
      protected String e() {
        // developerName is bound twice, as the new value and as the WHERE key. Both come from the
        // same entity, so this statement never changes a row's key.
        return "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?";
      }

      @Override
      protected void i(final k_2 statement, final Deployment entity) {
        statement.g0(1, entity.getDeveloperName());
        statement.g0(2, entity.getOrganizationId());
        statement.g0(3, entity.getDeveloperName());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends Deployment> deployments, final vl.d_2<? super List<Long>> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // The finally call runs even when the insert throws, and C() is reached only when the
        // insert completes.
        __db.e();
        try {
          final List<Long> _result = __insertAdapterOfDeployment.k(deployments);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEntries(final vl.d_2<? super List<Deployment>> $completion) {
    final String _sql = "SELECT * FROM DatabaseDeployment";
    // The query has no placeholders, so the statement is created with zero arguments.
    final u_2 _statement = u_2.i(_sql, 0);
    final CancellationSignal _cancellationSignal = b5.b_2.a();
    return androidx.room.a_2.b(__db, false, _cancellationSignal, new Callable<List<Deployment>>() {
      @Override
      public List<Deployment> call() {
        // The cursor and the statement are both released in finally, so each call builds a fresh
        // statement.
        final Cursor _cursor = b5.b_2.e(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeveloperName = b5.a_2.d(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = b5.a_2.d(_cursor, "organizationId");
          // The list is presized to the row count, so it does not grow while rows are read.
          final List<Deployment> _result = new ArrayList<Deployment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpDeveloperName;
            _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            // Columns are looked up by name, so the order of columns in the table does not matter.
            _result.add(new Deployment(_tmpDeveloperName,_tmpOrganizationId));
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
  public Object insert(final Deployment deployment, final vl.d_2<? super Long> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.e();
        try {
          final Long _result = __insertAdapterOfDeployment.j(deployment);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Deployment deployment, final vl.d_2<? super Integer> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.e();
        try {
          final int _result = __updateAdapterOfDeployment.j(deployment);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }
}
