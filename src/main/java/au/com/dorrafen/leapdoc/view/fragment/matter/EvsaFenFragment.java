/*
 * Shows a searchable, filterable and sortable list of matters, and in picker mode returns the
 * tapped matter to the calling activity. An injected presenter loads matters and calls back into
 * showMatters, appendMatters, showMatter, updateMatter and showEmptyMessage. Search text reaches
 * the presenter through applyQuery, which reloads only when the query changes, ignoring case. The
 * filter and sort spinners in the options menu pass the user's choices to the presenter. A
 * separate update presenter is attached in onStart and detached in onStop; it may raise an update
 * dialog whose result opens the store URL. onCreate must inject dependencies before anything reads
 * the presenter.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity;
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;
import au.com.dorrafen.services.models.Matter;

import app.ui.contract.EvsaFenView;
import app.update.UpdateView;
import app.documents.presenter.EvsaFenPresenter;
import app.notification.NotificationPresenter;
import app.update.UpdatePresenter;
import app.config.RatingPrompter;
import app.lansanix.MatterAdapter;
import app.notifications2.NotificationCache;
import app.text.StringUtils;
import app.navigation.IntentNavigator;
import app.contactaction.CardTypeResolver;
import app.sort.MatterEntryComparator;
import app.sort.SortProvider;
import options.OptionAdapter;
import app.evsafen.MatterFilter;
import app.ui.detail.DetailFragment;
import mvp.Presenter;
import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Preconditions;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both the matter presenter and the update presenter. It also receives the
 * update dialog's result and handles focus and text changes from the search box.
 */
