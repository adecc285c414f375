/*
 * Holds one matter's record for display and search, and implements Searchable so a text query can
 * be matched against its number, descriptions and status. The status text drives several derived
 * answers. getRefinedStatusString normalises it for display, isConfirmed treats a status starting
 * with "??" as unconfirmed, and isCompleted reports completion only for confirmed statuses.
 * getDecoratedMatterNumber swaps two sentinel file numbers for labels, and toMatterV1 copies part
 * of the record into a Matter.
 */
package au.com.dorrafen.docservices.models.matter;

import au.com.dorrafen.services.models.Matter;
import au.com.dorrafen.services.models.Searchable;
import au.com.dorrafen.services.util.StringUtil;

import java.util.List;
import java.util.regex.Pattern;

import org.parceler.Parcel;

@Parcel
public class MatterEntry implements Searchable<String> {

    static final boolean SHOWS_RAW_MATTER_STATUS = true;
    /**
     * Matches "??", any number of spaces, then a parenthesised part, capturing what is inside; for
     * example "?? (Pending)" captures "Pending".
     */
    public static final Pattern STATUS_PATTERN = Pattern.compile("\\?\\?\\ *\\((.*)\\)");

    /**
     * Fields are package-private so MatterEntry$$Parcelable can set them directly; the parcel
     * order there, not this declaration order, is what must stay stable.
     */
    boolean accessible;
    int billingMode;
    String customDescription;
    int deleteCode;
    String fileNumber;
    String firstDescription;
    String firstDescriptionLong;
    boolean isArchived;
    boolean isCurrent;
    String matterId;
    String matterState;
    String matterStatus;
    String matterType;
    int recVer;
    long rowVersion;
    String secondDescription;
    String staffActing;
    String staffAssisting;
    String staffCredit;
    String staffInitials;
    String staffResponsible;
    List<String> cardIdList;


    /**
     * Normalises this entry's own matterStatus through the static overload.
     */
    public String getRefinedStatusString() {
        return getRefinedStatusString(this.matterStatus);
    }

    /**
     * Null gives "NO STATUS"; otherwise the text is trimmed and upper-cased in the default locale,
     * so " Open " becomes "OPEN".
     */
    public static String getRefinedStatusString(String status) {
        if (status == null) {
            return "NO STATUS";
        } else {
            return new String(status).trim().toUpperCase();
        }
    }

    /**
     * A null query never matches. Otherwise the query is tested against matter number, first
     * description, its long form, custom description, second description and status, each passed
     * through StringUtil.nonNullString first.
     */
    @Override
    public boolean contains(String query) {
        if (query == null) {
            return false;
        }
        return StringUtil.containsQueryText(new String[]{
                StringUtil.nonNullString(this.getMatterNumber()),
                StringUtil.nonNullString(this.getFirstDescription()),
                StringUtil.nonNullString(this.getFirstDescriptionLong()),
                StringUtil.nonNullString(this.getCustomDescription()),
                StringUtil.nonNullString(this.getMatterDescription()),
                StringUtil.nonNullString(this.getMatterStatus())
                }, query);
    }



    public List<String> getCardIdList() {
        return cardIdList;
    }



    /**
     * getClient and getFirstDescription return the same field, which toMatterV1 also maps to the
     * client.
     */
    public String getClient() {
        return firstDescription;
    }

    /**
     * Always an empty string; no creation time is stored on this type.
     */
    public String getCreationTime() {
        return "";
    }

    public String getCustomDescription() {
        return customDescription;
    }

    /**
     * Get a decorated version of matter number.
     * <p>
     * Uses values -1 and -3 respectively to indicate
     * <p>
     * 1. non-unique matter numbers
     * 2. file numbers to be assigned
     * <p>
     * returning "Non Unique!" or "TBA" respectively.
     * <p>
     * All other values are returned as raw strings.
     */
    public String getDecoratedMatterNumber() {
        // A null fileNumber skips both checks and is returned as null.
        if (fileNumber != null) {
            if (fileNumber.equals("-1")) {
                return "Non Unique!";
            } else if (fileNumber.equals("-3")) {
                return "TBA";
            }
        }

        return fileNumber;
    }

    public String getFirstDescription() {
        return firstDescription;
    }

    public String getFirstDescriptionLong() {
        return firstDescriptionLong;
    }

    /**
     * Always an empty string; no modification time is stored on this type.
     */
    public String getLastModifiedTime() {
        return "";
    }

    /**
     * getMatterDescription and getSecondDescription return the same field.
     */
    public String getMatterDescription() {
        return secondDescription;
    }

    /**
     * Same value as getMatterId.
     */
    public String getMatterGUID() {
        return matterId;
    }

    public String getMatterId() {
        return matterId;
    }

    public String getMatterNumber() {
        return fileNumber;
    }

    public String getMatterStatus() {
        return matterStatus;
    }

    public String getMatterType() {
        return matterType;
    }

    public String getSecondDescription() {
        return secondDescription;
    }

    public String getStaffActing() {
        return staffActing;
    }

    public String getStaffAssisting() {
        return staffAssisting;
    }

    public String getStaffCredit() {
        return staffCredit;
    }

    public String getStaffInitials() {
        return staffInitials;
    }

    public String getStaffResponsible() {
        return staffResponsible;
    }

    public boolean isAccessible() {
        return accessible;
    }

    public boolean isArchived() {
        return isArchived;
    }

    /**
     * True only for a confirmed status whose lower-cased text contains "complete", "archived" or
     * "not proceeding". For example "Completed" gives true, but "?? (Completed)" gives false
     * because isConfirmed rejects it first.
     */
    public boolean isCompleted() {
        if (matterStatus == null) {
            return false;
        } else {
            if (isConfirmed()) {
                String status = matterStatus.toLowerCase();
                return (status.contains("complete") || status.contains("archived") || status.contains("not proceeding"));
            } else {
                return false;
            }
        }
    }

    public boolean isConfirmed() {
        if (matterStatus == null) {
            return false;
        } else {
            // The text is trimmed before the check, so "  ?? (x)" is also unconfirmed.
            return !matterStatus.trim().startsWith("??");
        }
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    /**
     * Only deleteCode 1 counts; any other value, including 0, means not deleted.
     */
    public boolean isDeleted() {
        return deleteCode == 1;
    }

    public void setCardIdList(List<String> cardIdList) {
        this.cardIdList = cardIdList;
    }

    /**
     * Staff strings go into the GUID setters, and isCurrent becomes "true" or "false". accessible,
     * billingMode, deleteCode, isArchived, matterState, recVer, staffInitials,
     * firstDescriptionLong and cardIdList are not carried over.
     */
    public Matter toMatterV1() {
        Matter matterV1 = new Matter();
        matterV1.setMatterGUID(matterId);
        matterV1.setStaffResponsibleGUID(staffResponsible);
        matterV1.setStaffActingGUID(staffActing);
        matterV1.setStaffCreditGUID(staffCredit);
        matterV1.setStaffAssistingGUID(staffAssisting);
        matterV1.setMatterNumber(fileNumber);
        matterV1.setClient(firstDescription);
        matterV1.setMatterType(matterType);
        matterV1.setMatterStatus(matterStatus);
        matterV1.setMatterDescription(secondDescription);
        matterV1.setCustomDescription(customDescription);
        matterV1.setIsCurrent(Boolean.toString(isCurrent));
        matterV1.setMatterRowVersion(rowVersion);
        return matterV1;
    }
}
