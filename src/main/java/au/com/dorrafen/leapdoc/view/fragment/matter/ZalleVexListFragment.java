/*
 * Shows one matter's header above a swipe-refresh list and offers a bottom-sheet "create new" menu
 * whose items open entry, compose, scan and diary screens for that matter. The matter is read from
 * the fragment arguments in onCreate, then used by onViewCreated to fill the action bar title,
 * number text and status view, and by loadData to ask the injected matter presenter to load it by
 * GUID. Each menu click is logged as an analytics event and then dispatched by item id to an
 * IntentNavigator call. Appointment and task items first fetch the user's info asynchronously and
 * only then decide where to go. onMenuDismissed rebuilds the item list and shows a new menu with
 * this fragment as its listener.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.diary.Appointment;
import au.com.dorrafen.docservices.models.diary.Todo;
import au.com.dorrafen.docservices.models.firm.Currency;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity;
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.leapmobile.view.matter.MatterStatusView;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.EnvironmentManager;

import bottomsheet.menu.BottomSheetActionsMenu;
import bottomsheet.menu.BottomSheetActionsMenu.MenuItem;
import bottomsheet.menu.BottomSheetActionsMenu.MenuItemClickListener;
import bottomsheet.menu.MenuCallback;
import app.ui.contract.MarkerView;
import app.push.NotificationFeature;
import app.push.UserManager;
import mvp.Presenter;
import app.navigation.IntentNavigator;
import app.documents.presenter.CriticalDatesPresenter;
import app.documents.presenter.MatterPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ZalleVexListFragment extends BaseSwipeRefreshFragment implements MarkerView, MenuCallback, MenuItemClickListener {
    @Inject
    MatterPresenter matterPresenter;

    @Inject
    CriticalDatesPresenter apiService;

    @Inject
    SessionData sessionData;

    @BindView(R.id.tv_matter_number)
    TextView mMatterNumberTextView;

    @BindView(R.id.v_matter_status)
    MatterStatusView mMatterStatusView;

    /**
     * Set once in onCreate and never reassigned, so every later method sees the same matter.
     */
    private MatterEntry matterEntry;
    IntentNavigator actionLauncher = new IntentNavigator();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else so the presenters and session data are set before
        // onViewCreated or loadData use them.
        getHelper().inject(this);
        Bundle args = getArguments();
        // If the arguments bundle is null, getParcelable throws; if it has no "matterEntry" value,
        // checkNotNull throws, so the fragment cannot be created without a matter.
        matterEntry = Preconditions.checkNotNull(Parcels.unwrap(args.getParcelable("matterEntry")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matter_details_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Static, so this one array is shared by every instance of the fragment and holds whatever
     * buildMenuItems built last; buildMenuItems both assigns and returns it.
     */
    private static MenuItem[] menuItems;

    @Override
    public void onMenuItemClicked(MenuItem menuItem) {
        Resources resources = getResources();
        String scenario = resources.getString(R.string.matter_details_tab_details);
        Bundle bundle = new Bundle();
        bundle.putString("origin", scenario);
        // Logged before the switch, so every click is recorded with the details-tab string as its
        // origin, including ids that no case handles.
        getMobileApplication().logEvent("plus_menu", bundle);

        switch (menuItem.getId()) {
            // Time and fee entries share one screen; the third argument is true only for the time
            // item, so the fee item opens it with false.
            case R.id.menu_new_time_entry:
            case R.id.menu_new_fee_entry:
                IntentNavigator.openTimeFeeEntry(getContext(),
                                    matterEntry.toMatterV1(),
                                    menuItem.getId() == R.id.menu_new_time_entry);

                break;
            case R.id.menu_new_cost_recovery:
                IntentNavigator.openDalleTorEntry(getActivity(), matterEntry.toMatterV1());
                break;
            case R.id.menu_new_email:
                IntentNavigator.openElriVioForResult(getActivity(), matterEntry, null);
                break;
            case R.id.menu_new_comment:
                IntentNavigator.openCommentCompose(getActivity(), matterEntry, null, null, false);
                break;
            case R.id.menu_new_message:
                IntentNavigator.openSmsComposer(getActivity(), matterEntry, null, null, null, null);
                break;
            case R.id.menu_new_voice_memo:
                IntentNavigator.openVoiceMemo(getActivity(), matterEntry, null);
                break;
            case R.id.menu_new_folder:
                IntentNavigator.openCreateFolder(getActivity(), matterEntry, null);
                break;
            case R.id.menu_new_scanner:
                IntentNavigator.openDocumentScanner(getActivity(), matterEntry, null, null);
                break;
            case R.id.menu_new_appointment:
                // The user's info is needed first. A linked external user gets a new appointment
                // prefilled from user and matter; otherwise the host activity, assumed to be
                // ZalleVexActivity, switches to its calendar tab.
                apiService.fetchUserInfo(new ServiceCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        if (user.getExternalUser().isLinked()) {
                            Appointment appointment = Appointment.createNewTemplate(user, matterEntry);
                            IntentNavigator.openCalendarItem(getActivity(), matterEntry, appointment, null, true);
                        } else {
                            ((ZalleVexActivity) getActivity()).showCalendarTab();
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        // On failure only the exception's message is shown and nothing is opened.
                        showMessage(e.getMessage());
                    }
                });
                break;
            case R.id.menu_new_task:
                apiService.fetchUserInfo(new ServiceCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        if (user.getExternalUser().isLinked()) {
                            Todo todo = Todo.createNewTemplate(user, matterEntry);
                            IntentNavigator.openCalendarItem(getActivity(), matterEntry, todo, null, true);
                        } else {
                            ((ZalleVexActivity) getActivity()).showCalendarTab();
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        showMessage(e.getMessage());
                    }
                });
                break;
            case R.id.menu_new_multi_media:
                // The current staff id comes from the injected session data.
                IntentNavigator.startImportMediaForMatter(getActivity(), matterEntry, null, sessionData.getStaffId(), null);
                break;
        }
    }

    /**
     * Puts the decorated matter number both in the support action bar title and in the header text
     * view; the host activity must be an AppCompatActivity for the cast to succeed.
     */
    private void showMatterHeader(MatterEntry matterEntry) {
        String matterNumber = matterEntry.getDecoratedMatterNumber();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(matterNumber);
        mMatterNumberTextView.setText(matterNumber);

        mMatterStatusView.bind(matterEntry);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated and after onCreateView has bound the header views, so
        // both the views and matterEntry are ready.
        showMatterHeader(matterEntry);

        // Converts 108 dp to pixels for the bottom padding; on a screen with density 2.0 that is
        // 108 × 2 = 216 px.
        mListView.setPadding(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108, getResources().getDisplayMetrics()));
        // With a null adapter and no divider the list shows no rows, leaving only the header and
        // padding.
        mListView.setAdapter(null);
        mListView.setDivider(null);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The list has no adapter, so there is no item to handle
                throw new NullPointerException();
            }
        });
    }

    @Override
    protected Presenter createPresenter() {
        // Hands the base class the same injected presenter that loadData calls.
        return matterPresenter;
    }

    @Override
    protected void loadData(boolean source) {
        // The source flag is passed through unchanged to the presenter with the matter's GUID.
        matterPresenter.loadMatter(matterEntry.getMatterGUID(), source);
    }

    /**
     * Picks the fee and cost-recovery icons by country and currency. For UK with EUR it uses the
     * "ie" icons. For UK with GBP or a null currency it keeps the "uk" icons. UK with any other
     * code, and every non-UK country whatever the currency, get the default icons.
     */
    private MenuItem[] buildMenuItems() {
        // The cast requires the host activity to be a BaseActivity.
        EnvironmentManager.Country country = ((BaseActivity) getActivity()).getCountry();
        MenuItem emailItem = new MenuItem(R.id.menu_new_email, R.drawable.ic_email_action_hollow, R.string.email, null);
        MenuItem commentItem = new MenuItem(R.id.menu_new_comment, R.drawable.ic_comment, R.string.comment, null);
        MenuItem scannerItem = new MenuItem(R.id.menu_new_scanner, R.drawable.ic_scanner, R.string.scanner, null);
        MenuItem folderItem = new MenuItem(R.id.menu_new_folder, R.drawable.ic_folder, R.string.folder, null);
        MenuItem timeEntryItem = new MenuItem(R.id.menu_new_time_entry, R.drawable.ic_time_entry, R.string.time_entry, null);
        MenuItem voiceMemoItem = new MenuItem(R.id.menu_new_voice_memo, R.drawable.ic_mic, R.string.voice_memo, null);

        Currency currency = sessionData.getCurrency();
        int feeEntryRes;
        int dalleTorRes;
        if (country == EnvironmentManager.Country.UK) {
            feeEntryRes = R.drawable.ic_fee_entry_uk;
            dalleTorRes = R.drawable.ic_cost_recovery_uk;
            if (currency != null && !"GBP".equals(currency.getCode())) {
                if ("EUR".equals(currency.getCode())) {
                    feeEntryRes = R.drawable.ic_fee_entry_ie;
                    dalleTorRes = R.drawable.ic_cost_recovery_ie;
                } else {
                    feeEntryRes = R.drawable.ic_fee_entry;
                    dalleTorRes = R.drawable.ic_cost_recovery;
                }
            }
        } else {
            feeEntryRes = R.drawable.ic_fee_entry;
            dalleTorRes = R.drawable.ic_cost_recovery;
        }

        MenuItem feeEntryItem = new MenuItem(R.id.menu_new_fee_entry, feeEntryRes, R.string.fee, null);
        MenuItem dalleTorItem = new MenuItem(R.id.menu_new_cost_recovery, dalleTorRes, R.string.cost_recovery, null);
        MenuItem messageItem = new MenuItem(R.id.menu_new_message, R.drawable.ic_message, R.string.sms_message, null);
        MenuItem mediaItem = new MenuItem(R.id.menu_new_multi_media, R.drawable.ic_media_action, R.string.media, null);

        // With the DIARY feature the menu has 12 items, appointment and task added at the end;
        // without it 10 items in the same order.
        if (UserManager.INSTANCE.hasFeature(NotificationFeature.DIARY)) {
            MenuItem appointment = new MenuItem(R.id.menu_new_appointment, R.drawable.ic_calendar, R.string.appointment, null);
            MenuItem task = new MenuItem(R.id.menu_new_task, R.drawable.ic_tasks, R.string.task, null);

            menuItems = new MenuItem[]{
                emailItem,
                commentItem,
                folderItem,
                scannerItem,
                messageItem,
                mediaItem,
                voiceMemoItem,
                timeEntryItem,
                feeEntryItem,
                dalleTorItem,
                appointment,
                task};
        } else {
            menuItems = new MenuItem[] {
                emailItem,
                commentItem,
                folderItem,
                scannerItem,
                messageItem,
                mediaItem,
                voiceMemoItem,
                timeEntryItem,
                feeEntryItem,
                dalleTorItem};
        }
        return menuItems;
    }

    @Override
    protected boolean isCacheAllowed() {
        // Reports to the base class that cached data is not allowed for this screen.
        return false;
    }

    @Override
    public void onMenuDismissed() {
        // Builds a fresh item list each time, so feature and currency changes are picked up;
        // passing this as listener routes clicks to onMenuItemClicked.
        BottomSheetActionsMenu.newInstance(getString(R.string.create_new)).setMenuItems(buildMenuItems()).setListener(this).show(getFragmentManager(), null);
    }
}
