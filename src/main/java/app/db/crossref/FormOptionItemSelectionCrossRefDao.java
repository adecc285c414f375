package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.FormOptionItemSelectionCrossRef;
import x4.r_2;

/**
 * DatabaseFormOptionItemSelectionCrossRef rows consist of id and optionId only, and delete and
 * update match on both, so neither column alone picks out a row.
 */
public final class FormOptionItemSelectionCrossRefDao extends FormOptionItemSelectionDaoBase {
  private final r_2 database;

  private final x4.j_2<FormOptionItemSelectionCrossRef> insertAdapter;

  private final x4.i_2<FormOptionItemSelectionCrossRef> deleteAdapter;

  private final x4.i_2<FormOptionItemSelectionCrossRef> updateAdapter;

  public FormOptionItemSelectionCrossRefDao(r_2 database) {
    this.database = database;
    this.insertAdapter = new x4.j_2<FormOptionItemSelectionCrossRef>(database) {
      @Override
      protected String e() {
        // OR IGNORE makes a row that violates a table constraint be skipped, not raise an error,
        // so a batch with repeats still completes.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)";
      }

      @Override
      protected void i(d5.k_2 statement, FormOptionItemSelectionCrossRef entity) {
        // Bind positions start at 1 and follow (id, optionId) as listed in the SQL above.
        statement.n0(1, entity.getId());
        statement.g0(2, entity.getOptionId());
      }
    };
    this.deleteAdapter = new x4.i_2<FormOptionItemSelectionCrossRef>(database) {
      @Override
      protected String e() {
        return "DELETE FROM `DatabaseFormOptionItemSelectionCrossRef` WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, FormOptionItemSelectionCrossRef entity) {
        statement.n0(1, entity.getId());
        statement.g0(2, entity.getOptionId());
      }
    };
    this.updateAdapter = new x4.i_2<FormOptionItemSelectionCrossRef>(database) {
      @Override
      protected String e() {
        // The same pair is bound to SET and WHERE, leaving any matched row as it was; the count
        // returned reports how many rows contain the pair.
        return "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, FormOptionItemSelectionCrossRef entity) {
        statement.n0(1, entity.getId());
        statement.g0(2, entity.getOptionId());
        // Positions 3 and 4 feed the WHERE clause and must repeat 1 and 2 exactly.
        statement.n0(3, entity.getId());
        statement.g0(4, entity.getOptionId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends FormOptionItemSelectionCrossRef> entities,
      vl.d_2<? super List<Long>> continuation) {
    return androidx.room.a_2.c(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.e();
        // C runs only once the adapter returns; i is in finally so it runs on every exit path.
        try {
          // The whole list goes through one adapter call within a single e/i bracket.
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
  public Object insertAndReturnId(final FormOptionItemSelectionCrossRef entity,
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
  public Object update(final FormOptionItemSelectionCrossRef entity,
      vl.d_2<? super Integer> continuation) {
    return androidx.room.a_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // begin transaction, mark it successful, end it
        database.e();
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
