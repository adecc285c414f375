/*
 * Lists the fields of a table, given as a string map, with pull-to-refresh turned off. newInstance
 * stores the map in the fragment arguments, and onCreate injects dependencies, reads the map back
 * and builds an empty adapter. onViewCreated attaches that adapter to the list, and loadData
 * passes the map to the injected presenter. As a LinkedItemsView the fragment receives
 * showLinkedItem, which sets the action bar title, and showLinkedItems, which fills the adapter.
 */
package app.fields;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.model.TableField2;
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;

import app.lansanix.TableFieldAdapter;
import app.ui.contract.LinkedItemsView;
import app.documents.presenter.TableFieldsPresenter;
import mvp.Presenter;

import java.util.HashMap;
import java.util.List;

public class TableFieldListFragment extends BaseSwipeRefreshFragment implements LinkedItemsView
{
    private HashMap<String, String> definableTable;

    /**
     * Set by getAppComponent().inject in onCreate and handed to the base class through
     * createPresenter.
     */
    public TableFieldsPresenter presenter;

    private TableFieldAdapter adapter;

    public static TableFieldListFragment newInstance(HashMap<String, String> definableTable)
    {
        TableFieldListFragment fragment = new TableFieldListFragment();

        Bundle args = new Bundle();
        // Stored as Serializable so the map survives fragment recreation; the key must match the
        // one read in onCreate.
        args.putSerializable("definableTable", definableTable);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void showLinkedItem(String linkedType)
    {
        // Assumes the host is an AppCompatActivity; when it has no action bar the title is left
        // unchanged.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setTitle(linkedType);
        }
    }

    @Override
    public void showLinkedItems(List<TableField2> fieldItems)
    {
        adapter.setItems(fieldItems);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getAppComponent().inject(this);

        // Reads the map from the arguments, so the fragment must be created through newInstance or
        // this is null.
        definableTable = (HashMap<String, String>) getArguments().getSerializable("definableTable");

        // Starts with no items, so the list can be attached before any data arrives.
        adapter = new TableFieldAdapter(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_table_field_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setRefreshEnabled(false);

        applyListDivider();

        mListView.setAdapter(adapter);
    }

    @Override
    protected Presenter createPresenter()
    {
        return presenter;
    }

    @Override
    protected void loadData(boolean pullToRefresh)
    {
        presenter.loadTable(definableTable);
    }

    @Override
    protected boolean isCacheAllowed()
    {
        return false;
    }
}
