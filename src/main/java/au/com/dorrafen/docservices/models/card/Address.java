package au.com.dorrafen.docservices.models.card;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

/**
 * A street, PO box or DX address of a card. addressType holds the AddressType name.
 */
@Parcel
public class Address {
    public enum AddressType {
        Street("Street"),
        POBox("PO Box"),
        DX("DX");

        private final String displayName;

        AddressType(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    String addressType;
    String street;
    String suburb;
    String state;
    String postcode;
    String country;
    String municipality;
    String specialInstructions;
    String number;
    String county;
    String type;
    String streetDirection;
    String stationInfo;
    String propertyBuildingName;
    String levelUnitShop;
    String dateFrom;
    String dateTo;

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /** The kind of box for a PO box address (for example "PO Box" or "Locked Bag"). */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The AddressType named by addressType; an unknown name throws IllegalArgumentException.
     */
    public AddressType addressType() {
        return AddressType.valueOf(addressType);
    }

    public void setEnumAddressType(AddressType type) {
        this.addressType = type.toString();
    }

    public String getDisplayTitle() {
        return addressType().getDisplayName();
    }

    /**
     * One line: number and street, then suburb, state and postcode, then country; the empty parts
     * are left out, so an address with nothing filled in gives "".
     */
    public String getDisplayAddress() {
        List<String> parts = new ArrayList<>();
        addPart(parts, join(" ", number, street));
        addPart(parts, join(" ", suburb, state, postcode));
        addPart(parts, country);
        return TextUtils.join(", ", parts);
    }

    /**
     * True when no part other than addressType is filled in.
     */
    public boolean isEmpty() {
        for (String value : new String[] { street, suburb, state, postcode, country, municipality,
                specialInstructions, number, county, type, streetDirection, stationInfo,
                propertyBuildingName, levelUnitShop, dateFrom, dateTo }) {
            if (!TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A card holds one address of each type, so two addresses of the same type are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Address && Objects.equals(addressType, ((Address) o).addressType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(addressType);
    }

    private static String join(String separator, String... values) {
        List<String> parts = new ArrayList<>();
        for (String value : values) {
            addPart(parts, value);
        }
        return TextUtils.join(separator, parts);
    }

    private static void addPart(List<String> parts, String value) {
        if (value != null && !value.trim().isEmpty()) {
            parts.add(value.trim());
        }
    }
}
