/*
 * Stores one critical date of a matter as a Realm object. Each field has a realmGet$ and realmSet$
 * pair required by io.realm.CriticalDateRmRealmInterface, and each pair reads or writes the plain
 * field with no checks or conversions. The date is kept as a string, so any parsing or ordering by
 * date happens in the code that reads it.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * A critical date of a matter, stored under primaryKeyId.
 */
public class CriticalDateRm extends RealmObject implements io.realm.CriticalDateRmRealmInterface {
    /**
     * id and primaryKeyId are separate fields. The class comment names primaryKeyId as the storage
     * key, so setting id alone does not change it.
     */
    String id;
    String name;
    String date;
    boolean confirmed;
    String confirmStatus;
    /**
     * order, offset and offsetUnit are ints that default to 0 when unset. Their setters accept any
     * value, with no range check.
     */
    int order;
    String status;
    boolean isConfirmable;
    String displayName;
    String matterId;
    String primaryKeyId;
    int offset;
    int offsetUnit;

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$date() {
        return date;
    }

    public void realmSet$date(String value) {
        this.date = value;
    }

    /**
     * Booleans default to false until they are set.
     */
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    public String realmGet$confirmStatus() {
        return confirmStatus;
    }

    public void realmSet$confirmStatus(String value) {
        this.confirmStatus = value;
    }

    public int realmGet$order() {
        return order;
    }

    public void realmSet$order(int value) {
        this.order = value;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public boolean realmGet$isConfirmable() {
        return isConfirmable;
    }

    public void realmSet$isConfirmable(boolean value) {
        this.isConfirmable = value;
    }

    public String realmGet$displayName() {
        return displayName;
    }

    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    public String realmGet$matterId() {
        return matterId;
    }

    public void realmSet$matterId(String value) {
        this.matterId = value;
    }

    public String realmGet$primaryKeyId() {
        return primaryKeyId;
    }

    public void realmSet$primaryKeyId(String value) {
        this.primaryKeyId = value;
    }

    public int realmGet$offset() {
        return offset;
    }

    public void realmSet$offset(int value) {
        this.offset = value;
    }

    public int realmGet$offsetUnit() {
        return offsetUnit;
    }

    public void realmSet$offsetUnit(int value) {
        this.offsetUnit = value;
    }
}
