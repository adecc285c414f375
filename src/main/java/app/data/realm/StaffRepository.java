/*
 * Reads and writes staff records in the subject's Realm database, converting between the StaffRm
 * model and plain Staff objects with Converter. Lookups run either asynchronously, through the
 * inherited worker and main-thread callback, or synchronously in getStaff. Saving upserts a list
 * inside one write transaction on the caller's thread.
 */
package app.data.realm;

import android.content.Context;

import au.com.dorrafen.docservices.models.realm.StaffListEntryRm;
import au.com.dorrafen.docservices.models.realm.StaffRm;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class StaffRepository extends RealmRepository {

    public StaffRepository(Context context, String subjectId) {
        super(context, subjectId);
    }

    /**
     * An unknown staffId returns null, which reaches the callback as onException. The next async
     * call on this repository interrupts this worker; if that happens before the task finishes, no
     * callback is made.
     */
    public void loadStaff(final String staffId, ServiceCallback<Staff> callback) {
        executeAsync(new RealmTask<Staff>() {
            @Override
            public Staff execute(Realm realm) {
                StaffRm staffRm = realm.where(StaffRm.class).equalTo("staffId", staffId).findFirst();
                return staffRm == null ? null : Converter.fromRealm(staffRm, Staff.class);
            }
        }, callback);
    }

    public void loadAllStaff(ServiceCallback<List<Staff>> callback) {
        executeAsync(new RealmTask<List<Staff>>() {
            @Override
            public List<Staff> execute(Realm realm) {
                RealmResults<StaffRm> result = realm.where(StaffRm.class).findAll();
                // Rows are converted while the Realm is still open; with no rows the empty list
                // goes to onSuccess, not onException.
                List<Staff> staffList = new ArrayList<>();
                for (StaffRm staffRm : result) {
                    staffList.add(Converter.fromRealm(staffRm, Staff.class));
                }
                return staffList;
            }
        }, callback);
    }

    /**
     * Blocks the caller and returns null when no row has that staffId.
     */
    public Staff getStaff(final String staffId) {
        return executeSync(new RealmTask<Staff>() {
            @Override
            public Staff execute(Realm realm) {
                StaffRm staffRm = realm.where(StaffRm.class).equalTo("staffId", staffId).findFirst();
                return staffRm == null ? null : Converter.fromRealm(staffRm, Staff.class);
            }
        });
    }

    public void saveStaffList(final List<Staff> staffList, final boolean overwrite,
                              final ServiceCallback<List<Staff>> callback) {
        final List<Staff> finalStaffList = new ArrayList<>();
        finalStaffList.addAll(staffList);
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // When overwrite is set, every StaffListEntryRm row is cleared before the staff rows are upserted.
                if (overwrite) {
                    realm.delete(StaffListEntryRm.class);
                }
                for (Staff staff : finalStaffList) {
                    // Staff flagged deleted are not written and their stored rows are left alone;
                    // of three entries with one deleted, two rows are upserted.
                    if (!staff.isDeleted()) {
                        realm.insertOrUpdate(Converter.toRealm(StaffRm.class, staff));
                    }
                }
                // Runs inside the transaction, before it commits, and receives the caller's
                // original list, deleted entries included.
                if (callback != null) {
                    callback.onSuccess(staffList);
                }
            }
        });
    }
}
