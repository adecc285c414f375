/*
 * Holds one matter detail entry read from JSON, with @SerializedName choosing the JSON key for
 * each annotated field. Its helpers only read that state. They resolve a table id, find a person's
 * position, and parse the detail number held in the nested context. toZalleVex copies most fields
 * into a ZalleVex for detail types 1 and 2, and reuses the same detailNumber that getTableOrder
 * parses.
 */
package au.com.dorrafen.docservices.models.matter;

import au.com.dorrafen.docservices.models.card.Person;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiriusZalleVexEntry {

    @SerializedName("__displayOrder")
    public  long displayOrder;

    public  boolean singleton;

    @SerializedName("__id")
    public String id;

    @SerializedName("__matterCardId")
    public String matterCardId;

    @SerializedName("__matterId")
    public String matterId;

    @SerializedName("__description")
    public String description;

    @SerializedName("__relatedParentTableId")
    public String relatedParentTableId;

    @SerializedName("__relatedTables")
    public List<String> relatedTables;

    public String layoutId;

    public String tableId;

    /**
     * Bound to the JSON key "__tableId", whereas tableId binds to the plain key "tableId".
     */
    @SerializedName("__tableId")
    public String rootTableId;

    public String subsTableId;

    public String cardId;

    @SerializedName("__firmId")
    public String firmId;

    public Boolean isPersonCard;

    @SerializedName("default")
    Boolean isDefault;

    Boolean isDebtor;

    public String recordId;

    @SerializedName("__name")
    public String name;

    /**
     * Chooses the branch in toZalleVex: 1 gives a card, 2 gives a definable table, and any other
     * value gives null.
     */
    public int detailType;

    @SerializedName("__fileOrder")
    public long fileOrder;

    Boolean basedOnCard;

    public List<Person> persons;

    public SiriusMatterDetailContext context;

    public class SiriusMatterDetailContext {
        public String type;
        public String detailNumber;
        boolean showContextMenu;
        public boolean hidden;
        public boolean displayPersons;
        public boolean displayDebtorForAccounting;
        boolean singleton;
        boolean requireContentApp;
    }

    /**
     * The substitute table id wins whenever it is non-null; otherwise tableId is returned, which
     * may also be null.
     */
    public String getActualTableId() {
        return subsTableId == null ? tableId : subsTableId;
    }

    /**
     * Returns the 1-based position of personId in persons as text, or "" when persons is null, has
     * fewer than two entries, or lacks the id. Each match overwrites index, so the last match
     * wins: for persons [A, B, A], asking for A gives "3".
     */
    public String getPersonInstance(String personId) {
        if (persons == null || persons.size() <=1) return "";

        int index = -1;
        int count = 0;
        for (Person p : persons) {
            if (p.getId().equals(personId)) {
                index = count + 1;
            }
            count++;
        }
        if (index > -1) {
           return String.valueOf(index);
        } else {
            return "";
        }
    }

    /**
     * Strips surrounding parentheses from detailNumber, so "(3)" gives "3". A missing context, a
     * null or empty value, or text not wrapped in parentheses falls back to "1".
     */
    public String getTableOrder() {
        if (context != null && context.detailNumber != null) {
            String detailNumber = context.detailNumber;
            if (detailNumber.isEmpty()) {
                return "1";
            } else if (detailNumber.startsWith("(") && detailNumber.endsWith(")")) {
                return detailNumber.substring(1, detailNumber.length() - 1);
            }
        }
        return "1";
    }

    /**
     * Callers must handle null, which comes back for any detailType other than 1 or 2 before any
     * other field is read.
     */
    public ZalleVex toZalleVex() {
        String itemId, title, description;
        ZalleVex.Type type;
        if (this.detailType == 1) {
            type = ZalleVex.Type.Card;
            itemId = this.cardId;
        } else if (this.detailType == 2) {
            type = ZalleVex.Type.DefinableTable;
            itemId = this.recordId;
        } else {
            return null;
        }
        
        title = this.name;
        
        // The number is appended with no separator, so the name "Client" with "(2)" becomes
        // "Client(2)".
        if (title != null && this.context != null && this.context.detailNumber != null) {
        	title += this.context.detailNumber;
        }
        
        description = this.description;

        if (this.context != null && context.displayDebtorForAccounting) {
            description = description + " [Debtor for accounting]";
        }


        ZalleVex zalleVex = new ZalleVex(type, title, description, this.displayOrder, itemId, matterId);


        zalleVex.guid =  zalleVex.id = this.id;

        zalleVex.parentGuid = this.relatedParentTableId;

        zalleVex.layoutId = this.layoutId;

        zalleVex.fileOrder = this.fileOrder;
        zalleVex.name = this.name;

        zalleVex.tableId = this.tableId;
        zalleVex.rootTableId = this.rootTableId;
        zalleVex.subTableId = this.subsTableId;

        zalleVex.isPersonCard = this.isPersonCard;

        zalleVex.isDefault = this.isDefault;
        zalleVex.isDebtor = this.isDebtor;
        zalleVex.basedOnCard = this.basedOnCard;

        zalleVex.matterCardId  = this.matterCardId;
        zalleVex.cardId        = this.cardId;
        zalleVex.firmId        = this.firmId;

        // Copies parentGuid, so it must stay after the parentGuid assignment above or it would
        // copy an unset value.
        zalleVex.relatedParentTableId = zalleVex.parentGuid;

        return zalleVex;
    }
}
