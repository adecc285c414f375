/*
 * Store query returning the office ledger stored for one matter id as a plain model, or null when
 * none is stored. Store reports that null as "Record is not found".
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.OfficeLedger;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

class OfficeLedgerQuery implements Store.Query<OfficeLedger> {
    AccountingStore accountingStore;
    final String matterId;

    OfficeLedgerQuery(AccountingStore accountingStore, String matterId) {
        super();
        this.matterId = matterId;
    }

    @Override
    public OfficeLedger execute(Realm realm) {
        // findFirst yields at most one ledger for this matterId, or null when there is none.
        au.com.dorrafen.services.models.realm.accounting.OfficeLedger officeLedger = realm.where(au.com.dorrafen.services.models.realm.accounting.OfficeLedger.class).equalTo("matterId", this.matterId).findFirst();
        // The copy is made before execute returns, while the Realm is still open.
        return officeLedger == null ? null : Converter.fromRealm(officeLedger, OfficeLedger.class);
    }
}
