/*
 * Holds one firm's settings as a Realm-persisted object that Gson can also fill from JSON. It
 * covers addressee-formatting options, the postal address, contact details, currency, preferences
 * and several flags. Each public getter and setter goes through a matching realmGet$ or realmSet$
 * method, and those are the only methods that touch the fields directly. This lets a Realm proxy
 * subclass serve the same public API from the database once the object is managed, while an
 * unmanaged instance simply reads and writes its own fields.
 */
package au.com.dorrafen.docservices.models.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm maps each non-static field below to a column, and the implemented proxy interface declares
 * the realmGet$/realmSet$ pairs defined at the bottom. Gson sets fields by reflection, not through
 * the setters, so an instance parsed from JSON ends up with its fields populated directly.
 */
public class FirmDetailsRm extends RealmObject implements io.realm.FirmDetailsRmRealmProxyInterface {
    /**
     * The addressee settings are stored exactly as given; nothing in this class checks them or
     * combines the separator, flags and sample names into a formatted name.
     */
    String addresseeInitialsOrName;
    String addresseeInitialsSeparator;
    boolean addresseeIncludeBoth;
    boolean addresseeIncludeMiddle;
    String addresseeSampleMrMrsName;
    String addresseeSampleSingleName;
    /**
     * Primitive fields start at false, 0 or 0.0f, and String and link fields start at null, so a
     * JSON key missing from the input leaves that default in place rather than raising an error.
     */
    boolean autoNumbering;
    String city;
    /**
     * The currency and prefs fields are links to other Realm objects rather than embedded values,
     * so either can be null when unset.
     */
    CurrencyRm currency;
    String county;
    String email;
    String fax;
    /**
     * The firmId field and the id field further down are independent strings, and no code here
     * keeps them equal or related.
     */
    String firmId;
    String firmName;
    String firmType;
    /**
     * Stored as a float, so a decimal rate such as 0.1 is held only approximately. Anything that
     * compares or multiplies it should allow for that rounding.
     */
    float gstRate;
    /**
     * Gson reads and writes this field under the JSON key "__id", so a plain "id" key in the input
     * does not set it.
     */
    @SerializedName("__id")
    String id;
    String level;
    PrefsRm prefs;
    String propertyOrBuildingName;
    /**
     * Gson maps this field to the JSON key "__region"; the getter and setter still use the plain
     * name region.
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
     * Gson maps this field to the JSON key "__isTestFirm". Its getter is isIsTestFirm, formed by
     * putting "is" in front of the field name.
     */
    @SerializedName("__isTestFirm")
    boolean isTestFirm;
    /**
     * A plain int with no mapping defined in this class, so any meaning given to particular values
     * lives in the code that reads it.
     */
    int externalPlatform;

    /**
     * Getters call realmGet$ instead of returning the field. This means that on a managed object
     * the proxy's override supplies the stored value, whereas a direct field read would see the
     * unused Java field.
     */
    public String getAddresseeInitialsOrName() {
        return realmGet$addresseeInitialsOrName();
    }

    public String getAddresseeInitialsSeparator() {
        return realmGet$addresseeInitialsSeparator();
    }

    public String getAddresseeSampleMrMrsName() {
        return realmGet$addresseeSampleMrMrsName();
    }

