/*
 * Shows the fields of one table row as labelled, formatted lines. loadTable keeps the row's values
 * keyed by property name and asks the MatterRepository for the table's field schema. When a
 * TABLE_FIELDS DataEvent arrives, a background thread pairs each schema field with its value,
 * formats it by the field's format code, sorts the rows and posts them to the view on the main
 * thread. A Description row is appended after sorting, and a newer schema event interrupts the
 * previous build thread.
 */
package app.documents.presenter;

import android.os.Handler;
import android.os.Looper;

import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.SchemaParams;
import au.com.dorrafen.docservices.models.firm.Currency;
import au.com.dorrafen.docservices.models.schema.TableField;
import au.com.dorrafen.leapdoc.model.TableField2;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.events.DataEvent;

import app.repository.MatterRepository;
import app.text.StringUtils;
import app.ui.contract.LinkedItemsView;

import app.presenter.BasePresenter;
import mvp.Presenter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;

public class TableFieldsPresenter extends BasePresenter<LinkedItemsView> implements Presenter {

  /**
   * Accepted input shapes, read in UTC unless the text carries its own offset: a space or 'T'
   * between date and time with a zone offset, or 'T' with no offset.
   */
  private static final DateTimeParser[] parsers = {
      DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ssZ").withZoneUTC().getParser(),
      DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZoneUTC().getParser(),
      DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC().getParser(),
  };

  /**
   * Parse-only formatter that accepts any of the three parsers; output is printed with
   * DateTimeFormat.forStyle instead.
   */
  private static DateTimeFormatter formatParsers =
      new DateTimeFormatterBuilder().append( null, parsers ).toFormatter();

  private MatterRepository service;
  private String tableId;
  private SessionData session;
  /**
   * Row values keyed by property name, together with the keys "__tableId", "tableTitle" and
   * "__description"; set by loadTable and read on the build thread.
   */
  private HashMap<String, String> fieldValues;
  private Handler handler;
  private Thread buildThread;

  public TableFieldsPresenter(MatterRepository service, SessionData session) {
    this.service = service;
    this.session = session;
    this.handler = new Handler(Looper.getMainLooper());
  }

  /**
   * Interrupts any earlier build so its rows are not posted, provided it has not yet reached its
   * interruption check.
   */
  private void buildFields(final List<TableField> fields) {
    if (buildThread != null) {
      buildThread.interrupt();
      buildThread = null;
    }

    buildThread = new Thread(new Runnable() {
      @Override
      public void run() {
        List<TableField2> rowList = new ArrayList();

        Iterator<TableField> iter = fields.iterator();
        while (iter.hasNext()) {
          TableField field = iter.next();
          String fieldName = field.getPropertyName();

          // Schema fields with no value in fieldValues produce no row.
          Object fieldValue = fieldValues.get(fieldName);
          if (fieldValue == null) {
            continue;
          }

          String description = formatFieldValue(field, fieldValue);
          TableField2 row = new TableField2(field.getName(), description, field.getSort());
          rowList.add(row);
        }

        // Rows are put in ascending order of the sort value taken from each schema field's
        // getSort().
        Collections.sort(rowList, new Comparator<TableField2>() {
          @Override
          public int compare(TableField2 t2, TableField2 t3) {
            return (int) (t2.sortOrder - t3.sortOrder);
          }
        });

        String description = fieldValues.get("__description");
        if (description == null) {
          description = "";
        }

        // Added after sorting, with sort order Long.MAX_VALUE, so the description row ends the
        // list; its text is empty when "__description" is missing.
        TableField2 row = new TableField2("Description", description, Long.MAX_VALUE);
        rowList.add(row);

        // Checked once, after all rows are built; an interrupted thread discards its work.
        if (Thread.currentThread().isInterrupted()) {
          return;
        }

        handler.post(new Runnable() {
          @Override
          public void run() {
            showFieldList(rowList);
          }
        });
      }
    });

    buildThread.start();
  }

