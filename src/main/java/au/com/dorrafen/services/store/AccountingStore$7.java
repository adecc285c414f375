package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.OfficeLedger;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

/**
 * Transaction that writes one office ledger. The ledger is fixed at construction and converted
 * only when the transaction runs.
 */
class AccountingStore$7 implements io.realm.Realm.Transaction {
    // Fields
    AccountingStore accountingStore;
    final OfficeLedger officeLedger;

    // Constructor
    AccountingStore$7(AccountingStore accountingStore, OfficeLedger officeLedger) {
        super();
        this.officeLedger = officeLedger;
    }

    // Methods
    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.OfficeLedger.class, this.officeLedger));
    }
}
