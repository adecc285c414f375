/*
 * Holds an id together with an integer offset and an integer unit as a small Realm model. Public
 * getters and setters forward to realmGet$ and realmSet$ methods that read or write the fields
 * directly.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CriticalDateRefRmRealmProxyInterface;

public class CriticalDateRefRm extends RealmObject implements CriticalDateRefRmRealmProxyInterface {
    String id;
    /**
     * Both ints start at 0 on an unmanaged instance and are stored with no range check, so
     * negative values are kept as given.
     */
    int offset;
    int offsetUnit;

    public CriticalDateRefRm() {
        // managed proxies are bound to their Realm context on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getOffset() {
        return realmGet$offset();
    }

    public void setOffset(int offset) {
        realmSet$offset(offset);
    }

    public int getOffsetUnit() {
        return realmGet$offsetUnit();
    }

    public void setOffsetUnit(int offsetUnit) {
        realmSet$offsetUnit(offsetUnit);
    }

    /**
     * A proxy subclass may override this layer.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public int realmGet$offset() {
        return offset;
    }

    public void realmSet$offset(int offset) {
        this.offset = offset;
    }

    public int realmGet$offsetUnit() {
        return offsetUnit;
    }

    public void realmSet$offsetUnit(int offsetUnit) {
        this.offsetUnit = offsetUnit;
    }

}
