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
}
