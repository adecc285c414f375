/*
 * Stores pre-chat form fields in the DatabaseDorveNoField table through Room, with suspendable
 * insert, batch insert, update and delete-by-conversation calls. The constructor builds one
 * adapter per SQL operation. Each adapter pairs a query with a bind method that writes entity
 * values into the numbered placeholders, and the public methods run those adapters inside a
 * transaction via CoroutinesRoom.execute. A row is identified by its field name together with its
 * conversation id, which is stored as a byte blob. The two enum columns hold the constants' names,
 * produced by two private converter methods.
 */
package app.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.dorveno.DatabaseDorveNoField;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DorveNoFieldDaoImpl extends MessageCountDao {
  private final RoomDatabase database;

  // INSERT OR IGNORE means a row whose name and conversationId already exist is skipped, not
  // replaced, and no error is raised.
  private final EntityInsertionAdapter<DatabaseDorveNoField> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseDorveNoField> deletionAdapter;

  // The WHERE values come from the same entity as the SET values, so this adapter cannot move a
  // row to a new key; an entity whose key matches no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<DatabaseDorveNoField> updateAdapter;

  // Compiled once and reused by every countMessages call, so each acquire must be paired with a
  // release.
  private final SharedSQLiteStatement deleteByConversationStatement;

  public DorveNoFieldDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DatabaseDorveNoField>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseDorveNoField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseDorveNoField value) {
        // Placeholders are 1-based and follow the column order in the query above; changing one
        // side without the other writes values into the wrong columns.
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getOrder());
        stmt.bindString(3, __DorveNoFieldType_String(value.getType()));
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getMaxLength());
        stmt.bindString(6, value.getUserInput());
        stmt.bindString(7, __DorveNoErrorType_String(value.getErrorType()));
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final byte[] _tmp_2;
        // The UUID is written as a 16-byte blob, so any query on conversationId must bind the id
        // the same way to match.
        _tmp_2 = androidx.room.util.UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(9, _tmp_2);
        // choiceListId is the only column here that is checked for null, and a null value is
        // stored as SQL NULL.
        if (value.getChoiceListId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChoiceListId());
        }
        stmt.bindString(11, value.getLabels().getDisplay());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseDorveNoField>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseDorveNoField` WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseDorveNoField value) {
        stmt.bindString(1, value.getName());
        final byte[] _tmp;
        _tmp = androidx.room.util.UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(2, _tmp);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseDorveNoField>(database) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabaseDorveNoField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DatabaseDorveNoField value) {
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getOrder());
        stmt.bindString(3, __DorveNoFieldType_String(value.getType()));
        final int _tmp;
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getMaxLength());
        stmt.bindString(6, value.getUserInput());
        stmt.bindString(7, __DorveNoErrorType_String(value.getErrorType()));
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final byte[] _tmp_2;
        _tmp_2 = androidx.room.util.UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(9, _tmp_2);
        if (value.getChoiceListId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChoiceListId());
        }
        stmt.bindString(11, value.getLabels().getDisplay());
        // Indexes 12 and 13 fill the WHERE clause with the entity's own key, after the eleven SET
        // values.
        stmt.bindString(12, value.getName());
        final byte[] _tmp_3;
        _tmp_3 = androidx.room.util.UUIDUtil.convertUUIDToByte(value.getConversationId());
        stmt.bindBlob(13, _tmp_3);
      }
    };
    this.deleteByConversationStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DatabaseDorveNoField WHERE conversationId = ?";
        return _query;
      }
    };
  }

  // Stores each field type as its constant's exact name, so ChoiceList becomes "ChoiceList". A
  // constant outside the six cases throws IllegalArgumentException, and a null value fails at the
  // switch with NullPointerException.
  private String __DorveNoFieldType_String(PreChatFieldType value) {
    switch (value) {
      case Email:
      return "Email";
      case Text:
      return "Text";
      case Number:
      return "Number";
      case Phone:
      return "Phone";
      case Checkbox:
      return "Checkbox";
      case ChoiceList:
      return "ChoiceList";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  // Same scheme as the field type: RequiresTermsAccepted is stored as "RequiresTermsAccepted", and
  // any unlisted constant throws IllegalArgumentException.
  private String __DorveNoErrorType_String(PreChatErrorType value) {
    switch (value) {
      case EmailFormat:
      return "EmailFormat";
      case NumberFormat:
      return "NumberFormat";
      case PhoneFormat:
      return "PhoneFormat";
      case RequiredField:
      return "RequiredField";
      case MaxLength:
      return "MaxLength";
      case RequiresTermsAccepted:
      return "RequiresTermsAccepted";
      case None:
      return "None";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  // Empty because enums, booleans and UUIDs are all converted inline in this class rather than by
  // registered type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DatabaseDorveNoField> list,
      Continuation<? super List<Long>> continuation) {
    // The true flag asks Room to run the callable in a transaction context. The result arrives
    // through the continuation, so the returned Object may be the coroutine suspension marker
    // rather than the list.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.beginTransaction();
        try {
          // Returns one row id per entity in list order, with -1 for a duplicate that was ignored.
          // Either all rows commit together or, if anything throws, none do.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(list);
          // Only this call makes endTransaction commit. An exception skips it, so the finally
          // block rolls back instead.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every pre-chat field of the given conversation and returns the number of rows removed.
  @Override
  public Object countMessages(final UUID conversationId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // Acquired for each call and released in the outer finally, so later calls can reuse the
        // statement even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteByConversationStatement.acquire();
        final byte[] _tmp;
        _tmp = androidx.room.util.UUIDUtil.convertUUIDToByte(conversationId);
        _stmt.bindBlob(1, _tmp);
        try {
          database.beginTransaction();
          try {
            // The count of rows removed, so a conversation with no stored fields yields 0.
            final Integer _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteByConversationStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseDorveNoField entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // The new row id, or -1 when a field with the same name and conversationId already
          // exists and the insert is ignored.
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
  public Object update(final DatabaseDorveNoField entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        database.beginTransaction();
        try {
          // handle returns the number of rows changed, which is 0 when no row has the entity's
          // key. A constraint clash aborts the statement and the exception rolls the transaction
          // back.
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
