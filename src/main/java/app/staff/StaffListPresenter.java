/*
 * Keeps the full staff list from StaffLoader and rebuilds the shown list whenever a load arrives
 * or the search text changes. setRefreshing starts a load; its success path and filter both end in
 * showList, which applies picker mode and the query, then hands the new IndexedList to the view.
 */
package app.staff;

import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.StaffDataParams;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.services.network.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

import app.indexing.IndexedList;
import app.presenter.BasePresenter;
import app.repository.StaffLoader;
import mvp.Presenter;

/**
 * Loads the firm's staff for the staff list and filters it by the search text; positions given to
 * getStaff and selectStaff index the list last handed to the view. In picker mode only enabled
 * staff are offered.
 */
public class StaffListPresenter extends BasePresenter<StaffListView> implements Presenter {
    private final StaffLoader staffRepository;
    private List<Staff> staffList = new ArrayList<>();
    /**
     * Replaced rather than changed in place, so positions from the view always index the list it
     * was last given.
     */
    private IndexedList<Staff, String, String> shown = new IndexedList<>(new ArrayList<Staff>());
    private boolean staffPickerMode;
    private String query;

    public StaffListPresenter(StaffLoader staffRepository) {
        this.staffRepository = staffRepository;
    }

    public void setStaffPickerMode(boolean staffPickerMode) {
        this.staffPickerMode = staffPickerMode;
    }

    public void setRefreshing(boolean refresh) {
        // The refresh flag travels to StaffLoader inside StaffDataParams.
        staffRepository.fetchList(new StaffDataParams(DataType.STAFF_LIST, refresh), new ServiceCallback<List<Staff>>() {
            @Override
            public void onSuccess(List<Staff> result) {
                // A null result is kept as an empty list so showList can iterate it.
                staffList = result != null ? result : new ArrayList<Staff>();
                showList();
            }

            @Override
            public void onException(Exception e) {
                // hideProgress runs before handleError, which itself skips a detached view or a
                // null exception.
                if (view != null) {
                    view.hideProgress();
                }
                handleError(e);
            }
        });
    }

    public void filter(String text) {
        // The query is kept so a later reload filters by the same text.
        query = text;
        showList();
    }

    public Staff getStaff(int position) {
        return shown.getItem(position);
    }

    public void selectStaff(int position) {
        if (view != null) {
            view.showStaffMember(getStaff(position));
        }
    }

    private void showList() {
        List<Staff> matches = new ArrayList<>();
        for (Staff staff : staffList) {
            // In picker mode a disabled member is skipped even when it matches the query.
            if (staffPickerMode && !staff.isEnabled()) {
                continue;
            }
            // A null or empty query keeps every remaining member; e.g. query "" with 3 enabled
            // staff in picker mode shows all 3.
            if (query == null || query.isEmpty() || staff.contains(query)) {
                matches.add(staff);
            }
        }
        // Rebuilt even with no view attached, so getStaff still indexes the newest matches.
        shown = new IndexedList<>(matches);
        if (view != null) {
            view.hideProgress();
            view.setStaffLookup(shown);
        }
    }
}
