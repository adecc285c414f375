/*
 * Stores FormInput.DatabaseSelectInput values in the DatabaseSelectInput table through Room, for
 * coroutine callers. insertAll, insert and update each hand CoroutinesRoom.execute a Callable that
 * wraps one prepared adapter call in a transaction. That transaction commits only when the call
 * returns normally. Updates match rows on the pair of id and parentSectionId. Booleans are stored
 * as integers, the input type enum as text, and the optional columns as SQL NULL when absent.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import form.FormInput;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectInputDaoImpl extends ChannelEventAdapter {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<FormInput.DatabaseSelectInput> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<FormInput.DatabaseSelectInput> deletionAdapter;
  private final EntityDeletionOrUpdateAdapter<FormInput.DatabaseSelectInput> updateAdapter;
  public SelectInputDaoImpl(@NonNull RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<FormInput.DatabaseSelectInput>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that hits a constraint conflict, and Room reports -1 for it
        // instead of a row id.
        return "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FormInput.DatabaseSelectInput entity) {
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getLabel());
        if (entity.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHintText());
        }
        // required is a nullable Boolean, so three states are kept: null binds SQL NULL, true
        // binds 1 and false binds 0. _tmp carries the converted value so that NULL stays distinct
        // from false.
        final Integer _tmp;
        if (entity.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final int _tmp_1;
        // multipleSelection is a plain boolean, so it is always written as 1 or 0 and never as
        // NULL.
        _tmp_1 = entity.getMultipleSelection() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // A missing selected option index binds NULL, while a present index such as 2 binds as the
        // integer 2.
        if (entity.getSelectedOptionIndex() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSelectedOptionIndex());
        }
        // The input type is required and is stored as its constant name through the switch method.
        statement.bindString(8, __InputType_stringToString(entity.getInputType()));
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FormInput.DatabaseSelectInput>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FormInput.DatabaseSelectInput entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getParentSectionId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FormInput.DatabaseSelectInput>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FormInput.DatabaseSelectInput entity) {
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getLabel());
        if (entity.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHintText());
        }
        final Integer _tmp;
        if (entity.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entity.getMultipleSelection() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getSelectedOptionIndex() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSelectedOptionIndex());
        }
        statement.bindString(8, __InputType_stringToString(entity.getInputType()));
        statement.bindString(9, entity.getId());
        // Placeholders 9 and 10 form the WHERE clause from the same getters as placeholders 2 and
        // 1, so an update keeps the row's id and section. An entity whose pair has no stored row
        // changes nothing, and update returns 0.
        statement.bindLong(10, entity.getParentSectionId());
      }
    };
  }

  @NonNull
  private String __InputType_stringToString(@NonNull final Input.InputType _value) {
    // Returns the name of each of the four listed input types, so DatePickerInput becomes
    // "DatePickerInput". Any other constant throws IllegalArgumentException, which aborts the
    // write in progress and rolls back its transaction.
    switch (_value) {
      case SelectInput: {
        return "SelectInput";
      }
      case OptionPickerInput: {
        return "OptionPickerInput";
      }
      case DatePickerInput: {
        return "DatePickerInput";
      }
      case TextInput: {
        return "TextInput";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are reported, because the enum and boolean columns are converted inline in the
    // bind methods.
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends FormInput.DatabaseSelectInput> entities,
      final Continuation<? super List<Long>> continuation) {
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
          // This ends the transaction on every path. After an exception, it rolls back every row
          // of the batch.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FormInput.DatabaseSelectInput entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          Long result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final FormInput.DatabaseSelectInput entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns how many rows matched the id and section pair. An OR ABORT conflict
          // throws instead, and the update is rolled back.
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
