package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import d5.k_2;
import app.database.DatabaseAttachment;
import vl.d_2;
import x4.i_2;
import x4.j_2;
import x4.r_2;

public final class AttachmentDao extends AttachmentDaoBase {
  // Room database: e() begins, C() marks successful and i() ends a transaction
  private final r_2 __db;

  // Statement adapters: e() gives the SQL, i() binds an entity's values
  private final j_2<DatabaseAttachment> __insertionAdapterOfDatabaseAttachment;

  private final i_2<DatabaseAttachment> __deletionAdapterOfDatabaseAttachment;

  private final i_2<DatabaseAttachment> __updateAdapterOfDatabaseAttachment;

  public AttachmentDao(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseAttachment = new j_2<DatabaseAttachment>(__db) {
      @Override
      protected String e() {
        // OR IGNORE: a row whose key conflicts with an existing one is skipped, and the stored row
        // stays unchanged.
        return "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void i(k_2 stmt, DatabaseAttachment value) {
        stmt.g0(1, value.getId());
        stmt.g0(2, value.getName());
        stmt.g0(3, value.getMimeType());
        // Only url is checked for null among the bound fields.
        if (value.getUrl() == null) {
          stmt.D0(4);
        } else {
          stmt.g0(4, value.getUrl());
        }
        stmt.g0(5, value.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseAttachment = new i_2<DatabaseAttachment>(__db) {
      @Override
      protected String e() {
        // Both id and parentEntryId must match; the same id under another parent is kept.
        return "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseAttachment value) {
        stmt.g0(1, value.getId());
        stmt.g0(2, value.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseAttachment = new i_2<DatabaseAttachment>(__db) {
      @Override
      protected String e() {
        // Parameters 6 and 7 repeat id and parentEntryId from the same entity, so the key columns
        // are set to the values they match and the row never moves to another key.
        return "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ? WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseAttachment value) {
        stmt.g0(1, value.getId());
        stmt.g0(2, value.getName());
        stmt.g0(3, value.getMimeType());
        if (value.getUrl() == null) {
          stmt.D0(4);
        } else {
          stmt.g0(4, value.getUrl());
        }
        stmt.g0(5, value.getParentEntryId());
        stmt.g0(6, value.getId());
        stmt.g0(7, value.getParentEntryId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseAttachment> item,
      d_2<? super List<Long>> continuation) {
    // true runs the block in a transaction; the result reaches the caller through the
    // continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Order matters: C() runs only after the write succeeds, so an exception skips it and i()
        // in finally ends the transaction without committing.
        __db.e();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseAttachment.k(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseAttachment item, d_2<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.e();
        try {
          Long _result = __insertionAdapterOfDatabaseAttachment.j(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseAttachment item, d_2<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Holds the rows changed by the one update, 0 when no row has this id and parentEntryId.
        int _total = 0;
        __db.e();
        try {
          _total += __updateAdapterOfDatabaseAttachment.j(item);
          __db.C();
          return _total;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }
}
