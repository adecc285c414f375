/*
 * Holds one named critical date for persistence with Realm: a name, a value, a confirmed marker, a
 * confirmed_FieldId and an attendee, all as strings. Public getters and setters delegate to
 * realmGet$/realmSet$ pairs that touch the fields directly, which a managed proxy overrides.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MatterCriticalDateRealmProxyInterface;

public class MatterCriticalDate extends RealmObject implements MatterCriticalDateRealmProxyInterface {

    private String name;
    /**
     * The date value is a String, so its format is whatever the writer supplied; no parsing or
     * validation happens here.
     */
    private String value;
    /**
     * confirmed is also a String rather than a boolean, and it is set apart from
     * confirmed_FieldId, so either one can be null while the other holds text.
     */
    private String confirmed;
    private String confirmed_FieldId;
    private String attendee;

    /**
     * Object context is injected only when this is a RealmObjectProxy; plain construction leaves
     * every field null.
     */
    public MatterCriticalDate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$value() {
        return value;
    }

    public String realmGet$confirmed() {
        return confirmed;
    }

    public String realmGet$confirmed_FieldId() {
        return confirmed_FieldId;
    }

    public String realmGet$attendee() {
        return attendee;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public void realmSet$confirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    public void realmSet$confirmed_FieldId(String confirmed_FieldId) {
        this.confirmed_FieldId = confirmed_FieldId;
    }

    public void realmSet$attendee(String attendee) {
        this.attendee = attendee;
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public String getConfirmed() {
        return realmGet$confirmed();
    }

    public void setConfirmed(String confirmed) {
        realmSet$confirmed(confirmed);
    }

    public String getConfirmed_FieldId() {
        return realmGet$confirmed_FieldId();
    }

    public void setConfirmed_FieldId(String confirmed_FieldId) {
        realmSet$confirmed_FieldId(confirmed_FieldId);
    }

    public String getAttendee() {
        return realmGet$attendee();
    }

    public void setAttendee(String attendee) {
        realmSet$attendee(attendee);
    }
}
