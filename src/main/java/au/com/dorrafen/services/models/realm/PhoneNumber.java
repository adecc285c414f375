/*
 * Stores a single phone entry as a Realm model with two String fields, type and value, each read
 * and written through realmGet$ and realmSet$ so a managed proxy can take over storage.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PhoneNumberRealmProxyInterface;

public class PhoneNumber extends RealmObject implements PhoneNumberRealmProxyInterface {

    private String type;
    private String value;

    /**
     * Calls b() only when this is a Realm-built RealmObjectProxy; new PhoneNumber() skips it.
     */
    public PhoneNumber() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public String getType() {
        return realmGet$type();
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }
}
