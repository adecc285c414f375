/*
 * Wraps one double in a Realm model object so it can be held in a RealmList, as Staff.rates does,
 * with access routed through realmGet$value and realmSet$value.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmDoubleRealmProxyInterface;

public class RealmDouble extends RealmObject implements RealmDoubleRealmProxyInterface {

    /**
     * Primitive double, so it reads 0.0 when never set and cannot be null.
     */
    private double value;

    public RealmDouble() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public double getValue() {
        return realmGet$value();
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    public void realmSet$value(double value) {
        this.value = value;
    }

    public void setValue(double value) {
        realmSet$value(value);
    }
}
