/*
 * Gson-mapped fee preferences: the seconds in one billing unit, the GST and FRE tax code GUIDs,
 * and whether the matter is tax free. The class has getters and no setters, so only
 * deserialization fills the fields.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import com.google.gson.annotations.SerializedName;

public class Preferences {

    @SerializedName("MatterTaxFree")
    private boolean matterTaxFree;
    @SerializedName("FeeSecondsPerUnit")
    private long feeSecondsPerUnit;
    @SerializedName("GSTTaxCodeGUID")
    private String gstTaxCodeGUID;
    @SerializedName("FRETaxCodeGUID")
    private String freTaxCodeGUID;
    @SerializedName("GSTTaxCodeCodeGUID")
    private String gstTaxCodeCodeGUID;

    public long getFeeSecondsPerUnit() {
        return feeSecondsPerUnit;
    }

    public String getFreTaxCodeGUID() {
        return freTaxCodeGUID;
    }

    public String getGstTaxCodeGUID() {
        return gstTaxCodeGUID;
    }

    public boolean isMatterTaxFree() {
        return matterTaxFree;
    }

}
