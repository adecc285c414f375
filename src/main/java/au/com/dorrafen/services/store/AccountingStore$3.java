package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

import java.util.List;

/**
 * Transaction that writes each cost recovery in turn. Elements are cast from a raw List, so a
 * wrong element type throws ClassCastException.
 */
class AccountingStore$3 implements io.realm.Realm.Transaction {
    // Fields
    AccountingStore accountingStore;
    final List matterDalleTorList;

    // Constructor
    AccountingStore$3(AccountingStore accountingStore, List list) {
        super();
        this.matterDalleTorList = list;
    }

    // Methods
    @Override
    public void execute(Realm realm) {
        for (Object matterDalleTor : matterDalleTorList) {
            realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.MatterDalleTor.class, (MatterDalleTor) matterDalleTor));
        }
    }
}
