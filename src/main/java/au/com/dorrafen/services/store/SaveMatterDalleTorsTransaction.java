/*
 * Realm transaction that stores a list of MatterDalleTor models, converting each element into its
 * Realm form.
 */
package au.com.dorrafen.services.store;

import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor;
import au.com.dorrafen.services.models.realm.Converter;

import io.realm.Realm;

import java.util.List;

class SaveMatterDalleTorsTransaction implements io.realm.Realm.Transaction {
    AccountingStore accountingStore;
    /**
     * Raw list: each element is cast to MatterDalleTor when the transaction runs, so an element of
     * any other type throws ClassCastException there.
     */
    final List matterDalleTorList;

    SaveMatterDalleTorsTransaction(AccountingStore accountingStore, List matterDalleTorList) {
        super();
        this.matterDalleTorList = matterDalleTorList;
    }

    @Override
    public void execute(Realm realm) {
        for (Object matterDalleTor : matterDalleTorList) {
            // Each element is inserted or replaced by primary key, and all of them commit together
            // in the one transaction.
            realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.accounting.MatterDalleTor.class, (MatterDalleTor) matterDalleTor));
        }
    }
}
