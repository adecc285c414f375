/*
 * Shows the cards of one MatterEntry in the list of a swipe-refresh base fragment, with a search
 * box in the options menu. The entry travels through the arguments Bundle: newInstance wraps it
 * with Parceler, and onCreate unwraps it after injection. Each loadData call then passes it to the
 * injected MatterCardsPresenter. Result caching is switched off.
 */
package app.account2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SearchView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.CardListEntry;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;

import org.parceler.Parcels;

import app.elrivio.MatterCardsPresenter;
import app.indexing.IndexedList;
import mvp.Presenter;
import app.ui.contract.CardListView;

public class MatterCardListFragment extends BaseSwipeRefreshFragment implements CardListView, SearchView.OnQueryTextListener {

    private MatterEntry matterEntry;

    MatterCardsPresenter presenter;

    @Override
    protected boolean isCacheAllowed() {
        return false;
    }

    public static MatterCardListFragment newInstance(MatterEntry matterEntry) {
        MatterCardListFragment fragment = new MatterCardListFragment();
        Bundle args = new Bundle();
        // The "matterEntry" key must match the one read back in onCreate.
        args.putParcelable("matterEntry", Parcels.wrap(matterEntry));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills presenter, which createPresenter returns and loadData calls.
        getHelper().inject(this);

        matterEntry = (MatterEntry) Parcels.unwrap(getArguments().getParcelable("matterEntry"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Requires the menu to hold an R.id.search item whose action view is a SearchView; without
        // that item this throws NullPointerException.
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour; no
        // filtering happens here.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enabling the options menu here is what makes onCreateOptionsMenu run and hook up search.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_matter_card_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mListView.setAdapter(null);
        this.mListView.setDivider(null);
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                throw null;
            }
        });
    }

    @Override
    public void showCards(IndexedList<CardListEntry, String, String> cardIndexedCards) {
        throw null;
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // Makes the same call for an initial load and for pull-to-refresh; the flag is not used.
        presenter.loadMatter(matterEntry);
    }
}
