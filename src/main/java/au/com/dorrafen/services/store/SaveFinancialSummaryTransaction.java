/*
 * Realm transaction that converts one FinancialSummary into its Realm form and stores it when the
 * transaction runs.
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.FinancialSummary;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

class SaveFinancialSummaryTransaction implements io.realm.Realm.Transaction {
    AccountingStore accountingStore;
    final FinancialSummary financialSummary;

    SaveFinancialSummaryTransaction(AccountingStore accountingStore, FinancialSummary financialSummary) {
        super();
        this.financialSummary = financialSummary;
    }

    @Override
    public void execute(Realm realm) {
        // insertOrUpdate replaces a stored summary that has the same primary key, so saving the
        // same summary twice keeps a single row.
        realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.FinancialSummary.class, this.financialSummary));
    }
}
