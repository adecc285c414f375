/*
 * Lets the user pick a location by typing into a search view and choosing from Google Places
 * autocomplete predictions, then returns the choice to the host activity as an OK result. Each
 * query change clears the list, puts the raw query first as a custom entry and starts an
 * asynchronous prediction lookup. predictionRequestId tags each lookup so only the response for
 * the latest query is appended to the shared items list. Tapping a row, submitting the query or
 * pressing the manual-entry button all end in finishWithResult, which finishes the activity.
 * Arguments read in onCreate set the starting text and whether the manual-entry button may appear.
 */
package au.com.dorrafen.leapdoc.view.fragment.location;

import adapters.LocationSuggestionAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.model.LocationSuggestion;
import au.com.dorrafen.leapdoc.view.activity.location.LocationSearchActivity;
import au.com.dorrafen.leapdoc.view.widget.EmptySubmitSearchView;
import au.com.dorrafen.leapmobile.MobileApplication;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mvp.Presenter;

import places.PlaceFilters;

public class LocationSearchFragment extends InjectableLocationFragment implements View.OnFocusChangeListener, SearchView.OnQueryTextListener {
    @BindView(R.id.search_view)
    EmptySubmitSearchView mSearchView;
    @BindView(R.id.lv_search_items)
    ListView mListView;
    @BindView(R.id.rl_manual_entry_button)
    RelativeLayout mManualEntryAction;
    private LocationSuggestionAdapter adapter;
    /**
     * Synchronized list shared with the adapter; it is cleared and refilled in place, and setItems
     * is always given this same instance.
     */
    private List<LocationSuggestion> items;
    private String initialLocation;
    private boolean showManualLocation;
    /**
     * Becomes true once any lookup starts and is never reset; onDestroy uses it to log one search
     * event.
     */
    private boolean hasPendingLookup = false;
    /**
     * Advanced on every query change so that only the newest prediction lookup updates the list.
     */
    private int predictionRequestId = 0;

    private void populateSearchText(SearchView searchView) {
        // Walks the search view's children to reach its text field, then puts the initial location
        // in it with the cursor at the end.
        EditText editText = this.findEditText(this.getContext(), searchView);
        if (!TextUtils.isEmpty(initialLocation)) {
            editText.setText(initialLocation);
            editText.setSelection(initialLocation.length());
        }
    }

    private void requestPredictions(String query) {
        GeoDataClient geoDataClient = Places.getGeoDataClient(getActivity(), null);
        // Captures the id current at request time, which updateSearchResults has already advanced
        // for this query. For example, if the id is 4 when "a" is sent and typing "ab" moves it to
        // 5, the reply for "a" compares 4 with 5 and is dropped.
        final int requestId = predictionRequestId;
        geoDataClient.getAutocompletePredictions(
                query,
                PlaceFilters.forCountry(MobileApplication.getInstance().getSessionData().getCountry().getStandardRegionCode()),
                null
        ).addOnCompleteListener(task -> {
            if (requestId == predictionRequestId) {
                onPredictionsReceived(task);
            } else if (task.isSuccessful()) {
                // A stale but successful reply is released here because onPredictionsReceived,
                // which normally releases it, is skipped.
                task.getResult().release();
            }
        });
        hasPendingLookup = true;
    }

