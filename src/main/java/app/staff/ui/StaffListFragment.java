/*
 * Lists staff in a swipe-refresh screen driven by a StaffListPresenter that Hilt sets through
 * HiltSwipeFragment and StaffListMembersInjector during attach. loadData passes picker mode and
 * the refresh flag to the presenter, and setStaffLookup swaps an indexed staff lookup into the
 * adapter. Typing in the search view filters through the presenter; focusing it hides the action
 * bar, and leaving it shows the bar and logs a search event. A row tap either returns the chosen
 * staff to the calling activity in picker mode or asks the presenter to select it.
 */
package app.staff.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.staff.StaffListPresenter;
import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.staff.Staff;
import app.indexing.IndexedList;
import app.staff.StaffListView;
import org.parceler.Parcels;
import app.navigation.IntentNavigator;
import mvp.Presenter;
import app.ui.staff.StaffListAdapter;

public class StaffListFragment extends HiltSwipeFragment implements StaffListView, SearchView.OnQueryTextListener, View.OnFocusChangeListener {

    private StaffListAdapter adapter;
    private boolean staffPickerMode;

    IntentNavigator navigator = new IntentNavigator();

    /**
     * Package-private so StaffListMembersInjector can assign it; it stays null until injection on
     * attach.
     */
    StaffListPresenter presenter;

    private void trackSearch() {
        Bundle params = new Bundle();
        params.putString("type", "Staff");
        getMobileApplication().logEvent("search", params);
    }

    public static StaffListFragment newInstance(boolean staffPickerMode) {
        StaffListFragment fragment = new StaffListFragment();
        Bundle args = new Bundle();
        args.putBoolean("staff_picker_mode", staffPickerMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showStaffMember(Staff staffMember) {
        IntentNavigator.openStaffDetails(getContext(), staffMember);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelper().inject(this);
        adapter = new StaffListAdapter();
        // A missing flag means list mode; getArguments() itself must be non-null, which
        // newInstance ensures.
        staffPickerMode = getArguments().getBoolean("staff_picker_mode", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        // Casts the host without checking, unlike onFocusChange, so this fragment must be hosted
        // by an AppCompatActivity.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_staff);
            actionBar.setSubtitle(null);
        }
        return inflater.inflate(R.layout.fragment_staff_list, container, false);
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!(getActivity() instanceof AppCompatActivity)) return;
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        // Each loss of focus counts as one finished search, so one event is logged per focus exit.
        if (hasFocus) {
            actionBar.hide();
        } else {
            actionBar.show();
            trackSearch();
        }
    }

    public boolean onQueryTextChange(String text) {
        presenter.filter(text);
        // Filters on every change rather than on submit, and returns true to mark the change as
        // handled.
        return true;
    }

    public boolean onQueryTextSubmit(String text) {
        // False leaves submit to the SearchView's default handling.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent("Staff List");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setDivider(null);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In picker mode the staff at the tapped position goes back under the "staff"
                // extra with RESULT_OK and the activity closes.
                if (isStaffPickerMode()) {
                    Intent intent = new Intent();
                    intent.putExtra("staff", Parcels.wrap(presenter.getStaff(position)));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    finishActivity();
                } else {
                    presenter.selectStaff(position);
                }
            }
        });
        final SearchView searchView = (SearchView) view.findViewById(R.id.sv_staff_list);
        searchView.setOnQueryTextFocusChangeListener(this);
        searchView.setOnQueryTextListener(this);
    }

    private boolean isStaffPickerMode() {
        return staffPickerMode;
    }


    @Override
    protected Presenter createPresenter() {
        // Hands the base class the injected presenter instead of creating one.
        return presenter;
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        presenter.setStaffPickerMode(staffPickerMode);
        presenter.setRefreshing(pullToRefresh);
    }


    @Override
    protected boolean isCacheAllowed() {
        return false;
    }

    @Override
    public void setStaffLookup(IndexedList<Staff, String, String> staffLookup) {
        // Replacing the data source alone does not redraw, so the adapter is notified.
        adapter.setDataSource(staffLookup);
        adapter.notifyDataSetChanged();
    }

}
