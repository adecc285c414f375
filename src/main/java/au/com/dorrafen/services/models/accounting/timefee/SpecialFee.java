/*
 * Gson-mapped special fee rule that ties a rate and rate type to an optional staff member and task
 * code. SpecialFeesData matches rules against a selection by their staff and task code GUIDs and
 * ranks them through the score field.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import com.google.gson.annotations.SerializedName;

public class SpecialFee {

    @SerializedName("Name")
    private String name;
    @SerializedName("Rate")
    private double rate;
    @SerializedName("StaffName")
    private String staffName;
    @SerializedName("SpecialFeeMatterCardGUID")
    private String specialFeeMatterCardGUID;
    @SerializedName("SpecialFeeGUID")
    private String specialFeeGUID;
    @SerializedName("TaskCodeGUID")
    private String taskCodeGUID;
    /**
     * Sent as an integer. isDeleted treats only 1 as deleted, so 0 and any other value count as
     * live.
     */
    @SerializedName("Deleted")
    private int deleted;
    @SerializedName("Initials")
    private String initials;
    @SerializedName("RateID")
    private int rateID;
    @SerializedName("RateType")
    private String rateType;
    @SerializedName("StaffGUID")
    private String staffGUID;
    @SerializedName("TaskCode")
    private String taskCode;
    @SerializedName("RowVers")
    private long rowVers;

    /**
     * Transient working value written by SpecialFeesData.getSpecialFee during matching. It is
     * reset for each non-deleted fee on every match run, so it means something only right after
     * that call.
     */
    private transient int score;

    public String getName() {
        return name;
    }

    public double getRate() {
        return rate;
    }

    public String getRateType() {
        return rateType;
    }

    public int getScore() {
        return score;
    }

    public String getStaffGUID() {
        return staffGUID;
    }

    public String getTaskCodeGUID() {
        return taskCodeGUID;
    }

    public boolean isDeleted() {
        return deleted == 1;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStaffGUID(String staffGUID) {
        this.staffGUID = staffGUID;
    }

    public void setTaskCodeGUID(String taskCodeGUID) {
        this.taskCodeGUID = taskCodeGUID;
    }

}
