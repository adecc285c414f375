/*
 * Writes DatabaseRichLink rows through Room from Kotlin coroutines. Insert and update adapters
 * built in the constructor bind eight columns as strings, with description the only one allowed to
 * be null. insert, insertAll and update each run one adapter call in a transaction via
 * CoroutinesRoom.execute. Rows are matched on imageId alone, so an update finds a link whatever
 * parentEntryId it carries and can change that parentEntryId.
 */
package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseRichLink;
import kotlin.coroutines.Continuation;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class RichLinkDao extends RichLinkDaoBase {
  // Room database: beginTransaction() begins, setTransactionSuccessful() marks successful and endTransaction() ends a transaction
  private final RoomDatabase __db;

  // Statement adapters: createQuery() gives the SQL, bind() binds an entity's values
  private final EntityInsertionAdapter<DatabaseRichLink> __insertionAdapterOfDatabaseRichLink;

  private final EntityDeletionOrUpdateAdapter<DatabaseRichLink> __deletionAdapterOfDatabaseRichLink;

  private final EntityDeletionOrUpdateAdapter<DatabaseRichLink> __updateAdapterOfDatabaseRichLink;

  public RichLinkDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRichLink = new EntityInsertionAdapter<DatabaseRichLink>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, for instance a repeated imageId under a
        // unique key, and the id reported for it is -1.
        return "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseRichLink value) {
        stmt.bindString(1, value.getImageId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getUrl());
        stmt.bindString(4, value.getAssetUrl());
        stmt.bindString(5, value.getMimeType());
        // description alone may be null and gets bindNull; every other getter is bound directly
        // and must not return null.
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindString(7, value.getName());
        stmt.bindString(8, value.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseRichLink = new EntityDeletionOrUpdateAdapter<DatabaseRichLink>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseRichLink value) {
        stmt.bindString(1, value.getImageId());
      }
    };
    this.__updateAdapterOfDatabaseRichLink = new EntityDeletionOrUpdateAdapter<DatabaseRichLink>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder 9 is the entity's imageId, so the row is found by imageId and all other
        // columns, parentEntryId included, are overwritten. OR ABORT throws if a new value breaks
        // a constraint.
        return "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseRichLink value) {
        stmt.bindString(1, value.getImageId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getUrl());
        stmt.bindString(4, value.getAssetUrl());
        stmt.bindString(5, value.getMimeType());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindString(7, value.getName());
        stmt.bindString(8, value.getParentEntryId());
        stmt.bindString(9, value.getImageId());
      }
    };
  }

  /**
   * Empty: this DAO requires no converter instances.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseRichLink> item,
      Continuation<? super List<Long>> continuation) {
    // Passing true runs the block as a Room transaction on a background thread; the ids reach the
    // caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Every link in the list is inserted in one transaction. The ids follow list order with
          // -1 for ignored rows, and any exception leaves the whole list uncommitted.
          List<Long> _result = __insertionAdapterOfDatabaseRichLink.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseRichLink item, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful() follows the write so a thrown exception skips it and endTransaction() in finally ends the
        // transaction uncommitted.
        __db.beginTransaction();
        try {
          // The new rowid, or -1 when OR IGNORE skipped the row.
          Long _result = __insertionAdapterOfDatabaseRichLink.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseRichLink item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Counts the changed rows: 0 if no row has this imageId, 1 if one does.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDatabaseRichLink.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
