package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects all cost recoveries for one matter as plain models. The result is never null: no
 * matches produce an empty list through onSuccess.
 */
class AccountingStore$4 implements Store.Query2<List<MatterDalleTor>> {
    // Fields
    AccountingStore accountingStore;
    final String matterId;

    // Constructor
    AccountingStore$4(AccountingStore accountingStore, String str) {
        super();
        this.matterId = str;
    }

    // Methods
    @Override
    public List<MatterDalleTor> execute(Realm realm) {
        List<MatterDalleTor> matterDalleTorList = new ArrayList<MatterDalleTor>();
        RealmResults<au.com.dorrafen.services.models.realm.accounting.MatterDalleTor> matterDalleTorRealmResults = realm.where(au.com.dorrafen.services.models.realm.accounting.MatterDalleTor.class).equalTo("matterId", this.matterId).findAll();

        // Rows are converted here because Realm objects cannot be read once the Realm is closed.
        for (au.com.dorrafen.services.models.realm.accounting.MatterDalleTor matterDalleTor : matterDalleTorRealmResults) {
            matterDalleTorList.add(Converter.fromRealm(matterDalleTor, MatterDalleTor.class));
        }
        return matterDalleTorList;
    }
}
