/*
 * Store query returning the trust ledger stored for one matter id as a plain model, or null when
 * none is stored. Store reports that null as "Record is not found".
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.TrustLedger;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

class TrustLedgerQuery implements Store.Query<TrustLedger> {
    AccountingStore accountingStore;
    final String matterId;

    TrustLedgerQuery(AccountingStore accountingStore, String matterId) {
        super();
        this.matterId = matterId;
    }

    @Override
    public TrustLedger execute(Realm realm) {
        // findFirst gives at most one ledger for this matterId, or null when none matches.
        au.com.dorrafen.services.models.realm.accounting.TrustLedger realmObject = realm.where(au.com.dorrafen.services.models.realm.accounting.TrustLedger.class).equalTo("matterId", this.matterId).findFirst();
        // Conversion has to happen here, since Store closes the Realm as soon as execute returns.
        return realmObject == null ? null : Converter.fromRealm(realmObject, TrustLedger.class);
    }
}
