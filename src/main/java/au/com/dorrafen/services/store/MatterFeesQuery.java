/*
 * Store query collecting every MatterFee stored for one matter id and converting each one into a
 * plain model.
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.timefee.MatterFee;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

class MatterFeesQuery implements Store.Query<List<MatterFee>> {
    AccountingStore accountingStore;
    final String matterId;

    MatterFeesQuery(AccountingStore accountingStore, String matterId) {
        super();
        this.matterId = matterId;
    }

    @Override
    public List<MatterFee> execute(Realm realm) {
        // Starting with an empty list means a matter without fees is reported as success with an
        // empty list, never through onException.
        List<MatterFee> matterFeeList = new ArrayList<MatterFee>();
        RealmResults<au.com.dorrafen.services.models.realm.accounting.MatterFee> matterFeeRealmResults = realm.where(au.com.dorrafen.services.models.realm.accounting.MatterFee.class).equalTo("matterId", this.matterId).findAll();
        // Rows are copied out here because the Realm that produced these results is closed as soon
        // as execute returns.
        for (au.com.dorrafen.services.models.realm.accounting.MatterFee matterFee : matterFeeRealmResults) {
            matterFeeList.add(Converter.fromRealm(matterFee, MatterFee.class));
        }
        return matterFeeList;
    }
}
