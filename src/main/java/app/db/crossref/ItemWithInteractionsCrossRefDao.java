package app.db.crossref;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.ItemWithInteractionsCrossRef;
import x4.r_2;

/**
 * DatabaseItemWithInteractionsCrossRef rows are made of itemId and parentId alone, and every
 * statement here identifies a row by both columns together.
 */
public final class ItemWithInteractionsCrossRefDao extends ItemWithInteractionsDaoBase {
  private final r_2 database;

  private final x4.j_2<ItemWithInteractionsCrossRef> insertAdapter;

  private final x4.i_2<ItemWithInteractionsCrossRef> deleteAdapter;

  private final x4.i_2<ItemWithInteractionsCrossRef> updateAdapter;

  public ItemWithInteractionsCrossRefDao(r_2 database) {
    this.database = database;
    this.insertAdapter = new x4.j_2<ItemWithInteractionsCrossRef>(database) {
      @Override
      protected String e() {
        // OR IGNORE skips a row that breaks a table constraint instead of failing the statement,
        // so re-inserting a pair does not throw.
        return "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)";
      }

      @Override
      protected void i(d5.k_2 statement, ItemWithInteractionsCrossRef entity) {
        // Positions count from 1 in the order (itemId, parentId) given in the SQL; the two must
        // change together.
        statement.n0(1, entity.getItemId());
        statement.g0(2, entity.getParentId());
      }
    };
    this.deleteAdapter = new x4.i_2<ItemWithInteractionsCrossRef>(database) {
      @Override
      protected String e() {
        return "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, ItemWithInteractionsCrossRef entity) {
        statement.n0(1, entity.getItemId());
        statement.g0(2, entity.getParentId());
      }
    };
    this.updateAdapter = new x4.i_2<ItemWithInteractionsCrossRef>(database) {
      @Override
      protected String e() {
        // SET receives the same pair as WHERE, so a found row keeps its values and the count tells
        // how many rows held the pair.
        return "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?";
      }

      @Override
      protected void i(d5.k_2 statement, ItemWithInteractionsCrossRef entity) {
        statement.n0(1, entity.getItemId());
        statement.g0(2, entity.getParentId());
        // Positions 3 and 4 are the WHERE values and must equal positions 1 and 2.
        statement.n0(3, entity.getItemId());
        statement.g0(4, entity.getParentId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAndReturnIds(final List<? extends ItemWithInteractionsCrossRef> entities,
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
  public Object insertAndReturnId(final ItemWithInteractionsCrossRef entity,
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
  public Object update(final ItemWithInteractionsCrossRef entity,
      vl.d_2<? super Integer> continuation) {
    return androidx.room.a_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // begin transaction, mark it successful, end it
        database.e();
        // An exception from the adapter call bypasses C; i in finally still runs.
        try {
          final int _total = updateAdapter.j(entity);
          // The count is stored first so it is returned only after C completes.
          database.C();
          return _total;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }
}
