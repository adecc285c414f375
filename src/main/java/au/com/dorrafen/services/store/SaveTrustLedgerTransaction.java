/*
 * Realm transaction that converts one TrustLedger into its Realm form and inserts or replaces it.
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.TrustLedger;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

class SaveTrustLedgerTransaction implements io.realm.Realm.Transaction {
    AccountingStore accountingStore;
    final TrustLedger trustLedger;

    SaveTrustLedgerTransaction(AccountingStore accountingStore, TrustLedger trustLedger) {
        super();
        this.trustLedger = trustLedger;
    }

    @Override
    public void execute(Realm realm) {
        // insertOrUpdate overwrites a stored ledger with the same primary key, so repeated saves
        // keep a single row.
        realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class, this.trustLedger));
    }
}
