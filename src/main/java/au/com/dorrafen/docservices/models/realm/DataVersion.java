/*
 * Keeps one data type number paired with the last row version stored for it, as a Realm object;
 * the two-argument constructor fills both through the realmSet$ accessors, and getLastRowVersion
 * reads through realmGet$lastRowVersion rather than the field.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Stored version of one data type: the last row version the server sent for it.
 */
public class DataVersion extends RealmObject implements io.realm.DataVersionRealmProxyInterface {
    int dataType;
    long lastRowVersion;

    public DataVersion() {
    }

    public DataVersion(int dataType, long lastRowVersion) {
        realmSet$dataType(dataType);
        realmSet$lastRowVersion(lastRowVersion);
    }

    public long getLastRowVersion() {
        return realmGet$lastRowVersion();
    }

    public int realmGet$dataType() {
        return dataType;
    }

    public void realmSet$dataType(int value) {
        this.dataType = value;
    }

    public long realmGet$lastRowVersion() {
        return lastRowVersion;
    }

    public void realmSet$lastRowVersion(long value) {
        this.lastRowVersion = value;
    }
}
