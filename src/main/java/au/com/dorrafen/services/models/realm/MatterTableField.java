/*
 * Stores a name and value pair of strings as a Realm object; MatterTableSummary keeps a list of
 * these as its fields. Getters and setters go through realmGet$ and realmSet$ so a Realm proxy can
 * override them.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmObject;
import io.realm.MatterTableFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MatterTableField extends RealmObject
        implements
        MatterTableFieldRealmProxyInterface {
    private String name;
    private String value;

    /**
     * A managed proxy injects its object context; a plain new instance keeps both strings null.
     */
    public MatterTableField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }
}
