/*
 * Realm transaction that saves a list of MatterFee models, converting each element into its Realm
 * form when the transaction runs.
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.timefee.MatterFee;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

import java.util.List;

class SaveMatterFeesTransaction implements io.realm.Realm.Transaction {
    AccountingStore accountingStore;
    /**
     * Untyped list: elements are only cast to MatterFee inside execute, so a wrong element type
     * shows up as a ClassCastException during the transaction.
     */
    final List matterFeeList;

    SaveMatterFeesTransaction(AccountingStore accountingStore, List matterFeeList) {
        super();
        this.matterFeeList = matterFeeList;
    }

    @Override
    public void execute(Realm realm) {
        for (Object matterFee : matterFeeList) {
            // Rows that share a primary key with stored fees replace them, and all rows commit as
            // one transaction.
            realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.MatterFee.class, (MatterFee) matterFee));
        }
    }
}
