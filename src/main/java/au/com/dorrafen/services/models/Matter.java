/*
 * Holds one matter's record as mostly string fields filled through setters, and derives a few
 * answers from them: free-text search over five fields, a display form of the matter number, an
 * access check against an email list, and completion and confirmation tests on the status text.
 * Tag pairs each constant with an int code and newTag turns a code back into its constant.
 * isCompleted calls isConfirmed, so both depend on the same status wording.
 */
package au.com.dorrafen.services.models;

import au.com.dorrafen.services.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class Matter implements Serializable, Searchable<String> {

    public static final String NO_STATUS = "NO STATUS";

	/**
	 * Declaration order does not follow the codes, and ordinal() differs from getValue() for every
	 * constant (Archived is ordinal 3 but code 6), so store and compare the int from getValue,
	 * never the ordinal.
	 */
	public enum Tag {
        Nonarchived (-1),
		All (0),
		Current (1),
		Archived (6),
        Credit (2),
        Acting (3),
        Responsible (4),
        Assisting (5),
        Mine (7)
			;

        /**
         * Inverse of getValue for codes -1 through 7, e.g. 6 gives Archived; any other code, such
         * as 8, throws a RuntimeException instead of returning null.
         */
        public static Tag newTag (int value) {
            switch (value) {
                case -1:
                    return Tag.Nonarchived;
                case 0:
                    return Tag.All;
                case 1:
                    return Tag.Current;
                case 2:
                    return Tag.Credit;
                case 3:
                    return Tag.Acting;
                case 4:
                    return Tag.Responsible;
                case 5:
                    return Tag.Assisting;
                case 6:
                    return Tag.Archived;
                case 7:
                    return Tag.Mine;
                default:
                    throw new RuntimeException("Invalid tag value: " + value);
            }
        }
		
		private final int value;
		
		Tag(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
	}

	private String matterNumber;
	private String matterDescription;
	private String client;
	private String matterStatus;
	private String staffActingGUID;   
	private String staffActingInitials;  
	private String staffResponsibleGUID; 
	private String staffResponsibleInitials;
	private String staffAssistingGUID;
	private String matterType;
	private String staffAssistingInitials;
	private String creationTime;
	private String lastModifiedTime;
	private String matterGUID;
	private long matterRowVersion;
	private boolean matterComplete;
	private String firmId;
	private String isCurrent;
	private String customDescription;
	private int deleteCode;
    private String staffCreditInitials;
    private String staffCreditGUID;
    
    private List<String> accessControl;

	@Override
	public boolean contains(String query) {
        // A null query never matches, so the search helper is never handed null.
        if (query == null) {
            return false;
        }

        // Each field goes through StringUtil.nonNullString before matching, so a matter with no
        // client is still searched on its number, descriptions and status.
        boolean isFound = StringUtil.containsQueryText(new String[]{
                StringUtil.nonNullString(getMatterNumber()),
                StringUtil.nonNullString(getClient()),
                StringUtil.nonNullString(getCustomDescription()),
                StringUtil.nonNullString(getMatterDescription()),
                StringUtil.nonNullString(getMatterStatus())
        }, query);
		
		return isFound;
	}

	public String getClient() {
		return client;
	}

	public String getCreationTime() {
		return creationTime;
	}

	public String getCustomDescription() {
		return customDescription;
	}
	
	/**
	 * Maps two sentinel numbers to display text: "-1" becomes "Non Unique!" and "-3" becomes
	 * "TBA"; any other value, null included, is returned unchanged, so use getMatterNumber where
	 * the raw value is needed.
	 */
	public String getDecoratedMatterNumber() {
	    if (matterNumber != null) {
            if (matterNumber.equals("-1")) {
                return "Non Unique!";
            }
            else if (matterNumber.equals("-3")) {
                return "TBA";
            }
        }
        return matterNumber;
	}

	public String getLastModifiedTime() {
		return lastModifiedTime;
	}

	public String getMatterDescription() {
		return matterDescription;
	}

	public String getMatterGUID() {
		return matterGUID;
	}

	public String getMatterNumber() {
		return matterNumber;
	}

	public String getMatterStatus() {
		return matterStatus;
	}
	
	public String getMatterType() {
		return matterType;
	}

    public boolean isAccessible(String email) {
        if (accessControl == null || accessControl.size() == 0) {
            return true;
        }
        return accessControl.contains(email);
    }

	/**
	 * Needs a present, confirmed status containing one of three phrases, matched
	 * case-insensitively: "Completed" gives true, "?? Complete" gives false because it is
	 * unconfirmed, "Open" gives false.
	 */
	public boolean isCompleted() {
		if (matterStatus == null) {
			return false;
		}
		if (!isConfirmed()) {
			return false;
		}
		String statusLower = matterStatus.toLowerCase();
		return statusLower.contains("complete") || statusLower.contains("archived") || statusLower.contains("not proceeding");
	}
	
	/**
	 * Leading whitespace is ignored, so "  ??Open" is unconfirmed; a null status also counts as
	 * unconfirmed.
	 */
	public boolean isConfirmed() {
		if (matterStatus == null) {
			return false;
		}		
		return !matterStatus.trim().startsWith("??");
	}
	
	/**
	 * Only a code of exactly 1 marks deletion; the default 0 and every other code do not.
	 */
	public boolean isDeleted() {
		return deleteCode == 1;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public void setCustomDescription(String customDescription) {
		this.customDescription = customDescription;
	}

	public void setDeleteCode(int deleteCode) {
		this.deleteCode = deleteCode;
	}

	public void setFirmId(String firmId) {
		this.firmId = firmId;
	}

	public void setIsCurrent(String isCurrent) {
		this.isCurrent = isCurrent;
	}

	public void setLastModifiedTime(String lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;
	}

	public void setMatterComplete(boolean matterComplete) {
		this.matterComplete = matterComplete;
	}

	public void setMatterDescription(String matterDescription) {
		this.matterDescription = matterDescription;
	}

	public void setMatterGUID(String matterGUID) {
		this.matterGUID = matterGUID;
	}

	public void setMatterNumber(String matterNumber) {
		this.matterNumber = matterNumber;
	}

	public void setMatterRowVersion(long matterRowVersion) {
		this.matterRowVersion = matterRowVersion;
	}

	public void setMatterStatus(String matterStatus) {
		this.matterStatus = matterStatus;
	}

	public void setMatterType(String matterType) {
		this.matterType = matterType;
	}

	public void setStaffActingGUID(String staffActingGUID) {
		this.staffActingGUID = staffActingGUID;
	}

	public void setStaffActingInitials(String staffActingInitial) {
		this.staffActingInitials = staffActingInitial;
	}

	public void setStaffAssistingGUID(String staffAssistingGUID) {
		this.staffAssistingGUID = staffAssistingGUID;
	}

	public void setStaffAssistingInitials(String staffAssistingInitials) {
		this.staffAssistingInitials = staffAssistingInitials;
	}

	public void setStaffCreditGUID(String staffCreditGUID) {
        this.staffCreditGUID = staffCreditGUID;
	}

	public void setStaffCreditInitials(String staffCreditInitials) {
        this.staffCreditInitials = staffCreditInitials;
	}

	public void setStaffResponsibleGUID(String staffResponsibleGUID) {
		this.staffResponsibleGUID = staffResponsibleGUID;
	}

	public void setStaffResponsibleInitials(String staffResponsibleInitial) {
		this.staffResponsibleInitials = staffResponsibleInitial;
	}

}
