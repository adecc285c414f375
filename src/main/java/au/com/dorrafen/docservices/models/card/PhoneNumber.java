package au.com.dorrafen.docservices.models.card;

import org.parceler.Parcel;

@Parcel
public class PhoneNumber {
    String number;
    String numberType;
    String areaCode;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumberType() {
        return numberType;
    }

    public void setNumberType(String numberType) {
        this.numberType = numberType;
    }

    /**
     * Same rule as ContactDetail.phoneTypeOf: a type starting with "mobile" or "cell", ignoring
     * case. A null type is neither mobile nor fax.
     */
    public boolean isMobile() {
        if (numberType == null) {
            return false;
        }
        String t = numberType.toLowerCase();
        return t.startsWith("mobile") || t.startsWith("cell");
    }

    public boolean isFax() {
        return numberType != null && numberType.equalsIgnoreCase("fax");
    }
}
