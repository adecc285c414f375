/*
 * Holds a card record tied to a matter id, filled from JSON by Gson through '__'-prefixed keys and
 * parcelled by MatterCard$$Parcelable, which sets its package-private fields directly.
 * getSubstitutionTableId maps the card's tableId to another table id. It tries a fixed table of
 * known ids to role names together with the caller's lookup table, then the first class name, and
 * otherwise keeps tableId. toMatterCardSummary turns the card into a MatterCardSummary, parsing
 * tableId as a long.
 */
package au.com.dorrafen.docservices.models.matter;

import au.com.dorrafen.services.models.MatterCardSummary;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class MatterCard {
    /**
     * Fixed table ids whose role key is looked up in the caller's table; for example tableId "7"
     * leads to lookupTable.get("otherSide").
     */
    private static final Map<String, String> staticSubstitutionMap = new HashMap<>();

    static {
        staticSubstitutionMap.put("3", "client");
        staticSubstitutionMap.put("7", "otherSide");
        staticSubstitutionMap.put("4", "otherSideSolicitor");
        staticSubstitutionMap.put("193", "otherSideInsurer");
    }

    /**
     * Has no SerializedName, so Gson matches it by its own field name, reference.
     */
    String reference;

    /**
     * Returns the first hit of: the lookup entry for this tableId's role, the lookup entry for the
     * lower-cased first class, or tableId itself. For example tableId "3" with {"client":"40"}
     * gives "40" before classes are checked, and tableId "99", classes {"Client"} with
     * {"client":"12"} gives "12".
     */
    public String getSubstitutionTableId(Map<String, String> lookupTable) {
        if (tableId != null) {
            String knownSubstitution = staticSubstitutionMap.get(tableId);
            if (knownSubstitution != null) {
                String substitution = lookupTable.get(knownSubstitution);
                if (substitution != null) {
                    return substitution;
                }
            }
        }
        // Reached when tableId is null, absent from the fixed map, or its role is missing from
        // lookupTable; a null or empty classes array goes straight to tableId.
        if (classes != null && classes.length > 0) {
            String substitutedTableId = lookupTable.get(classes[0].toLowerCase());
            if (substitutedTableId != null) {
                return substitutedTableId;
            } else {
                return tableId;
            }
        }
        return tableId;
    }

    /**
     * Returns tableId as stored, with no substitution.
     */
    public String getSubstitutionTableId() {
        return this.tableId;
    }

    @SerializedName("__inherited")
    String inherited;
    @SerializedName("__classes")
    String[] classes;
    @SerializedName("__displayOrder")
    long displayOrder;
    @SerializedName("__tableId")
    String tableId;
    @SerializedName("__fileOrder")
    int fileOrder;
    @SerializedName("__id")
    String id;
    @SerializedName("__matterId")
    String matterId;

    public String getReference() {
        return reference;
    }

    public String getInherited() {
        return inherited;
    }

    public String[] getClasses() {
        return classes;
    }

    public long getDisplayOrder() {
        return displayOrder;
    }

    public String getTableId() {
        return tableId;
    }

    public int getFileOrder() {
        return fileOrder;
    }

    public String getId() {
        return id;
    }

    public String getMatterId() {
        return matterId;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setInherited(String inherited) {
        this.inherited = inherited;
    }

    public void setClasses(String[] classes) {
        this.classes = classes;
    }

    public void setDisplayOrder(long displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setFileOrder(int fileOrder) {
        this.fileOrder = fileOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    MatterCardSummary toMatterCardSummary() {
        MatterCardSummary mcs = new MatterCardSummary();
        mcs.setCardId(this.id);
        mcs.setOrder(this.displayOrder);
        // tableId must hold a decimal long; null or any other text makes Long.parseLong throw
        // NumberFormatException.
        mcs.setTableId(Long.parseLong(this.tableId));
        return mcs;
    }
}
