package app.data.realm;

import android.content.Context;

import au.com.dorrafen.docservices.models.firm.Firm;
import au.com.dorrafen.docservices.models.realm.FirmRm;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;

/**
 * The signed-in user's firm, one stored record.
 */
public class FirmRepository extends RealmRepository {

    public FirmRepository(Context context, String subjectId) {
        super(context, subjectId);
    }

    public void loadFirm(ServiceCallback<Firm> callback) {
        executeAsync(new RealmTask<Firm>() {
            @Override
            public Firm execute(Realm realm) {
                // No stored firm yields null, which reaches the callback as onException.
                FirmRm firmRm = realm.where(FirmRm.class).findFirst();
                return firmRm == null ? null : Converter.fromRealm(firmRm, Firm.class);
            }
        }, callback);
    }

    /**
     * Replaces the stored firm. The callback is answered inside the transaction.
     */
    public void saveFirm(final Firm firm, final ServiceCallback<Firm> callback) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(FirmRm.class);
                realm.insertOrUpdate(Converter.toRealm(FirmRm.class, firm));
                if (callback != null) {
                    callback.onSuccess(firm);
                }
            }
        });
    }
}
