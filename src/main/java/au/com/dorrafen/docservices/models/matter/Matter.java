/*
 * Holds one matter record as decoded by Gson and carried through Parceler, and adds small derived
 * views on top of the raw fields. Status lives in two fields, matterStatus and status. getStatus
 * prefers matterStatus when it is non-empty, and getMatterStatus, getRefinedStatusString,
 * isConfirmed and isCompleted all resolve status through it. Free-text search in contains reads
 * the file number, matter description and status, while getClient, getCustomDescription and the
 * two time getters return empty strings. substitutionJson is kept in memory only and is turned
 * into a case-insensitive map on request.
 */
package au.com.dorrafen.docservices.models.matter;

import android.text.TextUtils;

import au.com.dorrafen.services.models.Searchable;
import au.com.dorrafen.services.util.StringUtil;

import app.support.CaseInsensitiveMap;

@org.parceler.Parcel
public class Matter implements Searchable<String> {

    /**
     * Target type for getSubstitutionMap(). Gson decodes into a CaseInsensitiveMap instance, not a
     * plain HashMap.
     */
    private static java.lang.reflect.Type SUBSTITUTION_TYPE = new com.google.gson.reflect.TypeToken<CaseInsensitiveMap>() {
    }.getType();
    /**
     * Used only by getSubstitutionMap to decode the substitution object.
     */
    private static com.google.gson.Gson GSON = new com.google.gson.GsonBuilder().setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.UPPER_CAMEL_CASE).create();
    au.com.dorrafen.docservices.models.matter.Accounting accounting;
    au.com.dorrafen.docservices.models.matter.Acl acl;
    au.com.dorrafen.docservices.models.matter.Archive archive;
    boolean autoCustomDescription;
    java.util.List<java.lang.String> cardList;
    java.lang.String category;
    java.lang.String credit;
    java.lang.String criticalDateSchemeId;
    java.util.List<java.lang.String> definableTableList;
    int deleteCode;
    java.lang.String description;
    java.lang.String fileNumber;
    /**
     * With Gson, this field maps to the JSON key __firmId rather than a name derived from a naming
     * policy; id below works the same way with __id.
     */
    @com.google.gson.annotations.SerializedName(value = "__firmId")
    java.lang.String firmId;
    @com.google.gson.annotations.SerializedName(value = "__id")
    java.lang.String id;
    java.lang.String matterDescription;
    java.lang.String matterStatus;
    java.lang.String matterTypeId;
    java.lang.String personActing;
    java.lang.String personAssisting;
    java.lang.String personResponsible;
    java.lang.String state;
    java.lang.String status;

    @com.google.gson.annotations.SerializedName(value = "__substitution")
    transient com.google.gson.JsonObject substitutionJson;
    java.lang.String title;
    java.lang.String titleClient;
    boolean titleClientAsPrefix;
    boolean titleClientClientAsPrefix;
    boolean titleClientOtherSideAsSuffix;
    boolean titleClientUseDefault;
    boolean titleOtherSideAsSuffix;
    boolean titleUseDefault;
    java.lang.String type;
    java.lang.String typeAlias;

    /**
     * Defaults to "Matter" and is parcelled like any other string field.
     */
    java.lang.String __className = Matter.class.getSimpleName();
    java.lang.String referrerCardId = null;
    java.lang.String referrerPersonId = null;
    java.lang.String workObtained = null;
    int codeUnique = 0;

    public Matter() {
    }

    /**
     * A null query never matches. The five texts pass through StringUtil.nonNullString before
     * StringUtil.containsQueryText sees them. Because getClient and getCustomDescription return
     * "", only fileNumber, matterDescription and the resolved status carry data here.
     */
    @java.lang.Override
    public boolean contains(java.lang.String s) {
        if (s == null) {
            return false;
        }
        java.lang.String[] argTexts = {StringUtil.nonNullString(getMatterNumber()), StringUtil.nonNullString(getClient()), StringUtil.nonNullString(getCustomDescription()),
                StringUtil.nonNullString(getMatterDescription()), StringUtil.nonNullString(getMatterStatus())};
        return StringUtil.containsQueryText(argTexts, s);
    }

    public au.com.dorrafen.docservices.models.matter.Accounting getAccounting() {
        return this.accounting;
    }

    public au.com.dorrafen.docservices.models.matter.Acl getAcl() {
        return this.acl;
    }

    public java.lang.String getCategory() {
        return this.category;
    }

    /**
     * Always returns an empty string, so it adds nothing to contains.
     */
    public java.lang.String getClient() {
        return "";
    }

    public java.lang.String getCreationTime() {
        return "";
    }

    public java.lang.String getCredit() {
        return this.credit;
    }

    public java.lang.String getCriticalDateSchemeId() {
        return this.criticalDateSchemeId;
    }

    public java.lang.String getCustomDescription() {
        return "";
    }

    /**
     * Maps two sentinel file numbers to display text: "-1" gives "Non Unique!" and "-3" gives
     * "TBA". Any other value, including null, is returned unchanged. The null check comes first
     * because equals is called on fileNumber itself.
     */
    public java.lang.String getDecoratedMatterNumber() {
        if (this.fileNumber != null) {
            if (this.fileNumber.equals("-1")) {
                return "Non Unique!";
            }
            if (this.fileNumber.equals("-3")) {
                return "TBA";
            }
        }
        return this.fileNumber;
    }

    public java.lang.String getDescription() {
        return this.description;
    }

    public java.lang.String getFileNumber() {
        return this.fileNumber;
    }

    public java.lang.String getFirmId() {
        return this.firmId;
    }

    public java.lang.String getLastModifiedTime() {
        return "";
    }

    public java.lang.String getMatterDescription() {
        return this.matterDescription;
    }

    /**
     * The GUID is the id field, which JSON carries under __id.
     */
    public java.lang.String getMatterGUID() {
        return this.id;
    }

    /**
     * Same value as getFileNumber; contains searches this one.
     */
    public java.lang.String getMatterNumber() {
        return this.fileNumber;
    }

    /**
     * Goes through getStatus, so it returns status when matterStatus is null or empty.
     */
    public java.lang.String getMatterStatus() {
        return getStatus();
    }

    public java.lang.String getMatterType() {
        return this.type;
    }

    public java.lang.String getMatterTypeId() {
        return this.matterTypeId;
    }

    public java.lang.String getPersonActing() {
        return this.personActing;
    }

    public java.lang.String getPersonAssisting() {
        return this.personAssisting;
    }

    /**
     * Reads the same field as getCredit.
     */
    public java.lang.String getPersonCredit() {
        return this.credit;
    }

    public java.lang.String getPersonResponsible() {
        return this.personResponsible;
    }

    /**
     * Passes the resolved status, which may be null, to MatterEntry.getRefinedStatusString.
     */
    public java.lang.String getRefinedStatusString() {
        return MatterEntry.getRefinedStatusString(getStatus());
    }

    public java.lang.String getState() {
        return this.state;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, matterStatus "" with status "Open"
     * yields "Open", and matterStatus "Closed" wins over any status.
     */
    public java.lang.String getStatus() {
        if (!TextUtils.isEmpty(this.matterStatus)) return this.matterStatus;
        return this.status;
    }

    /**
     * With no substitution JSON, returns a new empty CaseInsensitiveMap. Otherwise it turns the
     * JsonObject back into text and decodes it on every call, so each caller gets a fresh map and
     * edits to it never reach substitutionJson.
     */
    public java.util.Map<java.lang.String, java.lang.String> getSubstitutionMap() {
        java.util.Map<java.lang.String, java.lang.String> map = new CaseInsensitiveMap();
        if (substitutionJson != null) {
            String json = substitutionJson.toString();
            return GSON.fromJson(json, SUBSTITUTION_TYPE);
        }
        return map;
    }

    public java.lang.String getType() {
        return this.type;
    }

    public java.lang.String getTypeAlias() {
        return this.typeAlias;
    }

    public java.lang.String getWorkObtained() {
        return this.workObtained;
    }

    /**
     * A matter without an Acl is open to every caller; otherwise Acl.isAccessible decides.
     */
    public boolean isAccessible(java.lang.String s) {
        if (this.acl == null) {
            return true;
        }
        return this.acl.isAccessible(s);
    }

    public boolean isAutoCustomDescription() {
        return this.autoCustomDescription;
    }

    /**
     * True only for a confirmed status whose lower-cased text contains "complete", "archived" or
     * "not proceeding". For example, "Archived" gives true, while "?? Archived" gives false
     * because isConfirmed rejects it first.
     */
    public boolean isCompleted() {
        String status = getStatus();
        if (status == null) {
            return false;
        }

        if (isConfirmed()) {
            String matterStatus = getStatus().toLowerCase();
            return (matterStatus.contains("complete") ||
                    matterStatus.contains("archived") ||
                    matterStatus.contains("not proceeding")
            );
        }
        return false;
    }

    /**
     * A null status, or one whose trimmed text begins with "??", is unconfirmed; "  ?? Open" trims
     * to "?? Open" and returns false.
     */
    public boolean isConfirmed() {
        if (getStatus() == null) {
            return false;
        }
        return !getStatus().trim().startsWith("??");
    }

    public void setAccounting(au.com.dorrafen.docservices.models.matter.Accounting accounting) {
        this.accounting = accounting;
    }

    public void setAcl(au.com.dorrafen.docservices.models.matter.Acl acl) {
        this.acl = acl;
    }

    public void setArchive(au.com.dorrafen.docservices.models.matter.Archive archive) {
        this.archive = archive;
    }

    public void setAutoCustomDescription(boolean autoCustomDescription) {
        this.autoCustomDescription = autoCustomDescription;
    }

    public void setCardList(java.util.List<java.lang.String> cardList) {
        this.cardList = cardList;
    }

    public void setCategory(java.lang.String category) {
        this.category = category;
    }

    public void setCredit(java.lang.String credit) {
        this.credit = credit;
    }

    public void setCriticalDateSchemeId(java.lang.String criticalDateSchemeId) {
        this.criticalDateSchemeId = criticalDateSchemeId;
    }

    public void setDefinableTableList(java.util.List<java.lang.String> definableTableList) {
        this.definableTableList = definableTableList;
    }

    public void setDeleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    public void setFileNumber(java.lang.String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public void setFirmId(java.lang.String firmId) {
        this.firmId = firmId;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public void setMatterDescription(java.lang.String matterDescription) {
        this.matterDescription = matterDescription;
    }

    /**
     * Writes both status fields, so getStatus returns this value afterwards whichever field it
     * picks.
     */
    public void setMatterStatus(java.lang.String matterStatus) {
        this.matterStatus = matterStatus;
        this.status = matterStatus;
    }

    public void setMatterTypeId(java.lang.String matterTypeId) {
        this.matterTypeId = matterTypeId;
    }

    public void setPersonActing(java.lang.String personActing) {
        this.personActing = personActing;
    }

    public void setPersonAssisting(java.lang.String personAssisting) {
        this.personAssisting = personAssisting;
    }

    public void setPersonResponsible(java.lang.String personResponsible) {
        this.personResponsible = personResponsible;
    }

    public void setReferrerCardId(java.lang.String referrerCardId) {
        this.referrerCardId = referrerCardId;
    }

    public void setReferrerPersonId(java.lang.String referrerPersonId) {
        this.referrerPersonId = referrerPersonId;
    }

    public void setState(java.lang.String state) {
        this.state = state;
    }

    /**
     * Touches only status; a non-empty matterStatus still takes precedence in getStatus.
     */
    public void setStatus(java.lang.String status) {
        this.status = status;
    }

    /**
     * The object is stored as given and read lazily by getSubstitutionMap.
     */
    public void setSubstitutionJson(com.google.gson.JsonObject substitutionJson) {
        this.substitutionJson = substitutionJson;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    public void setTitleClient(java.lang.String titleClient) {
        this.titleClient = titleClient;
    }

    public void setTitleClientAsPrefix(boolean titleClientAsPrefix) {
        this.titleClientAsPrefix = titleClientAsPrefix;
    }

    public void setTitleClientClientAsPrefix(boolean titleClientClientAsPrefix) {
        this.titleClientClientAsPrefix = titleClientClientAsPrefix;
    }

    public void setTitleClientOtherSideAsSuffix(boolean titleClientOtherSideAsSuffix) {
        this.titleClientOtherSideAsSuffix = titleClientOtherSideAsSuffix;
    }

    public void setTitleClientUseDefault(boolean titleClientUseDefault) {
        this.titleClientUseDefault = titleClientUseDefault;
    }

    public void setTitleOtherSideAsSuffix(boolean titleOtherSideAsSuffix) {
        this.titleOtherSideAsSuffix = titleOtherSideAsSuffix;
    }

    public void setTitleUseDefault(boolean titleUseDefault) {
        this.titleUseDefault = titleUseDefault;
    }

    public void setType(java.lang.String type) {
        this.type = type;
    }

    public void setTypeAlias(java.lang.String typeAlias) {
        this.typeAlias = typeAlias;
    }

    public void setWorkObtained(java.lang.String workObtained) {
        this.workObtained = workObtained;
    }
}
