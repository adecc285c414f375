/*
 * Stores whether a matter is time-recorded as a Realm object. The public getter and setter go
 * through the realmGet$/realmSet$ pair declared by io.realm.AccountingRmRealmProxyInterface, so a
 * managed Realm proxy can supply the value.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

public class AccountingRm extends RealmObject implements io.realm.AccountingRmRealmProxyInterface {
    boolean timeRecordedMatter;

    public boolean isTimeRecordedMatter() {
        return realmGet$timeRecordedMatter();
    }

    public void setTimeRecordedMatter(boolean timeRecordedMatter) {
        realmSet$timeRecordedMatter(timeRecordedMatter);
    }

    public boolean realmGet$timeRecordedMatter() {
        return timeRecordedMatter;
    }

    public void realmSet$timeRecordedMatter(boolean value) {
        this.timeRecordedMatter = value;
    }
}
