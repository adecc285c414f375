/*
 * Stores text form inputs in the DatabaseTextInput table through Room, with rows identified by the
 * pair of input id and parent section id. The constructor prepares insert, delete and update
 * adapters over one shared database. insert, insertAll and update run as suspending calls that
 * wrap the adapter in a transaction and commit only when it returns normally. Each bind writes
 * twelve columns in a fixed order: absent optional fields become NULL, Booleans become 1 or 0, and
 * enums become their constant names through the private converters. The update reuses those twelve
 * bindings and appends the two key values for its WHERE clause.
 */
package adapter;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import form.FormInput;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class TextInputDaoImpl extends ReadReceiptEventAdapter {
  private final RoomDatabase database;

  /**
   * Built on INSERT OR IGNORE, so an input that would break a uniqueness constraint, such as a
   * repeated id and section pair, is skipped instead of failing the transaction.
   */
  private final EntityInsertionAdapter<FormInput.TextInput> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<FormInput.TextInput> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<FormInput.TextInput> updateAdapter;

  public TextInputDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FormInput.TextInput>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FormInput.TextInput entity) {
        // Bind positions follow the column list in the query text, so adding or reordering a
        // column means changing both together.
        statement.bindLong(1, entity.getParentSectionId());
        // The id and label are bound with no null check, so both must be non-null.
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getLabel());
        if (entity.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHintText());
        }
        final Integer _tmp;
        // A null required flag stays NULL, true binds 1 and false binds 0.
        _tmp = entity.getRequired() == null ? null : (entity.getRequired() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // Optional enums are checked for null first, because the converters would throw on a null
        // value.
        if (entity.getTextInputType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __TextInputType_enumToString(entity.getTextInputType()));
        }
        if (entity.getPlaceholder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlaceholder());
        }
        if (entity.getPrefixText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrefixText());
        }
        // For example, a limit of 255 binds 255 in column 9, while no limit binds NULL.
        if (entity.getMaximumCharacterCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaximumCharacterCount());
        }
        if (entity.getTextContentType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __TextContentType_enumToString(entity.getTextContentType()));
        }
        if (entity.getKeyboardType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __TextKeyboardType_enumToString(entity.getKeyboardType()));
        }
        // The input type is mandatory: null throws from the switch, an unlisted value throws
        // IllegalArgumentException, and either way the write is aborted.
        statement.bindString(12, __InputType_enumToString(entity.getInputType()));
      }
    };
    // Deletes by the composite key, binding the id and then the parent section id to match the
    // order in the WHERE clause.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FormInput.TextInput>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FormInput.TextInput entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getParentSectionId());
      }
    };
    // Uses the same twelve column bindings as the insert and adds the key pair for the WHERE
    // clause. OR ABORT stops the statement on a constraint violation.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FormInput.TextInput>(database) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FormInput.TextInput entity) {
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getLabel());
        if (entity.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHintText());
        }
        final Integer _tmp;
        _tmp = entity.getRequired() == null ? null : (entity.getRequired() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getTextInputType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __TextInputType_enumToString(entity.getTextInputType()));
        }
        if (entity.getPlaceholder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlaceholder());
        }
        if (entity.getPrefixText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrefixText());
        }
        if (entity.getMaximumCharacterCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaximumCharacterCount());
        }
        if (entity.getTextContentType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __TextContentType_enumToString(entity.getTextContentType()));
        }
        if (entity.getKeyboardType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __TextKeyboardType_enumToString(entity.getKeyboardType()));
        }
        statement.bindString(12, __InputType_enumToString(entity.getInputType()));
        statement.bindString(13, entity.getId());
        // Slots 13 and 14 match the row by the entity's key. Slots 1 and 2 write those same
        // values, so this statement never moves a row to a different key.
        statement.bindLong(14, entity.getParentSectionId());
      }
    };
  }

  /**
   * Produces the text stored in column 12. Four input types are accepted, and any other value
   * throws.
   */
  private String __InputType_enumToString(Input.InputType _value) {
    switch (_value) {
      case SelectInput:
        return "SelectInput";
      case OptionPickerInput:
        return "OptionPickerInput";
      case DatePickerInput:
        return "DatePickerInput";
      case TextInput:
        return "TextInput";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Stores each content type under its constant name. URL and EmailAddress also appear in the
   * keyboard enum, but that is a separate type with its own converter.
   */
  private String __TextContentType_enumToString(Input.TextInput.TextContentType _value) {
    switch (_value) {
      case Name:
        return "Name";
      case NamePrefix:
        return "NamePrefix";
      case GivenName:
        return "GivenName";
      case MiddleName:
        return "MiddleName";
      case FamilyName:
        return "FamilyName";
      case NameSuffix:
        return "NameSuffix";
      case Nickname:
        return "Nickname";
      case JobTitle:
        return "JobTitle";
      case OrganizationName:
        return "OrganizationName";
      case Location:
        return "Location";
      case FullStreetAddress:
        return "FullStreetAddress";
      case StreetAddressLine1:
        return "StreetAddressLine1";
      case StreetAddressLine2:
        return "StreetAddressLine2";
      case AddressCity:
        return "AddressCity";
      case AddressState:
        return "AddressState";
      case AddressCityAndState:
        return "AddressCityAndState";
      case Sublocality:
        return "Sublocality";
      case CountryName:
        return "CountryName";
      case PostalCode:
        return "PostalCode";
      case TelephoneNumber:
        return "TelephoneNumber";
      case EmailAddress:
        return "EmailAddress";
      case URL:
        return "URL";
      case CreditCardNumber:
        return "CreditCardNumber";
      case Username:
        return "Username";
      case Password:
        return "Password";
      case NewPassword:
        return "NewPassword";
      case OneTimeCode:
        return "OneTimeCode";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Only Singleline and Multiline are accepted. The caller already handles null, so only an
   * unlisted value reaches the throw.
   */
  private String __TextInputType_enumToString(Input.TextInput.TextInputType _value) {
    switch (_value) {
      case Singleline:
        return "Singleline";
      case Multiline:
        return "Multiline";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps the eleven keyboard types to their constant names. The caller handles null, and any other
   * value throws.
   */
  private String __TextKeyboardType_enumToString(Input.TextInput.TextKeyboardType _value) {
    switch (_value) {
      case Default:
        return "Default";
      case AsciiCapable:
        return "AsciiCapable";
      case NumbersAndPunctuation:
        return "NumbersAndPunctuation";
      case URL:
        return "URL";
      case NumberPad:
        return "NumberPad";
      case PhonePad:
        return "PhonePad";
      case NamePhonePad:
        return "NamePhonePad";
      case EmailAddress:
        return "EmailAddress";
      case DecimalPad:
        return "DecimalPad";
      case Twitter:
        return "Twitter";
      case WebSearch:
        return "WebSearch";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Empty because each conversion is done inline in the bind code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends FormInput.TextInput> entities,
      Continuation<? super List<Long>> continuation) {
    // The Object return carries either the id list or a suspension marker back to the Kotlin
    // caller.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one id per entity, in the same order as the input list.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
          // Committing depends on this call running before endTransaction. Any exception from a
          // row skips it and rolls back every row in the batch.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FormInput.TextInput entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Inserted inside its own transaction, so a failure in the bind code leaves the table
          // unchanged.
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
  public Object update(final FormInput.TextInput entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows changed, which is 0 when no row matches both the id
          // and the parent section id.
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
