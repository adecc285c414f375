/*
 * Stores a postal address as a Realm object with seventeen string fields. Besides street, suburb,
 * state, postcode and country, these include finer parts such as level/unit/shop, building name,
 * station info and a from/to date range. Every public getter and setter delegates to a realmGet$
 * or realmSet$ method declared by io.realm.AddressRmRealmProxyInterface. Only those methods touch
 * the fields, which lets a managed Realm proxy override them to read and write the database
 * instead of the plain Java fields.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

public class AddressRm extends RealmObject implements io.realm.AddressRmRealmProxyInterface {
    /**
     * addressType and type are independent fields with their own accessors, so setting one never
     * changes the other.
     */
    String addressType;
    String street;
    String suburb;
    String state;
    String postcode;
    String country;

    String municipality;
    String type;
    String specialInstructions;

    String number;
    String county;
    String streetDirection;
    String stationInfo;
    String propertyBuildingName;
    String levelUnitShop;
    /**
     * Both dates are kept as raw strings. Nothing here parses them or checks that dateFrom comes
     * before dateTo.
     */
    String dateFrom;
    String dateTo;

    /**
     * Getters read through realmGet$ rather than the field, so on a managed instance the proxy's
     * override supplies the stored value.
     */
    public String getAddressType() {
        return realmGet$addressType();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getCounty() {
        return realmGet$county();
    }

    public String getDateFrom() {
        return realmGet$dateFrom();
    }

    public String getDateTo() {
        return realmGet$dateTo();
    }

    public String getLevelUnitShop() {
        return realmGet$levelUnitShop();
    }

    public String getMunicipality() {
        return realmGet$municipality();
    }

    public String getNumber() {
        return realmGet$number();
    }

    public String getPostcode() {
        return realmGet$postcode();
    }

    public String getPropertyBuildingName() {
        return realmGet$propertyBuildingName();
    }

    public String getSpecialInstructions() {
        return realmGet$specialInstructions();
    }

    public String getState() {
        return realmGet$state();
    }

    public String getStationInfo() {
        return realmGet$stationInfo();
    }

    public String getStreet() {
        return realmGet$street();
    }

    public String getStreetDirection() {
        return realmGet$streetDirection();
    }

    public String getSuburb() {
        return realmGet$suburb();
    }

    /**
     * Returns the type field, not addressType.
     */
    public String getType() {
        return realmGet$type();
    }

    /**
     * Setters write through realmSet$ for the same reason. On a Realm-managed instance, Realm
     * accepts such changes only inside a write transaction.
     */
    public void setAddressType(String addressType) {
        realmSet$addressType(addressType);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setCounty(String county) {
        realmSet$county(county);
    }

    public void setDateFrom(String dateFrom) {
        realmSet$dateFrom(dateFrom);
    }

    public void setDateTo(String dateTo) {
        realmSet$dateTo(dateTo);
    }

    public void setLevelUnitShop(String levelUnitShop) {
        realmSet$levelUnitShop(levelUnitShop);
    }

    public void setMunicipality(String municipality) {
        realmSet$municipality(municipality);
    }

    public void setNumber(String number) {
        realmSet$number(number);
    }

    public void setPostcode(String postcode) {
        realmSet$postcode(postcode);
    }

    public void setPropertyBuildingName(String propertyBuildingName) {
        realmSet$propertyBuildingName(propertyBuildingName);
    }

    public void setSpecialInstructions(String specialInstructions) {
        realmSet$specialInstructions(specialInstructions);
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public void setStationInfo(String stationInfo) {
        realmSet$stationInfo(stationInfo);
    }

    public void setStreet(String street) {
        realmSet$street(street);
    }

    public void setStreetDirection(String streetDirection) {
        realmSet$streetDirection(streetDirection);
    }

    public void setSuburb(String suburb) {
        realmSet$suburb(suburb);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * These realmGet$/realmSet$ pairs are the only code that reads or assigns the fields directly.
     * Each public getter and setter above funnels into exactly one of them.
     */
    public String realmGet$addressType() {
        return addressType;
    }

    public void realmSet$addressType(String value) {
        this.addressType = value;
    }

    public String realmGet$street() {
        return street;
    }

    public void realmSet$street(String value) {
        this.street = value;
    }

    public String realmGet$suburb() {
        return suburb;
    }

    public void realmSet$suburb(String value) {
        this.suburb = value;
    }

    public String realmGet$state() {
        return state;
    }

    public void realmSet$state(String value) {
        this.state = value;
    }

    public String realmGet$postcode() {
        return postcode;
    }

    public void realmSet$postcode(String value) {
        this.postcode = value;
    }

    public String realmGet$country() {
        return country;
    }

    public void realmSet$country(String value) {
        this.country = value;
    }

    public String realmGet$municipality() {
        return municipality;
    }

    public void realmSet$municipality(String value) {
        this.municipality = value;
    }

    /**
     * Backs getType/setType and is separate from the addressType pair above.
     */
    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public String realmGet$specialInstructions() {
        return specialInstructions;
    }

    public void realmSet$specialInstructions(String value) {
        this.specialInstructions = value;
    }

    public String realmGet$number() {
        return number;
    }

    public void realmSet$number(String value) {
        this.number = value;
    }

    public String realmGet$county() {
        return county;
    }

    public void realmSet$county(String value) {
        this.county = value;
    }

    public String realmGet$streetDirection() {
        return streetDirection;
    }

    public void realmSet$streetDirection(String value) {
        this.streetDirection = value;
    }

    public String realmGet$stationInfo() {
        return stationInfo;
    }

    public void realmSet$stationInfo(String value) {
        this.stationInfo = value;
    }

    public String realmGet$propertyBuildingName() {
        return propertyBuildingName;
    }

    public void realmSet$propertyBuildingName(String value) {
        this.propertyBuildingName = value;
    }

    public String realmGet$levelUnitShop() {
        return levelUnitShop;
    }

    public void realmSet$levelUnitShop(String value) {
        this.levelUnitShop = value;
    }

    public String realmGet$dateFrom() {
        return dateFrom;
    }

    public void realmSet$dateFrom(String value) {
        this.dateFrom = value;
    }

    /**
     * A new field needs a matching realmGet$/realmSet$ pair like this one, with its public getter
     * and setter routed through it as for every other field here.
     */
    public String realmGet$dateTo() {
        return dateTo;
    }

    public void realmSet$dateTo(String value) {
        this.dateTo = value;
    }
}
