package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.ConversationEntryParticipantCrossRef;
import x4.r_2;

/**
 * Rows of DatabaseConversationEntryParticipantCrossRef hold only entryId and subject, and every
 * statement here matches a row by both, so that pair is the row's whole identity.
 */
public final class ConversationEntryParticipantCrossRefDao extends ConversationEntryParticipantDaoBase {
  private final r_2 database;

  private final x4.j_2<ConversationEntryParticipantCrossRef> insertAdapter;

  private final x4.i_2<ConversationEntryParticipantCrossRef> deleteAdapter;

  private final x4.i_2<ConversationEntryParticipantCrossRef> updateAdapter;

  public ConversationEntryParticipantCrossRefDao(r_2 database) {
    this.database = database;
    this.insertAdapter = new x4.j_2<ConversationEntryParticipantCrossRef>(database) {
      @Override
      protected String e() {
        // OR IGNORE makes a row that breaks a table constraint get skipped instead of failing the
        // whole statement.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)";
      }

      @Override
      protected void i(d5.k_2 statement, ConversationEntryParticipantCrossRef entity) {
        // Positions count from 1 and follow the column list in the SQL above; reordering one
        // without the other swaps the values.
        statement.g0(1, entity.getEntryId());
        statement.g0(2, entity.getSubject());
      }
    };
    this.deleteAdapter = new x4.i_2<ConversationEntryParticipantCrossRef>(database) {
      @Override
      protected String e() {
        return "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, ConversationEntryParticipantCrossRef entity) {
        statement.g0(1, entity.getEntryId());
        statement.g0(2, entity.getSubject());
      }
    };
    this.updateAdapter = new x4.i_2<ConversationEntryParticipantCrossRef>(database) {
      @Override
      protected String e() {
        // SET and WHERE receive the same pair, so a matching row is rewritten with its own values
        // and the returned count tells how many rows hold the pair.
        return "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, ConversationEntryParticipantCrossRef entity) {
        statement.g0(1, entity.getEntryId());
        statement.g0(2, entity.getSubject());
        // Positions 3 and 4 feed the WHERE clause and must repeat positions 1 and 2.
        statement.g0(3, entity.getEntryId());
        statement.g0(4, entity.getSubject());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // The returned list is empty and immutable.
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends ConversationEntryParticipantCrossRef> entities,
      vl.d_2<? super List<Long>> continuation) {
    return androidx.room.a_2.c(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.e();
        // i sits in finally, so it runs even when the adapter call or C throws; C is reached only
        // after the adapter call returns.
        try {
          final List<Long> _result = insertAdapter.k(entities);
          // The result is held in a local so it is returned only after C completes.
          database.C();
          return _result;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndReturnId(final ConversationEntryParticipantCrossRef entity,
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
  public Object update(final ConversationEntryParticipantCrossRef entity,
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
