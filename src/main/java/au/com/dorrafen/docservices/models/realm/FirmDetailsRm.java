package au.com.dorrafen.docservices.models.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class FirmDetailsRm extends RealmObject {
    String addresseeInitialsOrName;
    String addresseeInitialsSeparator;
    /**
     * Realm primitives cannot hold null. A key missing from the JSON leaves these fields false or
     * 0, which looks the same as an explicit false or 0.
     */
    boolean addresseeIncludeBoth;
    boolean addresseeIncludeMiddle;
    String addresseeSampleMrMrsName;
    String addresseeSampleSingleName;
    boolean autoNumbering;
    String city;
    /**
     * currency and prefs are links to other Realm objects and stay null until set. Deleting this
     * object does not delete the linked objects.
     */
    CurrencyRm currency;
    String county;
    String email;
    String fax;
    String firmId;
    String firmName;
    String firmType;
    float gstRate;
    /**
     * Gson fills this field from the JSON key "__id". Renaming the field is fine, but changing the
     * annotation stops existing payloads from mapping.
     */
    @SerializedName("__id")
    String id;
    String level;
    PrefsRm prefs;
    String propertyOrBuildingName;
    /**
     * Gson fills this field from the JSON key "__region".
     */
    @SerializedName("__region")
    String region;
    String state;
    String streetName;
    String streetNumber;
    boolean superDiary;
    String unitSuiteOrOffice;
    String zip;
    /**
     * Gson fills this flag from the JSON key "__isTestFirm". It is read through isIsTestFirm and
     * written through setIsTestFirm.
     */
    @SerializedName("__isTestFirm")
    boolean isTestFirm;
    int externalPlatform;

    public String getAddresseeInitialsOrName() {
        return addresseeInitialsOrName;
    }

    public String getAddresseeInitialsSeparator() {
        return addresseeInitialsSeparator;
    }

    public String getAddresseeSampleMrMrsName() {
        return addresseeSampleMrMrsName;
    }

    public String getAddresseeSampleSingleName() {
        return addresseeSampleSingleName;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public CurrencyRm getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public int getExternalPlatform() {
        return externalPlatform;
    }

    public String getFax() {
        return fax;
    }

    public String getFirmId() {
        return firmId;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getFirmType() {
        return firmType;
    }

    public float getGstRate() {
        return gstRate;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public PrefsRm getPrefs() {
        return prefs;
    }

    public String getPropertyOrBuildingName() {
        return propertyOrBuildingName;
    }

    public String getRegion() {
        return region;
    }

    public String getState() {
        return state;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getUnitSuiteOrOffice() {
        return unitSuiteOrOffice;
    }

    public String getZip() {
        return zip;
    }

    public boolean isAddresseeIncludeBoth() {
        return addresseeIncludeBoth;
    }

    public boolean isAddresseeIncludeMiddle() {
        return addresseeIncludeMiddle;
    }

    public boolean isAutoNumbering() {
        return autoNumbering;
    }

    public boolean isIsTestFirm() {
        return isTestFirm;
    }

    public boolean isSuperDiary() {
        return superDiary;
    }

    public void setAddresseeInitialsOrName(String addresseeInitialsOrName) {
        this.addresseeInitialsOrName = addresseeInitialsOrName;
    }

    public void setAddresseeInitialsSeparator(String addresseeInitialsSeparator) {
        this.addresseeInitialsSeparator = addresseeInitialsSeparator;
    }

    public void setAddresseeIncludeBoth(boolean addresseeIncludeBoth) {
        this.addresseeIncludeBoth = addresseeIncludeBoth;
    }

    public void setAddresseeIncludeMiddle(boolean addresseeIncludeMiddle) {
        this.addresseeIncludeMiddle = addresseeIncludeMiddle;
    }

    public void setAddresseeSampleMrMrsName(String addresseeSampleMrMrsName) {
        this.addresseeSampleMrMrsName = addresseeSampleMrMrsName;
    }

    public void setAddresseeSampleSingleName(String addresseeSampleSingleName) {
        this.addresseeSampleSingleName = addresseeSampleSingleName;
    }

    public void setAutoNumbering(boolean autoNumbering) {
        this.autoNumbering = autoNumbering;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCurrency(CurrencyRm currency) {
        this.currency = currency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExternalPlatform(int externalPlatform) {
        this.externalPlatform = externalPlatform;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setFirmType(String firmType) {
        this.firmType = firmType;
    }

    public void setGstRate(float gstRate) {
        this.gstRate = gstRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTestFirm(boolean isTestFirm) {
        this.isTestFirm = isTestFirm;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPrefs(PrefsRm prefs) {
        this.prefs = prefs;
    }

    public void setPropertyOrBuildingName(String propertyOrBuildingName) {
        this.propertyOrBuildingName = propertyOrBuildingName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setSuperDiary(boolean superDiary) {
        this.superDiary = superDiary;
    }

    public void setUnitSuiteOrOffice(String unitSuiteOrOffice) {
        this.unitSuiteOrOffice = unitSuiteOrOffice;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
