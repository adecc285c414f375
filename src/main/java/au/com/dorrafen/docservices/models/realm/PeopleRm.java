/*
 * Holds a person record as a Realm object with a staff id, an address and a name, all strings.
 * Public accessors delegate to realmGet$/realmSet$ methods, and because the fields are private
 * those methods are the only way other classes reach them.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm model object for a person.
 */
public class PeopleRm extends RealmObject implements io.realm.PeopleRmRealmProxyInterface {

    /**
     * None of the three fields has a default or a null check, so each getter returns null on a new
     * instance until its setter runs.
     */
    private String staffId;
    private String address;
    private String name;

    public String getStaffId() {
        return realmGet$staffId();
    }

    public void setStaffId(String staffId) {
        realmSet$staffId(staffId);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String realmGet$staffId() {
        return staffId;
    }

    public void realmSet$staffId(String value) {
        this.staffId = value;
    }

    public String realmGet$address() {
        return address;
    }

    public void realmSet$address(String value) {
        this.address = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }
}
