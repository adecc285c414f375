/*
 * Implements the conversation data-access operations on a Room database: inserting, updating and
 * deleting DatabaseConversation rows, moving their watermark and last-activity columns, and
 * reading conversations together with a deep graph of related rows. Writes go through entity
 * adapters and shared statements built once in the constructor and reused on each call. The three
 * conversation reads share one pattern. A first cursor pass collects keys into maps seeded with
 * null or empty lists, the cursor is rewound, private fetch methods fill those maps with batched
 * IN queries (recursing into their own children the same way), and a second pass assembles result
 * objects. Stored enum names are turned back into enums by private switch methods that throw on
 * names they do not list, and suspending work runs through CoroutinesRoom inside a transaction.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import app.database.DatabaseAttachment;
import app.database.DatabaseCarousel;
import app.database.DatabaseCarouselWithRelated;
import app.database.DatabaseItemWithInteractions;
import app.database.DatabaseItemWithInteractionsWithRelated;
import app.database.DatabaseOptionItem;
import app.database.DatabaseRichLink;
import app.database.DatabaseWebView;

import database.ConversationParticipantEntity;
import database.DatabaseConversationWithRelated;
import database.DatabaseConversation;
import database.DatabaseConversationEntry;
import database.DatabaseConversationEntryWithRelated;
import database.DatabaseParticipant;
import database.DatabaseNetworkError;

import converters.ConversationEntryStatusConverter;
import converters.MessageFormatConverter;
import converters.DorveNoErrorTypeConverter;
import converters.StringMapJsonCodec;
import converters.UrlConverter;

import app.database2.DatabaseEntry;
import app.database2.MessageEntry;
import app.database2.DatabaseEntriesWithRelated;
import app.database2.DatabaseParticipantMenuWithRelated;
import app.database2.DatabaseRoutingResult;
import app.database2.DatabaseRoutingWorkResult;
import app.database2.DatabaseUnknownEntry;

import form.FilledInput;
import form.FilledInputWithOptions;
import form.FormHeader;
import form.FormInput;
import form.DatabaseFormInputsWithRelated;
import form.SingleInputSection;
import form.DatabaseSingleInputSectionWithRelated;

import app.forms.result.FormPayload;
import app.forms.result.DatabaseRecordResult;
import app.forms.result.FormErrorData;
import app.forms.result.FormResultInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.chat.model.ConversationMessage;
import app.chat.model.DatabaseMessageWithRelated;

import participant.ActiveParticipant;

import app.dorveno.DatabaseDorveNoField;
import app.dorveno.TermsAndConditionsState;

import choicelist.DatabaseChoiceListValue;
import choicelist.PreChatFieldWithChoiceListValues;

import app.persistence.model.InboundWatermarkUpdate;
import app.persistence.model.OutboundWatermarkUpdate;

import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Overrides the abstract operations of ConversationDao. One instance holds the database plus every
 * prepared adapter and statement, so all calls on it share those compiled objects. The private
 * fetch helpers open no transaction of their own; they rely on the transaction already begun by
 * the public read that calls them, which is why they must only be called from inside those reads.
 */
public final class ConversationDaoImpl extends ConversationDao {
  /**
   * Database that every adapter, shared statement and pooled query in this class runs against. It
   * is also the object whose beginTransaction, setTransactionSuccessful and endTransaction bracket
   * each operation below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole conversation rows with INSERT OR IGNORE. A row that conflicts with a key or
   * uniqueness constraint is skipped instead of replacing the stored one, so inserting a
   * conversation twice leaves the first version in place.
   */
  private final EntityInsertionAdapter<DatabaseConversation> __insertionAdapterOfDatabaseConversation;

  /**
   * Deletes a conversation row matched by its identifier blob alone; no other field of the passed
   * entity is bound or compared.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseConversation> __deletionAdapterOfDatabaseConversation;

  /**
   * Rewrites all twelve data columns of the row whose identifier matches the entity's. UPDATE OR
   * ABORT makes a constraint violation fail the statement and roll back the current statement's
   * change.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseConversation> __updateAdapterOfDatabaseConversation;

  /**
   * Partial update touching only the identifier and inbound watermark columns, so the other ten
   * columns of the row keep their stored values.
   */
  private final EntityDeletionOrUpdateAdapter<InboundWatermarkUpdate> __updateAdapterOfInboundWatermarkUpdate;

  /**
   * Partial update touching only the identifier and outbound watermark columns; the inbound
   * watermark and all other columns are left as stored.
   */
  private final EntityDeletionOrUpdateAdapter<OutboundWatermarkUpdate> __updateAdapterOfOutboundWatermarkUpdate;

