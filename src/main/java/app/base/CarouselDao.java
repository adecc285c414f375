package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import d5.k_2;
import app.database.DatabaseCarousel;
import vl.d_2;
import x4.i_2;
import x4.j_2;
import x4.r_2;

public final class CarouselDao extends CarouselDaoBase {
  // Room database: e() begins, C() marks successful and i() ends a transaction
  private final r_2 __db;

  // Statement adapters: e() gives the SQL, i() binds an entity's values
  private final j_2<DatabaseCarousel> __insertionAdapterOfDatabaseCarousel;

  private final i_2<DatabaseCarousel> __deletionAdapterOfDatabaseCarousel;

  private final i_2<DatabaseCarousel> __updateAdapterOfDatabaseCarousel;

  public CarouselDao(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseCarousel = new j_2<DatabaseCarousel>(__db) {
      @Override
      protected String e() {
        // parentEntryId is the only column and the key for delete and update; inserting one
        // already present is skipped.
        return "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)";
      }

      @Override
      protected void i(k_2 stmt, DatabaseCarousel value) {
        stmt.g0(1, value.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseCarousel = new i_2<DatabaseCarousel>(__db) {
      @Override
      protected String e() {
        return "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseCarousel value) {
        stmt.g0(1, value.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseCarousel = new i_2<DatabaseCarousel>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseCarousel value) {
        // Both parameters are the same value, so the row is rewritten with its own key; the count
        // only shows whether that parentEntryId exists.
        stmt.g0(1, value.getParentEntryId());
        stmt.g0(2, value.getParentEntryId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseCarousel> item,
      d_2<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.e();
        try {
          // The whole list is written in one transaction, so a failure on any element commits none
          // of them.
          List<Long> _result = __insertionAdapterOfDatabaseCarousel.k(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseCarousel item, d_2<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // C() marks success only after the write returns; if it throws, i() in finally ends the
        // transaction uncommitted.
        __db.e();
        try {
          Long _result = __insertionAdapterOfDatabaseCarousel.j(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseCarousel item, d_2<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Stays 0 when no row has this parentEntryId.
        int _total = 0;
        __db.e();
        try {
          _total += __updateAdapterOfDatabaseCarousel.j(item);
          __db.C();
          return _total;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }
}
