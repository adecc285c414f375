/*
 * Wraps one String in a Realm model object so it can be stored as its own object, for example as a
 * RealmList element, with access routed through realmGet$value and realmSet$value.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmStringRealmProxyInterface;

public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {

    /**
     * Starts null on an unmanaged instance and stores null or empty text as given.
     */
    private String value;

    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public void setValue(String value) {
        realmSet$value(value);
    }
}
