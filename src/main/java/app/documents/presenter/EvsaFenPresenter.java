/*
 * Drives a matter list screen: it fetches matters, filters and sorts them off the main thread, and
 * hands results back to the view through a main-looper Handler. Full lists from MATTER_LIST events
 * go through refreshList and a filter thread, whose FilterResultRunnable replaces entries. Search
 * hits from MATTER_SEARCH events go through an RxJava chain and are appended. A new sort order
 * re-sorts a copy on a sort thread. Each path interrupts or disposes its previous run before
 * starting, and the sort and filter choices live in queryState, which is loaded from and saved
 * back to EvsaFenStore.
 */
package app.documents.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.MatterParams;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.matter.EvsaFen;
import au.com.dorrafen.docservices.models.matter.MatterEntryV1;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.StringUtil;

import app.events.DataEvent;

import app.contactaction.ModelListFilter;
import app.evsafen.EvsaFenState;
import app.evsafen.EvsaFenStore;
import app.repository.MatterRepository;
import app.sort.MatterEntryComparator;
import app.ui.contract.EvsaFenView;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.evsafen.MatterFilter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.presenter.BasePresenter;
import mvp.Presenter;

import app.sort.SortProvider;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EvsaFenPresenter extends BasePresenter<EvsaFenView> implements
        Presenter {

    private final MatterRepository matterService;
    private final EvsaFenStore sessionStore;

    /**
     * Package-visible so FilterResultRunnable can replace it; the search chain also sets it on a
     * background thread.
     */
    List<MatterEntry> searchResults;

    /**
     * The list shown to the view and indexed by openMatter; the runnables and the search chain
     * replace it rather than edit it, and only destroy clears it.
     */
    List<MatterEntry> entries;
    private Disposable searchSubscription;
    private Thread sortThread;
    /**
     * Shared with SortRunnable and background filtering; setSortOrder changes its provider in
     * place.
     */
    MatterEntryComparator sortComparator;
    /**
     * Persisted sort, filter and max row version, loaded in the constructor.
     */
    EvsaFenState queryState;
    /**
     * Last MATTER_LIST payload, kept so setFilter can refilter without a new fetch.
     */
    private EvsaFen evsaFen;
    private boolean editMode = false;
    private Thread filterThread;
    private Thread pendingThread;

    final private ModelListFilter<MatterEntry, String> matterFilter;
    private String searchText;
    /**
     * refreshList reads the staff id for MatterFilter from here, so it must be set before a list
     * is refreshed.
     */
    OauthAuthenticationData authData;

    /**
     * Posts background results onto the main thread, where view calls must run.
     */
    final Handler mainHandler;


    EvsaFenPresenter(EvsaFenStore sessionStore, MatterRepository matterService) {
        this.matterService = matterService;
        this.sessionStore = sessionStore;
        mainHandler = new Handler(Looper.getMainLooper());
        queryState = sessionStore.load();
        sortComparator = new MatterEntryComparator(queryState.sort);
        entries = new ArrayList<>();

        matterFilter = new ModelListFilter<MatterEntry, String>() {
            @Override
            protected boolean matches(String searchText) {
                return searchText == null || searchText.length() == 0;
            }
        };
    }

    /**
     * Does nothing without a view; a null or empty payload shows the empty message and starts no
     * thread. Otherwise any running filter thread is interrupted so its result is not posted, and
     * a new thread filters this payload.
     */
    private void refreshList(final EvsaFen evsaFen, final boolean append) {
        if (view == null) return;

        if (evsaFen == null || evsaFen.getData().size() == 0) {
            view.showEmptyMessage();
            return;
        }

        if (filterThread != null) {
            filterThread.interrupt();
            filterThread = null;
        }

        view.showProgress();

        // Read on the calling thread so the background work gets a fixed, non-null staff id.
        final String staffId = StringUtil.nonNullString(authData.getStaffId());
        filterThread = new Thread(
                () -> filterInBackground(evsaFen, append, staffId));
        filterThread.start();
    }

    private void searchMatters(final List<MatterEntryV1> matterSearchEntries) {
        if (view == null) return;
        // Disposing the previous search stops an older, slower search from appending its results
        // after a newer one.
        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
        searchSubscription = Observable.just(matterSearchEntries)
                .map(new Function<List<MatterEntryV1>, List<MatterEntry>>() {
                    @Override
                    public List<MatterEntry> apply(List<MatterEntryV1> matters) {
                        List<MatterEntry> matterEntries = new ArrayList<>();
                        for (MatterEntryV1 matterSearchEntry : matters) {
                            // Deleted hits are dropped before conversion; the rest are sorted and
                            // passed through the search filter with a null text.
                            if (!matterSearchEntry.isDeleted()) {
                                matterEntries.add(matterSearchEntry.toMatterEntry());
                            }
                        }
                        searchResults = matterEntries;
                        return sortAndFilterList(matterEntries, sortComparator, matterFilter, null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MatterEntry>>() {
                    @Override
                    public void accept(List<MatterEntry> matterEntries) {
                        // Runs on the main thread; entries becomes the sorted search hits, and the
                        // view appends them rather than replacing its list.
                        entries = matterEntries;
                        showMatterResults();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(new Exception(throwable));
                    }
                });
    }

    /**
     * Replaces the view's list with entries; both background runnables use it.
     */
    void showMatterEntries() {
        if (view != null) {
            view.showMatters(entries);
            view.hideProgress();
        }
    }

    private void showMatterResults() {
        if (view != null) {
            view.appendMatters(entries);
            view.hideProgress();
        }
    }

    void saveState() {
        // Copies the comparator's current sort into queryState first, so the stored state matches
        // what is on screen.
        queryState.sort = sortComparator.getSortProvider();
        sessionStore.save(queryState);
    }

    /**
     * Sorts source in place, then returns the filter's output.
     */
    private static List<MatterEntry> sortAndFilterList(final List<MatterEntry> source, final MatterEntryComparator comparator, final ModelListFilter filter, final String searchText) {
        Collections.sort(source, comparator);
        return filter.filter(source, searchText);
    }

    /**
     * Runs on filterThread. With append, the current entries are joined with the new payload
     * without filtering; otherwise deleted entries and those failing the saved MatterFilter for
     * this staff id are dropped. The list is then sorted, passed through the search filter, and
     * posted only if this thread was not interrupted meanwhile.
     */
    private void filterInBackground(EvsaFen evsaFen, boolean append, String staffId) {
        List<MatterEntry> source = new ArrayList<>();
        List<MatterEntry> filtered = new ArrayList<>();
        List<MatterEntry> sourceEntries = evsaFen.getData();
        if (append) {
            source.addAll(entries);
            source.addAll(sourceEntries);
        } else if (sourceEntries != null) {
            for (MatterEntry matterEntry : sourceEntries) {
                if (!matterEntry.isDeleted()) {
                    if (MatterFilter.matchesEntry(matterEntry, queryState.filter, staffId)) {
                        source.add(matterEntry);
                    }
                }
            }
        }
        Collections.sort(source, sortComparator);
        filtered = matterFilter.filter(source, searchText);
        if (!Thread.currentThread().isInterrupted()) {
            // FilterResultRunnable stores its third argument, here the sorted source, into
            // searchResults, and its fourth, the search-filtered list, into entries.
            mainHandler.post(new FilterResultRunnable(this, evsaFen, source, filtered));
        }
    }

    /**
     * Needs an attached view. An empty query loads the full list: with searchDB the callback
     * refreshes directly and an empty result only hides progress; otherwise fetchList gets no
     * callback and the reply is handled as a MATTER_LIST event. A non-empty query starts a
     * MATTER_SEARCH, handled in onEvsaFenDataAvailable.
     */
    public void loadMatters(final String query, boolean refresh, boolean searchDB) {
        view.showProgress();

        if (TextUtils.isEmpty(query)) {
            final MatterParams params = new MatterParams(DataType.MATTER_LIST, refresh);

            if (searchDB) {
                matterService.fetchMatters(params, new ServiceCallback<EvsaFen>() {
                    @Override
                    public void onSuccess(EvsaFen data) {
                        if (data.getData().size() > 0) {
                            refreshList(data, false);
                        } else if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        handleError(e);
                    }
                });
            } else {
                matterService.fetchList(params, null);
            }
        } else {
            final MatterParams params = new MatterParams(DataType.MATTER_SEARCH, query, true);
            matterService.searchMatters(params, null);
        }
    }

    public void openMatter(int position) {
        // position indexes entries as last shown; an inaccessible matter only produces a message,
        // and the others open according to edit mode.
        final MatterEntry matter = entries.get(position);
        if (!matter.isAccessible()) {
            view.showMessage(view.getHostContext().getString(R.string.matter_access_denied));
        } else if (editMode) {
            view.showMatter(matter);
        } else {
            view.updateMatter(matter);
        }
    }

    public void setEditMode(boolean isEditMode) {
        editMode = isEditMode;
    }

    @Override
    public void destroy() {
        // Stops every background thread and the search subscription, then empties both lists.
        super.destroy();
        if (sortThread != null) {
            sortThread.interrupt();
            sortThread = null;
        }
        if (filterThread != null) {
            filterThread.interrupt();
            filterThread = null;
        }
        if (pendingThread != null) {
            pendingThread.interrupt();
            pendingThread = null;
        }
        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
        if (searchResults != null) {
            searchResults.clear();
        }
        if (entries != null) {
            entries.clear();
        }
    }

    @Subscribe
    public void onEvsaFenDataAvailable(DataEvent dataEvent) {
        if (dataEvent.type == DataType.MATTER_LIST) {
            // evsaFen is overwritten even with null. A later setFilter then shows the empty
            // state.
            evsaFen = dataEvent.data != null ? (EvsaFen) dataEvent.data : null;
            if (dataEvent.data != null) {
                refreshList(evsaFen, dataEvent.append);
            } else if (!dataEvent.silent) {
                handleError(dataEvent.error);
            }
        } else if (dataEvent.type == DataType.MATTER_SEARCH) {
            if (dataEvent.error != null) {
                if (!dataEvent.silent) {
                    handleError(dataEvent.error);
                }
            } else {
                // Unchecked cast: a MATTER_SEARCH event must carry a list of MatterEntryV1.
                List<MatterEntryV1> data = (List<MatterEntryV1>) dataEvent.data;
                searchMatters(data);
            }
        } else if (dataEvent.type == DataType.NOTIFICATION_ALL_LIST_UPDATE) {
            view.showEmptyMessage();
        }
    }

    public void requestEvsaFen(MatterParams params, ServiceCallback<EvsaFen> callback) {
        matterService.fetchMatters(params, callback);
    }

    public SortProvider getSortOrder() {
        return sortComparator.getSortProvider();
    }

    /**
     * Sorts a copy of entries so the list on screen stays untouched until SortCompleteRunnable
     * swaps it in, and interrupts any earlier sort thread first. The new order is saved at once,
     * before the sort finishes.
     */
    public void setSortOrder(SortProvider sortProvider) {
        queryState.sort = sortProvider;
        sortComparator.setSortProvider(sortProvider);
        List<MatterEntry> source = new ArrayList<>();
        source.addAll(entries);
        if (sortThread != null) {
            sortThread.interrupt();
            sortThread = null;
        }
        sortThread = new Thread(new SortRunnable(this, source));
        sortThread.start();

        saveState();
    }

    public MatterFilter getFilter() {
        return queryState.filter;
    }

    public void setFilter(MatterFilter filter) {
        queryState.filter = filter;
        // Refilters the last received evsaFen from scratch with append false.
        refreshList(evsaFen, false);
        // Persists the new filter right away, while the refilter continues on its thread.
        saveState();
    }
}
