package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import d5.k_2;
import app.database.DatabaseItemWithInteractions;
import vl.d_2;
import x4.i_2;
import x4.j_2;
import x4.r_2;

public final class ItemWithInteractionsDao extends ItemWithInteractionsDaoBase {
  // Room database: e() begins, C() marks successful and i() ends a transaction
  private final r_2 __db;

  // Statement adapters: e() gives the SQL, i() binds an entity's values
  private final j_2<DatabaseItemWithInteractions> __insertionAdapterOfDatabaseItemWithInteractions;

  private final i_2<DatabaseItemWithInteractions> __deletionAdapterOfDatabaseItemWithInteractions;

  private final i_2<DatabaseItemWithInteractions> __updateAdapterOfDatabaseItemWithInteractions;

  public ItemWithInteractionsDao(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseItemWithInteractions = new j_2<DatabaseItemWithInteractions>(__db) {
      @Override
      protected String e() {
        // nullif stores an itemId of 0 as NULL; every other itemId is stored as given.
        return "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(k_2 stmt, DatabaseItemWithInteractions value) {
        stmt.g0(1, value.getParentEntryId());
        stmt.g0(2, value.getTitle());
        // subTitle is the only field checked for null; title and imageId are bound as they are.
        if (value.getSubTitle() == null) {
          stmt.D0(3);
        } else {
          stmt.g0(3, value.getSubTitle());
        }
        stmt.g0(4, value.getImageId());
        stmt.n0(5, value.getItemId());
      }
    };
    this.__deletionAdapterOfDatabaseItemWithInteractions = new i_2<DatabaseItemWithInteractions>(__db) {
      @Override
      protected String e() {
        // Deletes by itemId alone; parentEntryId plays no part in matching.
        return "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseItemWithInteractions value) {
        stmt.n0(1, value.getItemId());
      }
    };
    this.__updateAdapterOfDatabaseItemWithInteractions = new i_2<DatabaseItemWithInteractions>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseItemWithInteractions value) {
        stmt.g0(1, value.getParentEntryId());
        stmt.g0(2, value.getTitle());
        if (value.getSubTitle() == null) {
          stmt.D0(3);
        } else {
          stmt.g0(3, value.getSubTitle());
        }
        stmt.g0(4, value.getImageId());
        // Unlike insert, itemId 0 is bound here as 0 with no NULL mapping, in both SET and WHERE.
        stmt.n0(5, value.getItemId());
        stmt.n0(6, value.getItemId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseItemWithInteractions> item,
      d_2<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.e();
        try {
          // All items share one transaction: rows skipped by OR IGNORE do not abort it, but an
          // exception rolls back every insert.
          List<Long> _result = __insertionAdapterOfDatabaseItemWithInteractions.k(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseItemWithInteractions item, d_2<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // C() comes after the write so that an exception skips it and the finally block ends the
        // transaction without committing.
        __db.e();
        try {
          Long _result = __insertionAdapterOfDatabaseItemWithInteractions.j(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseItemWithInteractions item, d_2<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Ends as the number of rows whose itemId matched, 0 if none did.
        int _total = 0;
        __db.e();
        try {
          _total += __updateAdapterOfDatabaseItemWithInteractions.j(item);
          __db.C();
          return _total;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }
}
