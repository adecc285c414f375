/*
 * Realm model for one phone entry as three strings, area code, number and number type, and the
 * element type of PersonRm's phone list. Its public accessors forward to realmGet$/realmSet$
 * methods that a Realm proxy subclass overrides for a managed row.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PhoneNumberRmRealmProxyInterface;

public class PhoneNumberRm extends RealmObject implements PhoneNumberRmRealmProxyInterface {
    public PhoneNumberRm() {
        // Only Realm-created proxy instances enter this branch; a phone number built with new
        // stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$areaCode() {
        return areaCode;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$numberType() {
        return numberType;
    }

    public void realmSet$areaCode(String value) {
        areaCode = value;
    }

    public void realmSet$number(String value) {
        number = value;
    }

    public void realmSet$numberType(String value) {
        numberType = value;
    }

    /**
     * Area code and number are separate strings and are never joined or validated here.
     */
    String areaCode;
    String number;
    String numberType;

    public String getAreaCode() {
        return realmGet$areaCode();
    }

    public void setAreaCode(String areaCode) {
        realmSet$areaCode(areaCode);
    }

    public String getNumber() {
        return realmGet$number();
    }

    public void setNumber(String number) {
        realmSet$number(number);
    }

    public String getNumberType() {
        return realmGet$numberType();
    }

    public void setNumberType(String numberType) {
        realmSet$numberType(numberType);
    }
}
