/*
 * Stores single-input form sections in the DatabaseSingleInputSection table through Room, with
 * each write run as a suspending call. The constructor builds three statement adapters over one
 * shared database. insert, insertAll and update each open a transaction, pass the entity to the
 * matching adapter, and commit only if binding and execution finish without throwing. The Boolean
 * and enum fields are turned into SQL integers and strings as they are bound. The section type
 * must map through the single-case converter, or the write fails.
 */
package adapter;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import form.SingleInputSection;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SingleInputSectionDaoImpl extends TypingEventAdapter {
  private final RoomDatabase database;

  /**
   * Built on INSERT OR IGNORE, so a row that would break a uniqueness constraint, such as a
   * repeated key, is skipped instead of raising an error.
   */
  private final EntityInsertionAdapter<SingleInputSection> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SingleInputSection> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<SingleInputSection> updateAdapter;

  public SingleInputSectionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SingleInputSection>(database) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity that still carries 0 can have its
        // key assigned by the table instead of storing 0.
        return "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          SingleInputSection entity) {
        statement.bindString(1, entity.getParentEntryId());
        if (entity.getNextSectionInputId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNextSectionInputId());
        }
        final Integer _tmp;
        // The nullable Boolean has three states: true binds 1, false binds 0, and null binds SQL
        // NULL.
        _tmp = entity.getSubmitForm() == null ? null : (entity.getSubmitForm() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The section type is never bound as NULL, because a null value makes the converter's
        // switch throw before the statement runs.
        statement.bindString(4, __SectionType_enumToString(entity.getSectionType()));
        statement.bindLong(5, entity.getId());
      }
    };
    // Binds only the id, which is the sole column in this delete's WHERE clause.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SingleInputSection>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          SingleInputSection entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SingleInputSection>(database) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation, and the exception then
        // reaches the caller's finally block.
        return "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          SingleInputSection entity) {
        statement.bindString(1, entity.getParentEntryId());
        if (entity.getNextSectionInputId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNextSectionInputId());
        }
        final Integer _tmp;
        _tmp = entity.getSubmitForm() == null ? null : (entity.getSubmitForm() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindString(4, __SectionType_enumToString(entity.getSectionType()));
        statement.bindLong(5, entity.getId());
        // The id is bound twice: slot 5 rewrites the column and slot 6 selects the row. If no row
        // has that id, nothing is updated.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  /**
   * Only SingleInputSection has a case, so any other section type throws IllegalArgumentException
   * and the write is abandoned.
   */
  private String __SectionType_enumToString(InputSection.SectionType _value) {
    switch (_value) {
      case SingleInputSection:
        return "SingleInputSection";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Empty because the bind code converts each column inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends SingleInputSection> entities,
      Continuation<? super List<Long>> continuation) {
    // The true flag runs the callable as a transaction-bound call. The returned Object is either
    // the result or a suspension marker for the Kotlin caller.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
          // Marking success before endTransaction is what commits. An exception skips this line,
          // so the whole batch is rolled back instead of being left half-inserted.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final SingleInputSection entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          Long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SingleInputSection entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows changed, which is 0 when no row has this id.
          int _total = updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
