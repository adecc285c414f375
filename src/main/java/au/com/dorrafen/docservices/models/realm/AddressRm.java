package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm-persisted address. Every field is a nullable String, and the accessors pass values through
 * without validation or trimming.
 */
public class AddressRm extends RealmObject {
    String addressType;
    String street;
    String suburb;
    String state;
    String postcode;
    String country;

    /**
     * municipality, type and specialInstructions sit alongside the core street fields. type has
     * its own accessors, separate from addressType.
     */
    String municipality;
    String type;
    String specialInstructions;

    /**
     * These finer-grained parts are kept as separate columns and are never combined into street
     * here.
     */
    String number;
    String county;
    String streetDirection;
    String stationInfo;
    String propertyBuildingName;
    String levelUnitShop;
    /**
     * dateFrom and dateTo are stored as text, not dates, so nothing here parses them or checks
     * their order.
     */
    String dateFrom;
    String dateTo;

    public String getAddressType() {
        return addressType;
    }

    public String getCountry() {
        return country;
    }

    public String getCounty() {
        return county;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getLevelUnitShop() {
        return levelUnitShop;
    }

    public String getMunicipality() {
        return municipality;
    }

    public String getNumber() {
        return number;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPropertyBuildingName() {
        return propertyBuildingName;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public String getState() {
        return state;
    }

    public String getStationInfo() {
        return stationInfo;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetDirection() {
        return streetDirection;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getType() {
        return type;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setLevelUnitShop(String levelUnitShop) {
        this.levelUnitShop = levelUnitShop;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setPropertyBuildingName(String propertyBuildingName) {
        this.propertyBuildingName = propertyBuildingName;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStationInfo(String stationInfo) {
        this.stationInfo = stationInfo;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetDirection(String streetDirection) {
        this.streetDirection = streetDirection;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public void setType(String type) {
        this.type = type;
    }
}
