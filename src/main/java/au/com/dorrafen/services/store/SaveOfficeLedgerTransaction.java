/*
 * Realm transaction that converts one OfficeLedger into its Realm form and inserts or replaces it.
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.OfficeLedger;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

class SaveOfficeLedgerTransaction implements io.realm.Realm.Transaction {
    AccountingStore accountingStore;
    final OfficeLedger officeLedger;

    SaveOfficeLedgerTransaction(AccountingStore accountingStore, OfficeLedger officeLedger) {
        super();
        this.officeLedger = officeLedger;
    }

    @Override
    public void execute(Realm realm) {
        // A stored ledger with the same primary key is overwritten, not duplicated.
        realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.OfficeLedger.class, this.officeLedger));
    }
}
