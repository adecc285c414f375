package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm-persisted model holding a single flag: whether the matter is time-recorded.
 */
public class AccountingRm extends RealmObject {
    boolean timeRecordedMatter;

    public boolean isTimeRecordedMatter() {
        return timeRecordedMatter;
    }

    public void setTimeRecordedMatter(boolean timeRecordedMatter) {
        this.timeRecordedMatter = timeRecordedMatter;
    }
}
