package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.FormOptionItemCrossRef;
import x4.r_2;

/**
 * DatabaseFormOptionItemCrossRef rows are keyed in every statement by parentSectionId and parentId
 * together; those two columns are the whole row.
 */
public final class FormOptionItemCrossRefDao extends FormOptionItemDaoBase {
  private final r_2 database;

  private final x4.j_2<FormOptionItemCrossRef> insertAdapter;

  private final x4.i_2<FormOptionItemCrossRef> deleteAdapter;

  private final x4.i_2<FormOptionItemCrossRef> updateAdapter;

  public FormOptionItemCrossRefDao(r_2 database) {
    this.database = database;
    this.insertAdapter = new x4.j_2<FormOptionItemCrossRef>(database) {
      @Override
      protected String e() {
        // OR IGNORE turns a constraint conflict into a skipped row instead of an error, so
        // repeated pairs are tolerated.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)";
      }

      @Override
      protected void i(d5.k_2 statement, FormOptionItemCrossRef entity) {
        // Positions are 1-based and tied to the column list (parentSectionId, parentId); changing
        // the SQL order requires changing these indexes.
        statement.n0(1, entity.getParentSectionId());
        statement.g0(2, entity.getParentId());
      }
    };
    this.deleteAdapter = new x4.i_2<FormOptionItemCrossRef>(database) {
      @Override
      protected String e() {
        return "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, FormOptionItemCrossRef entity) {
        statement.n0(1, entity.getParentSectionId());
        statement.g0(2, entity.getParentId());
      }
    };
    this.updateAdapter = new x4.i_2<FormOptionItemCrossRef>(database) {
      @Override
      protected String e() {
        // SET and WHERE carry identical values, so a matching row is rewritten unchanged and the
        // count shows how many rows matched the pair.
        return "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, FormOptionItemCrossRef entity) {
        statement.n0(1, entity.getParentSectionId());
        statement.g0(2, entity.getParentId());
        // These WHERE bindings at 3 and 4 must mirror positions 1 and 2.
        statement.n0(3, entity.getParentSectionId());
        statement.g0(4, entity.getParentId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends FormOptionItemCrossRef> entities,
      vl.d_2<? super List<Long>> continuation) {
    return androidx.room.a_2.c(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.e();
        try {
          final List<Long> _result = insertAdapter.k(entities);
          database.C();
          return _result;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndReturnId(final FormOptionItemCrossRef entity,
      vl.d_2<? super Long> continuation) {
    return androidx.room.a_2.c(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        // begin transaction, mark it successful, end it
        database.e();
        try {
          final Long _result = insertAdapter.j(entity);
          database.C();
          return _result;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final FormOptionItemCrossRef entity, vl.d_2<? super Integer> continuation) {
    return androidx.room.a_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // begin transaction, mark it successful, end it
        database.e();
        // If the adapter call throws, C is never reached, and i still runs from finally.
        try {
          final int _total = updateAdapter.j(entity);
          database.C();
          return _total;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }
}
