package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.FinancialSummary;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

/**
 * Transaction that writes one financial summary. The summary is fixed when the transaction is
 * created.
 */
class AccountingStore$5 implements io.realm.Realm.Transaction {
    // Fields
    AccountingStore accountingStore;
    final FinancialSummary financialSummary;

    // Constructor
    AccountingStore$5(AccountingStore accountingStore, FinancialSummary financialSummary) {
        super();
        this.financialSummary = financialSummary;
    }

    // Methods
    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.FinancialSummary.class, this.financialSummary));
    }
}
