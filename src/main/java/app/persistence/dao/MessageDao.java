/*
 * Stores chat message entries in the DatabaseMessage table, keyed by entryId. Insert, batch insert
 * and update are exposed as suspend methods that each run inside a Room write transaction. Before
 * binding, the two private switch helpers turn enum fields into their constant names, and the
 * format type goes through MessageFormatConverter. The insert and update binders use the same
 * column order, so both write identical representations. Nullable text, reply target and reason
 * become SQL NULL.
 */
package app.persistence.dao;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;

import app.chat.model.ConversationMessage;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.MessageFormatConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class MessageDao extends ParticipantDao {
  private final RoomDatabase database;

  private final EntityDeletionOrUpdateAdapter<ConversationMessage> deleteAdapter;

  private final EntityInsertionAdapter<ConversationMessage> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<ConversationMessage> updateAdapter;

  public MessageDao(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<ConversationMessage>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, inserting an entry whose entryId already exists leaves the stored row
        // unchanged, and the adapter reports -1 for it.
        return "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ConversationMessage entity) {
        statement.bindString(1, entity.getEntryId());
        // A message type outside the five handled constants makes the helper throw
        // IllegalArgumentException. That aborts this insert and, because it runs inside the
        // transaction, the whole batch.
        statement.bindString(2, __ConversationEntryMessageType_enumToString(entity.getMessageType()));
        statement.bindString(3, MessageFormatConverter.toName(entity.getFormatType()));
        // Optional fields are bound as SQL NULL explicitly, because binding a null String through
        // bindString throws.
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        if (entity.getInReplyToMessageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInReplyToMessageId());
        }
        if (entity.getMessageReason() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __MessageReason_enumToString(entity.getMessageReason()));
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ConversationMessage>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ConversationMessage entity) {
        statement.bindString(1, entity.getEntryId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConversationMessage>(__db) {
      @Override
      protected String createQuery() {
        // The key comes from the entity for both SET and WHERE. The matched row is therefore the
        // one already stored under this entryId, and its key is rewritten to the same value.
        return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ? WHERE `entryId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ConversationMessage entity) {
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, __ConversationEntryMessageType_enumToString(entity.getMessageType()));
        statement.bindString(3, MessageFormatConverter.toName(entity.getFormatType()));
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        if (entity.getInReplyToMessageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInReplyToMessageId());
        }
        if (entity.getMessageReason() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __MessageReason_enumToString(entity.getMessageReason()));
        }
        // Parameter 7 feeds the WHERE clause and must carry the same entryId as parameter 1 for
        // the update to find the stored row.
        statement.bindString(7, entity.getEntryId());
      }
    };
  }

  private String __ConversationEntryMessageType_enumToString(
      final Message.ConversationEntryMessageType _value) {
    // Each constant maps to its own name, so FormMessage becomes "FormMessage". A null argument
    // fails in the switch with NullPointerException before any case is tried.
    switch (_value) {
      case StaticContentMessage:
      return "StaticContentMessage";
      case ChoicesMessage:
      return "ChoicesMessage";
      case ChoicesResponseMessage:
      return "ChoicesResponseMessage";
      case FormMessage:
      return "FormMessage";
      case FormResponseMessage:
      return "FormResponseMessage";
      default:
      // Reached only by a constant that has no case here, so a new message type needs a matching
      // case before it can be stored.
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reason names are written as stored text. The binders check for null first, so only a non-null
   * reason reaches this switch.
   */
  private String __MessageReason_enumToString(final MessageReason _value) {
    switch (_value) {
      case AutomatedResponse:
      return "AutomatedResponse";
      case Consent:
      return "Consent";
      case Unknown:
      return "Unknown";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends ConversationMessage> transactions,
      final Continuation<? super List<Long>> $completion) {
    // All entries are written in one transaction: either every non-conflicting row is committed,
    // or, if any bind or insert throws, none are.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(transactions);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ConversationMessage transaction, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the new row id, or -1 when an existing entryId caused the insert to be
          // ignored.
          final Long _result = insertAdapter.insertAndReturnId(transaction);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ConversationMessage transaction,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // The count is 0 when no stored row has this entryId, which lets callers tell a missing
          // message from an updated one.
          final Integer _total = updateAdapter.handle(transaction);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
