/*
 * Store query that fetches the financial summary stored for one matter id as a plain model. It
 * returns null when none exists, which Store reports as "Record is not found".
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.FinancialSummary;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

class FinancialSummaryQuery implements Store.Query<FinancialSummary> {
    AccountingStore accountingStore;
    final String matterId;

    FinancialSummaryQuery(AccountingStore accountingStore, String matterId) {
        super();
        this.matterId = matterId;
    }

    @Override
    public FinancialSummary execute(Realm realm) {
        // findFirst returns a single match even if several rows share this matterId, and returns
        // null when there is none.
        au.com.dorrafen.services.models.realm.accounting.FinancialSummary financialSummary = realm.where(au.com.dorrafen.services.models.realm.accounting.FinancialSummary.class).equalTo("matterId", this.matterId).findFirst();
        // Conversion happens here while the Realm is still open, because Store closes it as soon
        // as execute returns.
        return financialSummary == null ? null : Converter.fromRealm(financialSummary, FinancialSummary.class);
    }
}
