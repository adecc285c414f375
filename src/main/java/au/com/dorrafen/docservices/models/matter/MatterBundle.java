/*
 * Groups one Matter with its cards, matter-card links, people and definable-table JSON, and offers
 * lookups built from them. Definable tables are held as a Gson JsonArray and optionally as cached
 * text. getDefinableTable reads the array first and falls back to the text, while
 * getDefinableTables and getSimpleDefinableTables read only the array. The staff getters create an
 * empty Matter on demand, whereas toMatterSummary needs matter to be set. ensureMatterId and
 * ensureDefinableTablesString fill their caches once and do not refresh them.
 */
package au.com.dorrafen.docservices.models.matter;

import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.services.models.MatterCardSummary;
import au.com.dorrafen.services.models.MatterSummary;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.StringUtils;

public class MatterBundle {

    /**
     * Only the lower-case codes "au", "us" and "uk" map to a table id. Any other value, such as
     * "AU", throws RuntimeException, and a null region throws NullPointerException because a
     * String switch dereferences its argument.
     */
    public static String debtorForAccountingTableId(String region) {
        switch (region) {
            case "au":
                return "991";
            case "us":
                return "733";
            case "uk":
                return "1080";
        }
        throw new RuntimeException("Unsupported region: " + region);
    }

    /**
     * Untyped shape of the table list: Gson decodes each table into a map of generic values, with
     * JSON numbers becoming Double.
     */
    private final static java.lang.reflect.Type DEFINABLE_TABLE_TYPE = new com.google.gson.reflect.TypeToken<java.util.List<java.util.HashMap<String, Object>>>() {
    }.getType();

    /**
     * Typed shape used by getSimpleDefinableTables.
     */
    private final static java.lang.reflect.Type SIMPLE_DEFINABLE_TABLE_TYPE = new com.google.gson.reflect.TypeToken<java.util.List<SimpleDefinableTable>>() {
    }.getType();

    public java.util.List<au.com.dorrafen.docservices.models.card.Card2> cards;

    JsonArray definableTables;
    private String definableTablesString;

    Matter matter;
    String matterId;

    public java.util.List<au.com.dorrafen.docservices.models.matter.MatterCard> matterCards;

    public java.util.List<au.com.dorrafen.docservices.models.matter.ZalleVex> zalleVexList;

    public java.util.List<Person> people;

    public java.util.Map<String, String> tableMap;

    public MatterBundle() {
    }

    /**
     * Lets the staff getters return null fields instead of throwing when no matter was set, but it
     * leaves a blank Matter in place afterwards.
     */
    private void ensureMatter() {
        if (this.matter == null) {
            this.matter = new Matter();
        }
    }

    public static String getClientTableId() {
        return "3";
    }

    /**
     * Cards without an id are skipped, and when two cards share an id the later one in the list
     * replaces the earlier. A null card list gives an empty map.
     */
    public java.util.Map<String, au.com.dorrafen.docservices.models.card.Card2> buildCardMap() {
        java.util.Map<String, au.com.dorrafen.docservices.models.card.Card2> retVal = new java.util.HashMap<>();
        if (this.cards == null) {
            return retVal;
        }
        for (au.com.dorrafen.docservices.models.card.Card2 card : this.cards) {
            if (card.getCardId() != null) {
                retVal.put(card.getCardId(), card);
            }
        }
        return retVal;
    }

    /**
     * Each MatterCard resolves its table id against map. Null results are dropped and duplicates
     * collapse in the HashSet, so the result follows hash order rather than matterCards order.
     */
    public java.util.List<String> buildMatterCardTableIds(java.util.Map<String, String> map) {
        java.util.List<String> retVal = new java.util.ArrayList<>();
        if (this.matterCards == null) {
            return retVal;
        }
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (au.com.dorrafen.docservices.models.matter.MatterCard matterCard : this.matterCards) {
            String tableId = matterCard.getSubstitutionTableId(map);
            if (tableId != null) {
                ids.add(tableId);
            }
        }
        return new java.util.ArrayList<>(ids);
    }

    /**
     * Filled once only, so later changes to definableTables are not reflected; a null array caches
     * "" rather than null.
     */
    public void ensureDefinableTablesString() {
        if (this.definableTablesString == null) {
            this.definableTablesString = this.definableTables == null ? "" : this.definableTables.toString();
        }
    }

    /**
     * Caches the matter's GUID. While it resolves to null nothing sticks, so a later call tries
     * again once matter is set.
     */
    public String ensureMatterId() {
        if (this.matterId != null) {
            return this.matterId;
        }
        this.matterId = this.matter == null ? null : this.matter.getMatterGUID();
        return this.matterId;
    }

