package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm model object for a person.
 */
public class PeopleRm extends RealmObject {

    /**
     * Unlike the other models here, these fields are private, so access goes only through the
     * getters and setters.
     */
    private String staffId;
    private String address;
    private String name;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
