package app.base;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import d5.k_2;
import app.database.DatabaseRichLink;
import vl.d_2;
import x4.i_2;
import x4.j_2;
import x4.r_2;

public final class RichLinkDao extends RichLinkDaoBase {
  // Room database: e() begins, C() marks successful and i() ends a transaction
  private final r_2 __db;

  // Statement adapters: e() gives the SQL, i() binds an entity's values
  private final j_2<DatabaseRichLink> __insertionAdapterOfDatabaseRichLink;

  private final i_2<DatabaseRichLink> __deletionAdapterOfDatabaseRichLink;

  private final i_2<DatabaseRichLink> __updateAdapterOfDatabaseRichLink;

  public RichLinkDao(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRichLink = new j_2<DatabaseRichLink>(__db) {
      @Override
      protected String e() {
        // OR IGNORE: a link whose key already exists is skipped and the stored row keeps its old
        // values.
        return "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(k_2 stmt, DatabaseRichLink value) {
        stmt.g0(1, value.getImageId());
        stmt.g0(2, value.getTitle());
        stmt.g0(3, value.getUrl());
        stmt.g0(4, value.getAssetUrl());
        stmt.g0(5, value.getMimeType());
        // description is the only field checked for null; the other seven are bound as they are.
        if (value.getDescription() == null) {
          stmt.D0(6);
        } else {
          stmt.g0(6, value.getDescription());
        }
        stmt.g0(7, value.getName());
        stmt.g0(8, value.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseRichLink = new i_2<DatabaseRichLink>(__db) {
      @Override
      protected String e() {
        // Matches on imageId alone, so parentEntryId does not narrow the delete.
        return "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseRichLink value) {
        stmt.g0(1, value.getImageId());
      }
    };
    this.__updateAdapterOfDatabaseRichLink = new i_2<DatabaseRichLink>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?";
      }

      @Override
      protected void i(k_2 stmt, DatabaseRichLink value) {
        stmt.g0(1, value.getImageId());
        stmt.g0(2, value.getTitle());
        stmt.g0(3, value.getUrl());
        stmt.g0(4, value.getAssetUrl());
        stmt.g0(5, value.getMimeType());
        if (value.getDescription() == null) {
          stmt.D0(6);
        } else {
          stmt.g0(6, value.getDescription());
        }
        stmt.g0(7, value.getName());
        stmt.g0(8, value.getParentEntryId());
        // Parameter 9 is the WHERE key and repeats imageId, so imageId is set to the value it
        // matched.
        stmt.g0(9, value.getImageId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseRichLink> item,
      d_2<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.e();
        try {
          // The list is written in one transaction, so an exception on any element commits none of
          // them.
          List<Long> _result = __insertionAdapterOfDatabaseRichLink.k(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseRichLink item, d_2<? super Long> continuation) {
    // true asks CoroutinesRoom to run the block inside a transaction; the result is delivered
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // C() follows the write so a thrown exception skips it and i() in finally ends the
        // transaction uncommitted.
        __db.e();
        try {
          Long _result = __insertionAdapterOfDatabaseRichLink.j(item);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseRichLink item, d_2<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // 0 when no row has this imageId.
        int _total = 0;
        __db.e();
        try {
          _total += __updateAdapterOfDatabaseRichLink.j(item);
          __db.C();
          return _total;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }
}
