/*
 * Holds a critical date as returned by the service, with Gson mapping the JSON key "date" onto
 * dateString. It takes part in an indexed collection keyed by Date: getIndexKey supplies the key,
 * compareTo the ordering and isSameItem the identity test. A null dateString marks the item as
 * deleted.
 */
package au.com.dorrafen.docservices.models.matter;

import app.indexing.IndexedItemBase;

import au.com.dorrafen.services.util.DateUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class CriticalDateItem extends IndexedItemBase<CriticalDateItem, Date, String> {
    String id;
    String name;
    @SerializedName("date")
    String dateString;
    String confirmStatus;
    int order;
    String status;
    boolean isConfirmable;
    boolean confirmed;


    public CriticalDateItem() {}

    /**
     * Compares the other item's key to this one, reversing natural date order so sorting puts
     * later dates first; for example, an item dated the 10th sorts before one dated the 3rd.
     */
    public int compareTo(CriticalDateItem criticalDateItem) {
        return (criticalDateItem.getIndexKey()).compareTo(getIndexKey());
    }

    public Date getIndexKey() {
        // Parses dateString with DateUtil.UTC_DATE_FORMAT_DOCAPI on every call; nothing is cached,
        // so compareTo parses twice per comparison.
        return DateUtil.getDateWithoutMinutesAndSeconds(dateString, DateUtil.UTC_DATE_FORMAT_DOCAPI);
    }

    public boolean contains(String text) {
        return false;
    }

    public Date getDefaultIndexKey() { return DateUtil.DEFAULT_DATE; }

    public boolean isSameItem(CriticalDateItem criticalDateItem) {
        // Items match only by equal non-null ids; a null id never matches, not even another null
        // id.
        return id != null && criticalDateItem != null && id.equals(criticalDateItem.id);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAttendee() {
        return null;
    }

    public String getStatus() { return status; }

    public int getOrder() { return order; }

    public boolean isConfirmed() { return confirmed; }

    public boolean isDeleted() { return dateString == null; }

    public boolean isValid() { return true; }
}
