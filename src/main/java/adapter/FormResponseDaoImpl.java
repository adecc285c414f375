/*
 * Stores FormResultInfo values in the DatabaseFormResponse table through Room, for coroutine
 * callers. Every write follows the same pattern: CoroutinesRoom.execute runs a Callable that opens
 * a transaction, calls one prepared adapter, marks success and ends the transaction. The
 * resultType enum is stored as text through a private switch, and a null formTitle is stored as
 * SQL NULL. Inserts skip rows that conflict with existing ones, and updates find the row by
 * parentEntryId.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.forms.result.FormResultInfo;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormResponseDaoImpl extends ParticipantEventAdapter {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<FormResultInfo> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<FormResultInfo> deletionAdapter;
  private final EntityDeletionOrUpdateAdapter<FormResultInfo> updateAdapter;
  public FormResponseDaoImpl(@NonNull RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<FormResultInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE turns a constraint conflict into a skipped row, and Room then returns -1 for
        // it instead of a row id.
        return "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FormResultInfo entity) {
        statement.bindString(1, entity.getParentEntryId());
        // The enum is written as its text name, so FormErrorResult becomes "FormErrorResult".
        statement.bindString(2, __FormResultType_stringToString(entity.getResultType()));
        // formTitle is optional, and a null title binds SQL NULL. parentEntryId and resultType are
        // bound without such a check.
        if (entity.getFormTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormTitle());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FormResultInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FormResultInfo entity) {
        statement.bindString(1, entity.getParentEntryId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FormResultInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FormResultInfo entity) {
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, __FormResultType_stringToString(entity.getResultType()));
        if (entity.getFormTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormTitle());
        }
        // The last placeholder is the WHERE key and comes from the same getter as the SET value,
        // so update never changes the key. An unknown parentEntryId updates no rows.
        statement.bindString(4, entity.getParentEntryId());
      }
    };
  }

  @NonNull
  private String __FormResultType_stringToString(
      @NonNull final FormResult.FormResultType _value) {
    // Each listed constant maps to a string equal to its own name. Any other constant throws
    // IllegalArgumentException; when that happens inside bind, the write aborts and the
    // surrounding transaction rolls back.
    switch (_value) {
      case FormRecordsResult: {
        return "FormRecordsResult";
      }
      case FormErrorResult: {
        return "FormErrorResult";
      }
      case FormInputsResponse: {
        return "FormInputsResponse";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed, because the enum column is converted by the private switch
    // method instead.
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends FormResultInfo> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one entry per input entity, in input order, with -1 wherever OR IGNORE skipped
          // the row.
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
  public Object insert(final FormResultInfo entity, final Continuation<? super Long> continuation) {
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
  public Object update(final FormResultInfo entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the count of rows the UPDATE changed. An OR ABORT conflict throws
          // instead, which skips setTransactionSuccessful, so endTransaction rolls the change
          // back.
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