public class EvsaFenFragment extends BaseSwipeRefreshFragment implements EvsaFenView, UpdateView, DialogResultListener,
        View.OnFocusChangeListener, SearchView.OnQueryTextListener {

    private static final String LOG_TAG = "EvsaFenFragment";

    @BindView(R.id.view_matter_list_container)
    RelativeLayout mContainerView;

    @BindView(R.id.list_view)
    ListView mListView;

    @BindView(R.id.sv_matter_list)
    SearchView mSearchView;

    @BindView(R.id.view_feedback_request_frame)
    FrameLayout mFeedbackRequestContainer;

    /**
     * Used only in onResume, to refresh notifications.
     */
    NotificationPresenter tracker;
    /**
     * Attached in onStart and detached in onStop, so update callbacks arrive only while the
     * fragment is started.
     */
    UpdatePresenter subscriber;

    /**
     * Nothing in this class assigns it. It is read right after getAppComponent().inject(this) in
     * onCreate.
     */
    EvsaFenPresenter presenter;
    /**
     * Created once per instance. setRetainInstance(true) keeps it, with its items, across
     * configuration changes.
     */
    MatterAdapter matterAdapter = new MatterAdapter();

    /**
     * Decides in showFeedbackRequest whether the rating prompt is added.
     */
    RatingPrompter feedbackPolicy;

    private OptionAdapter filterAdapter;
    private OptionAdapter sortAdapter;

    /**
     * Read from the "picker_mode" argument in onCreate. It controls the title, the subtitle, the
     * options menu and the presenter's edit mode.
     */
    private boolean pickerMode = false;

    /**
     * The last query sent to the presenter. Because it starts empty, an empty query before any
     * search does not trigger a reload in applyQuery.
     */
    private String currentQuery = "";

    /**
     * Copied from the presenter in onCreate and replaced when the user picks a different filter.
     * onCreateView uses it for the first subtitle.
     */
    private MatterFilter currentFilter;

    /**
     * Set by the scroll listener and reset in onResume. It chooses between the "scroll_search" and
     * "search" events in logSearchEvent.
     */
    private boolean hasScrolled = false;

    /**
     * Spinners that have already reported their first selection. A spinner's first onItemSelected
     * only registers it here, so the setup selection is not treated as a user choice.
     */
    private final List<Spinner> initializedSpinners = new ArrayList<>();

    /**
     * When true, onPrepareOptionsMenu disables both spinners. No code in this class sets it.
     */
    private boolean disableMenuControls;


    /**
     * Builds the filter adapter (two sections, with two and five filters) and the sort adapter
     * (one section of five fields). Each is preselected with the presenter's current value.
     * onCreate calls it after injection, so both adapters exist before onCreateOptionsMenu
     * attaches them to spinners.
     */
    private void initFilterAndSortMenus() {
        Context context = getContext();
        OptionAdapter filterAdapter = new OptionAdapter(context, R.drawable.ic_filter);
        filterAdapter.addSection(getString(R.string.matter_type_first_section_title),
                new MatterFilter(context, Matter.Tag.Current),
                new MatterFilter(context, Matter.Tag.Nonarchived));
        filterAdapter.addSection(getString(R.string.matter_type_second_section_title),
                new MatterFilter(context, Matter.Tag.Mine),
                new MatterFilter(context, Matter.Tag.Responsible),
                new MatterFilter(context, Matter.Tag.Acting),
                new MatterFilter(context, Matter.Tag.Credit),
                new MatterFilter(context, Matter.Tag.Assisting));
        filterAdapter.setSelectedItem(presenter.getFilter());

        this.filterAdapter = filterAdapter;

        OptionAdapter sortAdapter = new OptionAdapter(context, R.drawable.ic_sort);
        sortAdapter.addSection(getResources().getString(R.string.sort_by),
                new SortProvider(context, MatterEntryComparator.SortField.MatterNumber),
                new SortProvider(context, MatterEntryComparator.SortField.MatterStatus),
                new SortProvider(context, MatterEntryComparator.SortField.MatterType),
                new SortProvider(context, MatterEntryComparator.SortField.MatterDescription),
                new SortProvider(context, MatterEntryComparator.SortField.Client));
        sortAdapter.setSelectedItem(presenter.getSortOrder());
        this.sortAdapter = sortAdapter;
    }

    /**
     * Handles the keyboard action for non-empty searches, because onQueryTextChange reacts only to
     * empty text and onQueryTextSubmit returns false. Does nothing if the SearchView holds no
     * EditText.
     */
    private void setupSearchEditorAction(SearchView searchView) {
        EditText editText = findEditText(getContext(), searchView);
        if (editText != null) {
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Soft keyboards often pass a null event with only an action id, so the event
                    // is null-checked. A hardware Enter counts only on key down, not again on key
                    // up.
                    boolean isEnterKeyDown = event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                    if (actionId == EditorInfo.IME_ACTION_GO ||
                            actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_ACTION_SEARCH ||
                            isEnterKeyDown) {
                        String searchStr = mSearchView.getQuery().toString();
                        applyQuery(searchStr);
                        // Hiding the keyboard and clearing focus makes onFocusChange run with
                        // false, which shows the action bar again.
                        InputMethodManager imm = (InputMethodManager)
                                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                        mSearchView.clearFocus();
                        // Returning true consumes the action, so the editor runs no default
                        // handling of its own.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Reloads only when the text differs from currentQuery, ignoring case. For example, "smith"
     * followed by "SMITH" does nothing. Going from "smith" to "" reloads, but logs no search event
     * for the empty query.
     */
    private void applyQuery(String query) {
        if (!query.equalsIgnoreCase(currentQuery)) {
            if (!TextUtils.isEmpty(query)) {
                logSearchEvent(query);
            }
            currentQuery = query;
            presenter.loadMatters(query, true, false);
        }
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when there is
     * none. The instanceof test on the recursive result works as a null check.
     */
    private EditText findEditText(Context context, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                EditText result = findEditText(context, viewGroup.getChildAt(i));
                if (result instanceof EditText) {
                    return result;
                }
            }
        } else {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }

        return null;
    }

    /**
     * The host activity must be an AppCompatActivity for this cast. A missing action bar leaves
     * the title unchanged.
     */
    private void updateActionBarTitle() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        if (pickerMode) {
            actionBar.setTitle(R.string.select_matter);
        } else {
            actionBar.setTitle(R.string.matters);
        }
    }

    /**
     * Logs the filter's title and subtitle joined by a space. A null filter logs nothing, which
     * lets the spinner listener pass an unchecked item.
     */
    private void reportFilterSelected(MatterFilter filter) {
        if (filter == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("options", filter.getTitle() + " " + filter.getSubtitle());
        getMobileApplication().logEvent("matter_filter", bundle);
    }

    /**
     * Logs the provider's order-by value. A null provider logs nothing.
     */
    private void reportSortSelected(SortProvider sortProvider) {
        if (sortProvider == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("order_by", sortProvider.getOrderBy());
        getMobileApplication().logEvent("matter_order_by", bundle);
    }

    /**
     * Each non-empty search logs two events: first "search" or "scroll_search", depending on
     * whether the list was scrolled, then a number or name event.
     */
    private void logSearchEvent(String query) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "Matters");
        getMobileApplication().logEvent(hasScrolled ? "scroll_search" : "search", bundle);

        // A query containing a digit is logged as a matter number search.
        String regexInt = ".*\\d.*";
        // For example, "Smith 2" takes this branch, while "Smith" does not.
        if (query.matches(regexInt)) {
            getMobileApplication().logEvent("search_matter_number", bundle);
        } else {
            getMobileApplication().logEvent("search_matter_name", bundle);
        }
    }

    /**
     * The flag is stored in the arguments Bundle, which onCreate reads back, so it survives when
     * the fragment is recreated.
     */
    public static EvsaFenFragment newInstance(boolean pickerMode) {
        EvsaFenFragment fragment = new EvsaFenFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("picker_mode", pickerMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only outside picker mode. The filter's title replaces the title set by updateActionBarTitle,
     * and its subtitle goes underneath. A null filter or a missing action bar leaves both
     * unchanged.
     */
    private void updateActionBarSubtitle(MatterFilter filter) {
        if (!pickerMode && getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null && filter != null) {
                actionBar.setTitle(filter.getTitle());
                actionBar.setSubtitle(filter.getSubtitle());
            }
        }
    }

    /**
     * Adds the rating prompt only when the frame holds no fragment yet and the policy allows it.
     * Otherwise every onResume could replace the prompt.
     */
    private void showFeedbackRequest() {
        if (getChildFragmentManager().findFragmentById(R.id.view_feedback_request_frame) == null
                && feedbackPolicy.shouldShowRatingPrompt()) {
            DetailFragment fragment = DetailFragment.Companion.create();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.view_feedback_request_frame, fragment, "FEEDBACK_REQUEST_FRAGMENT")
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                            android.R.anim.fade_in, android.R.anim.fade_out)
                    .commit();
        }
    }

    /**
     * Valid only when the activity was started with the PICK_MATTER action.
     * Preconditions.checkArgument throws IllegalArgumentException otherwise. The entry is wrapped
     * with Parceler under "matterEntry" and returned with RESULT_OK before the activity finishes.
     */
    @Override
    public void showMatter(MatterEntry matterEntry) {
        boolean isPickMatterAction = "au.com.dorrafen.leapmobile.action.PICK_MATTER".equals(getActivity().getIntent().getAction());
        Preconditions.checkArgument(isPickMatterAction);
        Intent data = new Intent();
        data.putExtra("matterEntry", Parcels.wrap(matterEntry));
        getActivity().setResult(Activity.RESULT_OK, data);
        ((BaseActivity)getActivity()).finishActivity();
    }

    /**
     * Replaces the adapter's items and refreshes the subtitle from the presenter's filter, which
     * may have changed since the last load.
     */
    @Override
    public void showMatters(List<MatterEntry> matters) {
        matterAdapter.setItems(matters);

        updateActionBarSubtitle(presenter.getFilter());
    }

    /**
     * Acts only on the positive result of the update prompt. The URL comes back from the args
     * Bundle that showUpdate attached. An empty URL does nothing.
     */
    @Override
    public void onDialogResult(String tag, int resultCode, Bundle args) {
        if ("FORCE_UPDATE_PROMPT".equals(tag) && resultCode == Activity.RESULT_OK) {
            String appStoreUrl = args.getString("appStoreUrl");
            if (StringUtils.isEmpty(appStoreUrl)) {
                return;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl));
                startActivity(intent);

            } catch (Exception e) {
                // ignore
            }
        }


    }

    /**
     * Like showMatters, this replaces the adapter's items with setItems. It then smooth-scrolls to
     * position 0, so the list starts at its first entry.
     */
    @Override
    public void appendMatters(List<MatterEntry> matters) {
        matterAdapter.setItems(matters);
        mListView.smoothScrollToPosition(0);
        updateActionBarSubtitle(presenter.getFilter());
    }

    /**
     * onStart checks for updates on every start, so an existing dialog under the same tag stops a
     * second one from appearing.
     */
    @Override
    public void showUpdate(String appStoreUrl, String title, String message) {
        if (getFragmentManager().findFragmentByTag("FORCE_UPDATE_PROMPT") instanceof AlertDialogFragment) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("appStoreUrl", appStoreUrl);
        AlertDialogFragment dialogFragment = AlertDialogFragment.newTwoButton(
                title, message, R.string.update_dialog_update,
                0, bundle);
        // Setting the target fragment routes the button result back to onDialogResult here.
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.setDismissOnButton(false);
        dialogFragment.show(getFragmentManager(), "FORCE_UPDATE_PROMPT");
    }

    /**
     * Reloads with the current query, passing false and true where applyQuery passes true and
     * false. It then asks the host to refresh. The host must be a MainActivity, or the cast fails.
     */
    @Override
    public void showEmptyMessage() {
        presenter.loadMatters(currentQuery, false, true);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshContent();
        }
    }

    /**
     * Order matters here. Injection supplies the presenter before its filter is read, pickerMode
     * is read before setEditMode, and the menus are built last because they read the presenter's
     * filter and sort order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAppComponent().inject(this);

        currentFilter = presenter.getFilter();

        if (getArguments() != null) {
            pickerMode = getArguments().getBoolean("picker_mode");
        }

        presenter.setEditMode(pickerMode);

        initFilterAndSortMenus();

        // Keeps this instance, with its adapters, query and presenter, across configuration
        // changes. onCreate therefore does not run again for a rotation.
        setRetainInstance(true);
    }

    /**
     * This and the static helpers below take the fragment explicitly. The anonymous listeners in
     * onCreateOptionsMenu and onViewCreated call them to reach private fields and methods.
     */
    static OptionAdapter getSortAdapter(EvsaFenFragment fragment) {
        return fragment.sortAdapter;
    }

    static List getInitializedSpinners(EvsaFenFragment fragment) {
        return fragment.initializedSpinners;
    }

    static void setHasScrolled(EvsaFenFragment fragment, boolean hasScrolled) {
        fragment.hasScrolled = hasScrolled;
    }

    static void setCurrentFilter(EvsaFenFragment fragment, MatterFilter filter) {
        fragment.currentFilter = filter;
    }

    static void applyQueryFromSearch(EvsaFenFragment fragment, String query) {
        fragment.applyQuery(query);
    }

    static void notifyFilterSelected(EvsaFenFragment fragment, MatterFilter filter) {
        fragment.reportFilterSelected(filter);
    }

    static void notifySortSelected(EvsaFenFragment fragment, SortProvider sortProvider) {
        fragment.reportSortSelected(sortProvider);
    }

    /**
     * Runs each time the menu is rebuilt. In picker mode the cleared menu stays empty. Otherwise
     * both spinners are reattached to the adapters kept since onCreate.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        // Spinners from an earlier menu are no longer shown, so they are dropped here.
        initializedSpinners.clear();
        if (pickerMode) {
            return;
        }

        inflater.inflate(R.menu.fragment_matter_list, menu);

        MenuItem sortItem = menu.findItem(R.id.action_sort);
        final Spinner sortSpinner = (Spinner) sortItem.getActionView();
        sortSpinner.setAdapter(sortAdapter);

        SortProvider sortOption = presenter.getSortOrder();
        int selection = sortAdapter.getPosition(sortOption);
        // The first onItemSelected after this setup is caught by the initializedSpinners check in
        // the listener, so the preselected order is neither reapplied nor logged.
        sortSpinner.setSelection(selection);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (getInitializedSpinners(EvsaFenFragment.this).contains(sortSpinner)) {
                    SortProvider sortOption = (SortProvider) getSortAdapter(EvsaFenFragment.this).getItem(position);
                    if (sortOption != null) {
                        getSortAdapter(EvsaFenFragment.this).setSelectedItem(sortOption);
                        // Compares by reference, so only a different provider instance hides the
                        // refresh layout and makes the presenter re-sort. The choice is logged
                        // either way.
                        if (sortOption != presenter.getSortOrder()) {
                            hideRefreshLayout();
                            presenter.setSortOrder(sortOption);
                        }
                        notifySortSelected(EvsaFenFragment.this, sortOption);
                    } else {
                        Log.e(LOG_TAG, "sort option is null");
                    }
                } else {
                    getInitializedSpinners(EvsaFenFragment.this).add(sortSpinner);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        MenuItem filterItem = menu.findItem(R.id.action_filter);
        final Spinner filterSpinner = (Spinner) filterItem.getActionView();
        filterSpinner.setAdapter(filterAdapter);

        int filterSelection = filterAdapter.getPosition(presenter.getFilter());
        Log.d(LOG_TAG, "initial selection: " + filterSelection);
        // A negative position is clamped to 0, which selects the first filter.
        filterSpinner.setSelection(filterSelection < 0 ? 0 : filterSelection);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(LOG_TAG, "selection: " + position);
                if (getInitializedSpinners(EvsaFenFragment.this).contains(filterSpinner)) {
                    MatterFilter tag = (MatterFilter) getFilterAdapter(EvsaFenFragment.this).getItem(position);
                    // Logged before the null check, which is safe because reportFilterSelected
                    // ignores null.
                    notifyFilterSelected(EvsaFenFragment.this, tag);
                    if (tag != null) {
                        getFilterAdapter(EvsaFenFragment.this).setSelectedItem(tag);
                        // Unlike the sort listener, this uses equals. On a change, currentFilter
                        // is updated first and then passed to the presenter, so both hold the same
                        // filter.
                        if (!tag.equals(presenter.getFilter())) {
                            setCurrentFilter(EvsaFenFragment.this, tag);
                            presenter.setFilter(getCurrentFilter(EvsaFenFragment.this));
                        }
                    } else {
                        Log.e(LOG_TAG, "tag is null");
                    }
                } else {
                    getInitializedSpinners(EvsaFenFragment.this).add(filterSpinner);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    static OptionAdapter getFilterAdapter(EvsaFenFragment fragment) {
        return fragment.filterAdapter;
    }

    static MatterFilter getCurrentFilter(EvsaFenFragment fragment) {
        return fragment.currentFilter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for
        // this fragment.
        setHasOptionsMenu(true);

        // Runs before onViewCreated, whose updateActionBarTitle then resets the title. The filter
        // title returns once showMatters or appendMatters runs.
        updateActionBarSubtitle(currentFilter);

        return inflater.inflate(R.layout.fragment_matter_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registered on the search box. The action bar hides while the search box has focus and
     * returns when the focus is cleared.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            if (hasFocus) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Turns off the action views of both spinners so their choices cannot change while the
        // flag is set.
        if (disableMenuControls) {
            MenuItem sortItem = menu.findItem(R.id.action_sort);
            MenuItem filterItem = menu.findItem(R.id.action_filter);
            sortItem.getActionView().setEnabled(false);
            filterItem.getActionView().setEnabled(false);
        }
    }

    /**
     * Only an empty text is applied, so clearing the box reloads the full list. Typed text waits
     * for the keyboard action set up in setupSearchEditorAction. Returning true marks the change
     * as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            applyQuery(newText);
        }

        return true;
    }

    /**
     * Returns false, leaving the submit to the SearchView's default handling. The search itself
     * runs in the editor action listener.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the fragment starts a new scroll session for search logging.
        hasScrolled = false;
        // Notifications are fetched only while the cache is not dirty, with empty strings
        // for both arguments.
        if (!NotificationCache.Companion.isDirty()) {
            tracker.refreshNotifications("", "");
        }

        showFeedbackRequest();
    }

    /**
     * attach must come before checkForAppUpdate, so that a resulting showUpdate reaches an
     * attached view.
     */
    @Override
    public void onStart() {
        super.onStart();
        trackEvent("Matter List");

        subscriber.attach(this);
        subscriber.checkForAppUpdate();
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriber.detach();
    }

    /**
     * Sets the title before wiring the list, search box and button. Tapping a row hands its
     * position to the presenter, which then calls showMatter or updateMatter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateActionBarTitle();
        applyListDivider();

        mListView.setAdapter(matterAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                presenter.openMatter(position);
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState)
            {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                                 int totalItemCount)
            {
                // Counts as scrolled once the first visible row lies more than a screenful down.
                // For example, row 11 with 10 rows visible sets the flag, while row 10 does not.
                if (firstVisibleItem > visibleItemCount)
                {
                    setHasScrolled(EvsaFenFragment.this, true);
                }
            }
        });

        // Looks up the same id that the view binding already assigned, then registers this
        // fragment for focus and text changes.
        mSearchView = (SearchView) view.findViewById(R.id.sv_matter_list);
        mSearchView.setOnQueryTextFocusChangeListener(this);
        mSearchView.setOnQueryTextListener(this);
        setupSearchEditorAction(mSearchView);

        FloatingActionButton actionButton = view.findViewById(R.id.fab);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null as the second argument.
                IntentNavigator.openLansaNix(getContext(), null);
            }
        });
    }

    /**
     * Reads the query straight from the search box, skipping the change check and logging in
     * applyQuery. Storing it in currentQuery keeps a later applyQuery of the same text from
     * reloading again.
     */
    @Override
    protected void loadData(boolean pullToRefresh) {
        currentQuery = mSearchView.getQuery().toString();
        presenter.loadMatters(currentQuery, pullToRefresh, false);
    }

    /**
     * Always returns true.
     */
    @Override
    protected boolean isCacheAllowed() {
        return true;
    }

    /**
     * Hands the base class the injected presenter instead of building a new one, so it must
     * already be set when the base class asks for it.
     */
    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    /**
     * Passes the entry with 0 as the third argument.
     */
    @Override
    public void updateMatter(MatterEntry matterEntry) {
        IntentNavigator.openZalleVex(getContext(), matterEntry, 0);
    }
}
