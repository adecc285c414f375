/*
 * Stores chat conversation entries in a Room database and reads them back with everything attached
 * to them. Writes go through prepared insert, replace and update adapters, and two shared
 * statements patch only the error or status columns. Reads come from readPagedList, a PagingSource
 * that returns one conversation's entries newest first. Each page is read in two passes: the first
 * pass collects the page's entryId and identifier keys, and private fetch helpers then fill those
 * keys in bulk with participants, messages, replies, routing results and nested carousel and form
 * data. The second pass builds one DatabaseConversationEntryWithRelated per row. Every helper
 * follows the same collect, fetch, rewind and assemble order, down to option items, and stored
 * names become enums through exact-name switches.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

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
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.paging.PagingSource;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.RelationUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;

import androidx.room.paging.LimitOffsetPagingSource;

import kotlin.coroutines.Continuation;

import database.DatabaseConversationEntry;
import database.DatabaseConversationEntryWithRelated;
import database.DatabaseNetworkError;
import database.DatabaseParticipant;
import app.database.DatabaseAttachment;
import app.database.DatabaseCarousel;
import app.database.DatabaseCarouselWithRelated;
import app.database.DatabaseItemWithInteractions;
import app.database.DatabaseItemWithInteractionsWithRelated;
import app.database.DatabaseOptionItem;
import app.database.DatabaseRichLink;
import app.database.DatabaseWebView;
import app.database2.DatabaseEntry;
import app.database2.MessageEntry;
import app.database2.DatabaseEntriesWithRelated;
import app.database2.DatabaseParticipantMenuWithRelated;
import app.database2.DatabaseRoutingResult;
import app.database2.DatabaseRoutingWorkResult;
import app.database2.DatabaseUnknownEntry;
import app.chat.model.ConversationMessage;
import app.chat.model.DatabaseMessageWithRelated;
import form.FormHeader;
import form.DatabaseFormInputsWithRelated;
import form.FormInput;
import form.FilledInput;
import form.FilledInputWithOptions;
import form.SingleInputSection;
import form.DatabaseSingleInputSectionWithRelated;
import app.forms.result.FormErrorData;
import app.forms.result.FormResultInfo;
import app.forms.result.FormPayload;
import app.forms.result.DatabaseRecordResult;
import converters.ConversationEntryStatusConverter;
import converters.MessageFormatConverter;
import converters.StringMapJsonCodec;
import converters.UrlConverter;

/**
 * Subclass of PagedEntryDao that supplies entryTimestampById and the entry queries it declares.
 * All reads and writes go through the one RoomDatabase passed to the constructor. The converters
 * it needs are called directly rather than supplied by the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationEntryDaoImpl extends PagedEntryDao {
  // The database that every adapter, shared statement, query and transaction in this class runs
  // against. It is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Conflict rule INSERT OR IGNORE: writing an entry whose key is already stored leaves the stored
  // row exactly as it was. Used by insert and insertAll.
  private final EntityInsertionAdapter<DatabaseConversationEntry> __insertAdapterOfDatabaseConversationEntry;

  // Conflict rule INSERT OR REPLACE: a conflicting stored row is removed and the new values are
  // written in its place. Used only by insertOrReplace.
  private final EntityInsertionAdapter<DatabaseConversationEntry> __replaceAdapterOfDatabaseConversationEntry;

  // Deletes by entryId alone, so every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __deleteAdapterOfDatabaseConversationEntry;

  // Rewrites all eleven columns of the row whose entryId equals the entity's entryId. Under OR
  // ABORT a constraint failure stops the statement and surfaces as an exception.
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __updateAdapterOfDatabaseConversationEntry;

  // One compiled statement reused by every updateError$leapmobile call, taken with acquire and
  // handed back with release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationEntryError;

  // One compiled statement reused by every updateStatus$leapmobile call. Its SQL holds the guard
  // that can refuse a status change.
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationEntryStatus;

  // Builds every adapter and shared statement once. Each supplies its SQL from createQuery and
  // binds values by position, so a column added to any SQL string needs a matching bind at the
  // same index, or values shift into the wrong columns.
  public ConversationEntryDaoImpl(final RoomDatabase database) {
    this.__db = database;
    // The insert, replace and update adapters bind the same first eleven values in the same order.
    // A column change has to be made in all three bind methods and in the cursor reads of
    // readPagedList.
    this.__insertAdapterOfDatabaseConversationEntry = new EntityInsertionAdapter<DatabaseConversationEntry>(database) {
      @Override
      protected String createQuery() {
        // Eleven placeholders follow the column list. The nested error object is flattened into
        // errorMessage and errorCode, and isDirty is stored as 0 or 1.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final DatabaseConversationEntry entity) {
        statement.bindString(1, entity.getSenderDisplayName());
        // The conversation UUID is stored as a blob. readPagedList binds its conversationId
        // through the same UUIDUtil conversion, so rows match only if both sides encode the same
        // way.
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        statement.bindString(3, entity.getIdentifier());
        // The entry type is stored as the constant's name. __ConversationEntryType_stringToEnum
        // must accept every name this produces, or reading the row back throws.
        statement.bindString(4, __ConversationEntryType_enumToString(entity.getEntryType()));
        // transcriptedTimestamp is a nullable Long and becomes SQL NULL when absent. timestamp,
        // bound at 6, is a primitive and is always written.
        if (entity.getTranscriptedTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTranscriptedTimestamp());
        }
        statement.bindLong(6, entity.getTimestamp());
        // The status is stored as the int the converter returns. updateStatus$leapmobile compares
        // these ints numerically, so the order of the converter's values affects which updates are
        // allowed.
        final int _tmp = ConversationEntryStatusConverter.INSTANCE.toValue(entity.getStatus());
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getEntryId());
        statement.bindLong(9, entity.isDirty() ? 1L : 0L);
        // A null error writes NULL to both error columns. A present error writes each of its
        // fields, or NULL, separately. On reading, only both columns being NULL counts as no
        // error.
        final DatabaseNetworkError _tmpError = entity.getError();
        if (_tmpError != null) {
          if (_tmpError.getErrorMessage() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpError.getErrorMessage());
          }
          if (_tmpError.getErrorCode() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpError.getErrorCode());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    // Binds exactly like the insert adapter; only the conflict clause in the SQL differs.
    this.__replaceAdapterOfDatabaseConversationEntry = new EntityInsertionAdapter<DatabaseConversationEntry>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final DatabaseConversationEntry entity) {
        statement.bindString(1, entity.getSenderDisplayName());
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        statement.bindString(3, entity.getIdentifier());
        statement.bindString(4, __ConversationEntryType_enumToString(entity.getEntryType()));
        if (entity.getTranscriptedTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTranscriptedTimestamp());
        }
        statement.bindLong(6, entity.getTimestamp());
        final int _tmp = ConversationEntryStatusConverter.INSTANCE.toValue(entity.getStatus());
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getEntryId());
        statement.bindLong(9, entity.isDirty() ? 1L : 0L);
        final DatabaseNetworkError _tmpError = entity.getError();
        if (_tmpError != null) {
          if (_tmpError.getErrorMessage() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpError.getErrorMessage());
          }
          if (_tmpError.getErrorCode() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpError.getErrorCode());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    // Bound with a single parameter, the entity's entryId.
    this.__deleteAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final DatabaseConversationEntry entity) {
        statement.bindString(1, entity.getEntryId());
      }
    };
    // Binds twelve values: the eleven SET values in insert order, then the WHERE key.
    this.__updateAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(database) {
      @Override
      protected String createQuery() {
        // The WHERE key and the SET value for entryId both come from the same entity field. An
        // update therefore never moves a row to a new entryId, and an entity whose entryId is not
        // stored changes no rows.
        return "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final DatabaseConversationEntry entity) {
        statement.bindString(1, entity.getSenderDisplayName());
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        statement.bindString(3, entity.getIdentifier());
        statement.bindString(4, __ConversationEntryType_enumToString(entity.getEntryType()));
        if (entity.getTranscriptedTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTranscriptedTimestamp());
        }
        statement.bindLong(6, entity.getTimestamp());
        final int _tmp = ConversationEntryStatusConverter.INSTANCE.toValue(entity.getStatus());
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getEntryId());
        statement.bindLong(9, entity.isDirty() ? 1L : 0L);
        final DatabaseNetworkError _tmpError = entity.getError();
        if (_tmpError != null) {
          if (_tmpError.getErrorMessage() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpError.getErrorMessage());
          }
          if (_tmpError.getErrorCode() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpError.getErrorCode());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Position 12 is the row key. It repeats position 8 because the SQL names entryId twice.
        statement.bindString(12, entity.getEntryId());
      }
    };
    // The SQL starts and ends with a newline and spaces, which SQLite ignores.
    this.__preparedStmtOfUpdateConversationEntryError = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Matches on entryId or on identifier, and the caller binds the same argument to both. One
        // call can therefore change several rows, for example one whose entryId is the value and
        // another whose identifier is the value.
        final String _query = "\n"
                + "        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConversationEntryStatus = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Guarded write: a row changes only when its stored status is 1 or is not above the new
        // value. For a new value of 3, rows stored at 2, 3 or 1 change and a row stored at 5
        // stays. For a new value of 0, only rows stored at 0 or 1 change.
        final String _query = "\n"
                + "        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?) \n"
                + "        AND (status = 1 OR status <= ?)\n"
                + "        ";
        return _query;
      }
    };
  }

  // Returns an empty list, so the database has no converter instances to supply to this class. The
  // converters used here are reached through their INSTANCE fields or static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the ignore-on-conflict insert on Room's coroutine path and resumes the caller with the
  // new row id. If a row with the same key already exists, the insert is skipped and the id
  // returned is -1.
  @Override
  public Object insert(final DatabaseConversationEntry entry, final Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. An exception
        // skips it, so endTransaction in the finally block rolls the transaction back.
        __db.beginTransaction();
        try {
          final Long _result = __insertAdapterOfDatabaseConversationEntry.insertAndReturnId(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list inside one transaction and returns row ids in list order, with -1 for
  // each entry skipped as a duplicate. An empty list gives an empty result. An exception partway
  // through rolls back every insert in the call.
  @Override
  public Object insertAll(final List<? extends DatabaseConversationEntry> entries,
      final Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertAdapterOfDatabaseConversationEntry.insertAndReturnIdsList(entries);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the update adapter has run in a transaction, then returns how many rows it
  // changed: 1 when the entryId exists, 0 when it does not.
  @Override
  public Object update(final DatabaseConversationEntry entry, final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfDatabaseConversationEntry.handle(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The service's timestamp when there is one, else the entry's own; 0 when no row has the id.
  @Override
  protected long entryTimestampById(final String entryId) {
    final String _sql = "SELECT COALESCE(transcriptedTimestamp, timestamp) FROM DatabaseConversationEntry WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, entryId);
    // A blocking read. This assertion rejects the call when made from inside a suspending
    // transaction, so callers must run it on a plain background path.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If the cursor has no row, the result is 0. A NULL COALESCE result also gives 0, although
      // both adapters always write timestamp.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      // The RoomSQLiteQuery comes from a shared pool through acquire and goes back with release
      // after the cursor is closed.
      _statement.release();
    }
  }

  // Synchronous counterpart of insert using the replace adapter. It returns the id of the row just
  // written, and a stored row with the same key is replaced rather than kept.
  public long insertOrReplace(final DatabaseConversationEntry entry) {
    // Throws when called on the main thread, so callers must already be on a background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result = __replaceAdapterOfDatabaseConversationEntry.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the given message and code onto every row whose entryId or identifier equals the
  // argument, and returns how many rows changed. Passing null for both clears the error, because
  // reading treats two NULL columns as no error.
  @Override
  public Object updateError$leapmobile(final String entryId, final String errorMessage, final Integer errorCode,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement. The outer finally gives it back through
        // release even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationEntryError.acquire();
        int _argIndex = 1;
        if (errorMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, errorMessage);
        }
        // Each nullable argument gets bindNull when absent, so a null code with a non-null message
        // stores just the message.
        _argIndex = 2;
        if (errorCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, errorCode);
        }
        _argIndex = 3;
        // Positions 3 and 4 both take the id, one for each side of the entryId OR identifier test.
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, entryId);
        try {
          // The transaction starts after binding and inside the release guard, so a failed update
          // both rolls back and frees the statement.
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateConversationEntryError.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets the status on rows matched by entryId or identifier, unless the guard in the shared SQL
  // refuses. Returns the number of rows changed, so 0 means either no match or a stored status the
  // guard kept.
  @Override
  public Object updateStatus$leapmobile(final String entryId, final ConversationEntryStatus status,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationEntryStatus.acquire();
        int _argIndex = 1;
        // The same converted value is bound twice: here as the new status, and at position 4 as
        // the upper bound the stored status must not exceed.
        final int _tmp = ConversationEntryStatusConverter.INSTANCE.toValue(status);
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        // Converting again gives the same int as position 1, because the same status is passed in
        // both times.
        final int _tmp_1 = ConversationEntryStatusConverter.INSTANCE.toValue(status);
        _stmt.bindLong(_argIndex, _tmp_1);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateConversationEntryStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Pages the entries of one conversation, newest first, that lie strictly before the timestamp
  // when isUpward is true and strictly after it when false. With timestamp 1000 and isUpward true,
  // a row at 990 is returned and a row at 1000 is not. With isUpward false, rows from 1001 upward
  // come back highest first.
  @Override
  public PagingSource<Integer, DatabaseConversationEntryWithRelated> readPagedList(final UUID conversationId,
      final long timestamp, final boolean isUpward) {
    // The CASE picks one comparison per query from the bound flag, so one SQL string serves both
    // directions.
    final String _sql = "\n"
            + "            SELECT * FROM DatabaseConversationEntry \n"
            + "            WHERE conversationId = ?\n"
            + "                AND CASE WHEN ? THEN timestamp < ?\n"
            + "                    ELSE timestamp > ? END\n"
            + "            ORDER BY timestamp DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    _argIndex = 2;
    // SQLite has no boolean type, so the flag is bound as 1 or 0 and the CASE treats 1 as true.
    _statement.bindLong(_argIndex, isUpward ? 1L : 0L);
    _argIndex = 3;
    // Positions 3 and 4 both take the timestamp; only the branch the CASE selects uses its copy.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timestamp);
    // Room watches these tables, and a write to any of them invalidates the source so its pages
    // reload. The list covers every table that convertRows reads directly or through the helpers,
    // so a helper that starts reading a new table needs that table added here.
    return new LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(_statement, __db, "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseAttachment", "DatabaseOptionItem", "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry") {
      // Converts one page's cursor into entries with their relations. The first loop gathers keys,
      // each helper fills its map with one query per batch, then the cursor is rewound and each
      // row is matched to the filled maps. A page therefore costs a fixed number of queries
      // however many rows it holds.
      @Override
      protected List<DatabaseConversationEntryWithRelated> convertRows(final Cursor cursor) {
        // Column positions are found by name once per page; getColumnIndexOrThrow throws if a
        // column is missing from the result.
        final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "senderDisplayName");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
        final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
        final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptedTimestamp");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
        final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
        final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
        final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
        // The single-valued maps start with a null value per key and keep null when nothing
        // related exists. The participant-change map holds lists, so an entry without changes gets
        // an empty list instead of null.
        final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessageWithRelated = new ArrayMap<String, DatabaseMessageWithRelated>();
        final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionParticipantChangedOperation = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessageWithRelated = new ArrayMap<String, DatabaseMessageWithRelated>();
        final ArrayMap<String, DatabaseMessageWithRelated> _collectionRepliedMessageByIdentifierWithRelated = new ArrayMap<String, DatabaseMessageWithRelated>();
        final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>();
        final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>();
        final ArrayMap<String, DatabaseUnknownEntry> _collectionReactionEntity = new ArrayMap<String, DatabaseUnknownEntry>();
        // Seven of the eight maps are keyed by entryId. Keys that repeat collapse into one map
        // key, so each id is queried only once.
        while (cursor.moveToNext()) {
          final String _tmpKey = cursor.getString(_cursorIndexOfEntryId);
          _collectionParticipant.put(_tmpKey, null);
          final String _tmpKey_1 = cursor.getString(_cursorIndexOfEntryId);
          _collectionMessageWithRelated.put(_tmpKey_1, null);
          final String _tmpKey_2 = cursor.getString(_cursorIndexOfEntryId);
          // containsKey keeps the list already placed for a repeated key rather than replacing it
          // with a fresh empty one.
          if (!_collectionParticipantChangedOperation.containsKey(_tmpKey_2)) {
            _collectionParticipantChangedOperation.put(_tmpKey_2, new ArrayList<DatabaseEntriesWithRelated>());
          }
          final String _tmpKey_3 = cursor.getString(_cursorIndexOfEntryId);
          _collectionRepliedMessageWithRelated.put(_tmpKey_3, null);
          // The only map keyed by identifier. Its helper looks for messages whose
          // inReplyToMessageId equals the entry's identifier rather than its entryId.
          final String _tmpKey_4 = cursor.getString(_cursorIndexOfIdentifier);
          _collectionRepliedMessageByIdentifierWithRelated.put(_tmpKey_4, null);
          final String _tmpKey_5 = cursor.getString(_cursorIndexOfEntryId);
          _collectionRoutingResult.put(_tmpKey_5, null);
          final String _tmpKey_6 = cursor.getString(_cursorIndexOfEntryId);
          _collectionRoutingWorkResult.put(_tmpKey_6, null);
          final String _tmpKey_7 = cursor.getString(_cursorIndexOfEntryId);
          _collectionReactionEntity.put(_tmpKey_7, null);
        }
        // Rewinds to before the first row so the assembly loop starts again at row one. The
        // helpers in between run their own queries and leave this cursor alone.
        cursor.moveToPosition(-1);
        // Each helper reads only its own map, so the order of these calls does not change the
        // result.
        __fetchRelationshipDatabaseParticipantAsAppDatabaseParticipant(_collectionParticipant);
        __fetchRelationshipDatabaseMessageAsAppDatabaseMessage(_collectionMessageWithRelated);
        __fetchRelationshipDatabaseParticipantChangedAsAppDatabaseParticipantChanged(_collectionParticipantChangedOperation);
        // Same helper as the next line, given entryId keys, so it finds messages whose
        // inReplyToMessageId equals the entry's entryId.
        __fetchRelationshipReplyMessageAsAppChatModelMessageWithRelated(_collectionRepliedMessageWithRelated);
        __fetchRelationshipReplyMessageAsAppChatModelMessageWithRelated(_collectionRepliedMessageByIdentifierWithRelated);
        __fetchRelationshipRoutingResultEntityAsAppDatabaseRoutingResultEntity(_collectionRoutingResult);
        __fetchRelationshipRoutingWorkResultEntityAsAppDatabaseRoutingWorkResultEntity(_collectionRoutingWorkResult);
        // DatabaseUnknownEntry values come from the helper that reads DatabaseUnknownEntry.
        __fetchRelationshipUnknownEntryEntityAsAppDatabaseUnknownEntryEntity(_collectionReactionEntity);
        // Pre-sized to the page's row count, because each row becomes exactly one item.
        final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DatabaseConversationEntryWithRelated _item;
          final DatabaseConversationEntry _tmpConversationEntry;
          final String _tmpSenderDisplayName;
          _tmpSenderDisplayName = cursor.getString(_cursorIndexOfSenderDisplayName);
          final UUID _tmpConversationId;
          final byte[] _tmp_8;
          _tmp_8 = cursor.getBlob(_cursorIndexOfConversationId);
          // Converts the stored blob back into the UUID the adapters wrote.
          _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_8);
          final String _tmpIdentifier;
          _tmpIdentifier = cursor.getString(_cursorIndexOfIdentifier);
          final ConversationEntryType _tmpEntryType;
          final String _tmp_9;
          _tmp_9 = cursor.getString(_cursorIndexOfEntryType);
          // Throws IllegalArgumentException when the stored name is not one the switch lists,
          // which fails the whole page.
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp_9);
          final Long _tmpTranscriptedTimestamp;
          if (cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null;
          } else {
            _tmpTranscriptedTimestamp = cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
          final ConversationEntryStatus _tmpStatus;
          final int _tmp_10;
          _tmp_10 = cursor.getInt(_cursorIndexOfStatus);
          // fromValue maps the stored int back to a status; its handling of unknown ints is up to
          // the converter.
          _tmpStatus = ConversationEntryStatusConverter.INSTANCE.fromValue(_tmp_10);
          final String _tmpEntryId;
          _tmpEntryId = cursor.getString(_cursorIndexOfEntryId);
          final boolean _tmpIsDirty;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfIsDirty);
          // Any nonzero stored value reads back as true.
          _tmpIsDirty = _tmp_11 != 0;
          final DatabaseNetworkError _tmpError;
          // The error stays null only when both error columns are NULL. If just one is set, the
          // DatabaseNetworkError has the other field null. A DatabaseNetworkError written with a null message
          // and a null code therefore reads back as no error at all.
          if (cursor.isNull(_cursorIndexOfErrorMessage) && cursor.isNull(_cursorIndexOfErrorCode)) {
            _tmpError = null;
          } else {
            final String _tmpErrorMessage;
            if (cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = cursor.getString(_cursorIndexOfErrorMessage);
            }
            final Integer _tmpErrorCode;
            if (cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = cursor.getInt(_cursorIndexOfErrorCode);
            }
            _tmpError = new DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode);
          }
          // The constructor takes the error before entryId and isDirty, which differs from the
          // column order in the adapters' SQL.
          _tmpConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpError, _tmpEntryId, _tmpIsDirty);
          final DatabaseParticipant _tmpParticipant;
          final String _tmpKey_12;
          _tmpKey_12 = cursor.getString(_cursorIndexOfEntryId);
          // Each relation is looked up with the same key used to gather it. A key the helper found
          // nothing for gives null, or an empty list for participant changes.
          _tmpParticipant = _collectionParticipant.get(_tmpKey_12);
          final DatabaseMessageWithRelated _tmpDatabaseMessage;
          final String _tmpKey_13;
          _tmpKey_13 = cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseMessage = _collectionMessageWithRelated.get(_tmpKey_13);
          final ArrayList<DatabaseEntriesWithRelated> _tmpParticipantChangedOperationCollection;
          final String _tmpKey_14;
          _tmpKey_14 = cursor.getString(_cursorIndexOfEntryId);
          _tmpParticipantChangedOperationCollection = _collectionParticipantChangedOperation.get(_tmpKey_14);
          final DatabaseMessageWithRelated _tmpRepliedMessageWithRelated;
          final String _tmpKey_15;
          _tmpKey_15 = cursor.getString(_cursorIndexOfEntryId);
          _tmpRepliedMessageWithRelated = _collectionRepliedMessageWithRelated.get(_tmpKey_15);
          final DatabaseMessageWithRelated _tmpRepliedMessageWithRelated_1;
          final String _tmpKey_16;
          _tmpKey_16 = cursor.getString(_cursorIndexOfIdentifier);
          // Looked up by identifier, matching how this map was seeded in the first loop.
          _tmpRepliedMessageWithRelated_1 = _collectionRepliedMessageByIdentifierWithRelated.get(_tmpKey_16);
          final DatabaseRoutingResult _tmpRoutingResultEntity;
          final String _tmpKey_17;
          _tmpKey_17 = cursor.getString(_cursorIndexOfEntryId);
          _tmpRoutingResultEntity = _collectionRoutingResult.get(_tmpKey_17);
          final DatabaseRoutingWorkResult _tmpRoutingWorkResultEntity;
          final String _tmpKey_18;
          _tmpKey_18 = cursor.getString(_cursorIndexOfEntryId);
          _tmpRoutingWorkResultEntity = _collectionRoutingWorkResult.get(_tmpKey_18);
          final DatabaseUnknownEntry _tmpReactionEntity;
          final String _tmpKey_19;
          _tmpKey_19 = cursor.getString(_cursorIndexOfEntryId);
          _tmpReactionEntity = _collectionReactionEntity.get(_tmpKey_19);
          // The two reply lookups are passed separately: the first matched through entryId, the
          // second through identifier.
          _item = new DatabaseConversationEntryWithRelated(_tmpConversationEntry, _tmpParticipant, _tmpDatabaseMessage, _tmpParticipantChangedOperationCollection, _tmpRepliedMessageWithRelated, _tmpRepliedMessageWithRelated_1, _tmpRoutingResultEntity, _tmpRoutingWorkResultEntity, _tmpReactionEntity);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Fills each entryId key with the participant linked to it through
  // DatabaseConversationEntryParticipantCrossRef. If several participants link to one entry, the
  // last row read replaces the earlier ones. Keys without any link keep null.
  private void __fetchRelationshipDatabaseParticipantAsAppDatabaseParticipant(
      final ArrayMap<String, DatabaseParticipant> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are passed to RelationUtil, which calls back with smaller maps so that no
    // IN list exceeds SQLite's common 999 bound-parameter limit. For example, 2,500 keys run as
    // several batches of at most 999. The false flag marks the values as single objects rather
    // than lists filled in place.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseParticipantAsAppDatabaseParticipant(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds the IN list with one placeholder per key; the loop below binds the keys in the same
    // key-set order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the key list, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The rows are read in a single pass, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.entryId
      final int _itemKeyIndex = 6;
      // The join key is the seventh selected column, index 6, addressed by position because it has
      // no alias. Indexes 0 to 5 are the participant columns in select order.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is outside this map are skipped. During batching, the map given to the
        // callback holds only its own batch.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal = _cursor.getInt(1) != 0;
          // app, role and context may be NULL. subject and displayName are read as non-null, and
          // isLocal is nonzero for true.
          final String _tmpApp = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpRole = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpContext = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpDisplayName = _cursor.getString(5);
          _map.put(_tmpKey, new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same lookup as the entry participant helper, but keyed by the numeric unitId through
  // DatabaseEntriesParticipantCrossRef. It serves the participant-change records built in the
  // participant-changed helper.
  private void __fetchRelationshipDatabaseEntriesParticipantAsAppDatabaseParticipant(
      final LongSparseArray<DatabaseParticipant> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split by RelationUtil's long-key variant, with the same 999 bound.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipDatabaseEntriesParticipantAsAppDatabaseParticipant(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keys are read by index with keyAt, which returns them in ascending order.
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.unitId
      final int _itemKeyIndex = 6;
      while (_cursor.moveToNext()) {
        // The unitId in the join column is matched against the requested long keys.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject = _cursor.getString(0);
          final boolean _tmpIsLocal = _cursor.getInt(1) != 0;
          final String _tmpApp = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpRole = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpContext = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpDisplayName = _cursor.getString(5);
          _map.put(_tmpKey, new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This method builds a DatabaseMessageWithRelated for each entryId key. It reads the DatabaseMessage
  // rows, collects their ids, loads eight child relations, then rewinds and assembles. A key with
  // no message row keeps null.
  private void __fetchRelationshipDatabaseMessageAsAppDatabaseMessage(
      final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches of at most 999 keys; false because each value is one message, not a list.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseMessageAsAppDatabaseMessage(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // entryId is selected first, so the key lookup below resolves to index 0. The message's own
    // key and the key for its children are therefore the same column.
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is true because the rows are read twice with a rewind between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      // A result without the key column ends the method early, and every key keeps null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Eight child maps keyed by the message's entryId. The two option maps start as empty lists,
      // so a message with no options carries empty lists instead of null.
      final ArrayMap<String, DatabaseAttachment> _collectionAttachment = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoicesResponse = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseCarouselWithRelated> _collectionCarouselWithRelated = new ArrayMap<String, DatabaseCarouselWithRelated>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<String, DatabaseWebView>();
      final ArrayMap<String, DatabaseFormInputsWithRelated> _collectionFormWithSections = new ArrayMap<String, DatabaseFormInputsWithRelated>();
      final ArrayMap<String, FormPayload> _collectionFormInfoWithInputValuesRecords = new ArrayMap<String, FormPayload>();
      while (_cursor.moveToNext()) {
        _collectionAttachment.put(_cursor.getString(0), null);
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
          _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(0);
        if (!_collectionChoicesResponse.containsKey(_tmpKey_2)) {
          _collectionChoicesResponse.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        _collectionCarouselWithRelated.put(_cursor.getString(0), null);
        _collectionRichLink.put(_cursor.getString(0), null);
        _collectionWebView.put(_cursor.getString(0), null);
        _collectionFormWithSections.put(_cursor.getString(0), null);
        _collectionFormInfoWithInputValuesRecords.put(_cursor.getString(0), null);
      }
      // Rewinds for the assembly pass after the first pass has seeded every child map.
      _cursor.moveToPosition(-1);
      // Attachments, options, choices, carousel, rich link, web view, form and form payload are
      // each fetched with their own query or batch of queries.
      __fetchRelationshipDatabaseAttachmentAsAppDatabaseAttachment(_collectionAttachment);
      __fetchRelationshipDatabaseOptionItemAsAppFormOptionItem(_collectionOptionItems);
      __fetchRelationshipDatabaseChoicesResponseAsAppFormOptionItem(_collectionChoicesResponse);
      __fetchRelationshipDatabaseCarouselAsAppDatabaseCarouselWithRelated(_collectionCarouselWithRelated);
      __fetchRelationshipDatabaseRichLinkAsAppDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipDatabaseWebViewAsAppDatabaseWebView(_collectionWebView);
      __fetchRelationshipDatabaseFormInputsAsAppFormWithSections(_collectionFormWithSections);
      __fetchRelationshipDatabaseFormInfoWithInputValuesRecordsAsAppFormPayload(_collectionFormInfoWithInputValuesRecords);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final String _tmpEntryId = _cursor.getString(0);
          // Message type and reason are decoded by exact-name switches, and an unknown name
          // throws. A NULL messageReason stays null and never reaches its switch.
          final Message.ConversationEntryMessageType _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(1));
          // The format type is parsed by MessageFormatConverter, the same converter used for
          // option item types.
          final MessageFormat.FormatType _tmpFormatType = MessageFormatConverter.fromString(_cursor.getString(2));
          final String _tmpText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpInReplyToMessageId = _cursor.isNull(4) ? null : _cursor.getString(4);
          final MessageReason _tmpMessageReason = _cursor.isNull(5) ? null : __MessageReason_stringToEnum(_cursor.getString(5));
          final ConversationMessage _tmpDatabaseMessage = new ConversationMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          final DatabaseAttachment _tmpAttachment = _collectionAttachment.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpOptionItemCollection = _collectionOptionItems.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoicesMessageOptionCollection = _collectionChoicesResponse.get(_cursor.getString(0));
          final DatabaseCarouselWithRelated _tmpDatabaseCarouselWithRelated = _collectionCarouselWithRelated.get(_cursor.getString(0));
          final DatabaseRichLink _tmpDatabaseRichLink = _collectionRichLink.get(_cursor.getString(0));
          final DatabaseWebView _tmpDatabaseWebView = _collectionWebView.get(_cursor.getString(0));
          final DatabaseFormInputsWithRelated _tmpDatabaseInputForm = _collectionFormWithSections.get(_cursor.getString(0));
          final FormPayload _tmpFormInfoWithInputValuesRecords = _collectionFormInfoWithInputValuesRecords.get(_cursor.getString(0));
          // Replaces this entryId's null placeholder with the assembled message.
          _map.put(_tmpKey_8, new DatabaseMessageWithRelated(_tmpDatabaseMessage,_tmpAttachment,_tmpOptionItemCollection,_tmpChoicesMessageOptionCollection,_tmpDatabaseCarouselWithRelated,_tmpDatabaseRichLink,_tmpDatabaseWebView,_tmpDatabaseInputForm,_tmpFormInfoWithInputValuesRecords));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key with a message whose inReplyToMessageId equals that key, built with the same
  // eight child relations as the message helper. A key nobody replied to keeps null. When several
  // messages reply to one key, the last row read replaces the others.
  private void __fetchRelationshipReplyMessageAsAppChatModelMessageWithRelated(
      final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipReplyMessageAsAppChatModelMessageWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the same six message columns as the message helper but filters on
    // inReplyToMessageId.
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is true because the rows are read twice with a rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The map key is inReplyToMessageId, while the child maps are still keyed by each reply's
      // own entryId in column 0.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, DatabaseAttachment> _collectionAttachment = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoicesResponse = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseCarouselWithRelated> _collectionCarouselWithRelated = new ArrayMap<String, DatabaseCarouselWithRelated>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _collectionWebView = new ArrayMap<String, DatabaseWebView>();
      final ArrayMap<String, DatabaseFormInputsWithRelated> _collectionFormWithSections = new ArrayMap<String, DatabaseFormInputsWithRelated>();
      final ArrayMap<String, FormPayload> _collectionFormInfoWithInputValuesRecords = new ArrayMap<String, FormPayload>();
      while (_cursor.moveToNext()) {
        _collectionAttachment.put(_cursor.getString(0), null);
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
          _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(0);
        if (!_collectionChoicesResponse.containsKey(_tmpKey_2)) {
          _collectionChoicesResponse.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        _collectionCarouselWithRelated.put(_cursor.getString(0), null);
        _collectionRichLink.put(_cursor.getString(0), null);
        _collectionWebView.put(_cursor.getString(0), null);
        _collectionFormWithSections.put(_cursor.getString(0), null);
        _collectionFormInfoWithInputValuesRecords.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAsAppDatabaseAttachment(_collectionAttachment);
      __fetchRelationshipDatabaseOptionItemAsAppFormOptionItem(_collectionOptionItems);
      __fetchRelationshipDatabaseChoicesResponseAsAppFormOptionItem(_collectionChoicesResponse);
      __fetchRelationshipDatabaseCarouselAsAppDatabaseCarouselWithRelated(_collectionCarouselWithRelated);
      __fetchRelationshipDatabaseRichLinkAsAppDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipDatabaseWebViewAsAppDatabaseWebView(_collectionWebView);
      __fetchRelationshipDatabaseFormInputsAsAppFormWithSections(_collectionFormWithSections);
      __fetchRelationshipDatabaseFormInfoWithInputValuesRecordsAsAppFormPayload(_collectionFormInfoWithInputValuesRecords);
      while (_cursor.moveToNext()) {
        final String _tmpKey5;
        // A NULL reply target cannot equal any key, so such rows are skipped before the map is
        // checked.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey5 = null;
        } else {
          _tmpKey5 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey5 != null && _map.containsKey(_tmpKey5)) {
          final String _tmpEntryId = _cursor.getString(0);
          final Message.ConversationEntryMessageType _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(1));
          final MessageFormat.FormatType _tmpFormatType = MessageFormatConverter.fromString(_cursor.getString(2));
          final String _tmpText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpInReplyToMessageId = _cursor.isNull(4) ? null : _cursor.getString(4);
          final MessageReason _tmpMessageReason = _cursor.isNull(5) ? null : __MessageReason_stringToEnum(_cursor.getString(5));
          final ConversationMessage _tmpDatabaseInputMessage = new ConversationMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          final DatabaseAttachment _tmpAttachment = _collectionAttachment.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpOptionItemCollection = _collectionOptionItems.get(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpChoicesMessageOptionCollection = _collectionChoicesResponse.get(_cursor.getString(0));
          final DatabaseCarouselWithRelated _tmpDatabaseCarouselWithRelated = _collectionCarouselWithRelated.get(_cursor.getString(0));
          final DatabaseRichLink _tmpDatabaseRichLink = _collectionRichLink.get(_cursor.getString(0));
          final DatabaseWebView _tmpDatabaseWebView = _collectionWebView.get(_cursor.getString(0));
          final DatabaseFormInputsWithRelated _tmpDatabaseInputForm = _collectionFormWithSections.get(_cursor.getString(0));
          final FormPayload _tmpFormInfoWithInputValuesRecords = _collectionFormInfoWithInputValuesRecords.get(_cursor.getString(0));
          // Stored under the replied-to key, not under the reply's own entryId.
          _map.put(_tmpKey5, new DatabaseMessageWithRelated(_tmpDatabaseInputMessage,_tmpAttachment,_tmpOptionItemCollection,_tmpChoicesMessageOptionCollection,_tmpDatabaseCarouselWithRelated,_tmpDatabaseRichLink,_tmpDatabaseWebView,_tmpDatabaseInputForm,_tmpFormInfoWithInputValuesRecords));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds, for each entryId, the list of DatabaseEntries rows that share it. Each record carries
  // the participant found by its unitId and the participant menu found by its entryId. All
  // matching rows are appended in cursor order, so one entry can hold several changes.
  private void __fetchRelationshipDatabaseParticipantChangedAsAppDatabaseParticipantChanged(
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // The true flag marks list values that the callback fills in place, so batches need no
      // copying back.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseParticipantChangedAsAppDatabaseParticipantChanged(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order fixes the indexes below: entryId 0, operation 1, displayName 2, unitId 3.
    _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Participants are keyed by the numeric unitId in column 3, and menus by the row's entryId
      // in column 0.
      final LongSparseArray<DatabaseParticipant> _collectionParticipant = new LongSparseArray<DatabaseParticipant>();
      final ArrayMap<String, DatabaseParticipantMenuWithRelated> _collectionParticipantMenuWithItems = new ArrayMap<String, DatabaseParticipantMenuWithRelated>();
      while (_cursor.moveToNext()) {
        _collectionParticipant.put(_cursor.getLong(3), null);
        _collectionParticipantMenuWithItems.put(_cursor.getString(0), null);
      }
      // Rewinds after both child maps have been seeded, so the lookups below see their filled
      // values.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseEntriesParticipantAsAppDatabaseParticipant(_collectionParticipant);
      __fetchRelationshipDatabaseParticipantMenuWithItemsAsAppDatabaseParticipantMenuWithItems(_collectionParticipantMenuWithItems);
      while (_cursor.moveToNext()) {
        // A null list means the key belongs to another batch or was never requested, and the row
        // is skipped.
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpEntryId = _cursor.getString(0);
          // operation must be Add, Remove or Unknown; any other stored text throws.
          final ParticipantChangedOperation _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(1));
          final String _tmpDisplayName = _cursor.getString(2);
          final long _tmpUnitId = _cursor.getLong(3);
          final DatabaseEntry _tmpRecordEntity = new DatabaseEntry(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          // Null when no participant is linked to this unitId.
          final DatabaseParticipant _tmpParticipant = _collectionParticipant.get(_cursor.getLong(3));
          // Every change record of one entry shares the same menu, because they share the entryId
          // the menu is keyed by.
          final DatabaseParticipantMenuWithRelated _tmpParticipantMenuWithItems = _collectionParticipantMenuWithItems.get(_cursor.getString(0));
          _tmpRelation.add(new DatabaseEntriesWithRelated(_tmpRecordEntity,_tmpParticipant,_tmpParticipantMenuWithItems));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Only entryId is selected. A menu is that id plus the option items whose parentId equals it. A
  // key with no MessageEntry row keeps null.
  private void __fetchRelationshipDatabaseParticipantMenuWithItemsAsAppDatabaseParticipantMenuWithItems(
      final ArrayMap<String, DatabaseParticipantMenuWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batched in groups of at most 999 ids; false because each id maps to one menu.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseParticipantMenuWithItemsAsAppDatabaseParticipantMenuWithItems(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // entryId is the only selected column, so the key index resolves to 0 and the menu's id
    // doubles as the parent id of its options.
    _stringBuilder.append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each menu starts with an empty option list, which the option item helper fills from rows
      // whose parentId equals the menu id.
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItemCollection = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionOptionItemCollection.containsKey(_tmpKey)) {
          _collectionOptionItemCollection.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      // Runs before the rewind is consumed, so each menu's list is complete when it is attached
      // below.
      __fetchRelationshipDatabaseOptionItemAsAppFormOptionItem(_collectionOptionItemCollection);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final MessageEntry _tmpDatabaseMessageEntry = new MessageEntry(_cursor.getString(0));
          final ArrayList<DatabaseOptionItem> _tmpOptionItemCollection = _collectionOptionItemCollection.get(_cursor.getString(0));
          // If a menu id appears in several rows, the later row rebuilds the menu around the same
          // shared list.
          _map.put(_tmpKey_1, new DatabaseParticipantMenuWithRelated(_tmpDatabaseMessageEntry,_tmpOptionItemCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each entryId with the DatabaseRoutingResult whose parentEntryId equals it. If several
  // rows share a parent, the last one read wins; keys without any row keep null.
  private void __fetchRelationshipRoutingResultEntityAsAppDatabaseRoutingResultEntity(
      final ArrayMap<String, DatabaseRoutingResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipRoutingResultEntityAsAppDatabaseRoutingResultEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // parentEntryId is column 5, and the estimated wait time is split across columns 6 and 7.
    _stringBuilder.append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Single pass, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpRecordId = _cursor.getString(1);
          // Failure type and routing type must be names the switches list, or the whole page read
          // throws.
          final RoutingFailureType _tmpFailureType = __RoutingFailureType_stringToEnum(_cursor.getString(2));
          final RoutingType _tmpRoutingType = __RoutingType_stringToEnum(_cursor.getString(3));
          // failureReason is read as non-null text.
          final String _tmpFailureReason = _cursor.getString(4);
          final String _tmpParentEntryId = _cursor.getString(5);
          final EstimatedWaitTime _tmpEwt;
          // EstimatedWaitTime is null only when both columns are NULL; otherwise each field is set
          // or null on its own. For example, isEWTRequested 0 with no seconds gives
          // EstimatedWaitTime(false, null), and seconds 30 with no flag gives
          // EstimatedWaitTime(null, 30).
          if (_cursor.isNull(6) && _cursor.isNull(7)) {
            _tmpEwt = null;
          } else {
            final Integer _tmp_2;
            if (_cursor.isNull(6)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(6);
            }
            // A three-state Boolean: NULL stays null, 0 is false, and any other value is true.
            final Boolean _tmpIsEWTRequested = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpEstimatedWaitTimeInSeconds = _cursor.isNull(7) ? null : _cursor.getInt(7);
            _tmpEwt = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
          }
          _map.put(_tmpKey, new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEwt,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each entryId with the DatabaseRoutingWorkResult whose parentEntryId equals it, last row
  // winning. The work type is decoded by name, and keys without a row keep null.
  private void __fetchRelationshipRoutingWorkResultEntityAsAppDatabaseRoutingWorkResultEntity(
      final ArrayMap<String, DatabaseRoutingWorkResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipRoutingWorkResultEntityAsAppDatabaseRoutingWorkResultEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          // Only Accepted, Assigned, Declined and Closed decode; any other stored value throws.
          final RoutingWorkType _tmpWorkType = __RoutingWorkType_stringToEnum(_cursor.getString(1));
          final String _tmpParentEntryId = _cursor.getString(2);
          _map.put(_tmpKey, new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The DatabaseUnknownEntry values are built from DatabaseUnknownEntry rows whose parentEntryId matches
  // a key. Only id and parentEntryId are read.
  private void __fetchRelationshipUnknownEntryEntityAsAppDatabaseUnknownEntryEntity(
      final ArrayMap<String, DatabaseUnknownEntry> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batched in groups of at most 999 parent ids.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipUnknownEntryEntityAsAppDatabaseUnknownEntryEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Later rows for the same parentEntryId replace earlier ones.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpParentEntryId = _cursor.getString(1);
          _map.put(_tmpKey, new DatabaseUnknownEntry(_tmpId,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each message entryId with one attachment found by parentEntryId. When several
  // attachments share a parent, only the last one read is kept. The carousel path uses the list
  // variant below, which keeps every attachment.
  private void __fetchRelationshipDatabaseAttachmentAsAppDatabaseAttachment(
      final ArrayMap<String, DatabaseAttachment> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseAttachmentAsAppDatabaseAttachment(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The result is found by the column's name, which resolves to index 4 for this select.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpName = _cursor.getString(1);
          final String _tmpMimeType = _cursor.getString(2);
          // url is the only nullable column; id, name, mimeType and parentEntryId are read as
          // non-null.
          final String _tmpUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpParentEntryId = _cursor.getString(4);
          _map.put(_tmpKey, new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same query as the single-attachment helper, but it appends every matching row to the key's
  // list in cursor order. Keys seeded with empty lists therefore end with zero or more
  // attachments.
  private void __fetchRelationshipDatabaseAttachmentListAsAppDatabaseAttachment(
      final ArrayMap<String, ArrayList<DatabaseAttachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // true because the values are lists filled in place.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseAttachmentListAsAppDatabaseAttachment(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // A null list means the row's parent was not requested in this batch.
        final ArrayList<DatabaseAttachment> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpName = _cursor.getString(1);
          final String _tmpMimeType = _cursor.getString(2);
          final String _tmpUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpParentEntryId = _cursor.getString(4);
          _tmpRelation.add(new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each key's list every DatabaseOptionItem whose parentId equals the key. Callers
  // pass message entryIds or participant menu ids, and both match parentId directly.
  private void __fetchRelationshipDatabaseOptionItemAsAppFormOptionItem(
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseOptionItemAsAppFormOptionItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 0 to 5 are in the order __readOptionItem reads them, and parentId at 5 doubles as
    // the key.
    _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key index found by name is 5, the same column __readOptionItem reads as the parent id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          // Every matching row is appended, so an option list keeps the cursor's row order; no
          // sort by sortId happens here.
          _tmpRelation.add(__readOptionItem(_cursor));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Collects the options picked in a choices response. DatabaseChoicesResponse links an entryId to
  // optionIds, and each link adds the joined option item to that entry's list.
  private void __fetchRelationshipDatabaseChoicesResponseAsAppFormOptionItem(
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseChoicesResponseAsAppFormOptionItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Aliases keep the option columns at indexes 0 to 5 for __readOptionItem, with the junction
    // entryId appended as index 6.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.entryId
      final int _itemKeyIndex = 6;
      while (_cursor.moveToNext()) {
        // An entry linked to two options gets both, in row order.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(__readOptionItem(_cursor));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Keyed by the numeric itemId. The join is on parentId, so each junction row adds every option
  // item whose parentId equals the junction row's parentId to that item's list.
  private void __fetchRelationshipDatabaseItemWithInteractionsWithRelatedCollectionAsAppDatabaseOptionItem(
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipDatabaseItemWithInteractionsWithRelatedCollectionAsAppDatabaseOptionItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction itemId lands at index 6 after the six aliased option columns.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.itemId
      final int _itemKeyIndex = 6;
      while (_cursor.moveToNext()) {
        // The key is read as a long, to match the LongSparseArray keys.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(__readOptionItem(_cursor));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Keyed by a section id. For each DatabaseFormOptionItemCrossRef row with a requested
  // parentSectionId, every option item sharing that row's parentId is appended. Select inputs get
  // their option lists from here.
  private void __fetchRelationshipDatabaseFormOptionItemCrossRefAsAppDatabaseOptionItem(
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipDatabaseFormOptionItemCrossRefAsAppDatabaseOptionItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction parentSectionId is column 6; the join goes through parentId, not optionId.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.parentSectionId
      final int _itemKeyIndex = 6;
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(__readOptionItem(_cursor));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Keyed by an input value's row id. Each DatabaseFormOptionItemSelectionCrossRef row adds the
  // single option whose optionId it names to that value's list of selected options.
  private void __fetchRelationshipDatabaseFormOptionItemSelectionCrossRefAsAppDatabaseOptionItem(
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipDatabaseFormOptionItemSelectionCrossRefAsAppDatabaseOptionItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Unlike the form cross reference, this join is on optionId, so each link brings exactly the
    // options with that id.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.id
      final int _itemKeyIndex = 6;
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(__readOptionItem(_cursor));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reads an option item from columns 0..5 of the current row.
  private DatabaseOptionItem __readOptionItem(final Cursor _cursor) {
    final String _tmpOptionId = _cursor.getString(0);
    final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
    // The type column is parsed by MessageFormatConverter like a message format. title and
    // optionValue may be NULL, and sortId is read as a plain int.
    final MessageFormat.FormatType _tmpType = MessageFormatConverter.fromString(_cursor.getString(2));
    final int _tmpSortId = _cursor.getInt(3);
    final String _tmpOptionValue = _cursor.isNull(4) ? null : _cursor.getString(4);
    final String _tmpParentId = _cursor.getString(5);
    return new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
  }

  // Fills each message entryId with a carousel whose only stored field is parentEntryId, together
  // with its items and attachments gathered by that same id. Keys without a DatabaseCarousel row
  // keep null.
  private void __fetchRelationshipDatabaseCarouselAsAppDatabaseCarouselWithRelated(
      final ArrayMap<String, DatabaseCarouselWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseCarouselAsAppDatabaseCarouselWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the key column is selected, so index 0 serves as key, carousel id and child key at
    // once.
    _stringBuilder.append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is true because the rows are read twice with a rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _collectionItemsWithInteractionsWithRelatedCollection = new ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>>();
      final ArrayMap<String, ArrayList<DatabaseAttachment>> _collectionAttachmentCollection = new ArrayMap<String, ArrayList<DatabaseAttachment>>();
      // Both child maps get empty lists, so a carousel without items or attachments still carries
      // empty collections.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionItemsWithInteractionsWithRelatedCollection.containsKey(_tmpKey)) {
          _collectionItemsWithInteractionsWithRelatedCollection.put(_tmpKey, new ArrayList<DatabaseItemWithInteractionsWithRelated>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionAttachmentCollection.containsKey(_tmpKey_1)) {
          _collectionAttachmentCollection.put(_tmpKey_1, new ArrayList<DatabaseAttachment>());
        }
      }
      _cursor.moveToPosition(-1);
      // Items pull in their own option lists, so this call reaches two levels further down before
      // the rewind is consumed.
      __fetchRelationshipDatabaseItemWithInteractionsAsAppDatabaseItemWithInteractionsWithRelated(_collectionItemsWithInteractionsWithRelatedCollection);
      __fetchRelationshipDatabaseAttachmentListAsAppDatabaseAttachment(_collectionAttachmentCollection);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_2)) {
          final DatabaseCarousel _tmpDatabaseCarousel = new DatabaseCarousel(_cursor.getString(0));
          final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpItemsWithInteractionsWithRelatedCollection = _collectionItemsWithInteractionsWithRelatedCollection.get(_cursor.getString(0));
          final ArrayList<DatabaseAttachment> _tmpAttachmentCollection = _collectionAttachmentCollection.get(_cursor.getString(0));
          // The result replaces the null placeholder for this message entryId.
          _map.put(_tmpKey_2, new DatabaseCarouselWithRelated(_tmpDatabaseCarousel,_tmpItemsWithInteractionsWithRelatedCollection,_tmpAttachmentCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each carousel's list every DatabaseItemWithInteractions row for its parentEntryId.
  // Each item carries the option items reached through its numeric itemId in column 4.
  private void __fetchRelationshipDatabaseItemWithInteractionsAsAppDatabaseItemWithInteractionsWithRelated(
      final ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseItemWithInteractionsAsAppDatabaseItemWithInteractionsWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order fixes the indexes: parentEntryId 0, title 1, subTitle 2, imageId 3, itemId 4.
    _stringBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _sparseArrayOptionItemCollection = new LongSparseArray<ArrayList<DatabaseOptionItem>>();
      while (_cursor.moveToNext()) {
        // Items are keyed by itemId, so two items with the same itemId would share one option
        // list.
        final long _tmpKey = _cursor.getLong(4);
        if (!_sparseArrayOptionItemCollection.containsKey(_tmpKey)) {
          _sparseArrayOptionItemCollection.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseItemWithInteractionsWithRelatedCollectionAsAppDatabaseOptionItem(_sparseArrayOptionItemCollection);
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final String _tmpTitle = _cursor.getString(1);
          // subTitle is the only nullable field; title and imageId are read as non-null.
          final String _tmpSubTitle = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpImageId = _cursor.getString(3);
          final long _tmpItemId = _cursor.getLong(4);
          final DatabaseItemWithInteractions _tmpDatabaseItemWithInteractions = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
          final ArrayList<DatabaseOptionItem> _tmpDatabaseOptionItemCollection = _sparseArrayOptionItemCollection.get(_cursor.getLong(4));
          _tmpRelation.add(new DatabaseItemWithInteractionsWithRelated(_tmpDatabaseItemWithInteractions,_tmpDatabaseOptionItemCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each message entryId with one DatabaseRichLink found by parentEntryId; the last row read
  // wins. Keys without a link keep null.
  private void __fetchRelationshipDatabaseRichLinkAsAppDatabaseRichLink(
      final ArrayMap<String, DatabaseRichLink> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseRichLinkAsAppDatabaseRichLink(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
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
          // description is the only column read as nullable; the other seven are read with plain
          // getString.
          final String _tmpDescription = _cursor.isNull(5) ? null : _cursor.getString(5);
          final String _tmpName = _cursor.getString(6);
          final String _tmpParentEntryId = _cursor.getString(7);
          _map.put(_tmpKey, new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each message entryId with one DatabaseWebView found by parentEntryId; the last row read
  // wins. Keys without a web view keep null.
  private void __fetchRelationshipDatabaseWebViewAsAppDatabaseWebView(
      final ArrayMap<String, DatabaseWebView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseWebViewAsAppDatabaseWebView(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.getString(0);
          final String _tmpTitle = _cursor.getString(1);
          // url and formattedUrl are nullable strings turned into URL objects by UrlConverter.
          final URL _tmpUrl = UrlConverter.toUrl(_cursor.isNull(2) ? null : _cursor.getString(2));
          // queryParams and pathParams are stored text read back into string maps by
          // StringMapJsonCodec.fromJson, and both columns are read as non-null.
          final Map<String, String> _tmpQueryParams = StringMapJsonCodec.fromJson(_cursor.getString(3));
          final Map<String, String> _tmpPathParams = StringMapJsonCodec.fromJson(_cursor.getString(4));
          final String _tmpParentEntryId = _cursor.getString(5);
          final URL _tmpFormattedUrl = UrlConverter.toUrl(_cursor.isNull(6) ? null : _cursor.getString(6));
          _map.put(_tmpKey, new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds each form message's header from DatabaseFormInputs and attaches its input sections,
  // both found through parentEntryId. A message without a form row keeps null.
  private void __fetchRelationshipDatabaseFormInputsAsAppFormWithSections(
      final ArrayMap<String, DatabaseFormInputsWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseFormInputsAsAppFormWithSections(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is true because the rows are read twice with a rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _collectionInputSectionWithRelatedCollection = new ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>>();
      // Every form starts with an empty section list before the section helper runs.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionInputSectionWithRelatedCollection.containsKey(_tmpKey)) {
          _collectionInputSectionWithRelatedCollection.put(_tmpKey, new ArrayList<DatabaseSingleInputSectionWithRelated>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseSingleInputSectionAsAppFormSingleInputSectionWithRelated(_collectionInputSectionWithRelatedCollection);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final String _tmpFormTitle = _cursor.getString(1);
          final String _tmpMessage = _cursor.getString(2);
          // formTitle and message are read as non-null text.
          final FormHeader _tmpDatabaseFormHeader = new FormHeader(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
          final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpInputSectionWithRelatedCollection = _collectionInputSectionWithRelatedCollection.get(_cursor.getString(0));
          _map.put(_tmpKey_1, new DatabaseFormInputsWithRelated(_tmpDatabaseFormHeader,_tmpInputSectionWithRelatedCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every section of a form. Each section carries at most one select input, one date
  // picker and one text input, each found by the section's numeric id in column 4; an input kind a
  // section lacks stays null.
  private void __fetchRelationshipDatabaseSingleInputSectionAsAppFormSingleInputSectionWithRelated(
      final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseSingleInputSectionAsAppFormSingleInputSectionWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order fixes the indexes: parentEntryId 0, nextSectionInputId 1, submitForm 2,
    // sectionType 3, id 4.
    _stringBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _sparseArraySelectInputWithRelated = new LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated>();
      final LongSparseArray<FormInput.DatePickerInput> _sparseArrayDatePickerInput = new LongSparseArray<FormInput.DatePickerInput>();
      final LongSparseArray<FormInput.TextInput> _sparseArrayTextInput = new LongSparseArray<FormInput.TextInput>();
      while (_cursor.moveToNext()) {
        // The same section id seeds all three input maps with null placeholders.
        _sparseArraySelectInputWithRelated.put(_cursor.getLong(4), null);
        _sparseArrayDatePickerInput.put(_cursor.getLong(4), null);
        _sparseArrayTextInput.put(_cursor.getLong(4), null);
      }
      _cursor.moveToPosition(-1);
      // Only the select helper goes further down, to fetch option lists; the date and text helpers
      // read a single table each.
      __fetchRelationshipDatabaseSelectInputWithRelatedAsAppFormInputSelectInputWithRelated(_sparseArraySelectInputWithRelated);
      __fetchRelationshipDatabaseDatePickerInputAsAppFormInputDatePickerInput(_sparseArrayDatePickerInput);
      __fetchRelationshipDatabaseTextInputAsAppFormInputTextInput(_sparseArrayTextInput);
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
          // submitForm is a three-state Boolean: NULL stays null, 0 is false, and other values are
          // true.
          final Boolean _tmpSubmitForm = _tmp == null ? null : _tmp != 0;
          // SectionType knows only SingleInputSection; any other stored name throws.
          final InputSection.SectionType _tmpSectionType = __SectionType_stringToEnum(_cursor.getString(3));
          final long _tmpId = _cursor.getLong(4);
          final SingleInputSection _tmpSingleInputSection = new SingleInputSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId);
          final FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpDatabaseSelectInputWithRelated = _sparseArraySelectInputWithRelated.get(_cursor.getLong(4));
          final FormInput.DatePickerInput _tmpDatabaseDatePickerInput = _sparseArrayDatePickerInput.get(_cursor.getLong(4));
          final FormInput.TextInput _tmpDatabaseTextInput = _sparseArrayTextInput.get(_cursor.getLong(4));
          _tmpRelation.add(new DatabaseSingleInputSectionWithRelated(_tmpSingleInputSection,_tmpDatabaseSelectInputWithRelated,_tmpDatabaseDatePickerInput,_tmpDatabaseTextInput));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each section id with its select input plus the options reached through the form option
  // cross reference under the same parentSectionId. If several select rows exist for one section,
  // the last one read wins.
  private void __fetchRelationshipDatabaseSelectInputWithRelatedAsAppFormInputSelectInputWithRelated(
      final LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipDatabaseSelectInputWithRelatedAsAppFormInputSelectInputWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    // The copy flag is true because the rows are read twice with a rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Option lists are keyed by parentSectionId in column 0, the same value as the key column,
      // so each select input gets its own section's options.
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _sparseArrayDatabaseOptionItem = new LongSparseArray<ArrayList<DatabaseOptionItem>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        if (!_sparseArrayDatabaseOptionItem.containsKey(_tmpKey)) {
          _sparseArrayDatabaseOptionItem.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseFormOptionItemCrossRefAsAppDatabaseOptionItem(_sparseArrayDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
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
          // required is three-state, NULL staying null.
          final Boolean _tmpRequired = _tmp == null ? null : _tmp != 0;
          // multipleSelection is non-null here, while required and selectedOptionIndex may be
          // NULL.
          final boolean _tmpMultipleSelection = _cursor.getInt(5) != 0;
          final Integer _tmpSelectedOptionIndex = _cursor.isNull(6) ? null : _cursor.getInt(6);
          // inputType uses the shared switch and must be one of its four names.
          final Input.InputType _tmpInputType = __InputType_stringToEnum(_cursor.getString(7));
          final FormInput.DatabaseSelectInput _item_2 = new FormInput.DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType);
          final ArrayList<DatabaseOptionItem> _tmpDatabaseOptionItemCollection = _sparseArrayDatabaseOptionItem.get(_cursor.getLong(0));
          _map.put(_tmpKey_1, new FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_item_2,_tmpDatabaseOptionItemCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each section id with one DatePickerInput; the last row read wins. The format and the
  // three date strings are kept as stored text, with no parsing here.
  private void __fetchRelationshipDatabaseDatePickerInputAsAppFormInputDatePickerInput(
      final LongSparseArray<FormInput.DatePickerInput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipDatabaseDatePickerInputAsAppFormInputDatePickerInput(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns are read by index 0 to 9 in select order; parentSectionId at 0 is also the key.
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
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
          // required is three-state, NULL staying null.
          final Boolean _tmpRequired = _tmp == null ? null : _tmp != 0;
          final String _tmpDateFormat = _cursor.isNull(5) ? null : _cursor.getString(5);
          final String _tmpStartDate = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpMinimumDate = _cursor.isNull(7) ? null : _cursor.getString(7);
          final String _tmpMaximumDate = _cursor.isNull(8) ? null : _cursor.getString(8);
          final Input.InputType _tmpInputType = __InputType_stringToEnum(_cursor.getString(9));
          _map.put(_tmpKey, new FormInput.DatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each section id with one TextInput; the last row read wins. Text input type, content
  // type and keyboard type are nullable and decoded only when present, while inputType is
  // required.
  private void __fetchRelationshipDatabaseTextInputAsAppFormInputTextInput(
      final LongSparseArray<FormInput.TextInput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipDatabaseTextInputAsAppFormInputTextInput(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve columns are read by index 0 to 11 in select order.
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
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
          final Boolean _tmpRequired = _tmp == null ? null : _tmp != 0;
          final Input.TextInput.TextInputType _tmpTextInputType = _cursor.isNull(5) ? null : __TextInputType_stringToEnum(_cursor.getString(5));
          final String _tmpPlaceholder = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpPrefixText = _cursor.isNull(7) ? null : _cursor.getString(7);
          // maximumCharacterCount stays null when the column is NULL, rather than becoming 0.
          final Integer _tmpMaximumCharacterCount = _cursor.isNull(8) ? null : _cursor.getInt(8);
          final Input.TextInput.TextContentType _tmpTextContentType = _cursor.isNull(9) ? null : __TextContentType_stringToEnum(_cursor.getString(9));
          final Input.TextInput.TextKeyboardType _tmpKeyboardType = _cursor.isNull(10) ? null : __TextKeyboardType_stringToEnum(_cursor.getString(10));
          final Input.InputType _tmpInputType = __InputType_stringToEnum(_cursor.getString(11));
          _map.put(_tmpKey, new FormInput.TextInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpTextInputType,_tmpPlaceholder,_tmpPrefixText,_tmpMaximumCharacterCount,_tmpTextContentType,_tmpKeyboardType,_tmpInputType));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds a FormPayload for each form response: the DatabaseFormResponse header plus three lists,
  // filled input values, record results and form errors, all keyed by parentEntryId. Keys without
  // a response row keep null.
  private void __fetchRelationshipDatabaseFormInfoWithInputValuesRecordsAsAppFormPayload(
      final ArrayMap<String, FormPayload> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseFormInfoWithInputValuesRecordsAsAppFormPayload(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is true because the rows are read twice with a rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<FilledInputWithOptions>> _collectionInputValueWithRelatedCollection = new ArrayMap<String, ArrayList<FilledInputWithOptions>>();
      final ArrayMap<String, ArrayList<DatabaseRecordResult>> _collectionRecordResultCollection = new ArrayMap<String, ArrayList<DatabaseRecordResult>>();
      final ArrayMap<String, ArrayList<FormErrorData>> _collectionFormErrorCollection = new ArrayMap<String, ArrayList<FormErrorData>>();
      // Each of the three lists starts empty for every response, so missing children leave empty
      // lists rather than null.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionInputValueWithRelatedCollection.containsKey(_tmpKey)) {
          _collectionInputValueWithRelatedCollection.put(_tmpKey, new ArrayList<FilledInputWithOptions>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionRecordResultCollection.containsKey(_tmpKey_1)) {
          _collectionRecordResultCollection.put(_tmpKey_1, new ArrayList<DatabaseRecordResult>());
        }
        final String _tmpKey_2 = _cursor.getString(0);
        if (!_collectionFormErrorCollection.containsKey(_tmpKey_2)) {
          _collectionFormErrorCollection.put(_tmpKey_2, new ArrayList<FormErrorData>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseInputValueAsAppFormValuesInputValueWithRelated(_collectionInputValueWithRelatedCollection);
      __fetchRelationshipDatabaseRecordResultAsAppRecordResult(_collectionRecordResultCollection);
      __fetchRelationshipDatabaseFormErrorCollectionAsAppFormFormErrorData(_collectionFormErrorCollection);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final String _tmpParentEntryId = _cursor.getString(0);
          // resultType must be one of the three known names; formTitle may be NULL.
          final FormResult.FormResultType _tmpResultType = __FormResultType_stringToEnum(_cursor.getString(1));
          final String _tmpFormTitle = _cursor.isNull(2) ? null : _cursor.getString(2);
          final FormResultInfo _tmpFormInfo = new FormResultInfo(_tmpParentEntryId,_tmpResultType,_tmpFormTitle);
          final ArrayList<FilledInputWithOptions> _tmpInputValueWithRelatedCollection = _collectionInputValueWithRelatedCollection.get(_cursor.getString(0));
          final ArrayList<DatabaseRecordResult> _tmpRecordResultCollection = _collectionRecordResultCollection.get(_cursor.getString(0));
          final ArrayList<FormErrorData> _tmpFormErrorCollection = _collectionFormErrorCollection.get(_cursor.getString(0));
          _map.put(_tmpKey_3, new FormPayload(_tmpFormInfo,_tmpInputValueWithRelatedCollection,_tmpRecordResultCollection,_tmpFormErrorCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each filled input value of a response, each with its selected options found through
  // the value's numeric id in column 6.
  private void __fetchRelationshipDatabaseInputValueAsAppFormValuesInputValueWithRelated(
      final ArrayMap<String, ArrayList<FilledInputWithOptions>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseInputValueAsAppFormValuesInputValueWithRelated(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order fixes the indexes: parentEntryId 0 through id 6.
    _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<ArrayList<DatabaseOptionItem>> _sparseArrayDatabaseOptionItem = new LongSparseArray<ArrayList<DatabaseOptionItem>>();
      while (_cursor.moveToNext()) {
        // Values are keyed by their row id, so each one gets its own selection list.
        final long _tmpKey = _cursor.getLong(6);
        if (!_sparseArrayDatabaseOptionItem.containsKey(_tmpKey)) {
          _sparseArrayDatabaseOptionItem.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseFormOptionItemSelectionCrossRefAsAppDatabaseOptionItem(_sparseArrayDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        final ArrayList<FilledInputWithOptions> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId = _cursor.getString(0);
          final InputValue.InputValueType _tmpInputValueType = __InputValueType_stringToEnum(_cursor.getString(1));
          final String _tmpInputValueId = _cursor.getString(2);
          final String _tmpInputValueLabel = _cursor.isNull(3) ? null : _cursor.getString(3);
          // valueType may be NULL and is then left null without calling its switch.
          final com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType _tmpValueType = _cursor.isNull(4)
              ? null : __ValueType_stringToEnum(_cursor.getString(4));
          // value is kept as stored text; its meaning depends on valueType, which is not applied
          // here.
          final String _tmpValue = _cursor.isNull(5) ? null : _cursor.getString(5);
          final long _tmpId = _cursor.getLong(6);
          final FilledInput _tmpInputValue = new FilledInput(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId);
          final ArrayList<DatabaseOptionItem> _tmpDatabaseOptionItemCollection = _sparseArrayDatabaseOptionItem.get(_cursor.getLong(6));
          _tmpRelation.add(new FilledInputWithOptions(_tmpInputValue,_tmpDatabaseOptionItemCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every record result of a response. isCreated is stored as an int where nonzero means
  // true, and resultMessage may be NULL.
  private void __fetchRelationshipDatabaseRecordResultAsAppRecordResult(
      final ArrayMap<String, ArrayList<DatabaseRecordResult>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseRecordResultAsAppRecordResult(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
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
          _tmpRelation.add(new DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every form error of a response. errorCode is read as nullable text, unlike the integer
  // error code on the entry itself.
  private void __fetchRelationshipDatabaseFormErrorCollectionAsAppFormFormErrorData(
      final ArrayMap<String, ArrayList<FormErrorData>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseFormErrorCollectionAsAppFormFormErrorData(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<FormErrorData> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpParentEntryId = _cursor.getString(0);
          // errorType must be one of four names, and errorMessage is read as non-null.
          final FormError.ErrorType _tmpErrorType = __FormErrorType_stringToEnum(_cursor.getString(1));
          final String _tmpErrorMessage = _cursor.getString(2);
          final String _tmpErrorCode = _cursor.isNull(3) ? null : _cursor.getString(3);
          _tmpRelation.add(new FormErrorData(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Writes the constant's own name. A null value throws NullPointerException from the switch, and
  // an unlisted constant throws IllegalArgumentException. This must remain the exact inverse of
  // __ConversationEntryType_stringToEnum.
  private String __ConversationEntryType_enumToString(final ConversationEntryType _value) {
    switch (_value) {
      case Message: return "Message";
      case ParticipantChanged: return "ParticipantChanged";
      case TypingIndicator: return "TypingIndicator";
      case TypingStartedIndicator: return "TypingStartedIndicator";
      case TypingStoppedIndicator: return "TypingStoppedIndicator";
      case DeliveryAcknowledgement: return "DeliveryAcknowledgement";
      case ReadAcknowledgement: return "ReadAcknowledgement";
      case RoutingResult: return "RoutingResult";
      case RoutingWorkResult: return "RoutingWorkResult";
      case UnknownEntry: return "UnknownEntry";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the write mapping. The match is case sensitive, so stored text "message" throws
  // IllegalArgumentException, and a NULL column passed in throws NullPointerException from the
  // switch.
  private ConversationEntryType __ConversationEntryType_stringToEnum(final String _value) {
    switch (_value) {
      case "Message": return ConversationEntryType.Message;
      case "ParticipantChanged": return ConversationEntryType.ParticipantChanged;
      case "TypingIndicator": return ConversationEntryType.TypingIndicator;
      case "TypingStartedIndicator": return ConversationEntryType.TypingStartedIndicator;
      case "TypingStoppedIndicator": return ConversationEntryType.TypingStoppedIndicator;
      case "DeliveryAcknowledgement": return ConversationEntryType.DeliveryAcknowledgement;
      case "ReadAcknowledgement": return ConversationEntryType.ReadAcknowledgement;
      case "RoutingResult": return ConversationEntryType.RoutingResult;
      case "RoutingWorkResult": return ConversationEntryType.RoutingWorkResult;
      case "UnknownEntry": return ConversationEntryType.UnknownEntry;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes DatabaseMessage.messageType for both the message and reply helpers; only these five
  // names are accepted.
  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(
      final String _value) {
    switch (_value) {
      case "StaticContentMessage": return Message.ConversationEntryMessageType.StaticContentMessage;
      case "ChoicesMessage": return Message.ConversationEntryMessageType.ChoicesMessage;
      case "ChoicesResponseMessage": return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      case "FormMessage": return Message.ConversationEntryMessageType.FormMessage;
      case "FormResponseMessage": return Message.ConversationEntryMessageType.FormResponseMessage;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reached only for non-NULL messageReason values, so a missing reason never hits the default
  // branch.
  private MessageReason __MessageReason_stringToEnum(final String _value) {
    switch (_value) {
      case "AutomatedResponse": return MessageReason.AutomatedResponse;
      case "Consent": return MessageReason.Consent;
      case "Unknown": return MessageReason.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes DatabaseEntries.operation for participant-change records.
  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(
      final String _value) {
    switch (_value) {
      case "Add": return ParticipantChangedOperation.Add;
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Only two routing types are accepted; any other stored value fails the page being read.
  private RoutingType __RoutingType_stringToEnum(final String _value) {
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes DatabaseRoutingResult.failureType; None is an accepted stored name like the other
  // four.
  private RoutingFailureType __RoutingFailureType_stringToEnum(final String _value) {
    switch (_value) {
      case "Cancelled": return RoutingFailureType.Cancelled;
      case "None": return RoutingFailureType.None;
      case "SubmissionError": return RoutingFailureType.SubmissionError;
      case "RoutingError": return RoutingFailureType.RoutingError;
      case "Unknown": return RoutingFailureType.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes DatabaseRoutingWorkResult.workType.
  private RoutingWorkType __RoutingWorkType_stringToEnum(final String _value) {
    switch (_value) {
      case "Accepted": return RoutingWorkType.Accepted;
      case "Assigned": return RoutingWorkType.Assigned;
      case "Declined": return RoutingWorkType.Declined;
      case "Closed": return RoutingWorkType.Closed;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes DatabaseInputValue.inputValueType, which has two accepted names.
  private InputValue.InputValueType __InputValueType_stringToEnum(final String _value) {
    switch (_value) {
      case "SingleInputValue": return InputValue.InputValueType.SingleInputValue;
      case "SelectedOptionsInputValue": return InputValue.InputValueType.SelectedOptionsInputValue;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reached only for non-NULL valueType columns, and accepts six names.
  private com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType __ValueType_stringToEnum(
      final String _value) {
    switch (_value) {
      case "TextValue": return com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType.TextValue;
      case "DateValue": return com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType.DateValue;
      case "DateTimeValue": return com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType.DateTimeValue;
      case "UrlValue": return com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType.UrlValue;
      case "IntegerValue": return com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType.IntegerValue;
      case "DoubleValue": return com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType.DoubleValue;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Accepts a single name, so any other section type stored in DatabaseSingleInputSection fails
  // the read.
  private InputSection.SectionType __SectionType_stringToEnum(final String _value) {
    switch (_value) {
      case "SingleInputSection": return InputSection.SectionType.SingleInputSection;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Shared by the select, date picker and text input helpers for their inputType column, so every
  // stored inputType must be one of these four names.
  private Input.InputType __InputType_stringToEnum(final String _value) {
    switch (_value) {
      case "TextInput": return Input.InputType.TextInput;
      case "DatePickerInput": return Input.InputType.DatePickerInput;
      case "OptionPickerInput": return Input.InputType.OptionPickerInput;
      case "SelectInput": return Input.InputType.SelectInput;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes DatabaseFormError.errorType for the form error helper.
  private FormError.ErrorType __FormErrorType_stringToEnum(final String _value) {
    switch (_value) {
      case "ApiResultErrorCode": return FormError.ErrorType.ApiResultErrorCode;
      case "InvalidFormResponse": return FormError.ErrorType.InvalidFormResponse;
      case "FormRequestExpired": return FormError.ErrorType.FormRequestExpired;
      case "InternalServerError": return FormError.ErrorType.InternalServerError;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes DatabaseFormResponse.resultType for the form payload helper.
  private FormResult.FormResultType __FormResultType_stringToEnum(final String _value) {
    switch (_value) {
      case "FormRecordsResult": return FormResult.FormResultType.FormRecordsResult;
      case "FormInputsResponse": return FormResult.FormResultType.FormInputsResponse;
      case "FormErrorResult": return FormResult.FormResultType.FormErrorResult;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Called only for non-NULL textContentType values. Its "URL" case maps to the content type,
  // separate from the keyboard type's case of the same name.
  private Input.TextInput.TextContentType __TextContentType_stringToEnum(
      final String _value) {
    switch (_value) {
      case "URL": return Input.TextInput.TextContentType.URL;
      case "Location": return Input.TextInput.TextContentType.Location;
      case "Name": return Input.TextInput.TextContentType.Name;
      case "NamePrefix": return Input.TextInput.TextContentType.NamePrefix;
      case "GivenName": return Input.TextInput.TextContentType.GivenName;
      case "MiddleName": return Input.TextInput.TextContentType.MiddleName;
      case "FamilyName": return Input.TextInput.TextContentType.FamilyName;
      case "NameSuffix": return Input.TextInput.TextContentType.NameSuffix;
      case "Nickname": return Input.TextInput.TextContentType.Nickname;
      case "JobTitle": return Input.TextInput.TextContentType.JobTitle;
      case "OrganizationName": return Input.TextInput.TextContentType.OrganizationName;
      case "StreetAddressLine1": return Input.TextInput.TextContentType.StreetAddressLine1;
      case "StreetAddressLine2": return Input.TextInput.TextContentType.StreetAddressLine2;
      case "FullStreetAddress": return Input.TextInput.TextContentType.FullStreetAddress;
      case "AddressCity": return Input.TextInput.TextContentType.AddressCity;
      case "AddressState": return Input.TextInput.TextContentType.AddressState;
      case "AddressCityAndState": return Input.TextInput.TextContentType.AddressCityAndState;
      case "Sublocality": return Input.TextInput.TextContentType.Sublocality;
      case "CountryName": return Input.TextInput.TextContentType.CountryName;
      case "PostalCode": return Input.TextInput.TextContentType.PostalCode;
      case "TelephoneNumber": return Input.TextInput.TextContentType.TelephoneNumber;
      case "EmailAddress": return Input.TextInput.TextContentType.EmailAddress;
      case "Username": return Input.TextInput.TextContentType.Username;
      case "Password": return Input.TextInput.TextContentType.Password;
      case "NewPassword": return Input.TextInput.TextContentType.NewPassword;
      case "OneTimeCode": return Input.TextInput.TextContentType.OneTimeCode;
      case "CreditCardNumber": return Input.TextInput.TextContentType.CreditCardNumber;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Called only for non-NULL textInputType values; Singleline and Multiline are the only names
  // accepted.
  private Input.TextInput.TextInputType __TextInputType_stringToEnum(
      final String _value) {
    switch (_value) {
      case "Singleline": return Input.TextInput.TextInputType.Singleline;
      case "Multiline": return Input.TextInput.TextInputType.Multiline;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Called only for non-NULL keyboardType values, and accepts eleven names.
  private Input.TextInput.TextKeyboardType __TextKeyboardType_stringToEnum(
      final String _value) {
    switch (_value) {
      case "Default": return Input.TextInput.TextKeyboardType.Default;
      case "URL": return Input.TextInput.TextKeyboardType.URL;
      case "Twitter": return Input.TextInput.TextKeyboardType.Twitter;
      case "WebSearch": return Input.TextInput.TextKeyboardType.WebSearch;
      case "PhonePad": return Input.TextInput.TextKeyboardType.PhonePad;
      case "NamePhonePad": return Input.TextInput.TextKeyboardType.NamePhonePad;
      case "NumberPad": return Input.TextInput.TextKeyboardType.NumberPad;
      case "DecimalPad": return Input.TextInput.TextKeyboardType.DecimalPad;
      case "NumbersAndPunctuation": return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
      case "AsciiCapable": return Input.TextInput.TextKeyboardType.AsciiCapable;
      case "EmailAddress": return Input.TextInput.TextKeyboardType.EmailAddress;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
