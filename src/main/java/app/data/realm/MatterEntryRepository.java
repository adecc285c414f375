/*
 * Stores one user's matter list entries and matter bundles in Realm. Reads run as executeAsync
 * tasks and turn records into models with Converter.fromRealm. Writes run in executeTransaction
 * blocks and turn models back with Converter.toRealm. Entries and bundles are both found by
 * matterId, and each save first deletes the stored records with that matterId, so a later save
 * under the same matterId replaces the earlier one. Save callbacks are answered from inside the
 * transaction, after the writes.
 */
package app.data.realm;

import android.content.Context;

import au.com.dorrafen.docservices.models.matter.EvsaFen;
import au.com.dorrafen.docservices.models.matter.MatterBundle;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.realm.MatterBundleRm;
import au.com.dorrafen.docservices.models.realm.MatterEntryRm;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The matter list entries and the loaded matter bundles of one user, kept in Realm.
 */
public class MatterEntryRepository extends RealmRepository {

    public MatterEntryRepository(Context context, String subjectId) {
        super(context, subjectId);
    }

    public void loadEvsaFen(ServiceCallback<EvsaFen> callback) {
        executeAsync(new RealmTask<EvsaFen>() {
            @Override
            public EvsaFen execute(Realm realm) {
                // An empty table gives an empty list, delivered as success.
                RealmResults<MatterEntryRm> result = realm.where(MatterEntryRm.class).findAll();
                // The loop adds to the list that a new EvsaFen already holds, so it relies on
                // getData() being non-null on a fresh instance.
                EvsaFen evsaFen = new EvsaFen();
                for (MatterEntryRm entryRm : result) {
                    evsaFen.getData().add(Converter.fromRealm(entryRm, MatterEntry.class));
                }
                return evsaFen;
            }
        }, callback);
    }

    public void loadMatterEntry(final String matterId, ServiceCallback<MatterEntry> callback) {
        executeAsync(new RealmTask<MatterEntry>() {
            @Override
            public MatterEntry execute(Realm realm) {
                // No matching matterId yields null, which reaches the callback as onException.
                MatterEntryRm entryRm = realm.where(MatterEntryRm.class).equalTo("matterId", matterId).findFirst();
                return entryRm == null ? null : Converter.fromRealm(entryRm, MatterEntry.class);
            }
        }, callback);
    }

    public void loadMatterBundle(final String matterId, ServiceCallback<MatterBundle> callback) {
        executeAsync(new RealmTask<MatterBundle>() {
            @Override
            public MatterBundle execute(Realm realm) {
                // findFirst returns null when no bundle has this matterId, and the task then
                // returns null too.
                MatterBundleRm bundleRm = realm.where(MatterBundleRm.class).equalTo("matterId", matterId).findFirst();
                return bundleRm == null ? null : Converter.fromRealm(bundleRm, MatterBundle.class);
            }
        }, callback);
    }

    public void saveMatterBundle(final MatterBundle bundle, final ServiceCallback<MatterBundle> callback) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every stored bundle with this matterId is removed first, so one left by an
                // earlier save is not kept beside the new one.
                realm.where(MatterBundleRm.class).equalTo("matterId", bundle.getMatterId()).findAll().deleteAllFromRealm();
                realm.insertOrUpdate(Converter.toRealm(MatterBundleRm.class, bundle));
                if (callback != null) {
                    callback.onSuccess(bundle);
                }
            }
        });
    }

    /**
     * A null list leaves the stored entries untouched. Overwrite clears every entry first; deleted
     * entries are removed by matterId.
     */
    public void saveEvsaFen(final EvsaFen evsaFen, final boolean overwrite,
                            final ServiceCallback<EvsaFen> callback) {
        // With no data the method returns before any transaction, and the callback is not called.
        if (evsaFen == null || evsaFen.getData() == null) {
            return;
        }
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (overwrite) {
                    realm.delete(MatterEntryRm.class);
                }
                for (MatterEntry entry : evsaFen.getData()) {
                    // Deleting by matterId before the insert lets a later entry in the list
                    // replace an earlier one. Example: with A and B stored, overwrite false and
                    // the list [B marked deleted, C], A stays, B is removed and C is added. With
                    // overwrite true, only C remains.
                    realm.where(MatterEntryRm.class).equalTo("matterId", entry.getMatterId()).findAll().deleteAllFromRealm();
                    if (!entry.isDeleted()) {
                        realm.insertOrUpdate(Converter.toRealm(MatterEntryRm.class, entry));
                    }
                }
                if (callback != null) {
                    callback.onSuccess(evsaFen);
                }
            }
        });
    }
}
