/*
 * Writes DatabaseOptionItem rows through Room from Kotlin coroutines. The constructor builds
 * insert and update adapters, both of which turn the item's type into a string with
 * MessageFormatConverter before binding. insert, insertAll and update each run one adapter call in
 * a transaction via CoroutinesRoom.execute. Rows are matched on the pair optionId and parentId, so
 * one optionId can exist under several parents; sortId is stored as an integer.
 */
package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import converters.MessageFormatConverter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseOptionItem;
import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class OptionItemDao extends OptionItemDaoBase {
  // Room database: beginTransaction() begins, setTransactionSuccessful() marks successful and endTransaction() ends a transaction
  private final RoomDatabase __db;

  // Statement adapters: createQuery() gives the SQL, bind() binds an entity's values
  private final EntityInsertionAdapter<DatabaseOptionItem> __insertionAdapterOfDatabaseOptionItem;

  private final EntityDeletionOrUpdateAdapter<DatabaseOptionItem> __deletionAdapterOfDatabaseOptionItem;

  private final EntityDeletionOrUpdateAdapter<DatabaseOptionItem> __updateAdapterOfDatabaseOptionItem;

  public OptionItemDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseOptionItem = new EntityInsertionAdapter<DatabaseOptionItem>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, such as a repeated optionId and parentId
        // pair, without raising an error; the id reported for it is -1.
        return "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseOptionItem value) {
        stmt.bindString(1, value.getOptionId());
        // title and optionValue are the nullable columns and get bindNull; optionId, the converted
        // type, sortId and parentId are bound directly.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp;
        // The column stores the string that toName returns for the type, so changing the names it
        // produces would leave rows written earlier holding the old names.
        _tmp = MessageFormatConverter.INSTANCE.toName(value.getType());
        stmt.bindString(3, _tmp);
        stmt.bindLong(4, value.getSortId());
        if (value.getOptionValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionValue());
        }
        stmt.bindString(6, value.getParentId());
      }
    };
    this.__deletionAdapterOfDatabaseOptionItem = new EntityDeletionOrUpdateAdapter<DatabaseOptionItem>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ? AND `parentId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseOptionItem value) {
        stmt.bindString(1, value.getOptionId());
        stmt.bindString(2, value.getParentId());
      }
    };
    this.__updateAdapterOfDatabaseOptionItem = new EntityDeletionOrUpdateAdapter<DatabaseOptionItem>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 7 and 8 repeat optionId and parentId from the same entity. An update can
        // therefore change title, type, sortId and optionValue but cannot move an item to another
        // option or parent. OR ABORT throws if a new value breaks a constraint.
        return "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ?,`optionValue` = ?,`parentId` = ? WHERE `optionId` = ? AND `parentId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseOptionItem value) {
        stmt.bindString(1, value.getOptionId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp;
        _tmp = MessageFormatConverter.INSTANCE.toName(value.getType());
        stmt.bindString(3, _tmp);
        stmt.bindLong(4, value.getSortId());
        if (value.getOptionValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionValue());
        }
        stmt.bindString(6, value.getParentId());
        stmt.bindString(7, value.getOptionId());
        stmt.bindString(8, value.getParentId());
      }
    };
  }

  /**
   * Empty: MessageFormatConverter is reached through its static INSTANCE, so no converter instance
   * has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseOptionItem> item,
      Continuation<? super List<Long>> continuation) {
    // The true argument makes Room's coroutine helper run the block as a transaction off the
    // caller's thread and resume the continuation with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction for the whole list. Ids come back in list order, -1 per ignored item,
          // and an exception on any item rolls back all of them. An empty list returns an empty
          // list.
          List<Long> _result = __insertionAdapterOfDatabaseOptionItem.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseOptionItem item, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Rowid of the inserted row, or -1 if the insert was ignored.
          Long _result = __insertionAdapterOfDatabaseOptionItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseOptionItem item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The result is 0 when no row has this optionId and parentId pair, and 1 when one is
        // changed.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDatabaseOptionItem.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
