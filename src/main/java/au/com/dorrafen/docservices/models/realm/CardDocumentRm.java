/*
 * Holds one card document as a Realm object: id, name, type, added and created values, staff
 * initials and an integer delete code. Public getters and setters call the matching realmGet$ or
 * realmSet$ method, which alone read or write the fields, so a subclass overriding those methods
 * controls storage. No value is parsed, validated or given a default beyond Java's zero and null.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.CardDocumentRmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CardDocumentRm extends RealmObject implements CardDocumentRmRealmProxyInterface {
    String id;

    String name;

    /**
     * type is a String here, unlike the int type in CalendarAttachmentRm, so values from the two
     * are not interchangeable.
     */
    String type;

    /**
     * added and created are plain strings; no date parsing or ordering between them happens here.
     */
    String added;

    String created;

    String staffInitials;

    /**
     * Starts at 0; the meaning of each value is not defined in this class.
     */
    int deleteCode;

    public CardDocumentRm() {
        // Proxy subclasses must be bound to their Realm before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAdded() {
        return realmGet$added();
    }

    public String getCreated() {
        return realmGet$created();
    }

    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getStaffInitials() {
        return realmGet$staffInitials();
    }

    public String getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$added() {
        return added;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public int realmGet$deleteCode() {
        return deleteCode;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$staffInitials() {
        return staffInitials;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Plain assignments; null and any string are stored as given.
     */
    public void realmSet$added(String added) {
        this.added = added;
    }

    public void realmSet$created(String created) {
        this.created = created;
    }

    public void realmSet$deleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$staffInitials(String staffInitials) {
        this.staffInitials = staffInitials;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Delegates so that an overriding realmSet$ also sees updates made through the public setter.
     */
    public void setAdded(String added) {
        realmSet$added(added);
    }

    public void setCreated(String created) {
        realmSet$created(created);
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setStaffInitials(String staffInitials) {
        realmSet$staffInitials(staffInitials);
    }

    public void setType(String type) {
        realmSet$type(type);
    }
}
