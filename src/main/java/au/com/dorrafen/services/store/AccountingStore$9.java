package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.TrustLedger;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

/**
 * Transaction that writes one trust ledger. Conversion to the Realm class happens inside execute.
 */
class AccountingStore$9 implements io.realm.Realm.Transaction {
    // Fields
    AccountingStore accountingStore;
    final TrustLedger trustLedger;

    // Constructor
    AccountingStore$9(AccountingStore accountingStore, TrustLedger trustLedger) {
        super();
        this.trustLedger = trustLedger;
    }

    // Methods
    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class, this.trustLedger));
    }
}
