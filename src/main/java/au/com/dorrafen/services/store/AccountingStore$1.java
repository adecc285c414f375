package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.timefee.MatterFee;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

import java.util.List;

/**
 * Transaction that writes each fee in the list. The list is raw, so any element that is not a
 * MatterFee throws ClassCastException.
 */
class AccountingStore$1 implements io.realm.Realm.Transaction {
    // Fields
    AccountingStore accountingStore;
    final List matterFeeList;

    // Constructor
    AccountingStore$1(AccountingStore accountingStore, List list) {
        super();
        this.matterFeeList = list;
    }

    // Methods
    @Override
    public void execute(Realm realm) {
        for (Object matterFee : matterFeeList) {
            realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.MatterFee.class, (MatterFee) matterFee));
        }
    }
}
