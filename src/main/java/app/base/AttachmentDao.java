/*
 * Writes DatabaseAttachment rows to a Room database from Kotlin coroutines. The constructor builds
 * statement adapters that pair each SQL text with the order in which an entity's values are bound.
 * insertAll, insert and update each wrap one adapter call in a transaction run through
 * CoroutinesRoom.execute. Updates match rows on the pair id and parentEntryId, so the same
 * attachment id can sit under different parent entries.
 */
package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseAttachment;
import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AttachmentDao extends AttachmentDaoBase {
  // Room database: beginTransaction() begins, setTransactionSuccessful() marks successful and endTransaction() ends a transaction
  private final RoomDatabase __db;

  // Statement adapters: createQuery() gives the SQL, bind() binds an entity's values
  private final EntityInsertionAdapter<DatabaseAttachment> __insertionAdapterOfDatabaseAttachment;

  private final EntityDeletionOrUpdateAdapter<DatabaseAttachment> __deletionAdapterOfDatabaseAttachment;

  /**
   * Matches on id and parentEntryId together; handle() gives the number of rows the UPDATE
   * changed.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseAttachment> __updateAdapterOfDatabaseAttachment;

  public AttachmentDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseAttachment = new EntityInsertionAdapter<DatabaseAttachment>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a row that breaks a constraint, such as a duplicate key, is skipped
        // without an error, and the id reported for it is -1 instead of a rowid.
        return "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseAttachment value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getMimeType());
        // url is the only nullable column, so it alone gets bindNull; the other getters are bound
        // directly and must not return null.
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindString(5, value.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseAttachment = new EntityDeletionOrUpdateAdapter<DatabaseAttachment>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseAttachment value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseAttachment = new EntityDeletionOrUpdateAdapter<DatabaseAttachment>(__db) {
      @Override
      protected String createQuery() {
        // SET rewrites every column from the entity, and WHERE takes the key from the same entity,
        // so an update can change name, mimeType and url but never moves a row to another id or
        // parent.
        return "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ? WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseAttachment value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getMimeType());
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindString(5, value.getParentEntryId());
        stmt.bindString(6, value.getId());
        stmt.bindString(7, value.getParentEntryId());
      }
    };
  }

  /**
   * Empty: no converter instances have to be supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseAttachment> item,
      Continuation<? super List<Long>> continuation) {
    // The true flag makes Room's coroutine helper run the callable as a transaction off the
    // caller's thread; the result reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Order matters: setTransactionSuccessful() runs only after the write succeeds, so an exception skips it and endTransaction()
        // in finally ends the transaction without committing.
        __db.beginTransaction();
        try {
          // One transaction covers the whole list. Ids come back in list order, with -1 for each
          // skipped row, and if any insert throws, none of the list is committed. An empty list
          // yields an empty id list.
          List<Long> _result = __insertionAdapterOfDatabaseAttachment.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseAttachment item, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives the inserted row's rowid, or -1 when OR IGNORE skipped it.
          Long _result = __insertionAdapterOfDatabaseAttachment.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseAttachment item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at 0, so the result is 0 when no row has this id and parentEntryId, and 1 when
        // one such row is changed.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDatabaseAttachment.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
