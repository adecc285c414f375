/*
 * Shows one staff member's contact details in a swipe-refresh list with no presenter. newInstance
 * packs the staff and matter as Parceler-wrapped arguments; onCreate injects contactActions and
 * staffLoader, unwraps both, builds the adapter and hands the matter and this fragment to
 * contactActions. loadData prefers the stored staff record, builds a header row plus phone, mobile
 * and email rows, and gives them to the adapter. Row taps and the adapter's action go to
 * contactActions, and this fragment relays permission requests and results between Android and
 * contactActions.
 */
package app.staff.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.leapdoc.model.PersonDisplay;
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;
import mvp.BaseView;
import app.list.adapter.ContactDetailsAdapter;
import org.parceler.Parcels;
import mvp.Presenter;
import app.account.ContactDetail;
import app.contactaction.ContactActions;
import app.repository.StaffLoader;

import java.util.ArrayList;
import java.util.List;

public class StaffDetailsFragment extends BaseSwipeRefreshFragment implements
        BaseView, ContactDetailsAdapter.OnActionListener,
        ContactActions.PermissionRequestListener {

    private MatterEntry matterEntry;
    private Staff staff;
    private ContactDetailsAdapter<PersonDisplay> adapter;

    public ContactActions contactActions;
    public StaffLoader staffLoader;

    /**
     * Arguments use the keys "staff" and "matterEntry"; onCreate reads the same keys, so both
     * sides must change together.
     */
    public static StaffDetailsFragment newInstance(Staff staff, MatterEntry matterEntry) {
        StaffDetailsFragment fragment = new StaffDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("staff", Parcels.wrap(staff));
        args.putParcelable("matterEntry", Parcels.wrap(matterEntry));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAction(ContactDetail detail) {
            // Sends an SMS to the detail's value whatever its ContactType is.
            contactActions.sendSms(detail.getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen has no presenter.
        mvpEnabled = false;
        // The activity component sets contactActions and staffLoader, which setMatter below and
        // loadData use.
        getAppComponent().inject(this);
        // getArguments() must be non-null here, so the fragment has to be built through
        // newInstance.
        staff = Parcels.unwrap(getArguments().getParcelable("staff"));
        matterEntry = Parcels.unwrap(getArguments().getParcelable("matterEntry"));
        adapter = new ContactDetailsAdapter<>();
        adapter.setListener(this);
        contactActions.setMatter(matterEntry, this, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_staff_details_list, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Pairs with askForPermissions below: every permission result is passed on to
        // contactActions.
        contactActions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        contactActions.startCallTimeEntry();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setDivider(null);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Object obj = view.getTag();
                // Rows whose view tag is null or not a ContactDetail are ignored.
                if (obj == null || !(obj instanceof ContactDetail)) return;
                contactActions.handleContact((ContactDetail) obj);
            }
        });
    }



    @Override
    protected Presenter createPresenter() {
        // Null is consistent with mvpEnabled being switched off in onCreate.
        return null;
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // The stored record is the latest one; the staff handed in stands when there is none.
        Staff stored = staffLoader.findStaff(staff.getId());
        if (stored != null) {
            staff = stored;
        }
        // A null first entry is the header with the staff member's initials and name.
        List<ContactDetail> details = new ArrayList<>();
        details.add(null);
        // Only fields the staff member has become rows; for example, a member with a mobile and an
        // email but no phone yields [null, Mobile, Email], three rows.
        if (staff.hasPhone()) {
            details.add(new ContactDetail(staff.getPhone(), "Phone", ContactDetail.ContactType.Phone, staff.getId()));
        }
        if (staff.hasMobile()) {
            details.add(new ContactDetail(staff.getMobile(), "Mobile", ContactDetail.ContactType.Mobile, staff.getId()));
        }
        if (staff.hasEmail()) {
            details.add(new ContactDetail(staff.getEmail(), "Email", ContactDetail.ContactType.Email, staff.getId()));
        }
        // Copied to a final local so the anonymous PersonDisplay keeps this load's staff even if a
        // later load reassigns the field.
        final Staff shown = staff;
        adapter.setData(new PersonDisplay() {
            @Override
            public String getInitials() {
                return shown.getInitials();
            }

            @Override
            public String getDisplayName() {
                return shown.getDisplayName();
            }
        }, details);
        // The list is filled synchronously, so the progress for this load can be hidden right
        // away.
        hideProgress();
    }

    @Override
    protected boolean isCacheAllowed() {
        return false;
    }

    @Override
    public void askForPermissions(String[] permissions, int requestCode) {
        // Uses the fragment's own requestPermissions so the result arrives in this fragment's
        // onRequestPermissionsResult.
        requestPermissions(permissions, requestCode);
    }
}
