/*
 * Orders matters by one field, chosen at compare time from a sort provider. Text fields compare
 * case-insensitively in ascending order. The two date fields parse their strings with two formats
 * in turn and sort newest first. The field is read on every call, so swapping the provider or
 * changing its field affects the next sort without needing a new comparator.
 */
package app.sort;

import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.StringUtil;


import java.text.DateFormat;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;


public class MatterEntryComparator implements Comparator<MatterEntry> {
  /**
   * Queried on every compare, so it must be set before sorting starts.
   */
  private SortProvider sortProvider;
  private DateFormat dateFormat;

  public static enum SortField {
    MatterNumber,
    MatterStatus,
    MatterType,
    MatterDescription,
    Client,
    CreationDate,
    LastUpdatedDate;
  }

  public MatterEntryComparator(SortProvider sortProvider) {
    this.sortProvider = sortProvider;
    // The doc API format is tried first, with DateUtil.UTC_DATE_FORMAT as the fallback.
    this.dateFormat = DateUtil.UTC_DATE_FORMAT_DOCAPI;
  }

  /**
   * An unparseable date counts as earlier than any parsed date, and two unparseable dates are
   * equal.
   */
  private int compareDates(String s1, String s2) {
    Date d1 = parseDate(s1);
    Date d2 = parseDate(s2);
    if (d1 == null) {
      return d2 == null ? 0 : -1;
    }
    if (d2 == null) {
      return 1;
    }
    return d1.compareTo(d2);
  }

  /**
   * Returns null only when both formats reject the string.
   */
  private Date parseDate(String dt) {
    try {
      return dateFormat.parse(dt);
    } catch(ParseException pex) {
    }
    try {
      // fall back to the UTC date format
      return DateUtil.UTC_DATE_FORMAT.parse(dt);
    } catch (ParseException pex2) {}
    return null;
  }

  @Override
  public int compare(MatterEntry a, MatterEntry b) {
    int comp = 0;
    // In the text cases, values that differ only in letter case tie at 0.
    switch(sortProvider.getSortField()) {
      case MatterNumber:
        comp = StringUtil.nonNullString(a.getMatterNumber()).compareToIgnoreCase(StringUtil.nonNullString(b.getMatterNumber()));
        break;
      case MatterStatus:
        comp = StringUtil.nonNullString(a.getMatterStatus()).compareToIgnoreCase(StringUtil.nonNullString(b.getMatterStatus()));
        break;
      case MatterType:
        comp = StringUtil.nonNullString(a.getMatterType()).compareToIgnoreCase(StringUtil.nonNullString(b.getMatterType()));
        break;
      case MatterDescription:
        comp = StringUtil.nonNullString(a.getMatterDescription()).compareToIgnoreCase(StringUtil.nonNullString(b.getMatterDescription()));
        break;
      case Client:
        comp = StringUtil.nonNullString(a.getClient()).compareToIgnoreCase(StringUtil.nonNullString(b.getClient()));
        break;

      case CreationDate:
        // The arguments are swapped, so the newer matter comes first. If the second matter's date
        // does not parse, the result is -1, which puts the dated first matter ahead, so undated
        // matters end up last.
        comp = compareDates(StringUtil.nonNullString(b.getCreationTime()), StringUtil.nonNullString(a.getCreationTime()));
        break;
      case LastUpdatedDate:
        comp = compareDates(StringUtil.nonNullString(b.getLastModifiedTime()), StringUtil.nonNullString(a.getLastModifiedTime()));
        break;
      default:
        //unknown sort field
        break;
    }

    return comp;
  }


  public SortProvider getSortProvider() {
    return sortProvider;
  }

  public void setSortProvider(SortProvider sortProvider) {
    this.sortProvider = sortProvider;
  }
}
