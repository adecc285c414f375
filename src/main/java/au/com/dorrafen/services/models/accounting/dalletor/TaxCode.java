/*
 * Holds one tax code record from JSON: its code, description, GL code and rate, plus a deleted
 * flag that InitData uses to drop it from lookups and lists. toString yields the code text.
 */
package au.com.dorrafen.services.models.accounting.dalletor;

import au.com.dorrafen.services.util.StringUtil;

import com.google.gson.annotations.SerializedName;

public class TaxCode
{
    @SerializedName("Deleted")
    private boolean deleted;

    @SerializedName("GLTaxCode")
    private String glTaxCode;

    /**
     * Named as a percentage, which is the unit DalleTor.calculateTotal expects for taxRatePercent.
     */
    @SerializedName("RatePercent")
    private double ratePercent;

    @SerializedName("RowVersion")
    private long rowVersion;

    @SerializedName("TaxCode")
    private String taxCode;

    @SerializedName("TaxCodeDescription")
    private String taxCodeDescription;

    @SerializedName("TaxCodeGUID")
    private String taxCodeGUID;

    public double getRatePercent()
    {
        return ratePercent;
    }

    public String getTaxCodeGUID()
    {
        return taxCodeGUID;
    }

    public String getTaxCode()
    {
        return taxCode;
    }

    public String getTaxCodeDescription()
    {
        return taxCodeDescription;
    }

    public boolean isDeleted()
    {
        return deleted;
    }

    @Override
    public String toString()
    {
        return StringUtil.nonNullString(taxCode);
    }
}
