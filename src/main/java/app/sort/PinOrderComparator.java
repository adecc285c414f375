/*
 * Orders documents by a pin-order timestamp, most recent first, and places documents whose value
 * does not parse after all others.
 */
package app.sort;

import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.services.util.StringUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

public class PinOrderComparator implements Comparator<MatterDocument> {
  /**
   * The pattern has no zone suffix; the constructor sets the zone to UTC so results do not depend
   * on the device's zone.
   */
  private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

  public PinOrderComparator() {
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  @Override
  public int compare(MatterDocument data, MatterDocument data1) {
    String pinOrder = StringUtil.nonNullString(data.getPinOrder());
    String pinOrder1 = StringUtil.nonNullString(data1.getPinOrder());
    Date date = null;
    Date date1 = null;
    try {
      date = dateFormat.parse(pinOrder);
    } catch (ParseException pex) {}
    try {
      date1 = dateFormat.parse(pinOrder1);
    } catch (ParseException pex) {}
    if (date == null) {
      return date1 == null ? 0 : 1;
    }
    if (date1 == null) {
      return -1;
    }
    // The operands are reversed, so a later timestamp sorts first.
    return date1.compareTo(date);
  }
}
