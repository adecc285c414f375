package au.com.dorrafen.docservices.models.firm;

import com.google.gson.annotations.SerializedName;

/**
 * The firm's own record: its name and address, addressee defaults, currency and the features it
 * has turned on. Stored as FirmDetailsRm.
 */
public class FirmDetails {
    String addresseeInitialsOrName;
    String addresseeInitialsSeparator;
    boolean addresseeIncludeBoth;
    boolean addresseeIncludeMiddle;
    String addresseeSampleMrMrsName;
    String addresseeSampleSingleName;
    boolean autoNumbering;
    String city;
    Currency currency;
    String county;
    String email;
    String fax;
    String firmId;
    String firmName;
    String firmType;
    @SerializedName("__id")
    String id;
    String level;
    String propertyOrBuildingName;
    @SerializedName("__region")
    String region;
    String state;
    String streetName;
    String streetNumber;
    boolean superDiary;
    String unitSuiteOrOffice;
    String zip;
    @SerializedName("__isTestFirm")
    boolean isTestFirm;
    int externalPlatform;
    Prefs prefs;

    public String getFirmName() {
        return firmName;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Whether the firm numbers new matters itself.
     */
    public boolean isAutoNumbering() {
        return autoNumbering;
    }

    public boolean isSuperDiary() {
        return superDiary;
    }

    public String getState() {
        return state;
    }

    public Prefs getPrefs() {
        return prefs;
    }
}
