package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.EntriesParticipantCrossRef;
import x4.r_2;

/**
 * Each row of DatabaseEntriesParticipantCrossRef is identified by unitId together with subject;
 * every delete and update matches on both columns.
 */
public final class EntriesParticipantCrossRefDao extends EntriesParticipantDaoBase {
  private final r_2 database;

  private final x4.j_2<EntriesParticipantCrossRef> insertAdapter;

  private final x4.i_2<EntriesParticipantCrossRef> deleteAdapter;

  private final x4.i_2<EntriesParticipantCrossRef> updateAdapter;

  public EntriesParticipantCrossRefDao(r_2 database) {
    this.database = database;
    this.insertAdapter = new x4.j_2<EntriesParticipantCrossRef>(database) {
      @Override
      protected String e() {
        // OR IGNORE skips a row that breaks a table constraint rather than failing, so inserting a
        // pair twice does not throw.
        return "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)";
      }

      @Override
      protected void i(d5.k_2 statement, EntriesParticipantCrossRef entity) {
        // Placeholder positions start at 1 and must follow the column order (unitId, subject)
        // written in the SQL.
        statement.n0(1, entity.getUnitId());
        statement.g0(2, entity.getSubject());
      }
    };
    this.deleteAdapter = new x4.i_2<EntriesParticipantCrossRef>(database) {
      @Override
      protected String e() {
        return "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, EntriesParticipantCrossRef entity) {
        statement.n0(1, entity.getUnitId());
        statement.g0(2, entity.getSubject());
      }
    };
    this.updateAdapter = new x4.i_2<EntriesParticipantCrossRef>(database) {
      @Override
      protected String e() {
        // Because SET and WHERE use the same pair, a matched row keeps its values; the count
        // returned reports how many rows held that pair.
        return "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, EntriesParticipantCrossRef entity) {
        statement.n0(1, entity.getUnitId());
        statement.g0(2, entity.getSubject());
        // Positions 3 and 4 are the WHERE copies of positions 1 and 2 and must stay identical to
        // them.
        statement.n0(3, entity.getUnitId());
        statement.g0(4, entity.getSubject());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends EntriesParticipantCrossRef> entities,
      vl.d_2<? super List<Long>> continuation) {
    return androidx.room.a_2.c(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.e();
        // C is called only after the adapter returns; i runs from finally on both success and
        // exception.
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
  public Object insertAndReturnId(final EntriesParticipantCrossRef entity,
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
  public Object update(final EntriesParticipantCrossRef entity, vl.d_2<? super Integer> continuation) {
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