  /**
   * Compiled once and lent out through acquire and release; removes every conversation row
   * carrying the bound identifier blob.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdentifier;

  /**
   * Removes conversation rows by developerName; the SQL does not limit this to one row, so all
   * rows sharing the name go.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDeveloperName;

  /**
   * Conditional timestamp update shared with countUnreadSince; the statement can only raise
   * lastActivityTimestamp, never lower it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActivity;

  /**
   * Builds every adapter and shared statement up front against the same database. Each compiles
   * its SQL lazily on first use, so constructing the DAO costs no database work and an unused
   * statement is never prepared.
   */
  public ConversationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversation = new EntityInsertionAdapter<DatabaseConversation>(__db) {
      @Override
      protected String createQuery() {
        // Twelve placeholders in column order. The bind method below fills positions 1 to 12 in
        // exactly this order, so a column added to or removed from this list needs a matching
        // change in both insertion and update binding and in the reads' column lookups.
        return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`dorveNoSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DatabaseConversation entity) {
        // The UUID is stored as a 16-byte blob, most significant half first. Every query that
        // filters by identifier binds the same encoding, and reads wrap the returned blob in a
        // ByteBuffer so equal bytes can act as one map key.
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        // developerName is bound with bindString and has no bindNull branch, so the entity must
        // carry a name; bindString does not take null.
        statement.bindString(2, entity.getDeveloperName());
        // Nullable Long columns pick bindNull or bindLong, so a missing creation time is stored as
        // SQL NULL. Reads map that NULL back to null, and the paged list query treats it as 0 when
        // comparing against the offset.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreatedAt());
        }
        if (entity.getInboundHighWatermarkEntryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInboundHighWatermarkEntryId());
        }
        if (entity.getOutboundHighWatermarkEntryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOutboundHighWatermarkEntryId());
        }
        // lastActivityTimestamp is a primitive long and is stored without a NULL branch. The
        // conditional update compares against it, and the last-activity relation looks up entries
        // by its exact value.
        statement.bindLong(6, entity.getLastActivityTimestamp());
        if (entity.getDorveNoSubmissionTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDorveNoSubmissionTimestamp());
        }
        // The terms-and-conditions object is flattened into columns 8 to 12. When it is null all
        // five are bound NULL, which is precisely the test the reads use to rebuild it as null, so
        // a null object round-trips as null.
        final TermsAndConditionsState _tmpTermsAndConditions = entity.getTermsAndConditions();
        if (_tmpTermsAndConditions != null) {
          // Booleans are stored as integers, 1 for true and 0 for false.
          statement.bindLong(8, _tmpTermsAndConditions.isTermsAndConditionsEnabled() ? 1 : 0);
          // isTermsAndConditionsRequired is a nullable Boolean kept in three states within one
          // column: null stays NULL, true becomes 1 and false becomes 0. The reads reverse this by
          // checking isNull before getInt.
          final Integer _tmp;
          if (_tmpTermsAndConditions.isTermsAndConditionsRequired() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpTermsAndConditions.isTermsAndConditionsRequired() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmp);
          }
          if (_tmpTermsAndConditions.getLabel() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTermsAndConditions.getLabel());
          }
          // isChecked and errorType are bound non-NULL whenever the object exists. That guarantees
          // a stored object never has all five columns NULL, so reads always rebuild a non-null
          // object for it.
          statement.bindLong(11, _tmpTermsAndConditions.isChecked() ? 1 : 0);
          // errorType is stored as the name string from DorveNoErrorTypeConverter.toName; the
          // reads reverse it with fromName, so both sides of that converter must agree on names.
          statement.bindString(12, DorveNoErrorTypeConverter.toName(_tmpTermsAndConditions.getErrorType()));
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfDatabaseConversation = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DatabaseConversation entity) {
        // Only the identifier is bound; the adapter's handle call reports how many rows were
        // removed, 0 when no row matched.
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
      }
    };
    this.__updateAdapterOfDatabaseConversation = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(__db) {
      @Override
      protected String createQuery() {
        // Position 13 is the WHERE key. SET also writes identifier back, but with the same value
        // bound in position 1, so the row's key does not change through this adapter.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`dorveNoSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DatabaseConversation entity) {
        // The same 16-byte encoding as in the insert adapter, so the SET writes back exactly the
        // bytes already stored.
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        statement.bindString(2, entity.getDeveloperName());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreatedAt());
        }
        if (entity.getInboundHighWatermarkEntryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInboundHighWatermarkEntryId());
        }
        if (entity.getOutboundHighWatermarkEntryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOutboundHighWatermarkEntryId());
        }
        statement.bindLong(6, entity.getLastActivityTimestamp());
        if (entity.getDorveNoSubmissionTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDorveNoSubmissionTimestamp());
        }
        // Identical flattening to the insert adapter: a null object clears all five terms columns
        // to NULL, which later reads turn back into a null object.
        final TermsAndConditionsState _tmpTermsAndConditions = entity.getTermsAndConditions();
        if (_tmpTermsAndConditions != null) {
          statement.bindLong(8, _tmpTermsAndConditions.isTermsAndConditionsEnabled() ? 1 : 0);
          final Integer _tmp;
          if (_tmpTermsAndConditions.isTermsAndConditionsRequired() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpTermsAndConditions.isTermsAndConditionsRequired() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmp);
          }
          if (_tmpTermsAndConditions.getLabel() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTermsAndConditions.getLabel());
          }
          statement.bindLong(11, _tmpTermsAndConditions.isChecked() ? 1 : 0);
          statement.bindString(12, DorveNoErrorTypeConverter.toName(_tmpTermsAndConditions.getErrorType()));
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The current identifier is bound again as the WHERE match. An entity whose identifier has
        // no stored row updates nothing, and handle then returns 0 instead of inserting.
        statement.bindBlob(13, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
      }
    };
    this.__updateAdapterOfInboundWatermarkUpdate = new EntityDeletionOrUpdateAdapter<InboundWatermarkUpdate>(__db) {
      @Override
      protected String createQuery() {
        // Three placeholders: position 1 rewrites identifier to itself, position 2 sets the
        // inbound watermark, position 3 locates the row.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, InboundWatermarkUpdate entity) {
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        // The watermark id goes through bindString with no NULL branch, so this adapter can set
        // the inbound watermark to a new entry id but cannot clear it to NULL; clearing goes
        // through the full update adapter.
        statement.bindString(2, entity.getInboundHighWatermarkEntryId());
        statement.bindBlob(3, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
      }
    };
    this.__updateAdapterOfOutboundWatermarkUpdate = new EntityDeletionOrUpdateAdapter<OutboundWatermarkUpdate>(__db) {
      @Override
      protected String createQuery() {
        // Mirror of the inbound update for the outbound column; the SET identifier clause again
        // writes the row's own key back unchanged.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, OutboundWatermarkUpdate entity) {
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        // Positions 1 and 3 both carry the same identifier blob; position 2 is the outbound
        // watermark entry id, bound as a non-null string.
        statement.bindString(2, entity.getOutboundHighWatermarkEntryId());
        statement.bindBlob(3, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
      }
    };
    this.__preparedStmtOfDeleteByIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The identifier placeholder must be bound with the same 16-byte UUID blob encoding used
        // on insert; a differently encoded value matches no row and deletes nothing.
        final String _query = "DELETE FROM DatabaseConversation WHERE identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDeveloperName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on developerName text, removing every conversation row that carries that exact
        // name.
        final String _query = "DELETE FROM DatabaseConversation WHERE developerName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: the new timestamp, the identifier, and the same timestamp again for
        // the guard. The WHERE guard keeps the column monotonic. With 100 stored, binding 90
        // changes 0 rows, binding 150 changes 1 row and stores 150, and binding 100 again changes
        // nothing.
        final String _query = "\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    ";
        return _query;
      }
    };
  }

  /**
   * Returns the shared immutable empty list, so a caller cannot add classes to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Maps a stored message type name back to its enum. A switch on a String throws
   * NullPointerException for null, and the default branch throws IllegalArgumentException for any
   * name not listed; either exception ends the whole read and its transaction.
   */
  private Message.ConversationEntryMessageType __Message_ConversationEntryMessageType_1(final String _value) {
    final Message.ConversationEntryMessageType _result;
    switch (_value) {
      case "ChoicesMessage": {
        _result = Message.ConversationEntryMessageType.ChoicesMessage;
        break;
      }
      case "ChoicesResponseMessage": {
        _result = Message.ConversationEntryMessageType.ChoicesResponseMessage;
        break;
      }
      case "StaticContentMessage": {
        _result = Message.ConversationEntryMessageType.StaticContentMessage;
        break;
      }
      case "FormMessage": {
        _result = Message.ConversationEntryMessageType.FormMessage;
        break;
      }
      case "FormResponseMessage": {
        _result = Message.ConversationEntryMessageType.FormResponseMessage;
        break;
      }
      default: {
        // The message names the offending value, so a failed read shows exactly which stored
        // string had no matching enum constant.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes entryType for each entry row read by the three entry loaders. Only these ten names are
   * accepted; any other stored name makes the enclosing conversation read throw instead of
   * skipping that entry.
   */
  private ConversationEntryType __ConversationEntryType_1(final String _value) {
    final ConversationEntryType _result;
    switch (_value) {
      case "Message": {
        _result = ConversationEntryType.Message;
        break;
      }
      case "ParticipantChanged": {
        _result = ConversationEntryType.ParticipantChanged;
        break;
      }
      case "RoutingResult": {
        _result = ConversationEntryType.RoutingResult;
        break;
      }
      case "RoutingWorkResult": {
        _result = ConversationEntryType.RoutingWorkResult;
        break;
      }
      case "TypingStartedIndicator": {
        _result = ConversationEntryType.TypingStartedIndicator;
        break;
      }
      case "TypingStoppedIndicator": {
        _result = ConversationEntryType.TypingStoppedIndicator;
        break;
      }
      case "TypingIndicator": {
        _result = ConversationEntryType.TypingIndicator;
        break;
      }
      case "ReadAcknowledgement": {
        _result = ConversationEntryType.ReadAcknowledgement;
        break;
      }
      case "DeliveryAcknowledgement": {
        _result = ConversationEntryType.DeliveryAcknowledgement;
        break;
      }
      case "UnknownEntry": {
        _result = ConversationEntryType.UnknownEntry;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * A dorveno field row whose type has no case fails the read of its conversation.
   */
  private PreChatFieldType __DorveNoFieldType_1(final String _value) {
    // Names are matched exactly and case-sensitively, so "Text" decodes while "text" or "TEXT"
    // throws.
    final PreChatFieldType _result;
    switch (_value) {
      case "Text": {
        _result = PreChatFieldType.Text;
        break;
      }
      case "Number": {
        _result = PreChatFieldType.Number;
        break;
      }
      case "Email": {
        _result = PreChatFieldType.Email;
        break;
      }
      case "Phone": {
        _result = PreChatFieldType.Phone;
        break;
      }
      case "Checkbox": {
        _result = PreChatFieldType.Checkbox;
        break;
      }
      case "ChoiceList": {
        _result = PreChatFieldType.ChoiceList;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Used for dorveno field rows only. The conversation's own terms errorType is read through
   * DorveNoErrorTypeConverter, not this switch.
   */
  private PreChatErrorType __DorveNoErrorType_1(final String _value) {
    // Seven names are accepted, with an exact match: "None" decodes to PreChatErrorType.None,
    // while "NONE" throws IllegalArgumentException.
    final PreChatErrorType _result;
    switch (_value) {
      case "None": {
        _result = PreChatErrorType.None;
        break;
      }
      case "EmailFormat": {
        _result = PreChatErrorType.EmailFormat;
        break;
      }
      case "PhoneFormat": {
        _result = PreChatErrorType.PhoneFormat;
        break;
      }
      case "NumberFormat": {
        _result = PreChatErrorType.NumberFormat;
        break;
      }
      case "MaxLength": {
        _result = PreChatErrorType.MaxLength;
        break;
      }
      case "RequiresTermsAccepted": {
        _result = PreChatErrorType.RequiresTermsAccepted;
        break;
      }
      case "RequiredField": {
        _result = PreChatErrorType.RequiredField;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes the operation column of participant-changed rows; Add, Remove and Unknown are the only
   * names this switch accepts.
   */
  private ParticipantChangedOperation __ParticipantChangedOperation_1(final String _value) {
    final ParticipantChangedOperation _result;
    switch (_value) {
      case "Add": {
        _result = ParticipantChangedOperation.Add;
        break;
      }
      case "Remove": {
        _result = ParticipantChangedOperation.Remove;
        break;
      }
      case "Unknown": {
        _result = ParticipantChangedOperation.Unknown;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes messageReason. Both message loaders check the column for NULL first, so a missing
   * reason becomes null and never reaches this switch.
   */
  private MessageReason __MessageReason_1(final String _value) {
    final MessageReason _result;
    switch (_value) {
      case "AutomatedResponse": {
        _result = MessageReason.AutomatedResponse;
        break;
      }
      case "Consent": {
        _result = MessageReason.Consent;
        break;
      }
      case "Unknown": {
        _result = MessageReason.Unknown;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes DatabaseFormError.errorType inside fetchFormErrors; an unlisted name throws there and
   * fails the message read that asked for the form response.
   */
  private FormError.ErrorType __ErrorType_1(final String _value) {
    final FormError.ErrorType _result;
    switch (_value) {
      case "InternalServerError": {
        _result = FormError.ErrorType.InternalServerError;
        break;
      }
      case "InvalidFormResponse": {
        _result = FormError.ErrorType.InvalidFormResponse;
        break;
      }
      case "ApiResultErrorCode": {
        _result = FormError.ErrorType.ApiResultErrorCode;
        break;
      }
      case "FormRequestExpired": {
        _result = FormError.ErrorType.FormRequestExpired;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes resultType in fetchFormResponses. That column is read without a NULL check, so a NULL
   * stored value reaches the switch and throws NullPointerException.
   */
  private FormResult.FormResultType __FormResultType_1(final String _value) {
    final FormResult.FormResultType _result;
    switch (_value) {
      case "FormInputsResponse": {
        _result = FormResult.FormResultType.FormInputsResponse;
        break;
      }
      case "FormRecordsResult": {
        _result = FormResult.FormResultType.FormRecordsResult;
        break;
      }
      case "FormErrorResult": {
        _result = FormResult.FormResultType.FormErrorResult;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes inputValueType in fetchInputValues; only the single-value and selected-options kinds
   * are accepted.
   */
  private InputValue.InputValueType __InputValueType_1(final String _value) {
    final InputValue.InputValueType _result;
    switch (_value) {
      case "SingleInputValue": {
        _result = InputValue.InputValueType.SingleInputValue;
        break;
      }
      case "SelectedOptionsInputValue": {
        _result = InputValue.InputValueType.SelectedOptionsInputValue;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes valueType. fetchInputValues calls it only when the column is non-NULL, so an input
   * value with no stored type reads back with a null ValueType.
   */
  private Value.ValueType __ValueType_1(final String _value) {
    final Value.ValueType _result;
    switch (_value) {
      case "TextValue": {
        _result = Value.ValueType.TextValue;
        break;
      }
      case "IntegerValue": {
        _result = Value.ValueType.IntegerValue;
        break;
      }
      case "DoubleValue": {
        _result = Value.ValueType.DoubleValue;
        break;
      }
      case "UrlValue": {
        _result = Value.ValueType.UrlValue;
        break;
      }
      case "DateTimeValue": {
        _result = Value.ValueType.DateTimeValue;
        break;
      }
      case "DateValue": {
        _result = Value.ValueType.DateValue;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Only one section type is recognised, so any other stored sectionType makes
   * fetchSingleInputSections throw for the form that holds it.
   */
  private InputSection.SectionType __SectionType_1(final String _value) {
    final InputSection.SectionType _result;
    switch (_value) {
      case "SingleInputSection": {
        _result = InputSection.SectionType.SingleInputSection;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes textInputType; fetchTextInputs passes a NULL column as null without calling this
   * method.
   */
  private Input.TextInput.TextInputType __TextInputType_1(final String _value) {
    final Input.TextInput.TextInputType _result;
    switch (_value) {
      case "Singleline": {
        _result = Input.TextInput.TextInputType.Singleline;
        break;
      }
      case "Multiline": {
        _result = Input.TextInput.TextInputType.Multiline;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes textContentType with exact matching, so "URL" is accepted but "Url" throws. A NULL
   * column is handled by the caller and never reaches the switch.
   */
  private Input.TextInput.TextContentType __TextContentType_1(final String _value) {
    final Input.TextInput.TextContentType _result;
    switch (_value) {
      case "Username": {
        _result = Input.TextInput.TextContentType.Username;
        break;
      }
      case "Nickname": {
        _result = Input.TextInput.TextContentType.Nickname;
        break;
      }
      case "GivenName": {
        _result = Input.TextInput.TextContentType.GivenName;
        break;
      }
      case "MiddleName": {
        _result = Input.TextInput.TextContentType.MiddleName;
        break;
      }
      case "FamilyName": {
        _result = Input.TextInput.TextContentType.FamilyName;
        break;
      }
      case "Name": {
        _result = Input.TextInput.TextContentType.Name;
        break;
      }
      case "NamePrefix": {
        _result = Input.TextInput.TextContentType.NamePrefix;
        break;
      }
      case "NameSuffix": {
        _result = Input.TextInput.TextContentType.NameSuffix;
        break;
      }
      case "URL": {
        _result = Input.TextInput.TextContentType.URL;
        break;
      }
      case "EmailAddress": {
        _result = Input.TextInput.TextContentType.EmailAddress;
        break;
      }
      case "Password": {
        _result = Input.TextInput.TextContentType.Password;
        break;
      }
      case "NewPassword": {
        _result = Input.TextInput.TextContentType.NewPassword;
        break;
      }
      case "OneTimeCode": {
        _result = Input.TextInput.TextContentType.OneTimeCode;
        break;
      }
      case "JobTitle": {
        _result = Input.TextInput.TextContentType.JobTitle;
        break;
      }
      case "OrganizationName": {
        _result = Input.TextInput.TextContentType.OrganizationName;
        break;
      }
      case "Location": {
        _result = Input.TextInput.TextContentType.Location;
        break;
      }
      case "FullStreetAddress": {
        _result = Input.TextInput.TextContentType.FullStreetAddress;
        break;
      }
      case "StreetAddressLine1": {
        _result = Input.TextInput.TextContentType.StreetAddressLine1;
        break;
      }
      case "StreetAddressLine2": {
        _result = Input.TextInput.TextContentType.StreetAddressLine2;
        break;
      }
      case "AddressCity": {
        _result = Input.TextInput.TextContentType.AddressCity;
        break;
      }
      case "AddressState": {
        _result = Input.TextInput.TextContentType.AddressState;
        break;
      }
      case "AddressCityAndState": {
        _result = Input.TextInput.TextContentType.AddressCityAndState;
        break;
      }
      case "Sublocality": {
        _result = Input.TextInput.TextContentType.Sublocality;
        break;
      }
      case "CountryName": {
        _result = Input.TextInput.TextContentType.CountryName;
        break;
      }
      case "PostalCode": {
        _result = Input.TextInput.TextContentType.PostalCode;
        break;
      }
      case "TelephoneNumber": {
        _result = Input.TextInput.TextContentType.TelephoneNumber;
        break;
      }
      case "CreditCardNumber": {
        _result = Input.TextInput.TextContentType.CreditCardNumber;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes keyboardType. "URL" and "EmailAddress" also appear in the content-type switch but map
   * to a different enum here; which one applies depends only on which column is read.
   */
  private Input.TextInput.TextKeyboardType __TextKeyboardType_1(final String _value) {
    final Input.TextInput.TextKeyboardType _result;
    switch (_value) {
      case "Default": {
        _result = Input.TextInput.TextKeyboardType.Default;
        break;
      }
      case "AsciiCapable": {
        _result = Input.TextInput.TextKeyboardType.AsciiCapable;
        break;
      }
      case "NumbersAndPunctuation": {
        _result = Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
        break;
      }
      case "URL": {
        _result = Input.TextInput.TextKeyboardType.URL;
        break;
      }
      case "NumberPad": {
        _result = Input.TextInput.TextKeyboardType.NumberPad;
        break;
      }
      case "PhonePad": {
        _result = Input.TextInput.TextKeyboardType.PhonePad;
        break;
      }
      case "NamePhonePad": {
        _result = Input.TextInput.TextKeyboardType.NamePhonePad;
        break;
      }
      case "EmailAddress": {
        _result = Input.TextInput.TextKeyboardType.EmailAddress;
        break;
      }
      case "DecimalPad": {
        _result = Input.TextInput.TextKeyboardType.DecimalPad;
        break;
      }
      case "Twitter": {
        _result = Input.TextInput.TextKeyboardType.Twitter;
        break;
      }
      case "WebSearch": {
        _result = Input.TextInput.TextKeyboardType.WebSearch;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes failureType in fetchRoutingResults, where the column is read without a NULL check.
   */
  private RoutingFailureType __RoutingFailureType_1(final String _value) {
    final RoutingFailureType _result;
    switch (_value) {
      case "None": {
        _result = RoutingFailureType.None;
        break;
      }
      case "SubmissionError": {
        _result = RoutingFailureType.SubmissionError;
        break;
      }
      case "RoutingError": {
        _result = RoutingFailureType.RoutingError;
        break;
      }
      case "Cancelled": {
        _result = RoutingFailureType.Cancelled;
        break;
      }
      case "Unknown": {
        _result = RoutingFailureType.Unknown;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes routingType; only Initial and Transfer exist, so any other stored value throws and
   * aborts the read.
   */
  private RoutingType __RoutingType_1(final String _value) {
    final RoutingType _result;
    switch (_value) {
      case "Initial": {
        _result = RoutingType.Initial;
        break;
      }
      case "Transfer": {
        _result = RoutingType.Transfer;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes workType in fetchRoutingWorkResults; four names are accepted.
   */
  private RoutingWorkType __RoutingWorkType_1(final String _value) {
    final RoutingWorkType _result;
    switch (_value) {
      case "Accepted": {
        _result = RoutingWorkType.Accepted;
        break;
      }
      case "Closed": {
        _result = RoutingWorkType.Closed;
        break;
      }
      case "Assigned": {
        _result = RoutingWorkType.Assigned;
        break;
      }
      case "Declined": {
        _result = RoutingWorkType.Declined;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Decodes the inputType column shared by the select, date-picker and text input loaders. All
   * three read it without a NULL check, so each such row needs one of these four names.
   */
  private Input.InputType toInputType(final String _value) {
    final Input.InputType _result;
    switch (_value) {
      case "TextInput": {
        _result = Input.InputType.TextInput;
        break;
      }
      case "SelectInput": {
        _result = Input.InputType.SelectInput;
        break;
      }
      case "OptionPickerInput": {
        _result = Input.InputType.OptionPickerInput;
        break;
      }
      case "DatePickerInput": {
        _result = Input.InputType.DatePickerInput;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _result;
  }

  /**
   * Inserts the list in one transaction, so if an exception escapes, none of its rows are kept.
   * The returned ids follow the input order; a row skipped by INSERT OR IGNORE yields -1 in its
   * slot. An empty list runs an empty transaction and returns an empty list.
   */
  @Override
  public Object insertAll(final List<? extends DatabaseConversation> conversations,
      final Continuation<? super List<Long>> continuation) {
    // The true flag makes CoroutinesRoom run the callable inside a transaction on Room's executor
    // and suspend the caller until it finishes; the explicit begin and end below nest inside that
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList binds and executes the insert statement once per element,
          // reusing one compiled statement for the whole list.
          final List<Long> _result = __insertionAdapterOfDatabaseConversation.insertAndReturnIdsList(conversations);
          // setTransactionSuccessful must come after the work and before endTransaction. An
          // exception skips it, and endTransaction in the finally block then rolls the changes
          // back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseConversation conversation,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows whose identifier matched, 0 when none did; a missing
          // conversation is not created by this call.
          final int _total = __updateAdapterOfDatabaseConversation.handle(conversation);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads one conversation with every relation it exposes, or null when no row has that
   * identifier. The whole read runs in one transaction, so the parent row and all child queries
   * see the same database state even if another writer is active.
   */
  @Override
  public Object getConversation$leapmobile(final UUID conversationUuid,
      final Continuation<? super DatabaseConversationWithRelated> continuation) {
    // LIMIT 1 keeps the cursor to at most one row, so each relation map below holds at most one
    // key.
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    // Borrowed from Room's query pool with one argument slot and returned in the finally block
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(conversationUuid));
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled before the work completes.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationWithRelated>() {
      @Override
      public DatabaseConversationWithRelated call() throws Exception {
        __db.beginTransaction();
        try {
          // true lets Room copy the rows into memory when needed (for example when they span more
          // than one cursor window), so the rewind and second pass below read the same rows the
          // first pass saw.
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails fast if a column is missing from the result, unlike the
            // fetch helpers, whose getColumnIndex returns -1 and lets them return quietly.
            final int _cursorIndexOfIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfDorveNoSubmissionTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dorveNoSubmissionTimestamp");
            final int _cursorIndexOfTermsAndConditionsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfTermsAndConditionsRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfTermsAndConditionsLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfTermsAndConditionsChecked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfTermsAndConditionsErrorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            // Seven relation maps: keys go in during the first pass, fetch calls fill the values,
            // and the second pass looks each key up again. ByteBuffer wraps the identifier blob
            // because byte arrays compare by reference while ByteBuffer compares contents, so two
            // reads of the same 16 bytes find one entry.
            final ArrayMap<ByteBuffer, ArrayList<ConversationParticipantEntity>> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList<ConversationParticipantEntity>>();
            final ArrayMap<ByteBuffer, ArrayList<PreChatFieldWithChoiceListValues>> _collectionDorveNoFields = new ArrayMap<ByteBuffer, ArrayList<PreChatFieldWithChoiceListValues>>();
            // Watermark maps are keyed by entry identifier strings and start with null values; an
            // entry fetch replaces the null only when a matching entry row exists.
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            // Keyed by conversation identifier; filled with the rows of DatabaseActiveParticipant
            // for that conversation.
            final ArrayMap<ByteBuffer, ArrayList<ActiveParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<ActiveParticipant>>();
            // Keyed by the conversation's lastActivityTimestamp; LongSparseArray stores the
            // primitive long key without boxing.
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionEntriesByTimestamp = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            // Keyed by conversation identifier; filled with full entries reached through that
            // conversation's active participant rows.
            final ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>> _collectionActiveParticipantEntries = new ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>>();
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey;
              // Seeds an empty list for this conversation, so the result carries an empty list
              // rather than null when it has no participants.
              _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionParticipants.containsKey(_tmpKey)) {
                _collectionParticipants.put(_tmpKey, new ArrayList<ConversationParticipantEntity>());
              }
              final ByteBuffer _tmpKey_1;
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionDorveNoFields.containsKey(_tmpKey_1)) {
                _collectionDorveNoFields.put(_tmpKey_1, new ArrayList<PreChatFieldWithChoiceListValues>());
              }
              final String _tmpKey_2;
              // A NULL watermark adds no key, so no entry is fetched for it and the result's
              // inbound watermark relation stays null.
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              if (_tmpKey_2 != null) {
                _collectionInboundHighWatermark.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_3 != null) {
                _collectionOutboundHighWatermark.put(_tmpKey_3, null);
              }
              final ByteBuffer _tmpKey_4;
              _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionActiveParticipants.containsKey(_tmpKey_4)) {
                _collectionActiveParticipants.put(_tmpKey_4, new ArrayList<ActiveParticipant>());
              }
              final long _tmpKey_5;
              // The last-activity relation is found by value, not by id: fetchEntriesByTimestamp
              // loads entries whose transcriptedTimestamp equals this number.
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionEntriesByTimestamp.put(_tmpKey_5, null);
              final ByteBuffer _tmpKey_6;
              _tmpKey_6 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionActiveParticipantEntries.containsKey(_tmpKey_6)) {
                _collectionActiveParticipantEntries.put(_tmpKey_6, new ArrayList<DatabaseConversationEntryWithRelated>());
              }
            }
            // Rewinds to before the first row so the assembly pass can move through the same rows
            // again. The fetches in between must finish first because assembly only reads the maps
            // they fill.
            _cursor.moveToPosition(-1);
            // Each fetch sends one batched IN query per relation, chunked above 999 keys, instead
            // of one query per conversation, and recurses into its own child relations the same
            // way.
            fetchConversationParticipants(_collectionParticipants);
            fetchDorveNoFields(_collectionDorveNoFields);
            // Inbound and outbound watermarks are fetched through separate maps, so an entry that
            // is both watermarks is loaded twice and the two relations hold distinct objects.
            fetchEntriesByIdentifier(_collectionInboundHighWatermark);
            fetchEntriesByIdentifier(_collectionOutboundHighWatermark);
            fetchActiveParticipants(_collectionActiveParticipants);
            fetchEntriesByTimestamp(_collectionEntriesByTimestamp);
            fetchActiveParticipantEntries(_collectionActiveParticipantEntries);
            final DatabaseConversationWithRelated _result;
            // moveToFirst returns false on an empty cursor, so an unknown identifier yields null
            // rather than an exception.
            if (_cursor.moveToFirst()) {
              final DatabaseConversation _tmp;
              final UUID _tmpIdentifier;
              // Decodes the 16-byte blob back into a UUID, reversing the encoding used when the
              // row was inserted.
              _tmpIdentifier = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
              final String _tmpDeveloperName;
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final String _tmpInboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpInboundHighWatermarkEntryId = null;
              } else {
                _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              final String _tmpOutboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpOutboundHighWatermarkEntryId = null;
              } else {
                _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              final long _tmpLastActivityTimestamp;
              _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final Long _tmpDorveNoSubmissionTimestamp;
              if (_cursor.isNull(_cursorIndexOfDorveNoSubmissionTimestamp)) {
                _tmpDorveNoSubmissionTimestamp = null;
              } else {
                _tmpDorveNoSubmissionTimestamp = _cursor.getLong(_cursorIndexOfDorveNoSubmissionTimestamp);
              }
              final TermsAndConditionsState _tmpTermsAndConditions;
              // The embedded terms object is null only when all five of its columns are NULL,
              // matching how the adapters bind a null object. If any one is set, the rest fall
              // back: a NULL enabled or checked column reads as false through getInt, and a NULL
              // required column stays null.
              if (_cursor.isNull(_cursorIndexOfTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfTermsAndConditionsLabel) && _cursor.isNull(_cursorIndexOfTermsAndConditionsChecked) && _cursor.isNull(_cursorIndexOfTermsAndConditionsErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpEnabled;
                // Any nonzero stored integer reads as true, so 1 and 2 both give enabled.
                _tmpEnabled = _cursor.getInt(_cursorIndexOfTermsAndConditionsEnabled) != 0;
                final Boolean _tmpRequiredFlag;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTermsAndConditionsRequired)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfTermsAndConditionsRequired);
                }
                if (_tmp_1 == null) {
                  _tmpRequiredFlag = null;
                } else {
                  _tmpRequiredFlag = _tmp_1 != 0;
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfTermsAndConditionsLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfTermsAndConditionsLabel);
                }
                final boolean _tmpChecked;
                _tmpChecked = _cursor.getInt(_cursorIndexOfTermsAndConditionsChecked) != 0;
                final PreChatErrorType _tmpErrorType;
                // The stored name came from DorveNoErrorTypeConverter.toName on write, so fromName
                // here reverses it.
                _tmpErrorType = DorveNoErrorTypeConverter.fromName(_cursor.getString(_cursorIndexOfTermsAndConditionsErrorType));
                _tmpTermsAndConditions = new TermsAndConditionsState(_tmpEnabled, _tmpRequiredFlag, _tmpLabel, _tmpChecked, _tmpErrorType);
              }
              // Builds the flat conversation row first; its relations sit beside it in the wrapper
              // rather than inside it.
              _tmp = new DatabaseConversation(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpDorveNoSubmissionTimestamp, _tmpTermsAndConditions);
              final ArrayList<ConversationParticipantEntity> _tmpParticipantsCollection;
              final ByteBuffer _tmpKey_7;
              // A fresh ByteBuffer over a new blob copy equals the key stored in the first pass,
              // so the lookup finds the list the fetch filled.
              _tmpKey_7 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_7);
              final ArrayList<PreChatFieldWithChoiceListValues> _tmpDorveNoFieldsCollection;
              final ByteBuffer _tmpKey_8;
              _tmpKey_8 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpDorveNoFieldsCollection = _collectionDorveNoFields.get(_tmpKey_8);
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkCollection;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              // A NULL watermark id leaves the relation null without a lookup. A non-null id whose
              // entry row is missing also yields null, since the seeded value was never replaced.
              if (_tmpKey_9 != null) {
                _tmpInboundHighWatermarkCollection = _collectionInboundHighWatermark.get(_tmpKey_9);
              } else {
                _tmpInboundHighWatermarkCollection = null;
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkCollection;
              final String _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_10 != null) {
                _tmpOutboundHighWatermarkCollection = _collectionOutboundHighWatermark.get(_tmpKey_10);
              } else {
                _tmpOutboundHighWatermarkCollection = null;
              }
              final ArrayList<ActiveParticipant> _tmpActiveParticipantsCollection;
              final ByteBuffer _tmpKey_11;
              _tmpKey_11 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpActiveParticipantsCollection = _collectionActiveParticipants.get(_tmpKey_11);
              final DatabaseConversationEntryWithRelated _tmpLastActivityCollection;
              final long _tmpKey_12;
              _tmpKey_12 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // When no entry has a transcriptedTimestamp equal to lastActivityTimestamp, the
              // seeded null remains and the last-activity relation is null.
              _tmpLastActivityCollection = _collectionEntriesByTimestamp.get(_tmpKey_12);
              final ArrayList<DatabaseConversationEntryWithRelated> _tmpActiveParticipantEntriesCollection;
              final ByteBuffer _tmpKey_13;
              _tmpKey_13 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpActiveParticipantEntriesCollection = _collectionActiveParticipantEntries.get(_tmpKey_13);
              // The wrapper receives the same list objects the fetch helpers filled in place.
              _result = new DatabaseConversationWithRelated(_tmp,_tmpParticipantsCollection,_tmpDorveNoFieldsCollection,_tmpInboundHighWatermarkCollection,_tmpOutboundHighWatermarkCollection,_tmpActiveParticipantsCollection,_tmpLastActivityCollection,_tmpActiveParticipantEntriesCollection);
            } else {
              _result = null;
            }
            // Marking success before the finally blocks commits the read transaction; closing the
            // cursor and releasing the pooled query happen whether or not the build threw.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same query, bindings and assembly as readConversationList, exposed as a Flow. Room reruns the
   * callable and emits a new list whenever any listed table changes, so a write to a nested
   * relation such as an attachment also re-emits the conversation list.
   */
  @Override
  public Flow<List<DatabaseConversationWithRelated>> readConversationListAsFlow$leapmobile(final int limit,
      final UUID offsetUuid, final long offsetTimestamp, final boolean sortByLastActivity,
      final boolean forward) {
    // Parameters in order: forward flag, offsetTimestamp twice, offsetUuid twice, sort flag,
    // limit. With forward true only rows whose createdAt, NULL counted as 0, is below the offset
    // pass; with false only rows above it. For offset 1000, rows created at 900 and with NULL
    // createdAt pass when forward is true and neither passes when false. A non-null offsetUuid
    // narrows the result to that identifier; a null one compares identifier with itself, keeping
    // every row.
    final String _sql = "\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT ?\n        ";
    // Seven bind slots; each position set below must match a question mark in the SQL text,
    // counted left to right.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flags are bound as 1 or 0, and CASE WHEN treats any
    // nonzero value as true.
    _statement.bindLong(_argIndex, forward ? 1L : 0L);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offsetTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offsetTimestamp);
    _argIndex = 4;
    // The same UUID fills slots 4 and 5: slot 4 decides whether to filter at all, and slot 5 is
    // the value compared.
    if (offsetUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, androidx.room.util.UUIDUtil.convertUUIDToByte(offsetUuid));
    }
    _argIndex = 5;
    if (offsetUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, androidx.room.util.UUIDUtil.convertUUIDToByte(offsetUuid));
    }
    _argIndex = 6;
    // With the sort flag 0 the CASE yields NULL for every row, so all tie and createdAt DESC alone
    // orders the page. With 1, newer lastActivityTimestamp comes first and createdAt breaks ties.
    _statement.bindLong(_argIndex, sortByLastActivity ? 1L : 0L);
    _argIndex = 7;
    // SQLite treats a negative LIMIT as no limit, and LIMIT 0 returns no rows, so a limit of 0
    // gives an empty list.
    _statement.bindLong(_argIndex, limit);
    // This array is the invalidation set: a write to any of these 35 tables triggers a rerun. It
    // lists every table the conversation query and its fetch helpers read, so a table added to a
    // helper's SQL also needs adding here for the flow to refresh on its changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"DatabaseConversationParticipantCrossRef",
        "DatabaseParticipant",
        "DatabaseChoiceListCrossRef",
        "DatabaseChoiceListValue",
        "DatabaseDorveNoField",
        "DatabaseConversationEntryParticipantCrossRef",
        "DatabaseAttachment",
        "DatabaseOptionItem",
        "DatabaseChoicesResponse",
        "DatabaseItemWithInteractionsCrossRef",
        "DatabaseItemWithInteractions",
        "DatabaseCarousel",
        "DatabaseRichLink",
        "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef",
        "DatabaseSelectInput",
        "DatabaseDatePickerInput",
        "DatabaseTextInput",
        "DatabaseSingleInputSection",
        "DatabaseFormInputs",
        "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue",
        "DatabaseRecordResult",
        "DatabaseFormError",
        "DatabaseFormResponse",
        "DatabaseMessage",
        "DatabaseEntriesParticipantCrossRef",
        "DatabaseParticipantMenu",
        "DatabaseEntries",
        "DatabaseRoutingResult",
        "DatabaseRoutingWorkResult",
        "DatabaseUnknownEntry",
        "DatabaseConversationEntry",
        "DatabaseActiveParticipant",
        "DatabaseConversation"}, new Callable<List<DatabaseConversationWithRelated>>() {
      // Runs on the first collection and again on each invalidation, repeating the
      // single-conversation assembly for every row of the page.
      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        // Each emission reads in its own transaction, so one emitted list is a consistent snapshot
        // across the parent rows and all child queries.
        __db.beginTransaction();
        try {
          // true again asks Room to make the result safe for two passes, since the rows are walked
          // once for keys and once to build.
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfDorveNoSubmissionTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dorveNoSubmissionTimestamp");
            final int _cursorIndexOfTermsAndConditionsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfTermsAndConditionsRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfTermsAndConditionsLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfTermsAndConditionsChecked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfTermsAndConditionsErrorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            final ArrayMap<ByteBuffer, ArrayList<ConversationParticipantEntity>> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList<ConversationParticipantEntity>>();
            final ArrayMap<ByteBuffer, ArrayList<PreChatFieldWithChoiceListValues>> _collectionDorveNoFields = new ArrayMap<ByteBuffer, ArrayList<PreChatFieldWithChoiceListValues>>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList<ActiveParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<ActiveParticipant>>();
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionEntriesByTimestamp = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>> _collectionActiveParticipantEntries = new ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>>();
            // Several conversations share the maps; the containsKey guards keep one list per
            // conversation even if a key repeats.
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey;
              _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionParticipants.containsKey(_tmpKey)) {
                _collectionParticipants.put(_tmpKey, new ArrayList<ConversationParticipantEntity>());
              }
              final ByteBuffer _tmpKey_1;
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionDorveNoFields.containsKey(_tmpKey_1)) {
                _collectionDorveNoFields.put(_tmpKey_1, new ArrayList<PreChatFieldWithChoiceListValues>());
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              if (_tmpKey_2 != null) {
                _collectionInboundHighWatermark.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_3 != null) {
                _collectionOutboundHighWatermark.put(_tmpKey_3, null);
              }
              final ByteBuffer _tmpKey_4;
              _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionActiveParticipants.containsKey(_tmpKey_4)) {
                _collectionActiveParticipants.put(_tmpKey_4, new ArrayList<ActiveParticipant>());
              }
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // Putting the same timestamp twice keeps one slot, so conversations with equal
              // lastActivityTimestamp ask for it once.
              _collectionEntriesByTimestamp.put(_tmpKey_5, null);
              final ByteBuffer _tmpKey_6;
              _tmpKey_6 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionActiveParticipantEntries.containsKey(_tmpKey_6)) {
                _collectionActiveParticipantEntries.put(_tmpKey_6, new ArrayList<DatabaseConversationEntryWithRelated>());
              }
            }
            // Rewinds after key collection; every fetch below must finish before the build loop
            // reads the maps.
            _cursor.moveToPosition(-1);
            fetchConversationParticipants(_collectionParticipants);
            fetchDorveNoFields(_collectionDorveNoFields);
            fetchEntriesByIdentifier(_collectionInboundHighWatermark);
            fetchEntriesByIdentifier(_collectionOutboundHighWatermark);
            fetchActiveParticipants(_collectionActiveParticipants);
            fetchEntriesByTimestamp(_collectionEntriesByTimestamp);
            fetchActiveParticipantEntries(_collectionActiveParticipantEntries);
            // Presized to the row count; the list order follows the SQL ORDER BY because the
            // second pass walks rows in cursor order.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            // Second pass: one DatabaseConversationWithRelated per cursor row, built the same way
            // as in getConversation.
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmp;
              final UUID _tmpIdentifier;
              _tmpIdentifier = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
              final String _tmpDeveloperName;
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final String _tmpInboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpInboundHighWatermarkEntryId = null;
              } else {
                _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              final String _tmpOutboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpOutboundHighWatermarkEntryId = null;
              } else {
                _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              final long _tmpLastActivityTimestamp;
              _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final Long _tmpDorveNoSubmissionTimestamp;
              if (_cursor.isNull(_cursorIndexOfDorveNoSubmissionTimestamp)) {
                _tmpDorveNoSubmissionTimestamp = null;
              } else {
                _tmpDorveNoSubmissionTimestamp = _cursor.getLong(_cursorIndexOfDorveNoSubmissionTimestamp);
              }
              final TermsAndConditionsState _tmpTermsAndConditions;
              if (_cursor.isNull(_cursorIndexOfTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfTermsAndConditionsLabel) && _cursor.isNull(_cursorIndexOfTermsAndConditionsChecked) && _cursor.isNull(_cursorIndexOfTermsAndConditionsErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpEnabled;
                _tmpEnabled = _cursor.getInt(_cursorIndexOfTermsAndConditionsEnabled) != 0;
                final Boolean _tmpRequiredFlag;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTermsAndConditionsRequired)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfTermsAndConditionsRequired);
                }
                if (_tmp_1 == null) {
                  _tmpRequiredFlag = null;
                } else {
                  _tmpRequiredFlag = _tmp_1 != 0;
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfTermsAndConditionsLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfTermsAndConditionsLabel);
                }
                final boolean _tmpChecked;
                _tmpChecked = _cursor.getInt(_cursorIndexOfTermsAndConditionsChecked) != 0;
                final PreChatErrorType _tmpErrorType;
                _tmpErrorType = DorveNoErrorTypeConverter.fromName(_cursor.getString(_cursorIndexOfTermsAndConditionsErrorType));
                _tmpTermsAndConditions = new TermsAndConditionsState(_tmpEnabled, _tmpRequiredFlag, _tmpLabel, _tmpChecked, _tmpErrorType);
              }
              _tmp = new DatabaseConversation(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpDorveNoSubmissionTimestamp, _tmpTermsAndConditions);
              final ArrayList<ConversationParticipantEntity> _tmpParticipantsCollection;
              final ByteBuffer _tmpKey_7;
              _tmpKey_7 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_7);
              final ArrayList<PreChatFieldWithChoiceListValues> _tmpDorveNoFieldsCollection;
              final ByteBuffer _tmpKey_8;
              _tmpKey_8 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpDorveNoFieldsCollection = _collectionDorveNoFields.get(_tmpKey_8);
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkCollection;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              if (_tmpKey_9 != null) {
                _tmpInboundHighWatermarkCollection = _collectionInboundHighWatermark.get(_tmpKey_9);
              } else {
                _tmpInboundHighWatermarkCollection = null;
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkCollection;
              final String _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_10 != null) {
                _tmpOutboundHighWatermarkCollection = _collectionOutboundHighWatermark.get(_tmpKey_10);
              } else {
                _tmpOutboundHighWatermarkCollection = null;
              }
              final ArrayList<ActiveParticipant> _tmpActiveParticipantsCollection;
              final ByteBuffer _tmpKey_11;
              _tmpKey_11 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpActiveParticipantsCollection = _collectionActiveParticipants.get(_tmpKey_11);
              final DatabaseConversationEntryWithRelated _tmpLastActivityCollection;
              final long _tmpKey_12;
              _tmpKey_12 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // Two conversations with the same lastActivityTimestamp share one LongSparseArray
              // slot and so receive the same entry object here.
              _tmpLastActivityCollection = _collectionEntriesByTimestamp.get(_tmpKey_12);
              final ArrayList<DatabaseConversationEntryWithRelated> _tmpActiveParticipantEntriesCollection;
              final ByteBuffer _tmpKey_13;
              _tmpKey_13 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpActiveParticipantEntriesCollection = _collectionActiveParticipantEntries.get(_tmpKey_13);
              // Relation lists and entry objects come from the shared maps, so the same object can
              // appear in several results when keys coincide.
              _item = new DatabaseConversationWithRelated(_tmp,_tmpParticipantsCollection,_tmpDorveNoFieldsCollection,_tmpInboundHighWatermarkCollection,_tmpOutboundHighWatermarkCollection,_tmpActiveParticipantsCollection,_tmpLastActivityCollection,_tmpActiveParticipantEntriesCollection);
              _result.add(_item);
            }
            // Commits the read transaction before the cursor closes; the list is returned to the
            // flow for emission.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the query stays acquired, keeping its bound values
            // for the next rerun.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object must live as long as the flow can rerun, so it is returned to the pool
      // only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of the paged read: the same SQL and bindings as the Flow variant, run once
   * inside a transaction, returning the list and releasing the query at the end.
   */
  @Override
  public Object readConversationList$leapmobile(final int limit, final UUID offsetUuid,
      final long offsetTimestamp, final boolean sortByLastActivity, final boolean forward,
      final Continuation<? super List<DatabaseConversationWithRelated>> continuation) {
    // The createdAt comparison is strict in both directions. Paging with forward true and the last
    // row's createdAt as offsetTimestamp returns rows strictly older than it, so another
    // conversation with that exact createdAt is not returned on the next page.
    final String _sql = "\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Slot 1 selects the direction of the createdAt comparison; slots 2 and 3 carry the same
    // offset for the two branches of the CASE.
    _statement.bindLong(_argIndex, forward ? 1L : 0L);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offsetTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offsetTimestamp);
    _argIndex = 4;
    if (offsetUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, androidx.room.util.UUIDUtil.convertUUIDToByte(offsetUuid));
    }
    _argIndex = 5;
    if (offsetUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, androidx.room.util.UUIDUtil.convertUUIDToByte(offsetUuid));
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortByLastActivity ? 1L : 0L);
    _argIndex = 7;
    _statement.bindLong(_argIndex, limit);
    // Handed to CoroutinesRoom.execute so a cancelled caller can signal the work to stop.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      public List<DatabaseConversationWithRelated> call() throws Exception {
        // Same nested transaction as the other reads, so the page and all its relations come from
        // one database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfDorveNoSubmissionTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dorveNoSubmissionTimestamp");
            final int _cursorIndexOfTermsAndConditionsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfTermsAndConditionsRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfTermsAndConditionsLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfTermsAndConditionsChecked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfTermsAndConditionsErrorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            final ArrayMap<ByteBuffer, ArrayList<ConversationParticipantEntity>> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList<ConversationParticipantEntity>>();
            final ArrayMap<ByteBuffer, ArrayList<PreChatFieldWithChoiceListValues>> _collectionDorveNoFields = new ArrayMap<ByteBuffer, ArrayList<PreChatFieldWithChoiceListValues>>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermark = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList<ActiveParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<ActiveParticipant>>();
            final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionEntriesByTimestamp = new LongSparseArray<DatabaseConversationEntryWithRelated>();
            final ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>> _collectionActiveParticipantEntries = new ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>>();
            // First pass over the page collects seven kinds of key per row; nothing is built yet.
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey;
              _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionParticipants.containsKey(_tmpKey)) {
                _collectionParticipants.put(_tmpKey, new ArrayList<ConversationParticipantEntity>());
              }
              final ByteBuffer _tmpKey_1;
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionDorveNoFields.containsKey(_tmpKey_1)) {
                _collectionDorveNoFields.put(_tmpKey_1, new ArrayList<PreChatFieldWithChoiceListValues>());
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              if (_tmpKey_2 != null) {
                _collectionInboundHighWatermark.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_3 != null) {
                _collectionOutboundHighWatermark.put(_tmpKey_3, null);
              }
              final ByteBuffer _tmpKey_4;
              _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionActiveParticipants.containsKey(_tmpKey_4)) {
                _collectionActiveParticipants.put(_tmpKey_4, new ArrayList<ActiveParticipant>());
              }
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // The timestamp key may be shared with other conversations on the page, so one put
              // covers them all.
              _collectionEntriesByTimestamp.put(_tmpKey_5, null);
              final ByteBuffer _tmpKey_6;
              _tmpKey_6 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionActiveParticipantEntries.containsKey(_tmpKey_6)) {
                _collectionActiveParticipantEntries.put(_tmpKey_6, new ArrayList<DatabaseConversationEntryWithRelated>());
              }
            }
            // Rewinds the cursor; the seven fetches below fill the maps used by the build loop.
            _cursor.moveToPosition(-1);
            fetchConversationParticipants(_collectionParticipants);
            fetchDorveNoFields(_collectionDorveNoFields);
            fetchEntriesByIdentifier(_collectionInboundHighWatermark);
            fetchEntriesByIdentifier(_collectionOutboundHighWatermark);
            fetchActiveParticipants(_collectionActiveParticipants);
            fetchEntriesByTimestamp(_collectionEntriesByTimestamp);
            fetchActiveParticipantEntries(_collectionActiveParticipantEntries);
            // The fetch helpers use their own cursors, so this cursor's count is still the number
            // of conversations on the page.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            // Builds one result per row in ORDER BY order, reading relations from the filled maps
            // by each row's keys.
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final DatabaseConversation _tmp;
              final UUID _tmpIdentifier;
              _tmpIdentifier = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
              final String _tmpDeveloperName;
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final String _tmpInboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpInboundHighWatermarkEntryId = null;
              } else {
                _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              final String _tmpOutboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpOutboundHighWatermarkEntryId = null;
              } else {
                _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              final long _tmpLastActivityTimestamp;
              _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final Long _tmpDorveNoSubmissionTimestamp;
              if (_cursor.isNull(_cursorIndexOfDorveNoSubmissionTimestamp)) {
                _tmpDorveNoSubmissionTimestamp = null;
              } else {
                _tmpDorveNoSubmissionTimestamp = _cursor.getLong(_cursorIndexOfDorveNoSubmissionTimestamp);
              }
              final TermsAndConditionsState _tmpTermsAndConditions;
              if (_cursor.isNull(_cursorIndexOfTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfTermsAndConditionsLabel) && _cursor.isNull(_cursorIndexOfTermsAndConditionsChecked) && _cursor.isNull(_cursorIndexOfTermsAndConditionsErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpEnabled;
                _tmpEnabled = _cursor.getInt(_cursorIndexOfTermsAndConditionsEnabled) != 0;
                final Boolean _tmpRequiredFlag;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTermsAndConditionsRequired)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfTermsAndConditionsRequired);
                }
                if (_tmp_1 == null) {
                  _tmpRequiredFlag = null;
                } else {
                  _tmpRequiredFlag = _tmp_1 != 0;
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfTermsAndConditionsLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfTermsAndConditionsLabel);
                }
                final boolean _tmpChecked;
                _tmpChecked = _cursor.getInt(_cursorIndexOfTermsAndConditionsChecked) != 0;
                final PreChatErrorType _tmpErrorType;
                _tmpErrorType = DorveNoErrorTypeConverter.fromName(_cursor.getString(_cursorIndexOfTermsAndConditionsErrorType));
                _tmpTermsAndConditions = new TermsAndConditionsState(_tmpEnabled, _tmpRequiredFlag, _tmpLabel, _tmpChecked, _tmpErrorType);
              }
              _tmp = new DatabaseConversation(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpDorveNoSubmissionTimestamp, _tmpTermsAndConditions);
              final ArrayList<ConversationParticipantEntity> _tmpParticipantsCollection;
              final ByteBuffer _tmpKey_7;
              _tmpKey_7 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_7);
              final ArrayList<PreChatFieldWithChoiceListValues> _tmpDorveNoFieldsCollection;
              final ByteBuffer _tmpKey_8;
              _tmpKey_8 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpDorveNoFieldsCollection = _collectionDorveNoFields.get(_tmpKey_8);
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkCollection;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              if (_tmpKey_9 != null) {
                _tmpInboundHighWatermarkCollection = _collectionInboundHighWatermark.get(_tmpKey_9);
              } else {
                _tmpInboundHighWatermarkCollection = null;
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkCollection;
              final String _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_10 != null) {
                _tmpOutboundHighWatermarkCollection = _collectionOutboundHighWatermark.get(_tmpKey_10);
              } else {
                _tmpOutboundHighWatermarkCollection = null;
              }
              final ArrayList<ActiveParticipant> _tmpActiveParticipantsCollection;
              final ByteBuffer _tmpKey_11;
              _tmpKey_11 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpActiveParticipantsCollection = _collectionActiveParticipants.get(_tmpKey_11);
              final DatabaseConversationEntryWithRelated _tmpLastActivityCollection;
              final long _tmpKey_12;
              _tmpKey_12 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // Reads the entry whose transcriptedTimestamp matched this row's
              // lastActivityTimestamp, or null when none did.
              _tmpLastActivityCollection = _collectionEntriesByTimestamp.get(_tmpKey_12);
              final ArrayList<DatabaseConversationEntryWithRelated> _tmpActiveParticipantEntriesCollection;
              final ByteBuffer _tmpKey_13;
              _tmpKey_13 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpActiveParticipantEntriesCollection = _collectionActiveParticipantEntries.get(_tmpKey_13);
              _item = new DatabaseConversationWithRelated(_tmp,_tmpParticipantsCollection,_tmpDorveNoFieldsCollection,_tmpInboundHighWatermarkCollection,_tmpOutboundHighWatermarkCollection,_tmpActiveParticipantsCollection,_tmpLastActivityCollection,_tmpActiveParticipantEntriesCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Unlike the Flow variant, the query is released as soon as the single read ends,
            // since it will not run again.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the shared conditional update: it sets lastActivityTimestamp to timestamp for that
   * conversation only if the stored value is smaller, and returns how many rows changed, 1 when
   * the row exists with a lower value, otherwise 0.
   */
  @Override
  public Object countUnreadSince$leapmobile(final UUID conversationId, final long timestamp,
      final Continuation<? super Integer> continuation) {
    // CoroutinesRoom runs this on Room's executor within a transaction; the inner begin and end
    // nest inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire borrows the compiled statement; the outer finally hands it back even if the
        // transaction throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastActivity.acquire();
        int _argIndex = 1;
        // Positions 1 and 3 both take the new timestamp: one is the value written, the other the
        // guard in the WHERE clause.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindBlob(_argIndex, androidx.room.util.UUIDUtil.convertUUIDToByte(conversationId));
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows the UPDATE touched.
            final Integer _tmp = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _tmp;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release happens after endTransaction, so the statement is never returned while its
          // transaction is still open.
          __preparedStmtOfUpdateLastActivity.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes only the inbound watermark column of the conversation named by the update's identifier;
   * returns rows changed, 0 when no conversation matches.
   */
  @Override
  public Object updateInboundWatermark$leapmobile(final InboundWatermarkUpdate update,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the update through the inbound adapter and runs it once, returning its
          // change count.
          final int _total = __updateAdapterOfInboundWatermarkUpdate.handle(update);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes only the outbound watermark column; the inbound watermark and other columns are
   * untouched, and 0 is returned when the identifier matches no row.
   */
  @Override
  public Object updateOutboundWatermark$leapmobile(final OutboundWatermarkUpdate update,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the outbound adapter, whose SQL names only identifier and
          // outboundHighWatermarkEntryId.
          final int _total = __updateAdapterOfOutboundWatermarkUpdate.handle(update);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-row insert; returns the new row id, or -1 when INSERT OR IGNORE skipped the row because
   * of a conflict.
   */
  @Override
  public Object insert(final DatabaseConversation conversation,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Wrapped in its own transaction, matching insertAll, so the adapter's statement runs
          // under one lock.
          final Long _result = __insertionAdapterOfDatabaseConversation.insertAndReturnId(conversation);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Appends to each conversation's list every DatabaseActiveParticipant row whose conversationId
   * matches. Lists were seeded empty by the caller, so conversations with no rows keep an empty
   * list rather than null.
   */
  private void fetchActiveParticipants(final ArrayMap<ByteBuffer, ArrayList<ActiveParticipant>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load, so no query is sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement (999 on older builds), so larger maps are split
    // by RelationUtil into chunks of at most 999 keys, each passed back into this method; 2500
    // keys become calls of 999, 999 and 502. true marks list values, which the chunks share with
    // this map and so fill in place.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchActiveParticipants(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly three columns, so the fixed indexes 0, 1 and 2 read below follow this order.
    _stringBuilder.append("SELECT `conversationId`,`subject`,`entryId` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one question mark per key, comma-separated; for 3 keys the text
    // ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      // array() exposes the buffer's backing array, which for wrapped buffers is the 16 bytes read
      // from the conversation row.
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    // false: this cursor is read in a single pass, so no in-memory copy is requested.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; if the column were absent the lists would
      // simply stay empty.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // The row's conversationId blob is re-wrapped to find its list; a row whose key is not in
        // this map finds null and is skipped.
        final ArrayList<ActiveParticipant> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex)));
        if (_tmpRelation != null) {
          final UUID _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(0));
          final String _tmpSubject = _cursor.getString(1);
          final String _tmpEntryId = _cursor.getString(2);
          _tmpRelation.add(new ActiveParticipant(_tmpConversationId, _tmpSubject, _tmpEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Single-attachment relation keyed by parentEntryId. Each matching row overwrites the map value,
   * so when an entry has several attachment rows the one read last is kept; keys with no row keep
   * the null placed by the caller.
   */
  private void fetchAttachment(final ArrayMap<String, DatabaseAttachment> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // false: values are single objects, so RelationUtil copies each chunk's results back into this
    // map after the chunk is fetched.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchAttachment(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpName = _cursor.getString(1);
          final String _tmpMimeType = _cursor.getString(2);
          // Only url is checked for NULL before reading; a NULL url becomes null in the
          // attachment.
          final String _tmpUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpParentEntryId = _cursor.getString(4);
          _map.put(_tmpKey, new DatabaseAttachment(_tmpId, _tmpName, _tmpMimeType, _tmpUrl, _tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * List relation used for carousels: every DatabaseAttachment row of a parent entry is appended,
   * unlike fetchAttachment, which keeps one.
   */
  private void fetchAttachments(final ArrayMap<String, ArrayList<DatabaseAttachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchAttachments(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // A null lookup means the row's parentEntryId was not requested in this chunk, so the row
        // is ignored.
        final ArrayList<DatabaseAttachment> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpName = _cursor.getString(1);
          final String _tmpMimeType = _cursor.getString(2);
          final String _tmpUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpParentEntryId = _cursor.getString(4);
          _tmpRelation.add(new DatabaseAttachment(_tmpId, _tmpName, _tmpMimeType, _tmpUrl, _tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * A carousel row has only its parentEntryId; its items and attachments are loaded by that same
   * id. For each requested key with a carousel row, the seeded null is replaced by a
   * DatabaseCarouselWithRelated.
   */
  private void fetchCarousels(final ArrayMap<String, DatabaseCarouselWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchCarousels(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only parentEntryId is selected, so column 0 and the looked-up key column hold the same
    // value.
    _stringBuilder.append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true: this cursor is walked twice (collect keys, then build), so Room may copy it into
    // memory first.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Both child maps are keyed by parentEntryId and seeded with empty lists, so a carousel with
      // no items or attachments gets empty lists rather than null.
      final ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _collectionItems = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DatabaseAttachment>> _collectionAttachments = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionItems.containsKey(_tmpKey)) {
          _collectionItems.put(_tmpKey, new ArrayList<>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionAttachments.containsKey(_tmpKey_1)) {
          _collectionAttachments.put(_tmpKey_1, new ArrayList<>());
        }
      }
      // Rewind before the build pass; both child fetches must complete first because the build
      // loop only reads their maps.
      _cursor.moveToPosition(-1);
      fetchItemsWithInteractions(_collectionItems);
      fetchAttachments(_collectionAttachments);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final DatabaseCarousel _tmpCarousel = new DatabaseCarousel(_tmpParentEntryId);
          final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpItems = _collectionItems.get(_cursor.getString(0));
          final ArrayList<DatabaseAttachment> _tmpAttachments = _collectionAttachments.get(_cursor.getString(0));
          _map.put(_tmpKey, new DatabaseCarouselWithRelated(_tmpCarousel, _tmpItems, _tmpAttachments));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Collects choice-list values per conversation through DatabaseChoiceListCrossRef: every value
   * whose choiceListId appears in the junction for that conversation is appended. Rows are routed
   * by the junction's conversationId, not by the value table's own conversationId column.
   */
  private void fetchChoiceListValues(final ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchChoiceListValues(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's conversationId is selected last without an alias, giving index 7 after the
    // seven aliased value columns 0 to 6.
    _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // column 7 is the junction's conversationId
        final ArrayList<DatabaseChoiceListValue> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(7)));
        if (_tmpRelation != null) {
          final int _tmpOrder = _cursor.getInt(0);
          final String _tmpChoiceListValueName = _cursor.getString(1);
          final String _tmpChoiceListValueId = _cursor.getString(2);
          // isDefaultValue is stored as an integer; any nonzero value reads as true.
          final boolean _tmpIsDefaultValue = _cursor.getInt(3) != 0;
          final String _tmpLabel = _cursor.getString(4);
          final String _tmpChoiceListId = _cursor.getString(5);
          // Column 6 is the value table's own conversationId, stored in the object as read,
          // independent of the junction key that chose the list.
          final UUID _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(6));
          _tmpRelation.add(new DatabaseChoiceListValue(_tmpOrder, _tmpChoiceListValueName, _tmpChoiceListValueId, _tmpIsDefaultValue, _tmpLabel, _tmpChoiceListId, _tmpConversationId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves entry identifier strings (the conversation watermarks) to full entries with their
   * relations. It reads matching DatabaseConversationEntry rows, gathers their entryId and
   * identifier values, fetches eight child relations, then replaces each requested key's null with
   * the built entry.
   */
  private void fetchEntriesByIdentifier(final ArrayMap<String, DatabaseConversationEntryWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchEntriesByIdentifier(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns in fixed order; the build loop reads them by index 0 to 10, so this select
    // list and those indexes must change together.
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      // The map key is the identifier column; entryId at index 7 is a different value used to key
      // the child relations.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "identifier");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionParticipantChanged = new ArrayMap<>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyByEntryId = new ArrayMap<>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyByIdentifier = new ArrayMap<>();
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<>();
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<>();
      final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        // Most child relations are keyed by entryId (column 7); only the reply lookup by
        // identifier uses column 2. Single-valued relations are seeded with null and stay null
        // when no child row exists.
        _collectionParticipant.put(_cursor.getString(7), null);
        _collectionMessage.put(_cursor.getString(7), null);
        final String _tmpKey = _cursor.getString(7);
        if (!_collectionParticipantChanged.containsKey(_tmpKey)) {
          _collectionParticipantChanged.put(_tmpKey, new ArrayList<>());
        }
        _collectionReplyByEntryId.put(_cursor.getString(7), null);
        // Replies are looked up twice, once by the entry's entryId and once by its identifier,
        // each matched against DatabaseMessage.inReplyToMessageId.
        _collectionReplyByIdentifier.put(_cursor.getString(2), null);
        _collectionRoutingResult.put(_cursor.getString(7), null);
        _collectionRoutingWorkResult.put(_cursor.getString(7), null);
        _collectionUnknownEntry.put(_cursor.getString(7), null);
      }
      _cursor.moveToPosition(-1);
      // The eight fetches do not depend on each other, but all must run before the rewind loop
      // reads their maps.
      fetchEntryParticipants(_collectionParticipant);
      fetchMessages(_collectionMessage);
      fetchParticipantChangedEntries(_collectionParticipantChanged);
      fetchReplyMessages(_collectionReplyByEntryId);
      fetchReplyMessages(_collectionReplyByIdentifier);
      fetchRoutingResults(_collectionRoutingResult);
      fetchRoutingWorkResults(_collectionRoutingWorkResult);
      fetchUnknownEntries(_collectionUnknownEntry);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSenderDisplayName = _cursor.getString(0);
          final UUID _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
          final String _tmpIdentifier = _cursor.getString(2);
          // An unknown entryType name throws here and aborts the whole conversation read.
          final ConversationEntryType _tmpEntryType = __ConversationEntryType_1(_cursor.getString(3));
          final Long _tmpTranscriptedTimestamp = _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4));
          final long _tmpTimestamp = _cursor.getLong(5);
          // status is stored as an integer and converted by
          // ConversationEntryStatusConverter.fromValue.
          final ConversationEntryStatus _tmpStatus = ConversationEntryStatusConverter.fromValue(_cursor.getInt(6));
          final String _tmpEntryId = _cursor.getString(7);
          // isDirty reads any nonzero integer as true.
          final boolean _tmpIsDirty = _cursor.getInt(8) != 0;
          final DatabaseNetworkError _tmpError;
          // DatabaseNetworkError is null only when both message and code are NULL. A code without a message,
          // or a message without a code, still yields an error object.
          if (_cursor.isNull(9) && _cursor.isNull(10)) {
            _tmpError = null;
          } else {
            final String _tmpErrorMessage = _cursor.isNull(9) ? null : _cursor.getString(9);
            final Integer _tmpErrorCode = _cursor.isNull(10) ? null : Integer.valueOf(_cursor.getInt(10));
            _tmpError = new DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode);
          }
          final DatabaseConversationEntry _tmpEntry = new DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty);
          final DatabaseParticipant _tmpParticipant = _collectionParticipant.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpMessage = _collectionMessage.get(_cursor.getString(7));
          final ArrayList<DatabaseEntriesWithRelated> _tmpParticipantChanged = _collectionParticipantChanged.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpReplyByEntryId = _collectionReplyByEntryId.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpReplyByIdentifier = _collectionReplyByIdentifier.get(_cursor.getString(2));
          final DatabaseRoutingResult _tmpRoutingResult = _collectionRoutingResult.get(_cursor.getString(7));
          final DatabaseRoutingWorkResult _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_cursor.getString(7));
          final DatabaseUnknownEntry _tmpUnknownEntry = _collectionUnknownEntry.get(_cursor.getString(7));
          // If two entry rows share one identifier, the row read second overwrites the first for
          // that key.
          _map.put(_tmpKey, new DatabaseConversationEntryWithRelated(_tmpEntry, _tmpParticipant, _tmpMessage, _tmpParticipantChanged, _tmpReplyByEntryId, _tmpReplyByIdentifier, _tmpRoutingResult, _tmpRoutingWorkResult, _tmpUnknownEntry));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves last-activity timestamps to entries: a key matches any DatabaseConversationEntry
   * whose transcriptedTimestamp equals it, whichever conversation the entry belongs to. When
   * several entries share that timestamp, the one read last replaces the others.
   */
  private void fetchEntriesByTimestamp(final LongSparseArray<DatabaseConversationEntryWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Long keys use the LongSparseArray variant of the chunked fetch; false means each chunk's
      // results are copied back into this map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        fetchEntriesByTimestamp(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    // keyAt walks keys in ascending order; binding order does not change which rows match the IN
    // list.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "transcriptedTimestamp");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionParticipantChanged = new ArrayMap<>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyByEntryId = new ArrayMap<>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyByIdentifier = new ArrayMap<>();
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<>();
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<>();
      final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        _collectionParticipant.put(_cursor.getString(7), null);
        _collectionMessage.put(_cursor.getString(7), null);
        final String _tmpKey = _cursor.getString(7);
        if (!_collectionParticipantChanged.containsKey(_tmpKey)) {
          _collectionParticipantChanged.put(_tmpKey, new ArrayList<>());
        }
        _collectionReplyByEntryId.put(_cursor.getString(7), null);
        _collectionReplyByIdentifier.put(_cursor.getString(2), null);
        _collectionRoutingResult.put(_cursor.getString(7), null);
        _collectionRoutingWorkResult.put(_cursor.getString(7), null);
        _collectionUnknownEntry.put(_cursor.getString(7), null);
      }
      _cursor.moveToPosition(-1);
      fetchEntryParticipants(_collectionParticipant);
      fetchMessages(_collectionMessage);
      fetchParticipantChangedEntries(_collectionParticipantChanged);
      fetchReplyMessages(_collectionReplyByEntryId);
      fetchReplyMessages(_collectionReplyByIdentifier);
      fetchRoutingResults(_collectionRoutingResult);
      fetchRoutingWorkResults(_collectionRoutingWorkResult);
      fetchUnknownEntries(_collectionUnknownEntry);
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // transcriptedTimestamp is nullable. The null check keeps a NULL key out of containsKey,
        // whose long parameter would otherwise unbox null.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final String _tmpSenderDisplayName = _cursor.getString(0);
          final UUID _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
          final String _tmpIdentifier = _cursor.getString(2);
          final ConversationEntryType _tmpEntryType = __ConversationEntryType_1(_cursor.getString(3));
          final Long _tmpTranscriptedTimestamp = _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4));
          final long _tmpTimestamp = _cursor.getLong(5);
          final ConversationEntryStatus _tmpStatus = ConversationEntryStatusConverter.fromValue(_cursor.getInt(6));
          final String _tmpEntryId = _cursor.getString(7);
          final boolean _tmpIsDirty = _cursor.getInt(8) != 0;
          final DatabaseNetworkError _tmpError;
          if (_cursor.isNull(9) && _cursor.isNull(10)) {
            _tmpError = null;
          } else {
            final String _tmpErrorMessage = _cursor.isNull(9) ? null : _cursor.getString(9);
            final Integer _tmpErrorCode = _cursor.isNull(10) ? null : Integer.valueOf(_cursor.getInt(10));
            _tmpError = new DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode);
          }
          final DatabaseConversationEntry _tmpEntry = new DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty);
          final DatabaseParticipant _tmpParticipant = _collectionParticipant.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpMessage = _collectionMessage.get(_cursor.getString(7));
          final ArrayList<DatabaseEntriesWithRelated> _tmpParticipantChanged = _collectionParticipantChanged.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpReplyByEntryId = _collectionReplyByEntryId.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpReplyByIdentifier = _collectionReplyByIdentifier.get(_cursor.getString(2));
          final DatabaseRoutingResult _tmpRoutingResult = _collectionRoutingResult.get(_cursor.getString(7));
          final DatabaseRoutingWorkResult _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_cursor.getString(7));
          final DatabaseUnknownEntry _tmpUnknownEntry = _collectionUnknownEntry.get(_cursor.getString(7));
          final DatabaseConversationEntryWithRelated _item = new DatabaseConversationEntryWithRelated(_tmpEntry, _tmpParticipant, _tmpMessage, _tmpParticipantChanged, _tmpReplyByEntryId, _tmpReplyByIdentifier, _tmpRoutingResult, _tmpRoutingWorkResult, _tmpUnknownEntry);
          // Replaces the seeded null for this timestamp; any conversation holding the same
          // timestamp later reads this object.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds, per conversation, the list of entries referenced by its DatabaseActiveParticipant
   * rows: the junction's entryId is joined to DatabaseConversationEntry.entryId. Each entry gets
   * the same eight child relations as the other entry loaders.
   */
  private void fetchActiveParticipantEntries(final ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchActiveParticipantEntries(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Index 11 is the junction conversationId, appended after the eleven aliased entry columns;
    // the entry's own conversationId is index 1.
    _stringBuilder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    // No key column lookup here: rows are routed by the fixed junction index 11.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionParticipantChanged = new ArrayMap<>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyByEntryId = new ArrayMap<>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyByIdentifier = new ArrayMap<>();
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<>();
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<>();
      final ArrayMap<String, DatabaseUnknownEntry> _collectionUnknownEntry = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        _collectionParticipant.put(_cursor.getString(7), null);
        _collectionMessage.put(_cursor.getString(7), null);
        final String _tmpKey = _cursor.getString(7);
        if (!_collectionParticipantChanged.containsKey(_tmpKey)) {
          _collectionParticipantChanged.put(_tmpKey, new ArrayList<>());
        }
        _collectionReplyByEntryId.put(_cursor.getString(7), null);
        _collectionReplyByIdentifier.put(_cursor.getString(2), null);
        _collectionRoutingResult.put(_cursor.getString(7), null);
        _collectionRoutingWorkResult.put(_cursor.getString(7), null);
        _collectionUnknownEntry.put(_cursor.getString(7), null);
      }
      _cursor.moveToPosition(-1);
      fetchEntryParticipants(_collectionParticipant);
      fetchMessages(_collectionMessage);
      fetchParticipantChangedEntries(_collectionParticipantChanged);
      fetchReplyMessages(_collectionReplyByEntryId);
      fetchReplyMessages(_collectionReplyByIdentifier);
      fetchRoutingResults(_collectionRoutingResult);
      fetchRoutingWorkResults(_collectionRoutingWorkResult);
      fetchUnknownEntries(_collectionUnknownEntry);
      while (_cursor.moveToNext()) {
        // column 11 is the junction's conversationId
        final ArrayList<DatabaseConversationEntryWithRelated> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(11)));
        if (_tmpRelation != null) {
          final String _tmpSenderDisplayName = _cursor.getString(0);
          final UUID _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
          final String _tmpIdentifier = _cursor.getString(2);
          final ConversationEntryType _tmpEntryType = __ConversationEntryType_1(_cursor.getString(3));
          final Long _tmpTranscriptedTimestamp = _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4));
          final long _tmpTimestamp = _cursor.getLong(5);
          final ConversationEntryStatus _tmpStatus = ConversationEntryStatusConverter.fromValue(_cursor.getInt(6));
          final String _tmpEntryId = _cursor.getString(7);
          final boolean _tmpIsDirty = _cursor.getInt(8) != 0;
          final DatabaseNetworkError _tmpError;
          if (_cursor.isNull(9) && _cursor.isNull(10)) {
            _tmpError = null;
          } else {
            final String _tmpErrorMessage = _cursor.isNull(9) ? null : _cursor.getString(9);
            final Integer _tmpErrorCode = _cursor.isNull(10) ? null : Integer.valueOf(_cursor.getInt(10));
            _tmpError = new DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode);
          }
          final DatabaseConversationEntry _tmpEntry = new DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty);
          final DatabaseParticipant _tmpParticipant = _collectionParticipant.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpMessage = _collectionMessage.get(_cursor.getString(7));
          final ArrayList<DatabaseEntriesWithRelated> _tmpParticipantChanged = _collectionParticipantChanged.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpReplyByEntryId = _collectionReplyByEntryId.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpReplyByIdentifier = _collectionReplyByIdentifier.get(_cursor.getString(2));
          final DatabaseRoutingResult _tmpRoutingResult = _collectionRoutingResult.get(_cursor.getString(7));
          final DatabaseRoutingWorkResult _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_cursor.getString(7));
          final DatabaseUnknownEntry _tmpUnknownEntry = _collectionUnknownEntry.get(_cursor.getString(7));
          // An active participant row naming a missing entry produces no joined row, so the list
          // holds only entries that exist.
          _tmpRelation.add(new DatabaseConversationEntryWithRelated(_tmpEntry, _tmpParticipant, _tmpMessage, _tmpParticipantChanged, _tmpReplyByEntryId, _tmpReplyByIdentifier, _tmpRoutingResult, _tmpRoutingWorkResult, _tmpUnknownEntry));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Single-valued relation keyed by parentSectionId, a section's numeric id; a section with
   * several date picker rows keeps the one read last.
   */
  private void fetchDatePickerInputs(final LongSparseArray<FormInput.DatePickerInput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        fetchDatePickerInputs(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpParentSectionId = _cursor.getLong(0);
          final String _tmpId = _cursor.getString(1);
          final String _tmpLabel = _cursor.getString(2);
          final String _tmpHintText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          // required is a nullable Boolean stored as an integer: NULL stays null, 0 is false,
          // anything else true.
          final Boolean _tmpRequired = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
          final String _tmpDateFormat = _cursor.isNull(5) ? null : _cursor.getString(5);
          final String _tmpStartDate = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpMinimumDate = _cursor.isNull(7) ? null : _cursor.getString(7);
          final String _tmpMaximumDate = _cursor.isNull(8) ? null : _cursor.getString(8);
          // inputType is decoded by toInputType, which throws on NULL or an unlisted name.
          final Input.InputType _tmpInputType = toInputType(_cursor.getString(9));
          _map.put(_tmpKey, new FormInput.DatePickerInput(_tmpParentSectionId, _tmpId, _tmpLabel, _tmpHintText, _tmpRequired, _tmpDateFormat, _tmpStartDate, _tmpMinimumDate, _tmpMaximumDate, _tmpInputType));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every DatabaseEntries row with a matching entryId to that entry's list, each paired
   * with the participant found through its unitId and the participant menu keyed by its entryId.
   */
  private void fetchParticipantChangedEntries(final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchParticipantChangedEntries(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<DatabaseParticipant> _collectionParticipant = new LongSparseArray<>();
      final ArrayMap<String, DatabaseParticipantMenuWithRelated> _collectionMenu = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        // unitId (column 3) is the key into the junction that leads to DatabaseParticipant;
        // entryId (column 0) keys the menu.
        _collectionParticipant.put(_cursor.getLong(3), null);
        _collectionMenu.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      fetchUnitParticipants(_collectionParticipant);
      fetchParticipantMenus(_collectionMenu);
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpEntryId = _cursor.getString(0);
          // operation is decoded strictly, so an unknown stored name fails the read.
          final ParticipantChangedOperation _tmpOperation = __ParticipantChangedOperation_1(_cursor.getString(1));
          final String _tmpDisplayName = _cursor.getString(2);
          final long _tmpUnitId = _cursor.getLong(3);
          final DatabaseEntry _tmpEntry = new DatabaseEntry(_tmpEntryId, _tmpOperation, _tmpDisplayName, _tmpUnitId);
          final DatabaseParticipant _tmpParticipant = _collectionParticipant.get(_cursor.getLong(3));
          // Rows sharing an entryId also share one menu object, since the menu map holds one value
          // per entryId.
          final DatabaseParticipantMenuWithRelated _tmpMenu = _collectionMenu.get(_cursor.getString(0));
          _tmpRelation.add(new DatabaseEntriesWithRelated(_tmpEntry, _tmpParticipant, _tmpMenu));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * List relation: every DatabaseFormError row of a parent entry is appended. errorMessage is read
   * without a NULL check; errorCode is nullable and stored as a string.
   */
  private void fetchFormErrors(final ArrayMap<String, ArrayList<FormErrorData>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchFormErrors(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<FormErrorData> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final FormError.ErrorType _tmpErrorType = __ErrorType_1(_cursor.getString(1));
          final String _tmpErrorMessage = _cursor.getString(2);
          final String _tmpErrorCode = _cursor.isNull(3) ? null : _cursor.getString(3);
          _tmpRelation.add(new FormErrorData(_tmpParentEntryId, _tmpErrorType, _tmpErrorMessage, _tmpErrorCode));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a DatabaseFormInputsWithRelated for each requested parentEntryId that has a
   * DatabaseFormInputs row, pairing the header columns with all single-input sections of that
   * entry.
   */
  private void fetchFormInputs(final ArrayMap<String, DatabaseFormInputsWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchFormInputs(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Sections are keyed by the same parentEntryId as the form and seeded empty, so a form
      // without sections gets an empty list.
      final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _collectionSections = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionSections.containsKey(_tmpKey)) {
          _collectionSections.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      fetchSingleInputSections(_collectionSections);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final String _tmpFormTitle = _cursor.getString(1);
          final String _tmpMessage = _cursor.getString(2);
          // The header takes three columns in select order: parent entry id, title and message.
          final FormHeader _tmpHeader = new FormHeader(_tmpParentEntryId, _tmpFormTitle, _tmpMessage);
          final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpSections = _collectionSections.get(_cursor.getString(0));
          _map.put(_tmpKey, new DatabaseFormInputsWithRelated(_tmpHeader, _tmpSections));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds the form response payload for each parent entry: the DatabaseFormResponse row becomes
   * FormResultInfo, and input values, record results and errors are gathered by the same
   * parentEntryId into lists seeded empty.
   */
  private void fetchFormResponses(final ArrayMap<String, FormPayload> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchFormResponses(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<FilledInputWithOptions>> _collectionInputValues = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DatabaseRecordResult>> _collectionRecordResults = new ArrayMap<>();
      final ArrayMap<String, ArrayList<FormErrorData>> _collectionErrors = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionInputValues.containsKey(_tmpKey)) {
          _collectionInputValues.put(_tmpKey, new ArrayList<>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionRecordResults.containsKey(_tmpKey_1)) {
          _collectionRecordResults.put(_tmpKey_1, new ArrayList<>());
        }
        final String _tmpKey_2 = _cursor.getString(0);
        if (!_collectionErrors.containsKey(_tmpKey_2)) {
          _collectionErrors.put(_tmpKey_2, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      // The three list fetches are independent; each fills the lists seeded above, and unmatched
      // ones stay empty.
      fetchInputValues(_collectionInputValues);
      fetchRecordResults(_collectionRecordResults);
      fetchFormErrors(_collectionErrors);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final FormResult.FormResultType _tmpResultType = __FormResultType_1(_cursor.getString(1));
          // formTitle is optional and read null-safely; resultType is required and decoded
          // strictly.
          final String _tmpFormTitle = _cursor.isNull(2) ? null : _cursor.getString(2);
          final FormResultInfo _tmpResponse = new FormResultInfo(_tmpParentEntryId, _tmpResultType, _tmpFormTitle);
          final ArrayList<FilledInputWithOptions> _tmpInputValues = _collectionInputValues.get(_cursor.getString(0));
          final ArrayList<DatabaseRecordResult> _tmpRecordResults = _collectionRecordResults.get(_cursor.getString(0));
          final ArrayList<FormErrorData> _tmpErrors = _collectionErrors.get(_cursor.getString(0));
          _map.put(_tmpKey, new FormPayload(_tmpResponse, _tmpInputValues, _tmpRecordResults, _tmpErrors));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each DatabaseInputValue row to its parent entry's list, pairing it with the option
   * items selected for it, looked up by the input value's numeric id in column 6.
   */
  private void fetchInputValues(final ArrayMap<String, ArrayList<FilledInputWithOptions>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchInputValues(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _collectionSelectedOptionItems = new LongSparseArray<>();
      while (_cursor.moveToNext()) {
        // Seeds an empty selection list per input value id, so a value with no selected options
        // gets an empty list.
        final long _tmpKey = _cursor.getLong(6);
        if (!_collectionSelectedOptionItems.containsKey(_tmpKey)) {
          _collectionSelectedOptionItems.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      fetchSelectedOptionItems(_collectionSelectedOptionItems);
      while (_cursor.moveToNext()) {
        final ArrayList<FilledInputWithOptions> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final InputValue.InputValueType _tmpInputValueType = __InputValueType_1(_cursor.getString(1));
          final String _tmpInputValueId = _cursor.getString(2);
          final String _tmpInputValueLabel = _cursor.isNull(3) ? null : _cursor.getString(3);
          // valueType and value are both optional; a NULL valueType skips decoding.
          final Value.ValueType _tmpValueType = _cursor.isNull(4) ? null : __ValueType_1(_cursor.getString(4));
          final String _tmpValue = _cursor.isNull(5) ? null : _cursor.getString(5);
          final long _tmpId = _cursor.getLong(6);
          final FilledInput _tmpInput = new FilledInput(_tmpParentEntryId, _tmpInputValueType, _tmpInputValueId, _tmpInputValueLabel, _tmpValueType, _tmpValue, _tmpId);
          // Selected options come through DatabaseFormOptionItemSelectionCrossRef keyed by this
          // row's id; the seeded empty list remains when none are selected.
          final ArrayList<DatabaseOptionItem> _tmpSelectedOptionItems = _collectionSelectedOptionItems.get(_cursor.getLong(6));
          _tmpRelation.add(new FilledInputWithOptions(_tmpInput, _tmpSelectedOptionItems));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Carousel items grouped by parentEntryId; each item's option items are fetched by its numeric
   * itemId in column 4.
   */
  private void fetchItemsWithInteractions(final ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchItemsWithInteractions(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _collectionOptionItems = new LongSparseArray<>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(4);
        if (!_collectionOptionItems.containsKey(_tmpKey)) {
          _collectionOptionItems.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      fetchItemOptionItems(_collectionOptionItems);
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final String _tmpTitle = _cursor.getString(1);
          // subTitle is the only optional column here; title and imageId are read without a NULL
          // check.
          final String _tmpSubTitle = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpImageId = _cursor.getString(3);
          final long _tmpItemId = _cursor.getLong(4);
          final DatabaseItemWithInteractions _tmpItem = new DatabaseItemWithInteractions(_tmpParentEntryId, _tmpTitle, _tmpSubTitle, _tmpImageId, _tmpItemId);
          final ArrayList<DatabaseOptionItem> _tmpOptionItems = _collectionOptionItems.get(_cursor.getLong(4));
          _tmpRelation.add(new DatabaseItemWithInteractionsWithRelated(_tmpItem, _tmpOptionItems));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Message loader keyed by entryId: each DatabaseMessage row for a requested key yields a
   * DatabaseMessageWithRelated with attachment, choices, choice responses, carousel, rich link,
   * web view, form and form response. Every child relation is keyed by the message's entryId.
   */
  private void fetchMessages(final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchMessages(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, DatabaseAttachment> _collectionAttachments = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoices = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoicesResponse = new ArrayMap<>();
      final ArrayMap<String, DatabaseCarouselWithRelated> _collectionCarousel = new ArrayMap<>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<>();
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<>();
      final ArrayMap<String, DatabaseFormInputsWithRelated> _collectionForm = new ArrayMap<>();
      final ArrayMap<String, FormPayload> _collectionFormResponse = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        // Single-valued relations are seeded with null and list relations with empty lists, so an
        // assembled message has empty lists but may have null single children.
        _collectionAttachments.put(_cursor.getString(0), null);
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionChoices.containsKey(_tmpKey)) {
          _collectionChoices.put(_tmpKey, new ArrayList<>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionChoicesResponse.containsKey(_tmpKey_1)) {
          _collectionChoicesResponse.put(_tmpKey_1, new ArrayList<>());
        }
        _collectionCarousel.put(_cursor.getString(0), null);
        _collectionRichLink.put(_cursor.getString(0), null);
        _collectionWebView.put(_cursor.getString(0), null);
        _collectionForm.put(_cursor.getString(0), null);
        _collectionFormResponse.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      fetchAttachment(_collectionAttachments);
      // Choices come straight from DatabaseOptionItem by parentId, while choice responses go
      // through the DatabaseChoicesResponse junction.
      fetchOptionItems(_collectionChoices);
      fetchChoicesResponseOptionItems(_collectionChoicesResponse);
      fetchCarousels(_collectionCarousel);
      fetchRichLinks(_collectionRichLink);
      fetchWebViews(_collectionWebView);
      fetchFormInputs(_collectionForm);
      fetchFormResponses(_collectionFormResponse);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpEntryId = _cursor.getString(0);
          // messageType and formatType are required; formatType is decoded by
          // MessageFormatConverter.fromString.
          final Message.ConversationEntryMessageType _tmpMessageType = __Message_ConversationEntryMessageType_1(_cursor.getString(1));
          final MessageFormat.FormatType _tmpFormatType = MessageFormatConverter.fromString(_cursor.getString(2));
          final String _tmpText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpInReplyToMessageId = _cursor.isNull(4) ? null : _cursor.getString(4);
          final MessageReason _tmpMessageReason = _cursor.isNull(5) ? null : __MessageReason_1(_cursor.getString(5));
          final ConversationMessage _tmpMessage = new ConversationMessage(_tmpEntryId, _tmpMessageType, _tmpFormatType, _tmpText, _tmpInReplyToMessageId, _tmpMessageReason);
          final DatabaseAttachment _tmpAttachment = _collectionAttachments.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoices = _collectionChoices.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoicesResponse = _collectionChoicesResponse.get(_cursor.getString(0));
          final DatabaseCarouselWithRelated _tmpCarousel = _collectionCarousel.get(_cursor.getString(0));
          final DatabaseRichLink _tmpRichLink = _collectionRichLink.get(_cursor.getString(0));
          final DatabaseWebView _tmpWebView = _collectionWebView.get(_cursor.getString(0));
          final DatabaseFormInputsWithRelated _tmpForm = _collectionForm.get(_cursor.getString(0));
          final FormPayload _tmpFormResponse = _collectionFormResponse.get(_cursor.getString(0));
          _map.put(_tmpKey, new DatabaseMessageWithRelated(_tmpMessage, _tmpAttachment, _tmpChoices, _tmpChoicesResponse, _tmpCarousel, _tmpRichLink, _tmpWebView, _tmpForm, _tmpFormResponse));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads, for each key, the message whose inReplyToMessageId equals it, with the same child
   * relations as fetchMessages. The map is keyed by the replied-to id, so if several messages
   * reply to one key the one read last overwrites the rest.
   */
  private void fetchReplyMessages(final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchReplyMessages(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns as the message query, filtered on inReplyToMessageId instead of entryId.
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, DatabaseAttachment> _collectionAttachments = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoices = new ArrayMap<>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoicesResponse = new ArrayMap<>();
      final ArrayMap<String, DatabaseCarouselWithRelated> _collectionCarousel = new ArrayMap<>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<>();
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<>();
      final ArrayMap<String, DatabaseFormInputsWithRelated> _collectionForm = new ArrayMap<>();
      final ArrayMap<String, FormPayload> _collectionFormResponse = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        // Child relations still key on the reply's own entryId (column 0), not on the replied-to
        // id that keys this map.
        _collectionAttachments.put(_cursor.getString(0), null);
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionChoices.containsKey(_tmpKey)) {
          _collectionChoices.put(_tmpKey, new ArrayList<>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionChoicesResponse.containsKey(_tmpKey_1)) {
          _collectionChoicesResponse.put(_tmpKey_1, new ArrayList<>());
        }
        _collectionCarousel.put(_cursor.getString(0), null);
        _collectionRichLink.put(_cursor.getString(0), null);
        _collectionWebView.put(_cursor.getString(0), null);
        _collectionForm.put(_cursor.getString(0), null);
        _collectionFormResponse.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      fetchAttachment(_collectionAttachments);
      fetchOptionItems(_collectionChoices);
      fetchChoicesResponseOptionItems(_collectionChoicesResponse);
      fetchCarousels(_collectionCarousel);
      fetchRichLinks(_collectionRichLink);
      fetchWebViews(_collectionWebView);
      fetchFormInputs(_collectionForm);
      fetchFormResponses(_collectionFormResponse);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // inReplyToMessageId is nullable; a NULL key is skipped before the containsKey check.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final String _tmpEntryId = _cursor.getString(0);
          final Message.ConversationEntryMessageType _tmpMessageType = __Message_ConversationEntryMessageType_1(_cursor.getString(1));
          final MessageFormat.FormatType _tmpFormatType = MessageFormatConverter.fromString(_cursor.getString(2));
          final String _tmpText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpInReplyToMessageId = _cursor.isNull(4) ? null : _cursor.getString(4);
          final MessageReason _tmpMessageReason = _cursor.isNull(5) ? null : __MessageReason_1(_cursor.getString(5));
          final ConversationMessage _tmpMessage = new ConversationMessage(_tmpEntryId, _tmpMessageType, _tmpFormatType, _tmpText, _tmpInReplyToMessageId, _tmpMessageReason);
          final DatabaseAttachment _tmpAttachment = _collectionAttachments.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoices = _collectionChoices.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoicesResponse = _collectionChoicesResponse.get(_cursor.getString(0));
          final DatabaseCarouselWithRelated _tmpCarousel = _collectionCarousel.get(_cursor.getString(0));
          final DatabaseRichLink _tmpRichLink = _collectionRichLink.get(_cursor.getString(0));
          final DatabaseWebView _tmpWebView = _collectionWebView.get(_cursor.getString(0));
          final DatabaseFormInputsWithRelated _tmpForm = _collectionForm.get(_cursor.getString(0));
          final FormPayload _tmpFormResponse = _collectionFormResponse.get(_cursor.getString(0));
          _map.put(_tmpKey, new DatabaseMessageWithRelated(_tmpMessage, _tmpAttachment, _tmpChoices, _tmpChoicesResponse, _tmpCarousel, _tmpRichLink, _tmpWebView, _tmpForm, _tmpFormResponse));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends DatabaseOptionItem rows to the list of their parentId; used for message choices and
   * participant menus, both keyed by entryId.
   */
  private void fetchOptionItems(final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchOptionItems(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
          // type is a MessageFormat.FormatType decoded from its stored string; sortId is carried
          // as read, with no sorting applied here.
          final MessageFormat.FormatType _tmpType = MessageFormatConverter.fromString(_cursor.getString(2));
          final int _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpParentId = _cursor.getString(5);
          _tmpRelation.add(new DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue, _tmpParentId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves an entry's chosen options through DatabaseChoicesResponse: the junction's optionId
   * joins DatabaseOptionItem.optionId, and rows are grouped by the junction's entryId.
   */
  private void fetchChoicesResponseOptionItems(final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchChoicesResponseOptionItems(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // column 6 is the junction's entryId
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(6));
        if (_tmpRelation != null) {
          final String _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
          final MessageFormat.FormatType _tmpType = MessageFormatConverter.fromString(_cursor.getString(2));
          final int _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpParentId = _cursor.getString(5);
          _tmpRelation.add(new DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue, _tmpParentId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Option items per carousel item: DatabaseItemWithInteractionsCrossRef ties an itemId to a
   * parentId, and every DatabaseOptionItem with that parentId is appended to the item's list.
   */
  private void fetchItemOptionItems(final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchItemOptionItems(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // column 6 is the junction's itemId
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getLong(6));
        if (_tmpRelation != null) {
          final String _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
          final MessageFormat.FormatType _tmpType = MessageFormatConverter.fromString(_cursor.getString(2));
          final int _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpParentId = _cursor.getString(5);
          _tmpRelation.add(new DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue, _tmpParentId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Option items per form section through DatabaseFormOptionItemCrossRef, joined on parentId and
   * grouped by the junction's parentSectionId; used by fetchSelectInputs.
   */
  private void fetchSectionOptionItems(final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchSectionOptionItems(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // column 6 is the junction's parentSectionId
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getLong(6));
        if (_tmpRelation != null) {
          final String _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
          final MessageFormat.FormatType _tmpType = MessageFormatConverter.fromString(_cursor.getString(2));
          final int _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpParentId = _cursor.getString(5);
          _tmpRelation.add(new DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue, _tmpParentId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Options selected for an input value, through DatabaseFormOptionItemSelectionCrossRef joined on
   * optionId and grouped by the junction's id.
   */
  private void fetchSelectedOptionItems(final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchSelectedOptionItems(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // column 6 is the junction's id
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getLong(6));
        if (_tmpRelation != null) {
          final String _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
          final MessageFormat.FormatType _tmpType = MessageFormatConverter.fromString(_cursor.getString(2));
          final int _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpParentId = _cursor.getString(5);
          _tmpRelation.add(new DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue, _tmpParentId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves each entry's participant through DatabaseConversationEntryParticipantCrossRef; an
   * entry with several junction rows keeps the participant read last.
   */
  private void fetchEntryParticipants(final ArrayMap<String, DatabaseParticipant> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchEntryParticipants(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // column 6 is the junction's entryId
        final String _tmpKey = _cursor.getString(6);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject = _cursor.getString(0);
          // isLocal is required and reads nonzero as true; app, role and context are nullable
          // strings.
          final boolean _tmpIsLocal = _cursor.getInt(1) != 0;
          final String _tmpApp = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpRole = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpContext = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpDisplayName = _cursor.getString(5);
          _map.put(_tmpKey, new DatabaseParticipant(_tmpSubject, _tmpIsLocal, _tmpApp, _tmpRole, _tmpContext, _tmpDisplayName));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every participant linked to a conversation through
   * DatabaseConversationParticipantCrossRef, wrapping each in ConversationParticipantEntity.
   */
  private void fetchConversationParticipants(final ArrayMap<ByteBuffer, ArrayList<ConversationParticipantEntity>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchConversationParticipants(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // column 6 is the junction's identifier
        final ArrayList<ConversationParticipantEntity> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(6)));
        if (_tmpRelation != null) {
          final String _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal = _cursor.getInt(1) != 0;
          final String _tmpApp = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpRole = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpContext = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpDisplayName = _cursor.getString(5);
          final DatabaseParticipant _tmpParticipant = new DatabaseParticipant(_tmpSubject, _tmpIsLocal, _tmpApp, _tmpRole, _tmpContext, _tmpDisplayName);
          _tmpRelation.add(new ConversationParticipantEntity(_tmpParticipant));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One participant per unitId through DatabaseEntriesParticipantCrossRef; keys with no junction
   * row keep the null seeded by fetchParticipantChangedEntries.
   */
  private void fetchUnitParticipants(final LongSparseArray<DatabaseParticipant> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        fetchUnitParticipants(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // column 6 is the junction's unitId
        final long _tmpKey = _cursor.getLong(6);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal = _cursor.getInt(1) != 0;
          final String _tmpApp = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpRole = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpContext = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpDisplayName = _cursor.getString(5);
          _map.put(_tmpKey, new DatabaseParticipant(_tmpSubject, _tmpIsLocal, _tmpApp, _tmpRole, _tmpContext, _tmpDisplayName));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * A menu row carries only its entryId; its options come from DatabaseOptionItem rows whose
   * parentId equals that entryId.
   */
  private void fetchParticipantMenus(final ArrayMap<String, DatabaseParticipantMenuWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchParticipantMenus(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionOptionItems.containsKey(_tmpKey)) {
          _collectionOptionItems.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      fetchOptionItems(_collectionOptionItems);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpEntryId = _cursor.getString(0);
          // MessageEntry wraps just the menu's entryId.
          final MessageEntry _tmpMenu = new MessageEntry(_tmpEntryId);
          final ArrayList<DatabaseOptionItem> _tmpOptionItems = _collectionOptionItems.get(_cursor.getString(0));
          _map.put(_tmpKey, new DatabaseParticipantMenuWithRelated(_tmpMenu, _tmpOptionItems));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the dorveno fields of each conversation, each with its choice-list values.
   */
  private void fetchDorveNoFields(final ArrayMap<ByteBuffer, ArrayList<PreChatFieldWithChoiceListValues>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchDorveNoFields(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns read by index 0 to 10; conversationId is column 8 and is also the key that
    // routes each row.
    _stringBuilder.append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabaseDorveNoField` WHERE `conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Choice-list values are keyed by conversationId (column 8), not by a field's choiceListId,
      // so every field of one conversation receives the same list object holding all of that
      // conversation's choice-list values.
      final ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _collectionChoiceListValues = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(8));
        if (!_collectionChoiceListValues.containsKey(_tmpKey)) {
          _collectionChoiceListValues.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      fetchChoiceListValues(_collectionChoiceListValues);
      while (_cursor.moveToNext()) {
        final ArrayList<PreChatFieldWithChoiceListValues> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex)));
        if (_tmpRelation != null) {
          final String _tmpName = _cursor.getString(0);
          final int _tmpOrder = _cursor.getInt(1);
          // Field type and error type use the strict private switches; an unexpected stored name
          // aborts the conversation read.
          final PreChatFieldType _tmpType = __DorveNoFieldType_1(_cursor.getString(2));
          final boolean _tmpRequired = _cursor.getInt(3) != 0;
          final int _tmpMaxLength = _cursor.getInt(4);
          final String _tmpUserInput = _cursor.getString(5);
          final PreChatErrorType _tmpErrorType = __DorveNoErrorType_1(_cursor.getString(6));
          final boolean _tmpIsHidden = _cursor.getInt(7) != 0;
          final UUID _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(8));
          // choiceListId is the only column here with a NULL check.
          final String _tmpChoiceListId = _cursor.isNull(9) ? null : _cursor.getString(9);
          final String _tmpDisplay = _cursor.getString(10);
          // The display column becomes the sole content of PreChatLabels.
          final PreChatLabels _tmpLabels = new PreChatLabels(_tmpDisplay);
          final DatabaseDorveNoField _tmpField = new DatabaseDorveNoField(_tmpName, _tmpOrder, _tmpLabels, _tmpType, _tmpRequired, _tmpMaxLength, _tmpUserInput, _tmpErrorType, _tmpIsHidden, _tmpConversationId, _tmpChoiceListId);
          final ArrayList<DatabaseChoiceListValue> _tmpChoiceListValues = _collectionChoiceListValues.get(ByteBuffer.wrap(_cursor.getBlob(8)));
          _tmpRelation.add(new PreChatFieldWithChoiceListValues(_tmpField, _tmpChoiceListValues));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each DatabaseRecordResult row of a parent entry; isCreated reads nonzero as true, and
   * resultMessage is optional.
   */
  private void fetchRecordResults(final ArrayMap<String, ArrayList<DatabaseRecordResult>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchRecordResults(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseRecordResult> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final String _tmpRecordReferenceId = _cursor.getString(1);
          final boolean _tmpIsCreated = _cursor.getInt(2) != 0;
          final String _tmpResultMessage = _cursor.isNull(3) ? null : _cursor.getString(3);
          _tmpRelation.add(new DatabaseRecordResult(_tmpParentEntryId, _tmpRecordReferenceId, _tmpIsCreated, _tmpResultMessage));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One rich link per parentEntryId; a later row for the same parent replaces an earlier one. Only
   * description is checked for NULL.
   */
  private void fetchRichLinks(final ArrayMap<String, DatabaseRichLink> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchRichLinks(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpImageId = _cursor.getString(0);
          final String _tmpTitle = _cursor.getString(1);
          final String _tmpUrl = _cursor.getString(2);
          final String _tmpAssetUrl = _cursor.getString(3);
          final String _tmpMimeType = _cursor.getString(4);
          final String _tmpDescription = _cursor.isNull(5) ? null : _cursor.getString(5);
          final String _tmpName = _cursor.getString(6);
          final String _tmpParentEntryId = _cursor.getString(7);
          _map.put(_tmpKey, new DatabaseRichLink(_tmpImageId, _tmpTitle, _tmpUrl, _tmpAssetUrl, _tmpMimeType, _tmpDescription, _tmpName, _tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One routing result per parentEntryId, decoding failureType and routingType strictly.
   */
  private void fetchRoutingResults(final ArrayMap<String, DatabaseRoutingResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchRoutingResults(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpRecordId = _cursor.getString(1);
          final RoutingFailureType _tmpFailureType = __RoutingFailureType_1(_cursor.getString(2));
          final RoutingType _tmpRoutingType = __RoutingType_1(_cursor.getString(3));
          final String _tmpFailureReason = _cursor.getString(4);
          final String _tmpParentEntryId = _cursor.getString(5);
          final EstimatedWaitTime _tmpEstimatedWaitTime;
          // EstimatedWaitTime is null only when both of its columns are NULL. With only seconds
          // set, for example 120, it is built with a null requested flag and 120.
          if (_cursor.isNull(6) && _cursor.isNull(7)) {
            _tmpEstimatedWaitTime = null;
          } else {
            final Integer _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(6);
            }
            final Boolean _tmpIsEWTRequested = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
            final Integer _tmpEstimatedWaitTimeInSeconds = _cursor.isNull(7) ? null : Integer.valueOf(_cursor.getInt(7));
            _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested, _tmpEstimatedWaitTimeInSeconds);
          }
          _map.put(_tmpKey, new DatabaseRoutingResult(_tmpId, _tmpRecordId, _tmpFailureType, _tmpRoutingType, _tmpFailureReason, _tmpEstimatedWaitTime, _tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One routing work result per parentEntryId, with workType decoded strictly.
   */
  private void fetchRoutingWorkResults(final ArrayMap<String, DatabaseRoutingWorkResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchRoutingWorkResults(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final RoutingWorkType _tmpWorkType = __RoutingWorkType_1(_cursor.getString(1));
          final String _tmpParentEntryId = _cursor.getString(2);
          _map.put(_tmpKey, new DatabaseRoutingWorkResult(_tmpId, _tmpWorkType, _tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One select input per section id, each with the options reached through
   * DatabaseFormOptionItemCrossRef for that section.
   */
  private void fetchSelectInputs(final LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        fetchSelectInputs(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Options are keyed by parentSectionId (column 0), the same key as the map, so a select
      // input's options are all options linked to its section.
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _collectionInputOptions = new LongSparseArray<>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        if (!_collectionInputOptions.containsKey(_tmpKey)) {
          _collectionInputOptions.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      fetchSectionOptionItems(_collectionInputOptions);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpParentSectionId = _cursor.getLong(0);
          final String _tmpId = _cursor.getString(1);
          final String _tmpLabel = _cursor.getString(2);
          final String _tmpHintText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          final Boolean _tmpRequired = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
          final boolean _tmpMultipleSelection = _cursor.getInt(5) != 0;
          // selectedOptionIndex is optional; null means no stored selection.
          final Integer _tmpSelectedOptionIndex = _cursor.isNull(6) ? null : Integer.valueOf(_cursor.getInt(6));
          final Input.InputType _tmpInputType = toInputType(_cursor.getString(7));
          final FormInput.DatabaseSelectInput _tmpSelectInput = new FormInput.DatabaseSelectInput(_tmpParentSectionId, _tmpId, _tmpLabel, _tmpHintText, _tmpRequired, _tmpMultipleSelection, _tmpSelectedOptionIndex, _tmpInputType);
          final ArrayList<DatabaseOptionItem> _tmpOptions = _collectionInputOptions.get(_cursor.getLong(0));
          _map.put(_tmpKey, new FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_tmpSelectInput, _tmpOptions));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each section of a form to its parent entry's list, attaching whichever select, date
   * picker or text input rows carry the section's id as parentSectionId; a section with none of
   * them gets three nulls.
   */
  private void fetchSingleInputSections(final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchSingleInputSections(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _collectionSelectInputs = new LongSparseArray<>();
      final LongSparseArray<FormInput.DatePickerInput> _collectionDatePickerInputs = new LongSparseArray<>();
      final LongSparseArray<FormInput.TextInput> _collectionTextInputs = new LongSparseArray<>();
      while (_cursor.moveToNext()) {
        // All three input maps share the section id key (column 4) and start as null.
        _collectionSelectInputs.put(_cursor.getLong(4), null);
        _collectionDatePickerInputs.put(_cursor.getLong(4), null);
        _collectionTextInputs.put(_cursor.getLong(4), null);
      }
      _cursor.moveToPosition(-1);
      fetchSelectInputs(_collectionSelectInputs);
      fetchDatePickerInputs(_collectionDatePickerInputs);
      fetchTextInputs(_collectionTextInputs);
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final String _tmpNextSectionInputId = _cursor.isNull(1) ? null : _cursor.getString(1);
          final Integer _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(2);
          }
          // submitForm is a nullable Boolean stored as an integer: NULL stays null, 0 false,
          // nonzero true.
          final Boolean _tmpSubmitForm = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
          final InputSection.SectionType _tmpSectionType = __SectionType_1(_cursor.getString(3));
          final long _tmpId = _cursor.getLong(4);
          final SingleInputSection _tmpSection = new SingleInputSection(_tmpParentEntryId, _tmpNextSectionInputId, _tmpSubmitForm, _tmpSectionType, _tmpId);
          final FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpSelectInput = _collectionSelectInputs.get(_cursor.getLong(4));
          final FormInput.DatePickerInput _tmpDatePickerInput = _collectionDatePickerInputs.get(_cursor.getLong(4));
          final FormInput.TextInput _tmpTextInput = _collectionTextInputs.get(_cursor.getLong(4));
          _tmpRelation.add(new DatabaseSingleInputSectionWithRelated(_tmpSection, _tmpSelectInput, _tmpDatePickerInput, _tmpTextInput));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One text input per section id; optional columns are checked for NULL, and the three optional
   * enum columns are decoded only when present, while inputType is required.
   */
  private void fetchTextInputs(final LongSparseArray<FormInput.TextInput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        fetchTextInputs(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpParentSectionId = _cursor.getLong(0);
          final String _tmpId = _cursor.getString(1);
          final String _tmpLabel = _cursor.getString(2);
          final String _tmpHintText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          final Boolean _tmpRequired = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
          final Input.TextInput.TextInputType _tmpTextInputType = _cursor.isNull(5) ? null : __TextInputType_1(_cursor.getString(5));
          final String _tmpPlaceholder = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpPrefixText = _cursor.isNull(7) ? null : _cursor.getString(7);
          // maximumCharacterCount is boxed so a NULL stays null instead of reading as 0.
          final Integer _tmpMaximumCharacterCount = _cursor.isNull(8) ? null : Integer.valueOf(_cursor.getInt(8));
          final Input.TextInput.TextContentType _tmpTextContentType = _cursor.isNull(9) ? null : __TextContentType_1(_cursor.getString(9));
          final Input.TextInput.TextKeyboardType _tmpKeyboardType = _cursor.isNull(10) ? null : __TextKeyboardType_1(_cursor.getString(10));
          final Input.InputType _tmpInputType = toInputType(_cursor.getString(11));
          _map.put(_tmpKey, new FormInput.TextInput(_tmpParentSectionId, _tmpId, _tmpLabel, _tmpHintText, _tmpRequired, _tmpTextInputType, _tmpPlaceholder, _tmpPrefixText, _tmpMaximumCharacterCount, _tmpTextContentType, _tmpKeyboardType, _tmpInputType));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One DatabaseUnknownEntry per parentEntryId, holding only its id and parent.
   */
  private void fetchUnknownEntries(final ArrayMap<String, DatabaseUnknownEntry> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchUnknownEntries(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpParentEntryId = _cursor.getString(1);
          _map.put(_tmpKey, new DatabaseUnknownEntry(_tmpId, _tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * One web view per parentEntryId. url and formattedUrl go through UrlConverter.toUrl with null
   * for NULL columns; queryParams and pathParams are text decoded into maps by
   * StringMapJsonCodec.fromJson.
   */
  private void fetchWebViews(final ArrayMap<String, DatabaseWebView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        fetchWebViews(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpTitle = _cursor.getString(1);
          final URL _tmpUrl = UrlConverter.toUrl(_cursor.isNull(2) ? null : _cursor.getString(2));
          final Map<String, String> _tmpQueryParams = StringMapJsonCodec.fromJson(_cursor.getString(3));
          final Map<String, String> _tmpPathParams = StringMapJsonCodec.fromJson(_cursor.getString(4));
          final String _tmpParentEntryId = _cursor.getString(5);
          final URL _tmpFormattedUrl = UrlConverter.toUrl(_cursor.isNull(6) ? null : _cursor.getString(6));
          _map.put(_tmpKey, new DatabaseWebView(_tmpId, _tmpTitle, _tmpUrl, _tmpQueryParams, _tmpPathParams, _tmpParentEntryId, _tmpFormattedUrl));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
