package au.com.dorrafen.services.models.accounting;

import com.google.gson.annotations.SerializedName;

/**
 * The firm's accounting preferences from the accounting service: the external ledger it posts to,
 * how amounts are rounded, and its default tax codes.
 */
public class AccountingPreference {

    public enum ExternalAccountingPlatform {
        @SerializedName(value = "XERO", alternate = {"Xero", "xero"})
        XERO
    }

    @SerializedName("ExternalAccountingPlatform")
    private ExternalAccountingPlatform externalAccountingPlatform;
    @SerializedName("RoundingTypeId")
    private int roundingTypeId;
    @SerializedName("GSTTaxCodeGUID")
    private String gstTaxCodeGUID;
    @SerializedName("FRETaxCodeGUID")
    private String freTaxCodeGUID;

    public ExternalAccountingPlatform getExternalAccountingPlatform() {
        return externalAccountingPlatform;
    }

    public int getRoundingTypeId() {
        return roundingTypeId;
    }

    public String getGstTaxCodeGUID() {
        return gstTaxCodeGUID;
    }

    public String getFreTaxCodeGUID() {
        return freTaxCodeGUID;
    }
}
