package app.persistence.dao;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import d5.k_2;

import entries.DatabaseEntry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import x4.r_2;

/**
 * Reads and writes DatabaseEntries rows, and update and delete match rows by unitId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDaoImpl extends EntryDao {
  private final r_2 __db;

  private final x4.j_2<DatabaseEntry> __insertAdapterOfDatabaseEntry;

  private final x4.i_2<DatabaseEntry> __deleteAdapterOfDatabaseEntry;

  private final x4.i_2<DatabaseEntry> __updateAdapterOfDatabaseEntry;

  public EntryDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfDatabaseEntry = new x4.j_2<DatabaseEntry>(__db) {
      @Override
      protected String e() {
        // nullif(?, 0) stores a unitId of 0 as NULL. For example, unitId 0 is stored as NULL and 7
        // is stored as 7. OR IGNORE skips conflicting rows.
        return "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final k_2 statement, final DatabaseEntry entity) {
        statement.g0(1, entity.getEntryId());
        // The operation is stored as the enum constant's name, not its ordinal, so reordering
        // constants keeps stored values valid.
        statement.g0(2, __ParticipantChangedOperation_enumToString(entity.getOperation()));
        statement.g0(3, entity.getDisplayName());
        statement.n0(4, entity.getUnitId());
      }
    };
    this.__deleteAdapterOfDatabaseEntry = new x4.i_2<DatabaseEntry>(__db) {
      @Override
      protected String e() {
        return "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?";
      }

      @Override
      protected void i(final k_2 statement, final DatabaseEntry entity) {
        statement.n0(1, entity.getUnitId());
      }
    };
    this.__updateAdapterOfDatabaseEntry = new x4.i_2<DatabaseEntry>(__db) {
      @Override
      protected String e() {
        // unitId is bound both as the new value and as the key. Unlike insert there is no nullif
        // here, so 0 is bound as 0.
        return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?";
      }

      @Override
      protected void i(final k_2 statement, final DatabaseEntry entity) {
        statement.g0(1, entity.getEntryId());
        statement.g0(2, __ParticipantChangedOperation_enumToString(entity.getOperation()));
        statement.g0(3, entity.getDisplayName());
        statement.n0(4, entity.getUnitId());
        statement.n0(5, entity.getUnitId());
      }
    };
  }

  // Only Add, Remove and Unknown are mapped, and any other constant throws
  // IllegalArgumentException. A null value throws NullPointerException at the switch.
  private String __ParticipantChangedOperation_enumToString(
      final ParticipantChangedOperation _value) {
    switch (_value) {
      case Add: return "Add";
      case Remove: return "Remove";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseEntry> entries,
      final vl.d_2<? super List<Long>> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // The finally call runs even if an insert throws, and C() is reached only after every
        // entry has been handled.
        __db.e();
        try {
          final List<Long> _result = __insertAdapterOfDatabaseEntry.k(entries);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseEntry entry, final vl.d_2<? super Long> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.e();
        try {
          final Long _result = __insertAdapterOfDatabaseEntry.j(entry);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseEntry entry, final vl.d_2<? super Integer> $completion) {
    return androidx.room.a_2.c(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.e();
        try {
          final int _result = __updateAdapterOfDatabaseEntry.j(entry);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }
}
