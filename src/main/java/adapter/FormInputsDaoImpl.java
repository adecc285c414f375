/*
 * Stores FormHeader values in the DatabaseFormInputs table through Room, for callers that suspend
 * in Kotlin coroutines. The constructor builds one prepared-statement adapter per operation, and
 * each adapter pairs an SQL string with a bind method that copies entity fields into its
 * placeholders. insertAll, insert and update hand a Callable to CoroutinesRoom.execute. Each
 * Callable wraps its adapter call in a transaction that commits only when the call returns
 * normally.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import form.FormHeader;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormInputsDaoImpl extends ConversationEventAdapter {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<FormHeader> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<FormHeader> deletionAdapter;
  private final EntityDeletionOrUpdateAdapter<FormHeader> updateAdapter;
  public FormInputsDaoImpl(@NonNull RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<FormHeader>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE drops a row that hits a constraint conflict instead of throwing, and Room
        // reports -1 in place of that row's id.
        return "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FormHeader entity) {
        // Placeholder indexes are 1-based and must follow the column order in the query, so a
        // change to either side needs the same change to the other.
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, entity.getFormTitle());
        statement.bindString(3, entity.getMessage());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FormHeader>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FormHeader entity) {
        statement.bindString(1, entity.getParentEntryId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FormHeader>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FormHeader entity) {
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, entity.getFormTitle());
        statement.bindString(3, entity.getMessage());
        // The WHERE key comes from the same getter as the SET value, so update cannot move a row
        // to another parentEntryId. An entity with no matching row changes nothing, and update
        // returns 0.
        statement.bindString(4, entity.getParentEntryId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends FormHeader> entities, final Continuation<? super List<Long>> continuation) {
    // The true flag runs the Callable in Room's transaction context. The Object result follows
    // Kotlin's suspend convention and may be a suspension marker rather than the list.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          List<Long> result = insertionAdapter.insertAndReturnIdsList(entities);
          database.setTransactionSuccessful();
          return result;
        } finally {
          // This runs even when the insert throws. In that case setTransactionSuccessful was
          // skipped, so the whole batch is rolled back.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FormHeader entity, final Continuation<? super Long> continuation) {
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
  public Object update(final FormHeader entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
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
