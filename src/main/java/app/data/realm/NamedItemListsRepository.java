/*
 * Keeps one user's named item lists as a single Realm record, read with findFirst and replaced
 * whole on save, with the save callback answered inside the transaction.
 */
package app.data.realm;

import android.content.Context;

import au.com.dorrafen.docservices.models.NamedItemLists;
import au.com.dorrafen.docservices.models.realm.NamedItemListsRm;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;

public class NamedItemListsRepository extends RealmRepository {

    public NamedItemListsRepository(Context context, String subjectId) {
        super(context, subjectId);
    }

    public void loadNamedItemLists(ServiceCallback<NamedItemLists> callback) {
        executeAsync(new RealmTask<NamedItemLists>() {
            @Override
            public NamedItemLists execute(Realm realm) {
                // Nothing stored yields null, which reaches the callback as onException.
                NamedItemListsRm listsRm = realm.where(NamedItemListsRm.class).findFirst();
                return listsRm == null ? null : Converter.fromRealm(listsRm, NamedItemLists.class);
            }
        }, callback);
    }

    /**
     * The stored lists are replaced as a whole.
     */
    public void saveNamedItemLists(final NamedItemLists namedItemLists, final ServiceCallback<NamedItemLists> callback) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Clearing every stored record first leaves the new one as the only record, so the
                // findFirst in loadNamedItemLists reads what was saved last and not an older
                // record.
                realm.delete(NamedItemListsRm.class);
                realm.insertOrUpdate(Converter.toRealm(NamedItemListsRm.class, namedItemLists));
                // The callback gets the same object that was passed in, not one read back from
                // Realm.
                if (callback != null) {
                    callback.onSuccess(namedItemLists);
                }
            }
        });
    }
}
