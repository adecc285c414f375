/*
 * Stores FilledInput values in the DatabaseInputValue table through Room, for coroutine callers.
 * Each write runs a Callable through CoroutinesRoom.execute, opens a transaction, calls one
 * prepared adapter and commits only if that call returns normally. Two private switch methods turn
 * the input-value-type and value-type enums into text. The label, value type and value columns
 * accept SQL NULL. Rows are keyed by a numeric id, and an id of 0 on insert is passed to SQLite as
 * NULL.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import form.FilledInput;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InputValueDaoImpl extends SessionEventAdapter {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<FilledInput> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<FilledInput> deletionAdapter;
  private final EntityDeletionOrUpdateAdapter<FilledInput> updateAdapter;
  public InputValueDaoImpl(@NonNull RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<FilledInput>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends NULL when the bound id is 0 and the id itself otherwise, so 0 becomes
        // NULL and 12 stays 12. If id is the table's integer primary key, SQLite fills a NULL with
        // a fresh rowid, and insertAndReturnId hands that rowid back.
        return "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FilledInput entity) {
        statement.bindString(1, entity.getParentEntryId());
        // The input value type is required, so its text name is bound directly. An unlisted
        // constant throws from the switch before the row is written.
        statement.bindString(2, __InputValueType_stringToString(entity.getInputValueType()));
        statement.bindString(3, entity.getInputValueId());
        if (entity.getInputValueLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInputValueLabel());
        }
        // The value type is optional and is converted only when present. A null never reaches the
        // switch method, whose parameter is marked NonNull.
        if (entity.getValueType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __ValueType_stringToString(entity.getValueType()));
        }
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValue());
        }
        // The id is bound as a long even when it is 0, and the nullif in the query then turns 0
        // into NULL.
        statement.bindLong(7, entity.getId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FilledInput>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseInputValue` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FilledInput entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FilledInput>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FilledInput entity) {
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, __InputValueType_stringToString(entity.getInputValueType()));
        statement.bindString(3, entity.getInputValueId());
        if (entity.getInputValueLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInputValueLabel());
        }
        if (entity.getValueType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __ValueType_stringToString(entity.getValueType()));
        }
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValue());
        }
        statement.bindLong(7, entity.getId());
        // Both the SET id and the WHERE id come from getId, so update keeps the id and finds the
        // row by it. An entity still holding 0 matches only a row whose id is 0; otherwise it
        // changes nothing and returns 0.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @NonNull
  private String __InputValueType_stringToString(
      @NonNull final InputValue.InputValueType _value) {
    // Returns the constant's own name, so SelectedOptionsInputValue becomes
    // "SelectedOptionsInputValue". Any constant other than the two listed throws
    // IllegalArgumentException.
    switch (_value) {
      case SingleInputValue: {
        return "SingleInputValue";
      }
      case SelectedOptionsInputValue: {
        return "SelectedOptionsInputValue";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  @NonNull
  private String __ValueType_stringToString(@NonNull final Value.ValueType _value) {
    // Covers the six listed value types by name. An unlisted constant throws
    // IllegalArgumentException, which aborts the surrounding write and rolls back its transaction.
    switch (_value) {
      case TextValue: {
        return "TextValue";
      }
      case IntegerValue: {
        return "IntegerValue";
      }
      case DoubleValue: {
        return "DoubleValue";
      }
      case UrlValue: {
        return "UrlValue";
      }
      case DateValue: {
        return "DateValue";
      }
      case DateTimeValue: {
        return "DateTimeValue";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are reported, because both enums are converted by the switch methods above.
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends FilledInput> entities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one id per entity, in input order, with -1 for each row that OR IGNORE
          // skipped.
          List<Long> result = insertionAdapter.insertAndReturnIdsList(entities);
          database.setTransactionSuccessful();
          return result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FilledInput entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          Long result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return result;
        } finally {
          // This always runs. If insertAndReturnId threw, the transaction was never marked
          // successful, so it ends in a rollback.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final FilledInput entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // OR ABORT makes a constraint conflict throw here, so the update is undone rather than
          // partly applied.
          int result = updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
