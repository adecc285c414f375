package io.realm;

import au.com.dorrafen.docservices.models.realm.AccountingRm;

public interface AccountingRmRealmProxyInterface {
    boolean realmGet$timeRecordedMatter();
    void realmSet$timeRecordedMatter(boolean value);
}
