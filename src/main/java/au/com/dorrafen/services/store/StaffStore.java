/*
 * Keeps a local Realm cache of staff members for one user. Single and list reads run on Store's
 * background query thread and reach a ServiceCallback on the main thread as plain models. Writes
 * convert models into Realm objects and commit them on the calling thread. A list save either
 * replaces the whole staff table or merges changes into it by staffId.
 */
package au.com.dorrafen.services.store;

import android.content.Context;

import au.com.dorrafen.services.models.Staff;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class StaffStore extends Store {

    private static final String LOG_TAG = "staff store";

    public StaffStore(Context context, String userId) {
        super(context, userId);
    }

    public void getStaff(final String staffId, ServiceCallback<Staff> callback) {
        executeQueryAsync(new Query<Staff>() {
            @Override
            public Staff execute(Realm realm) {
                au.com.dorrafen.services.models.realm.Staff realmStaff = realm.where(au.com.dorrafen.services.models.realm.Staff.class)
                        .equalTo("staffId", staffId).findFirst();

                // An unknown staffId returns null, so the callback gets onException with "Record
                // is not found".
                return realmStaff == null ? null : Converter.fromRealm(realmStaff, Staff.class);
            }
        }, callback);
    }

    public void getStaffList(ServiceCallback<List<Staff>> callback) {
        executeQueryAsync(new Query<List<Staff>>() {
            @Override
            public List<Staff> execute(Realm realm) {
                // The whole staff table is read. When it is empty, an empty list is returned and
                // reported as success.
                RealmResults<au.com.dorrafen.services.models.realm.Staff> realmStaffList = realm.where(au.com.dorrafen.services.models.realm.Staff.class)
                        .findAll();
                List<Staff> staffList = new ArrayList<>();

                for (au.com.dorrafen.services.models.realm.Staff realmStaff : realmStaffList) {
                    // Each Realm object is copied into a plain Staff model before the Realm is
                    // closed on return.
                    staffList.add(Converter.fromRealm(realmStaff, Staff.class));
                }

                return staffList;
            }
        }, callback);
    }

    public void insertOrUpdateStaff(final Staff staff) {
        executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Writes one staff member on the calling thread, replacing any stored row with the
                // same primary key.
                realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.Staff.class, staff));
            }
        });
    }

    public void insertOrUpdateStaffrList(final List<Staff> staffList, final boolean isIncremental) {
        // A null list skips the save entirely, so the stored staff remain as they were.
        if (staffList == null) {
            return;
        }

        executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (!isIncremental) {
                    // A full sync clears the staff table first, so anyone missing from staffList
                    // is dropped. For example, stored [A, B] saved with [B] leaves only B.
                    realm.delete(au.com.dorrafen.services.models.realm.Staff.class);
                }
                for (Staff staff : staffList) {
                    if (staff.isDeleted()) {
                        // Deleted staff only need removing by staffId in an incremental update,
                        // because a full sync has already emptied the table. In either mode they
                        // are not inserted.
                        if(isIncremental) {
                            realm.where(au.com.dorrafen.services.models.realm.Staff.class).equalTo("staffId", staff.getStaffId()).findAll().deleteAllFromRealm();
                        }
                    } else {
                        realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.Staff.class, staff));
                    }
                }
            }
        });
    }
}
