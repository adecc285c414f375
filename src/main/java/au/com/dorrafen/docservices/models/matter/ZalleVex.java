/*
 * Holds a card or table entry tied to a matter and a firm. It is filled from JSON by Gson, where
 * several keys carry a '__' prefix or another name, or built with the six-argument constructor.
 * ZalleVex$$Parcelable parcels it and sets its package-private fields directly. Its kind lives in
 * two fields: typeString from the "detailType" key, and the Type enum, which getType derives from
 * typeString when unset.
 */
package au.com.dorrafen.docservices.models.matter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ZalleVex {

    public static final boolean USE_SIRIUS_DATA = true;
    /**
     * These initial values hold for objects made by either constructor; a parcel read replaces
     * them, null included.
     */
    public Boolean isDebtor = false;
    public int level;
    public int globalOrder;
    public String parentGuid;
    public Boolean basedOnCard = false;
    public String guid;

    @SerializedName("__fileOrder")
    long fileOrder;

    @SerializedName("__firmId")
    String firmId;

    @SerializedName("__relatedParentTableId")
    public String relatedParentTableId;

    Boolean isPersonCard = true;

    public String cardId;
    public String layoutId;

    String subTableId;
    public enum Type {Card, DefinableTable, MatterType};

    @SerializedName("detailType")
    String typeString;
    Type type;
    String title;

    public String getDescription() {
        return description;
    }

    @SerializedName("__description")
    public String description;
    /**
     * This annotation applies to matterId below, across the blank line.
     */
    @SerializedName("__matterId")

    String matterId;

    @SerializedName("__displayOrder")
    long displayOrder;

    @SerializedName("__id")
    public String id;

    /**
     * default is a Java keyword, so the field is named isDefault and the annotation maps the key.
     */
    @SerializedName("default")
    public Boolean isDefault = false;

    @SerializedName("__name")
    public String name;
    @SerializedName("__matterCardId") public String matterCardId;
    public int number;
    public String rootTableId;
    String tableId;
    List<String> relatedTableIds;

    public ZalleVex() {
    }
    /**
     * type must not be null, since typeString is set from type.toString(); for Type that is the
     * constant name, so getType agrees with it.
     */
    public ZalleVex(Type type, String title, String description, long displayOrder,
                         String id, String matterId) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.displayOrder = displayOrder;
        this.id = id;
        this.matterId = matterId;
        this.number = 0;
        this.typeString = type.toString();
    }

    /**
     * Resolves the type from 'detailType' when not yet set; null if it names no known type.
     */
    public Type getType() {
        if (type == null) {
            // valueOf is case-sensitive and throws on null or unknown names, and both are caught,
            // so "Card" gives Card but "card" gives null; a null result is tried again on the next
            // call.
            try {
                type = Type.valueOf(typeString);
            } catch (Exception e) {
                type = null;
            }
        }
        return type;
    }



    public long getDisplayOrder() {
        return displayOrder;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getMatterId() {
        return matterId;
    }



    /**
     * Always false; this type carries no delete flag.
     */
    public boolean isDeleted() {
        return false;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns the plain title with no number added.
     */
    public String getNumberedTitle() {
        return getTitle();
    }

    public String getTitle() {
        return title;
    }

}