  /**
   * Returns "" when the format or value is null, when the field is an object, or when the view is
   * gone, because the locale comes from the view's host context. Runs on the build thread and
   * reads view into a local once.
   */
  private String formatFieldValue(TableField schemaField, Object rowField) {
    String result = "";
    String format = schemaField.getFormat();
    if (format == null || rowField == null) {
      return result;
    }

    if (schemaField.isObject()) {
      return result;
    }

    LinkedItemsView currentView = view;
    if (currentView == null) {
      return result;
    }

    Locale locale = session.createEnvironmentManager(currentView.getHostContext()).getLocale();
    Currency currency = session.getCurrency();
    NumberFormat currencyFormat;
    // A session currency gives a fixed pattern of its symbol plus two decimals; otherwise the
    // locale's currency format is used. Example with symbol "$" and '.' as separator: 1234.56
    // prints "$1234.56" under N1 and "$1235" under N2, since N2 and N4 drop all decimals.
    if (currency != null) {
      currencyFormat = new DecimalFormat(currency.getSymbol() + "0.00");
    }
    else {
      currencyFormat = NumberFormat.getCurrencyInstance(locale);
    }

    if (rowField instanceof Number) {
      if (format.equals("N5") || format.equals("N6")) {
        if (rowField.equals("0")) {
          return result;
        }
      }
      else if (format.equals("N7") || format.equals("N8")) {
        if (rowField.equals("0")) {
          return result;
        }
      }
      Number number = (Number) rowField;
      // N3, N6 and N8 force exactly two decimals, even on the locale format. N11 appends a space
      // and falls back to plain toString if formatting throws. N9, N12, N13 and unknown codes
      // print the number unformatted.
      switch (format) {
        case "N1":
        case "N5":
        case "N7":
          return currencyFormat.format(number);
        case "N2":
          currencyFormat.setMaximumFractionDigits(0);
          return currencyFormat.format(number);
        case "N3":
        case "N6":
        case "N8":
          currencyFormat.setMinimumFractionDigits(2);
          currencyFormat.setMaximumFractionDigits(2);
          return currencyFormat.format(number);
        case "N4":
          currencyFormat.setMaximumFractionDigits(0);
          return currencyFormat.format(number);
        case "N11":
          try {
            return currencyFormat.format(number) + " ";
          }
          catch (Exception e) {
            return number.toString();
          }
        case "N9":
        case "N12":
        case "N13":
          return number.toString();
      }
    }
    else if (rowField instanceof String) {
      int index = -1;
      String dateStyle = null;

      String text = (String) rowField;
      // Maps each D or T code to a slot from 0 to 15; unknown codes leave -1, which changes
      // nothing below.
      switch (format) {
        case "D1":
          index = 0;
          break;
        case "D2":
          index = 1;
          break;
        case "D3":
          index = 2;
          break;
        case "D4":
          index = 3;
          break;
        case "D5":
          index = 4;
          break;
        case "D6":
          index = 5;
          break;
        case "D7":
          index = 6;
          break;
        case "D8":
          index = 7;
          break;
        case "T1":
          index = 8;
          break;
        case "T2":
          index = 9;
          break;
        case "T3":
          index = 10;
          break;
        case "D11":
          index = 11;
          break;
        case "D12":
          index = 12;
          break;
        case "D13":
          index = 13;
          break;
        case "D14":
          index = 14;
          break;
        case "D15":
          index = 15;
          break;
        default:
          break;
      }

      // Slots pick a Joda date-only style, S short, F full, L long or M medium, where the trailing
      // '-' omits the time. T1, T2 and T3 change the letter case and return at once, whether or
      // not the field is a date.
      switch (index) {
        case 0:
        case 5:
        case 11:
          dateStyle = "S-";
          break;
        case 1:
        case 6:
        case 12:
          dateStyle = "F-";
          break;
        case 2:
        case 7:
        case 13:
          dateStyle = "L-";
          break;
        case 3:
        case 4:
        case 14:
        case 15:
          dateStyle = "M-";
          break;
        case 8:
          return text.toUpperCase();
        case 9:
          return text.toLowerCase();
        case 10:
          return StringUtils.capitalize(text);
        default:
          break;
      }

      // Only date-time fields are parsed. Text that matches none of the three patterns is returned
      // unchanged, and a field with no D code prints in style "MM", medium date and time, in the
      // session locale.
      if (schemaField.isDateTime()) {
        DateTime dateTime;
        try {
          dateTime = formatParsers.parseDateTime(text);
          if (dateStyle == null) {
            dateStyle = "MM";
          }
        }
        catch (Exception e) {
          return rowField.toString();
        }

        return DateTimeFormat.forStyle(dateStyle).withLocale(locale).print(dateTime);
      }
    }

    // Non-date strings under D codes, and numbers or strings with unhandled codes, fall through to
    // plain toString.
    return rowField.toString();
  }

  private void showFieldList(List<TableField2> rowList) {
    if (view == null) {
      return;
    }

    view.hideProgress();
    view.showLinkedItems(rowList);
  }

  /**
   * Clearing the view turns any result posted later into a no-op in showFieldList.
   */
  @Override
  public void destroy() {
    super.destroy();

    if (buildThread != null) {
      buildThread.interrupt();
      buildThread = null;
    }

    view = null;
  }

  /**
   * Requires an attached view, since showProgress is called without a null check. No callback is
   * passed to fetchTableFields; the schema is handled by onTableFieldsAvailable.
   */
  public void loadTable(HashMap<String, String> params) {
    this.fieldValues = params;

    view.showProgress();

    SchemaParams schemaParams = new SchemaParams(DataType.TABLE_FIELDS, params.get("__tableId"), this.tableId);
    service.fetchTableFields(schemaParams, null);

    String name = params.get("tableTitle");
    if (name != null) {
      view.showLinkedItem(name);
    }
  }

  @org.greenrobot.eventbus.Subscribe
  public void onTableFieldsAvailable(DataEvent<List<TableField>> event) {
    // Only TABLE_FIELDS events are handled, and null data is treated as a failure and passed to
    // handleError.
    if (event.type == DataType.TABLE_FIELDS) {
      if (event.data != null) {
        buildFields(event.data);
      }
      else {
        handleError(event.error);
      }
    }
  }
}
