package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.ConversationParticipantCrossRef;
import x4.r_2;

/**
 * Rows of DatabaseConversationParticipantCrossRef are written and matched by the identifier and
 * subject pair alone; no other column exists in these statements.
 */
public final class ConversationParticipantCrossRefDao extends ConversationParticipantDaoBase {
  private final r_2 database;

  private final x4.j_2<ConversationParticipantCrossRef> insertAdapter;

  private final x4.i_2<ConversationParticipantCrossRef> deleteAdapter;

  private final x4.i_2<ConversationParticipantCrossRef> updateAdapter;

  public ConversationParticipantCrossRefDao(r_2 database) {
    this.database = database;
    this.insertAdapter = new x4.j_2<ConversationParticipantCrossRef>(database) {
      @Override
      protected String e() {
        // With OR IGNORE, a row that breaks a table constraint is skipped instead of aborting the
        // insert, so a batch survives repeated pairs.
        return "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)";
      }

      @Override
      protected void i(d5.k_2 statement, ConversationParticipantCrossRef entity) {
        // identifier passes through b5.h_2.b here and in the delete and update adapters; all must
        // convert it the same way or their WHERE clauses miss rows this insert wrote.
        statement.p0(1, b5.h_2.b(entity.getIdentifier()));
        statement.g0(2, entity.getSubject());
      }
    };
    this.deleteAdapter = new x4.i_2<ConversationParticipantCrossRef>(database) {
      @Override
      protected String e() {
        return "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, ConversationParticipantCrossRef entity) {
        statement.p0(1, b5.h_2.b(entity.getIdentifier()));
        statement.g0(2, entity.getSubject());
      }
    };
    this.updateAdapter = new x4.i_2<ConversationParticipantCrossRef>(database) {
      @Override
      protected String e() {
        // The new values equal the matched ones, so the statement leaves a found row unchanged and
        // the count shows how many rows hold the pair.
        return "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, ConversationParticipantCrossRef entity) {
        statement.p0(1, b5.h_2.b(entity.getIdentifier()));
        statement.g0(2, entity.getSubject());
        // The WHERE positions 3 and 4 repeat the converted identifier and subject from positions 1
        // and 2.
        statement.p0(3, b5.h_2.b(entity.getIdentifier()));
        statement.g0(4, entity.getSubject());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends ConversationParticipantCrossRef> entities,
      vl.d_2<? super List<Long>> continuation) {
    return androidx.room.a_2.c(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // begin transaction, mark it successful, end it
        database.e();
        // An exception from the adapter call skips C and goes straight to i in finally.
        try {
          // The batch passes through a single adapter call, inside one e/i bracket.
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
  public Object insertAndReturnId(final ConversationParticipantCrossRef entity,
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
  public Object update(final ConversationParticipantCrossRef entity,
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
