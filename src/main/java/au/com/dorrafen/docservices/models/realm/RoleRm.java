/*
 * Realm model with a single int id, read and written through getId and setId, which forward to the
 * realmGet$/realmSet$ pair a managed proxy overrides; an unmanaged instance starts with id 0.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RoleRmRealmProxyInterface;

public class RoleRm extends RealmObject implements RoleRmRealmProxyInterface {
    public RoleRm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    int id;

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }
}