    /**
     * Re-parses the whole table list on every call. It returns the first table whose "recordId"
     * matches tableId under StringUtils.equalsCaseSensitive, and null on a parse error or when
     * nothing matches.
     */
    public HashMap<String, Object> getDefinableTable(String tableId) {
        Gson gson = new Gson();
        List<HashMap<String, Object>> tables = null;
        if (this.definableTables != null) {
            try {
                tables = gson.fromJson(this.definableTables, DEFINABLE_TABLE_TYPE);
            } catch (Exception exception) {
                return null;
            }
        } else if (this.definableTablesString != null) {
            try {
                tables = gson.fromJson(this.definableTablesString, DEFINABLE_TABLE_TYPE);
            } catch (Exception exception) {
                return null;
            }
        }
        if (tables != null) {
            for (HashMap<String, Object> hashMap : tables) {
                String defTableName = (String) hashMap.get("recordId");
                if (StringUtils.equalsCaseSensitive(defTableName, tableId)) {
                    return hashMap;
                }
            }
        }
        return null;
    }

    /**
     * Converts each table into a string map. JSON null stays null, primitives take their string
     * form (12 becomes "12", true becomes "true"), and nested objects or arrays become JSON text.
     * A null element is added as null so positions line up with the array.
     */
    public java.util.List<java.util.Map<String, String>> getDefinableTables() {
        if (this.definableTables == null) {
            return new java.util.ArrayList<>();
        }
        java.util.List<java.util.Map<String, String>> retVal = new java.util.ArrayList<>();
        for (JsonElement element : this.definableTables) {
            if (element == null || element.isJsonNull()) {
                retVal.add(null);
                continue;
            }
            java.util.Map<String, String> row = new java.util.HashMap<>();
            for (java.util.Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                row.put(entry.getKey(), value == null || value.isJsonNull() ? null
                        : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            retVal.add(row);
        }
        return retVal;
    }

    public Matter getMatter() {
        return this.matter;
    }

    public String getMatterId() {
        return this.matterId;
    }

    /**
     * Decoded with Gson on each call. There is no fallback to definableTablesString here, and a
     * parse error is not caught.
     */
    public java.util.List<SimpleDefinableTable> getSimpleDefinableTables() {
        if (this.definableTables == null) {
            return new java.util.ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(this.definableTables, SIMPLE_DEFINABLE_TABLE_TYPE);
    }

    /**
     * The staff getters return the raw person values stored on the matter; the FullName variants
     * always return null.
     */
    public String getStaffActing() {
        ensureMatter();
        return this.matter.getPersonActing();
    }

    public String getStaffActingFullName() {
        return null;
    }

    public String getStaffAssisting() {
        ensureMatter();
        return this.matter.getPersonAssisting();
    }

    public String getStaffAssistingFullName() {
        return null;
    }

    public String getStaffCredit() {
        ensureMatter();
        return this.matter.getPersonCredit();
    }

    public String getStaffCreditFullName() {
        return null;
    }

    public String getStaffResponsible() {
        ensureMatter();
        return this.matter.getPersonResponsible();
    }

    public String getStaffResponsibleFullName() {
        return null;
    }

    /**
     * Requires matter to be non-null, otherwise a NullPointerException is thrown. Raw fields are
     * copied: the summary's matter description comes from description, and its state comes from
     * status, without the matterStatus preference that getStatus applies.
     */
    public MatterSummary toMatterSummary() {
        MatterSummary summary = new MatterSummary();
        summary.setFirmId(this.matter.firmId);
        summary.setMatterId(this.matter.id);

        summary.setFileNumber(this.matter.fileNumber);
        summary.setMatterType(this.matter.type);
        summary.setMatterTypeId(this.matter.matterTypeId);
        summary.setMatterDescription(this.matter.description);

        summary.setStaffResponsibleGUID(this.matter.personResponsible);
        summary.setStaffActingGUID(this.matter.personActing);
        summary.setStaffCreditGUID(this.matter.credit);
        summary.setStaffAssistingGUID(this.matter.personAssisting);

        summary.setState(this.matter.status);

        // Cards are set only when matterCards exists, so a null list leaves the summary's cards
        // untouched.
        if (this.matterCards != null) {
            List<MatterCardSummary> matterCardSummaries = new ArrayList<>();
            for (MatterCard card: this.matterCards) {
                matterCardSummaries.add(card.toMatterCardSummary());
            }
            summary.setCards(matterCardSummaries);
        }

        return summary;
    }
}
