package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import converters.MessageFormatConverter;
import d5.k_2;
import app.database.DatabaseOptionItem;
import vl.d_2;
import x4.i_2;
import x4.j_2;
import x4.r_2;

public final class OptionItemDao extends OptionItemDaoBase {
  // Room database: e() begins, C() marks successful and i() ends a transaction
  private final r_2 __db;

  // Statement adapters: e() gives the SQL, i() binds an entity's values
  private final j_2<DatabaseOptionItem> __insertionAdapterOfDatabaseOptionItem;

  private final i_2<DatabaseOptionItem> __deletionAdapterOfDatabaseOptionItem;

  private final i_2<DatabaseOptionItem> __updateAdapterOfDatabaseOptionItem;

  public OptionItemDao(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseOptionItem = new j_2<DatabaseOptionItem>(__db) {
      @Override
      protected String e() {
        return "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void i(k_2 stmt, DatabaseOptionItem value) {
        stmt.g0(1, value.getOptionId());
        // title and optionValue may be null; the other fields are bound without a null check.
        if (value.getTitle() == null) {
          stmt.D0(2);
        } else {
          stmt.g0(2, value.getTitle());
        }
        final String _tmp;
        // type is not bound directly: it is stored as the String MessageFormatConverter.toName
        // returns for it.
        _tmp = MessageFormatConverter.INSTANCE.toName(value.getType());
        stmt.g0(3, _tmp);
        stmt.n0(4, value.getSortId());
        if (value.getOptionValue() == null) {
          stmt.D0(5);
        } else {
          stmt.g0(5, value.getOptionValue());
        }
        stmt.g0(6, value.getParentId());
      }
    };
    this.__deletionAdapterOfDatabaseOptionItem = new i_2<DatabaseOptionItem>(__db) {
      @Override
      protected String e() {
        // Rows are keyed by optionId and parentId together; the same optionId under another parent
        // is untouched.
        return "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ? AND `parentId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseOptionItem value) {
        stmt.g0(1, value.getOptionId());
        stmt.g0(2, value.getParentId());
      }
    };
    this.__updateAdapterOfDatabaseOptionItem = new i_2<DatabaseOptionItem>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ?,`optionValue` = ?,`parentId` = ? WHERE `optionId` = ? AND `parentId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseOptionItem value) {
        stmt.g0(1, value.getOptionId());
        if (value.getTitle() == null) {
          stmt.D0(2);
        } else {
          stmt.g0(2, value.getTitle());
        }
        final String _tmp;
        // Converts type the same way as the insert adapter, so inserts and updates store the same
        // text for one value.
        _tmp = MessageFormatConverter.INSTANCE.toName(value.getType());
        stmt.g0(3, _tmp);
        stmt.n0(4, value.getSortId());
        if (value.getOptionValue() == null) {
          stmt.D0(5);
        } else {
          stmt.g0(5, value.getOptionValue());
        }
        stmt.g0(6, value.getParentId());
        // Parameters 7 and 8 fill the WHERE clause from the same entity, so the key columns keep
        // their values.
        stmt.g0(7, value.getOptionId());
        stmt.g0(8, value.getParentId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseOptionItem> item,
      d_2<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.e();
        try {
          // One transaction covers the whole list: conflicting rows are skipped, but an exception
          // leaves none of the list written.
          List<Long> _result = __insertionAdapterOfDatabaseOptionItem.k(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseOptionItem item, d_2<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.e();
        try {
          Long _result = __insertionAdapterOfDatabaseOptionItem.j(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseOptionItem item, d_2<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Number of rows whose optionId and parentId matched; 0 means nothing was updated.
        int _total = 0;
        __db.e();
        try {
          _total += __updateAdapterOfDatabaseOptionItem.j(item);
          __db.C();
          return _total;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }
}
