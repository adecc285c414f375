/*
 * Shows one person's contact details as a list and routes row taps to two presenters. newInstance
 * packs the person id and an optional matter into arguments. onCreate injects dependencies, checks
 * the id, gives the matter to both presenters and creates the adapter. onViewCreated attaches the
 * adapter, shows the extra button only for Australian matters and starts a load. The presenter
 * answers through the ContactView methods, with updateMatterItems filling the adapter.
 * ContactActions requests runtime permissions through this fragment and receives their results
 * back.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.model.PersonDisplayWrapper;
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;
import au.com.dorrafen.services.network.ServiceCallback;

import app.account.ContactDetail;
import app.card.editor.ContactPresenter;
import app.contactaction.ContactActions;
import app.contactaction.SupportActions;
import app.docs.view.ContactView;
import app.list.adapter.ContactDetailsAdapter;
import mvp.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Display details of a person.
 */
public class PersonDetailsFragment extends BaseSwipeRefreshFragment
        implements ContactView,
        ContactDetailsAdapter.OnActionListener,
        ContactActions.PermissionRequestListener {
    /**
     * Also returned by createPresenter, so this is the presenter the MVP base class works with;
     * trackPresenter gets the matter and permission results separately.
     */
    @Inject
    public ContactPresenter presenter;
    @Inject
    public ContactActions trackPresenter;
    @BindView(R.id.btn_infotrack_idfy)
    LinearLayout mInfoTrackButton;

    /**
     * Created once in onCreate, so the adapter and its data outlive view recreation; each new list
     * view gets it again in onViewCreated.
     */
    private ContactDetailsAdapter<PersonDisplayWrapper> adapter;

    private String personId;

    /**
     * Returns a new instance of the fragment.
     *
     * @param personId Person for which details should be displayed.
     * @return An instance of this fragment.
     */
    public static PersonDetailsFragment newInstance(final String personId, final MatterEntry matterEntry, boolean isMatterTimeRecorded) {
        PersonDetailsFragment fragment = new PersonDetailsFragment();
        Bundle args = new Bundle();
        args.putString("personId", personId);
        // The time-recorded flag is stored only together with a matter; without one, onCreate
        // reads getBoolean's default of false.
        if (matterEntry != null) {
            args.putParcelable("matterEntry", Parcels.wrap(matterEntry));
            args.putBoolean("matter_time_recorded", isMatterTimeRecorded);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAppComponent casts the host activity to BaseActivity, so the fragment must be hosted
        // by one; presenter and trackPresenter are only usable after this call.
        getAppComponent().inject(this);
        Bundle args = getArguments();
        personId = args.getString("personId");
        // Guava's checkArgument throws IllegalArgumentException for a null or empty id, so
        // loadData never runs without one.
        Preconditions.checkArgument(!TextUtils.isEmpty(personId), "Person ID is not set");

        // With no "matterEntry" argument this unwraps to null, and both presenters are given a
        // null matter.
        MatterEntry matterEntry = Parcels.unwrap(getArguments().getParcelable("matterEntry"));

        boolean isMatterTimeRecorded = getArguments().getBoolean("matter_time_recorded");
        presenter.setMatter(matterEntry);

        adapter = new ContactDetailsAdapter<>();
        adapter.setListener(this);

        trackPresenter.setMatter(matterEntry, this, isMatterTimeRecorded);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_person_details, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);
        mListView.setNestedScrollingEnabled(true);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows whose view tag holds a ContactDetail react; the same detail goes to
                // the contact presenter first and then to trackPresenter.
                Object data = view.getTag();
                if (data != null && data instanceof ContactDetail) {
                    presenter.onContactClicked((ContactDetail) data);
                    trackPresenter.handleContact((ContactDetail) data);
                }
            }
        });

        // Depends on the matter set in onCreate, so the button's visibility is fixed for each view
        // creation.
        if (presenter.isAustralianMatter()) {
            mInfoTrackButton.setVisibility(View.VISIBLE);
            mInfoTrackButton.setOnClickListener(this::onInfoTrackClicked);
        } else {
            mInfoTrackButton.setVisibility(View.GONE);
        }

        // The base onStart then calls loadData(!isCacheAllowed()), which is loadData(true), so the
        // person is requested here and again at every start.
        loadData(true);
    }

    /**
     * Shows progress while the verification link is requested, then opens it.
     */
    private void onInfoTrackClicked(View view) {
        // onSessionExpired hides the list and shows progress unless isRefreshing() is true; both callbacks
        // below end the progress with hideProgress.
        onSessionExpired();
        presenter.requestVoiMapping(new ServiceCallback<String>() {
            @Override
            public void onSuccess(String url) {
                hideProgress();
                new SupportActions(getContext()).openUrl(url);
            }

            @Override
            public void onException(Exception e) {
                hideProgress();
                showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void askForPermissions(String[] permissions, final int requestCode) {
        // The result of this request returns through onRequestPermissionsResult below, which
        // passes it on to trackPresenter.
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        trackPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected boolean isCacheAllowed() {
        // Returning false makes every onStart and swipe refresh pass forceRefresh as true.
        return false;
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    @Override
    protected void loadData(boolean forceRefresh) {
        // forceRefresh is ignored; each call asks the presenter to load the person by the id from
        // the arguments.
        presenter.loadPerson(personId);
    }


    @Override
    public void showPersonInfo(Person person) {

    }

    @Override
    public void updateMatterItems(PersonDisplayWrapper matterItems, List<ContactDetail> matterWorkTypeList) {
        adapter.setData(matterItems, matterWorkTypeList);
    }

    @Override
    public void showNoResults() {

    }

    @Override
    public void showEmptyState() {
        // showProgress hides the list with INVISIBLE and shows the loading view's progress, so an
        // empty result looks like loading.
        showProgress();
    }

    @Override
    public void showMatterItems(PersonDisplayWrapper matterItems, List<ContactDetail> matterWorkTypeList) {

    }

    @Override
    public void onAction(ContactDetail contactDetail) {
        // The adapter's row action sends an SMS to the detail's value through trackPresenter.
        trackPresenter.sendSms(contactDetail.getValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 123409 is handled here and not passed to super; on RESULT_OK it opens
        // the store listing through the market: scheme, then tries the web store page if no app
        // can handle that.
        if (requestCode == 123409) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=au.com.infotrack.idfy")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=au.com.infotrack.idfy")));
                }
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gives access to the injected ContactActions; it is null until onCreate has run the
     * injection.
     */
    public ContactActions getTrackPresenter() {
        return trackPresenter;
    }
}
