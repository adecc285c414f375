/*
 * Store query returning every MatterDalleTor stored for one matter id, each converted from its
 * Realm object into a plain model.
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

class MatterDalleTorsQuery implements Store.Query<List<MatterDalleTor>> {
    AccountingStore accountingStore;
    final String matterId;

    MatterDalleTorsQuery(AccountingStore accountingStore, String matterId) {
        super();
        this.matterId = matterId;
    }

    @Override
    public List<MatterDalleTor> execute(Realm realm) {
        // The list is created even when nothing matches, so an empty result reaches the callback
        // as success with an empty list, not as a not-found error.
        List<MatterDalleTor> matterDalleTorList = new ArrayList<MatterDalleTor>();
        RealmResults<au.com.dorrafen.services.models.realm.accounting.MatterDalleTor> matterDalleTorRealmResults = realm.where(au.com.dorrafen.services.models.realm.accounting.MatterDalleTor.class).equalTo("matterId", this.matterId).findAll();

        // Each row is converted while the Realm is still open, since Store closes it right after
        // execute returns and the Realm objects are unusable after that.
        for (au.com.dorrafen.services.models.realm.accounting.MatterDalleTor matterDalleTor : matterDalleTorRealmResults) {
            matterDalleTorList.add(Converter.fromRealm(matterDalleTor, MatterDalleTor.class));
        }
        return matterDalleTorList;
    }
}