    public String getAddresseeSampleSingleName() {
        return realmGet$addresseeSampleSingleName();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getCounty() {
        return realmGet$county();
    }

    public CurrencyRm getCurrency() {
        return realmGet$currency();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public int getExternalPlatform() {
        return realmGet$externalPlatform();
    }

    public String getFax() {
        return realmGet$fax();
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    public String getFirmName() {
        return realmGet$firmName();
    }

    public String getFirmType() {
        return realmGet$firmType();
    }

    public float getGstRate() {
        return realmGet$gstRate();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getLevel() {
        return realmGet$level();
    }

    public PrefsRm getPrefs() {
        return realmGet$prefs();
    }

    public String getPropertyOrBuildingName() {
        return realmGet$propertyOrBuildingName();
    }

    public String getRegion() {
        return realmGet$region();
    }

    public String getState() {
        return realmGet$state();
    }

    public String getStreetName() {
        return realmGet$streetName();
    }

    public String getStreetNumber() {
        return realmGet$streetNumber();
    }

    public String getUnitSuiteOrOffice() {
        return realmGet$unitSuiteOrOffice();
    }

    public String getZip() {
        return realmGet$zip();
    }

    /**
     * Boolean properties use the "is" prefix for their getters, and each still delegates to its
     * realmGet$ method.
     */
    public boolean isAddresseeIncludeBoth() {
        return realmGet$addresseeIncludeBoth();
    }

    public boolean isAddresseeIncludeMiddle() {
        return realmGet$addresseeIncludeMiddle();
    }

    public boolean isAutoNumbering() {
        return realmGet$autoNumbering();
    }

    public boolean isIsTestFirm() {
        return realmGet$isTestFirm();
    }

    public boolean isSuperDiary() {
        return realmGet$superDiary();
    }

    /**
     * Setters call realmSet$ so that a managed proxy writes to the database. On a managed object,
     * Realm requires an open write transaction for these calls and throws an IllegalStateException
     * without one, while on an unmanaged object they just assign the field.
     */
    public void setAddresseeInitialsOrName(String addresseeInitialsOrName) {
        realmSet$addresseeInitialsOrName(addresseeInitialsOrName);
    }

    public void setAddresseeInitialsSeparator(String addresseeInitialsSeparator) {
        realmSet$addresseeInitialsSeparator(addresseeInitialsSeparator);
    }

    public void setAddresseeIncludeBoth(boolean addresseeIncludeBoth) {
        realmSet$addresseeIncludeBoth(addresseeIncludeBoth);
    }

    public void setAddresseeIncludeMiddle(boolean addresseeIncludeMiddle) {
        realmSet$addresseeIncludeMiddle(addresseeIncludeMiddle);
    }

    public void setAddresseeSampleMrMrsName(String addresseeSampleMrMrsName) {
        realmSet$addresseeSampleMrMrsName(addresseeSampleMrMrsName);
    }

    public void setAddresseeSampleSingleName(String addresseeSampleSingleName) {
        realmSet$addresseeSampleSingleName(addresseeSampleSingleName);
    }

    public void setAutoNumbering(boolean autoNumbering) {
        realmSet$autoNumbering(autoNumbering);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCounty(String county) {
        realmSet$county(county);
    }

    /**
     * Passing null clears the currency link. On a managed object, Realm requires the CurrencyRm
     * given here to be valid for that Realm.
     */
    public void setCurrency(CurrencyRm currency) {
        realmSet$currency(currency);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setExternalPlatform(int externalPlatform) {
        realmSet$externalPlatform(externalPlatform);
    }

    public void setFax(String fax) {
        realmSet$fax(fax);
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    public void setFirmName(String firmName) {
        realmSet$firmName(firmName);
    }

    public void setFirmType(String firmType) {
        realmSet$firmType(firmType);
    }

    public void setGstRate(float gstRate) {
        realmSet$gstRate(gstRate);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIsTestFirm(boolean isTestFirm) {
        realmSet$isTestFirm(isTestFirm);
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    public void setPrefs(PrefsRm prefs) {
        realmSet$prefs(prefs);
    }

    public void setPropertyOrBuildingName(String propertyOrBuildingName) {
        realmSet$propertyOrBuildingName(propertyOrBuildingName);
    }

    public void setRegion(String region) {
        realmSet$region(region);
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public void setStreetName(String streetName) {
        realmSet$streetName(streetName);
    }

    public void setStreetNumber(String streetNumber) {
        realmSet$streetNumber(streetNumber);
    }

    public void setSuperDiary(boolean superDiary) {
        realmSet$superDiary(superDiary);
    }

    public void setUnitSuiteOrOffice(String unitSuiteOrOffice) {
        realmSet$unitSuiteOrOffice(unitSuiteOrOffice);
    }

    public void setZip(String zip) {
        realmSet$zip(zip);
    }

    /**
     * The realmGet$/realmSet$ pairs below are the only code in this class that reads or assigns
     * the fields. Any new field needs its own pair, plus public accessors that call the pair, or a
     * managed object will bypass the database.
     */
    public String realmGet$addresseeInitialsOrName() {
        return addresseeInitialsOrName;
    }

    public void realmSet$addresseeInitialsOrName(String value) {
        this.addresseeInitialsOrName = value;
    }

    public String realmGet$addresseeInitialsSeparator() {
        return addresseeInitialsSeparator;
    }

    public void realmSet$addresseeInitialsSeparator(String value) {
        this.addresseeInitialsSeparator = value;
    }

    public boolean realmGet$addresseeIncludeBoth() {
        return addresseeIncludeBoth;
    }

    public void realmSet$addresseeIncludeBoth(boolean value) {
        this.addresseeIncludeBoth = value;
    }

    public boolean realmGet$addresseeIncludeMiddle() {
        return addresseeIncludeMiddle;
    }

    public void realmSet$addresseeIncludeMiddle(boolean value) {
        this.addresseeIncludeMiddle = value;
    }

    public String realmGet$addresseeSampleMrMrsName() {
        return addresseeSampleMrMrsName;
    }

    public void realmSet$addresseeSampleMrMrsName(String value) {
        this.addresseeSampleMrMrsName = value;
    }

    public String realmGet$addresseeSampleSingleName() {
        return addresseeSampleSingleName;
    }

    public void realmSet$addresseeSampleSingleName(String value) {
        this.addresseeSampleSingleName = value;
    }

    public boolean realmGet$autoNumbering() {
        return autoNumbering;
    }

    public void realmSet$autoNumbering(boolean value) {
        this.autoNumbering = value;
    }

    public String realmGet$city() {
        return city;
    }

    public void realmSet$city(String value) {
        this.city = value;
    }

    public CurrencyRm realmGet$currency() {
        return currency;
    }

    public void realmSet$currency(CurrencyRm value) {
        this.currency = value;
    }

    public String realmGet$county() {
        return county;
    }

    public void realmSet$county(String value) {
        this.county = value;
    }

    public String realmGet$email() {
        return email;
    }

    public void realmSet$email(String value) {
        this.email = value;
    }

    public String realmGet$fax() {
        return fax;
    }

    public void realmSet$fax(String value) {
        this.fax = value;
    }

    public String realmGet$firmId() {
        return firmId;
    }

    public void realmSet$firmId(String value) {
        this.firmId = value;
    }

    public String realmGet$firmName() {
        return firmName;
    }

    public void realmSet$firmName(String value) {
        this.firmName = value;
    }

    public String realmGet$firmType() {
        return firmType;
    }

    public void realmSet$firmType(String value) {
        this.firmType = value;
    }

    /**
     * The float is returned and stored unchanged, with no rounding or range check.
     */
    public float realmGet$gstRate() {
        return gstRate;
    }

    public void realmSet$gstRate(float value) {
        this.gstRate = value;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$level() {
        return level;
    }

    public void realmSet$level(String value) {
        this.level = value;
    }

    /**
     * Returns the linked preferences object, which is null if none has been set.
     */
    public PrefsRm realmGet$prefs() {
        return prefs;
    }

    public void realmSet$prefs(PrefsRm value) {
        this.prefs = value;
    }

    public String realmGet$propertyOrBuildingName() {
        return propertyOrBuildingName;
    }

    public void realmSet$propertyOrBuildingName(String value) {
        this.propertyOrBuildingName = value;
    }

    public String realmGet$region() {
        return region;
    }

    public void realmSet$region(String value) {
        this.region = value;
    }

    public String realmGet$state() {
        return state;
    }

    public void realmSet$state(String value) {
        this.state = value;
    }

    public String realmGet$streetName() {
        return streetName;
    }

    public void realmSet$streetName(String value) {
        this.streetName = value;
    }

    public String realmGet$streetNumber() {
        return streetNumber;
    }

    public void realmSet$streetNumber(String value) {
        this.streetNumber = value;
    }

    public boolean realmGet$superDiary() {
        return superDiary;
    }

    public void realmSet$superDiary(boolean value) {
        this.superDiary = value;
    }

    public String realmGet$unitSuiteOrOffice() {
        return unitSuiteOrOffice;
    }

    public void realmSet$unitSuiteOrOffice(String value) {
        this.unitSuiteOrOffice = value;
    }

    public String realmGet$zip() {
        return zip;
    }

    public void realmSet$zip(String value) {
        this.zip = value;
    }

    /**
     * These accessors follow the same pattern as the rest; the field's JSON name "__isTestFirm"
     * has no effect on them.
     */
    public boolean realmGet$isTestFirm() {
        return isTestFirm;
    }

    public void realmSet$isTestFirm(boolean value) {
        this.isTestFirm = value;
    }

    public int realmGet$externalPlatform() {
        return externalPlatform;
    }

    /**
     * The int is stored unchanged, with no range check, so any value is accepted.
     */
    public void realmSet$externalPlatform(int value) {
        this.externalPlatform = value;
    }
}
