/*
 * Keeps a local Realm cache of matters and per-matter summaries for one user. Reads run through
 * Store's background query, and plain models converted from Realm objects reach a ServiceCallback
 * on the main thread. Writes convert models back and commit them on the calling thread. A list
 * save either replaces the whole matter table or merges changes into it by matterGUID.
 */
package au.com.dorrafen.services.store;

import android.content.Context;

import au.com.dorrafen.services.models.Matter;
import au.com.dorrafen.services.models.MatterSummary;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MatterStore extends Store {

    private static final String LOG_TAG = "matter store";

    public MatterStore(Context context, String userId) {
        super(context, userId);
    }

    public void getEvsaFen(ServiceCallback<List<Matter>> callback) {
        executeQueryAsync(new Query<List<Matter>>() {
            @Override
            public List<Matter> execute(Realm realm) {
                // Every stored matter is loaded. An empty table gives an empty list, which counts
                // as success rather than not found.
                RealmResults<au.com.dorrafen.services.models.realm.Matter> realmMatters = realm.where(au.com.dorrafen.services.models.realm.Matter.class)
                        .findAll();
                List<Matter> evsaFen = new ArrayList<>();

                for (au.com.dorrafen.services.models.realm.Matter realmMatter : realmMatters) {
                    // Conversion happens before execute returns because Store closes the Realm
                    // straight afterwards.
                    evsaFen.add(Converter.fromRealm(realmMatter, Matter.class));
                }

                return evsaFen;
            }
        }, callback);
    }

    public void getMatterSummary(final String matterId, ServiceCallback<MatterSummary> callback) {
        executeQueryAsync(new Query<MatterSummary>() {
            @Override
            public MatterSummary execute(Realm realm) {
                au.com.dorrafen.services.models.realm.MatterSummary realmMatterSummary = realm.where(au.com.dorrafen.services.models.realm.MatterSummary.class)
                        .equalTo("matterId", matterId).findFirst();

                // A missing summary yields null, which Store reports through onException as
                // "Record is not found".
                return realmMatterSummary == null ? null : Converter.fromRealm(realmMatterSummary, MatterSummary.class);
            }
        }, callback);
    }

    public void insertOrUpdateEvsaFen(final List<Matter> evsaFen, final boolean isIncremental) {
        // A null list leaves the stored matters untouched.
        if (evsaFen == null) {
            return;
        }
        executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (!isIncremental) {
                    // A full sync clears the matter table first, so the list passed in becomes the
                    // complete set. For example, stored [A, B] saved with [A, C] leaves A and C.
                    realm.delete(au.com.dorrafen.services.models.realm.Matter.class);
                }
                for (Matter matter : evsaFen) {
                    if (matter.isDeleted()) {
                        // After a full clear there is nothing to remove, so a deleted matter is
                        // only looked up by matterGUID in an incremental update. In both modes it
                        // is never inserted: a full list of [A, B deleted] stores only A.
                        if(isIncremental) {
                            realm.where(au.com.dorrafen.services.models.realm.Matter.class).equalTo("matterGUID", matter.getMatterGUID()).findAll().deleteAllFromRealm();
                        }
                    } else {
                        // insertOrUpdate overwrites a stored matter that has the same primary key,
                        // so an incremental save updates existing matters in place.
                        realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.Matter.class, matter));
                    }
                }
            }
        });
    }

    public void insertOrUpdateMatterSummary(final MatterSummary matterSummary) {
        if (matterSummary == null) {
            return;
        }
        executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The summary replaces any stored row with the same primary key, and the write
                // finishes before this method returns.
                realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.MatterSummary.class, matterSummary));
            }
        });
    }
}
