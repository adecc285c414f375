/*
 * Orders documents by creation date, newest first, with missing or unreadable dates placed after
 * all dated ones. Each date string is parsed with a shared UTC formatter that accepts several
 * ISO-like layouts.
 */
package app.sort;

import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.services.util.StringUtil;

import java.util.Comparator;
import java.util.Date;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;

public class DocumentDateComparator implements Comparator<MatterDocument> {
  /**
   * These are tried in turn by the formatter; the layouts differ only in the date-time separator
   * and in how the trailing zone is written.
   */
  private static final DateTimeParser[] dateParsers = {
    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss'Z'").withZoneUTC().getParser(),
    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC().getParser(),
    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZoneUTC().getParser(),
    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC().getParser(),
};

  public static final DateTimeFormatter dateFormatter = new DateTimeFormatterBuilder().append(null, dateParsers).toFormatter().withZoneUTC();


  @Override
  public int compare(MatterDocument data, MatterDocument data1) {
    String createDate = StringUtil.nonNullString(data.getCreateDate());
    String createDate1 = StringUtil.nonNullString(data1.getCreateDate());
    Date date = null;
    Date date1 = null;
    try {
      // Any parse failure leaves the date null rather than propagating, so a bad value only
      // affects where that document sorts.
      date = dateFormatter.parseDateTime(createDate).toDate();
    } catch (Exception e) {}
    try {
      date1 = dateFormatter.parseDateTime(createDate1).toDate();
    } catch (Exception e) {}
    if (date == null) {
      return date1 == null ? 0 : 1;
    }
    if (date1 == null) {
      return -1;
    }
    // The operands are reversed to give descending order: when the first document is the later
    // one, the result is negative and it sorts first.
    return date1.compareTo(date);
  }
}