    /**
     * Depth-first search returning the first EditText in child order, or null when the subtree has
     * none.
     */
    private EditText findEditText(Context context, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                EditText editText = findEditText(context, viewGroup.getChildAt(i));
                if (editText instanceof EditText) {
                    return editText;
                }
            }
        } else if (view instanceof EditText) {
            return (EditText) view;
        }
        return null;
    }

    private void finishWithResult(boolean isManual, LocationSuggestion locationSuggestion) {
        Intent intent = new Intent();
        // The location extra is only set when a suggestion exists; the manual-entry path passes
        // null, so the caller sees only manual_location set to true.
        if (locationSuggestion != null) {
            intent.putExtra("location", locationSuggestion.getFullText());
        }
        intent.putExtra("manual_location", isManual);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    private void onPredictionsReceived(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        AutocompletePredictionBufferResponse autocompletePredictions = (AutocompletePredictionBufferResponse) task.getResult();
        // Appends to items, which already holds the custom query entry added by
        // updateSearchResults, so that entry stays first.
        for (AutocompletePrediction prediction : autocompletePredictions) {
            LocationSuggestion locationSuggestion = new LocationSuggestion(prediction.getFullText(null).toString(),
                    prediction.getPrimaryText(null).toString(),
                    prediction.getSecondaryText(null).toString());
            items.add(locationSuggestion);
        }
        // The buffer is released only after the texts are copied out, since LocationSuggestion
        // keeps just strings.
        autocompletePredictions.release();
        adapter.setItems(items);
        setManualEntryVisible(items.size() == 0);
    }

    private void logStreetAddressSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "Street Address");
        getMobileApplication().logEventWithResult("search", bundle);
    }

    private void updateSearchResults(String query) {
        items.clear();
        // Advancing the id before any new request makes replies from every earlier lookup stale.
        predictionRequestId++;
        adapter.setFilterText(query);
        // An empty or null query starts no lookup and leaves the list empty, showing the
        // manual-entry button instead when allowed.
        if (!TextUtils.isEmpty(query)) {
            LocationSuggestion customLocation = new LocationSuggestion(query, query, "");
            items.add(customLocation);
            requestPredictions(query);
        }
        adapter.setItems(items);
        setManualEntryVisible(TextUtils.isEmpty(query));
    }

    private void setManualEntryVisible(boolean visible) {
        // Visible only when the caller allowed manual entry and the current list state asks for
        // it.
        mManualEntryAction.setVisibility(visible && showManualLocation? View.VISIBLE : View.GONE);
    }

    // Accessors used by the anonymous listeners below.
    static LocationSuggestionAdapter adapterOf(LocationSearchFragment fragment) {
        return fragment.adapter;
    }

    static void deliverResult(LocationSearchFragment fragment, boolean isManual, LocationSuggestion locationSuggestion) {
        fragment.finishWithResult(isManual, locationSuggestion);
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter is created; onCreate also sets mvpEnabled to false.
        return null;
    }

    public boolean hasUpNavigation() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mvpEnabled = false;
        items = Collections.synchronizedList(new ArrayList<>());
        adapter = new LocationSuggestionAdapter(items);
        // Requires fragment arguments. A missing "location" leaves initialLocation null, which
        // updateSearchResults treats as an empty query.
        initialLocation = getArguments().getString("location");
        showManualLocation = getArguments().getBoolean("show_manual_location", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_search, container, false);
        ButterKnife.bind(this, view);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((LocationSearchActivity) getActivity()).setToolbar(toolbar);
        AppCompatActivity appCompat = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompat.getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_dark);
        actionBar.setDisplayHomeAsUpEnabled(true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs the search event only if a lookup was requested.
        if (hasPendingLookup) {
            logStreetAddressSearch();
        }

    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View adapter, int position, long id) {
                LocationSuggestion suggestion = adapterOf(LocationSearchFragment.this).getItem(position);
                deliverResult(LocationSearchFragment.this, false, suggestion);
            }
        });
        mSearchView.setOnQueryTextFocusChangeListener(this);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setImeOptions(6);
        // Fills the list for the initial text before that text is placed into the search view.
        updateSearchResults(initialLocation);
        populateSearchText(mSearchView);
        // This runs after updateSearchResults, so the visibility chosen here replaces the one it
        // set.
        if(showManualLocation) {
            mManualEntryAction.setVisibility(View.VISIBLE);
            mManualEntryAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deliverResult(LocationSearchFragment.this, true, null);
                }
            });
        } else {
            mManualEntryAction.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    @Override
    public boolean onQueryTextChange(String query) {
        updateSearchResults(query);
        // Returning false leaves SearchView's own handling of the change in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting returns the typed text itself as a non-manual choice, whether or not it
        // matches a prediction.
        finishWithResult(false, new LocationSuggestion(query, query, ""));
        return false;
    }
}
