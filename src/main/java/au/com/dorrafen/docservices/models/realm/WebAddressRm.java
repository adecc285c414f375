/*
 * Holds one web address as a Realm model, an address string and a type string. Each is read and
 * written through getters that forward to realmGet$ and realmSet$ field accessors.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.WebAddressRmRealmProxyInterface;

public class WebAddressRm extends RealmObject implements WebAddressRmRealmProxyInterface {
    /**
     * Neither field is checked. The address is stored unparsed, the type is free text, and both
     * are null on a fresh instance.
     */
    String address;
    String type;

    public WebAddressRm() {
        // Managed Realm proxies need their object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * These are plain field accessors for the unmanaged case; a proxy subclass that overrides them
     * takes over storage.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
