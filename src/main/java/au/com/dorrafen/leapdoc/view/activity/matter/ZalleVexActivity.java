/*
 * Shows one matter as a set of swipeable tabs. The matter arrives either as a parcelled
 * MatterEntry in the intent or as a matterId; for an ID, it is first fetched through
 * matterRepository. Once the matter is known, startDetails builds the pager, the Compose tab row
 * and the action bar, and may start a phone call passed in the intent. MatterPagerAdapter makes
 * one fragment per tab from tabsViewModel and caches them by position for the floating button and
 * page listener. The options menu drives time recording and notifications.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.dorrafen.R;
import au.com.dorrafen.compose.domain.viewmodel.MatterTab;
import au.com.dorrafen.compose.domain.viewmodel.MatterTabsViewModel;
import au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceListFragment;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.MatterParams;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.matter.EvsaFen;
import au.com.dorrafen.leapdoc.model.TimerInfo;
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity;
import au.com.dorrafen.services.models.Matter;
import au.com.dorrafen.services.network.ServiceCallback;

import accounting.fragments.DalleTorListFragment;
import accounting.fragments.FinancialSummaryFragment;
import accounting.fragments.GeneralTrustFragment;
import accounting.fragments.OfficeAccountingFragment;
import accounting.fragments.TimeFeeListFragment;
import app.contactaction.ContactActions;
import app.contactaction.FeatureFlags;
import app.account.ContactDetail;
import app.matter.details.MatterTableListFragment;
import diagnostics.Diagnostics;
import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;
import app.events.DataEvent;
import app.events.EventBus;
import app.fields.MatterActionsSheet;
import app.fields.ScheduleFragment;
import bottomsheet.menu.MenuCallback;
import app.navigation.IntentNavigator;
import app.notifications2.NotificationCache;
import au.com.dorrafen.leapdoc.view.widget.ComposeTabsPresenter;
import au.com.dorrafen.leapdoc.view.widget.RoundCornerMaskPresenter;
import app.emptyui.TabbedContainerFragment;
import app.config.DensityUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import app.repository.MatterRepository;

public class ZalleVexActivity extends ZalleVexActivityBase implements DialogResultListener, ContactActions.PermissionRequestListener {
    private ViewPager viewPager;
    private FloatingActionButton fab;
    private ProgressBar progressBar;
    private MatterEntry matterEntry;
    /**
     * Phone number from the "uri_call_num" extra. When it is non-empty, opening the matter also
     * starts a call to it, and the result intent reports the call scheme.
     */
    private String uriCallNumber;
    private MatterPagerAdapter pagerAdapter;
    /**
     * Initial tab index, read from the "matter_details_selected" extra; Bundle.getInt gives 0 when
     * the key is absent.
     */
    private int selectedTab = 0;
    /**
     * Compose tab row, created in initUi and kept in step with the pager by onPageSelected.
     */
    private ComposeTabsPresenter tabsHelper;
    /**
     * Package-private so ZalleVexMembersInjector can set it; it handles phone contacts and the
     * permissions they need.
     */
    ContactActions callManager;
    /**
     * Source of the tab list; its order sets both the page order and the tab titles.
     */
    MatterTabsViewModel tabsViewModel = new MatterTabsViewModel();

    /**
     * Set by ZalleVexMembersInjector and used here only to fetch a matter by ID.
     */
    MatterRepository matterRepository;

    /**
     * Assigned in initUi and null until then, so updateActionBar does nothing before that point.
     */
    private ActionBar actionBar;

    /**
     * Loads the matter with the given ID and then either shows it or finishes with result code 4
     * and an "error" extra. The result intent always gets a "uri_action" extra: the call scheme
     * string when a call number was passed, otherwise the matter scheme.
     */
    private void fetchMatter(final String matterId) {
        progressBar.setVisibility(View.VISIBLE);
        final MatterParams matterParams = new MatterParams(DataType.MATTER_LIST, true);
        matterParams.matterId = matterId;
        final Intent intent = new Intent();
        intent.putExtra("uri_action",
                getString(TextUtils.isEmpty(uriCallNumber) ? R.string.uri_scheme_matter : R.string.uri_scheme_call));
        matterRepository.fetchMatters(matterParams, new ServiceCallback<EvsaFen>() {
            @Override public void onSuccess(EvsaFen data) {
                // Picks this matter out of the returned data; null means the response did not
                // contain it.
                matterEntry = data.getMatterEntry(matterId);
                // Checks run in the order not found, not accessible, deleted, and each failure
                // sets result 4 with its own error string. For example, a matter that is both
                // restricted and deleted reports "matter_restricted".
                if (matterEntry == null) {
                    Toast.makeText(getApplicationContext(), R.string.matter_not_found, Toast.LENGTH_SHORT).show();
                    intent.putExtra("error", "matter_not_found");
                    setResult(4, intent);
                    finish();
                } else if (!matterEntry.isAccessible()) {
                    Toast.makeText(getApplicationContext(), R.string.matter_access_denied, Toast.LENGTH_SHORT).show();
                    intent.putExtra("error", "matter_restricted");
                    setResult(4, intent);
                    finish();
                } else if (matterEntry.isDeleted()) {
                    Toast.makeText(getApplicationContext(), R.string.matter_not_found, Toast.LENGTH_SHORT).show();
                    intent.putExtra("error", "matter_deleted");
                    setResult(4, intent);
                    finish();
                } else {
                    // The result is set before startDetails, so callers see RESULT_OK while the
                    // activity stays open. invalidateOptionsMenu then lets the notification badge
                    // use the matter ID that is now known.
                    setResult(Activity.RESULT_OK, intent);
                    startDetails();
                    invalidateOptionsMenu();
                }
                // The spinner is hidden on every success path, including the ones that already
                // called finish.
                progressBar.setVisibility(View.GONE);
            }

            // On failure, the exception message is shown as a toast and returned as the "error"
            // extra with result code 4.
            @Override public void onException(Exception ex) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                intent.putExtra("error", ex.getMessage());
                setResult(4, intent);
                finish();
            }
        });
    }

    /**
     * Decides how to open the matter. A parcelled entry wins and is shown at once; otherwise a
     * non-empty matterId is fetched; with neither, the activity just finishes. Extras are read
     * directly, so the intent must carry an extras bundle.
     */
    private void handleIntent() {
        uriCallNumber = getIntent().getStringExtra("uri_call_num");
        // Reads from the current intent, so after onNewIntent a newly parcelled entry replaces the
        // old one.
        matterEntry = (MatterEntry) Parcels.unwrap(getIntent().getExtras().getParcelable( "matterEntry" ) );
        String matterId = getIntent().getStringExtra("matterId");

        if (matterEntry != null) {
            startDetails();
        } else if (!TextUtils.isEmpty(matterId)) {
            fetchMatter(matterId);
        } else {
            finish();
        }
    }

    /**
     * Tap callback for the Compose tab row: moves the pager to the tapped index, which in turn
     * fires onPageSelected.
     */
    private kotlin.Unit selectTab(Integer index) {
        viewPager.setCurrentItem(index);
        return null;
    }

    /**
     * Sets the title to the decorated matter number and the subtitle to the client; does nothing
     * while actionBar is null.
     */
    private void updateActionBar(MatterEntry matter) {
        if (actionBar != null) {
            actionBar.setTitle(matter.getDecoratedMatterNumber());
            actionBar.setSubtitle(matter.getClient());
        }
    }

    /**
     * Builds the screen once matterEntry is set. initUi must run before updateActionBar because
     * initUi is what assigns actionBar.
     */
    private void startDetails() {
        Bundle extras = getIntent().getExtras();
        selectedTab = extras.getInt("matter_details_selected");

        initUi();
        updateActionBar(matterEntry);

        // The "uri_call_name" extra is passed along with the number when the phone contact is
        // built.
        String matterNumber = getIntent().getStringExtra("uri_call_name");
        if (!TextUtils.isEmpty(uriCallNumber)) {
            // Execute Uri Call Action
            ContactDetail contactDetail = new ContactDetail(uriCallNumber, "", ContactDetail.ContactType.Phone, matterNumber);
            // callManager receives the matter first, then the phone contact to act on.
            callManager.setMatter(matterEntry, this, true);
            callManager.handleContact(contactDetail);
        }
    }

    /**
     * Wires up the pager, the floating button, the page listener and the Compose tabs. It needs
     * pagerAdapter to exist already, and it runs again whenever handleIntent reaches startDetails,
     * for example from onNewIntent.
     */
    private void initUi() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.container);
        // Keeps up to 8 pages on each side of the current one alive. With eight or fewer tabs,
        // every page stays created and cached by the adapter.
        viewPager.setOffscreenPageLimit(8);
        fab = findViewById(R.id.fab);
        // The button starts hidden; onPageSelected shows it only for pages that handle it.
        fab.hide();
        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Acts on the visible page. A MenuCallback page handles the click itself. A
                    // container passes it to its current child if that child is a MenuCallback,
                    // and otherwise does nothing. Any other page, or an uncached one, opens
                    // MatterActionsSheet.
                    Fragment fragment = pagerAdapter.getExistingFragment(viewPager.getCurrentItem());
                    if (fragment instanceof MenuCallback) {
                        ((MenuCallback) fragment).onMenuDismissed();
                    } else if (fragment instanceof TabbedContainerFragment) {
                        Fragment subFragment = ((TabbedContainerFragment) fragment).getCurrentFragment();
                        if (subFragment instanceof MenuCallback) {
                            ((MenuCallback) subFragment).onMenuDismissed();
                        }
                    }
                    else {
                        MatterActionsSheet.newInstance().show(getSupportFragmentManager(), null);
                    }
                }
            });
        }

        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // Keeps the Compose tabs in step with swipes, then sets the button's visibility
                // using the same rule as the click handler.
                @Override public void onPageSelected(int position) {
                    tabsHelper.selectTab(position);
                    Fragment fragment = pagerAdapter.getExistingFragment(position);
                    if (fragment instanceof MenuCallback) {
                        fab.show();
                    } else if (fragment instanceof TabbedContainerFragment) {
                        Fragment subFragment = ((TabbedContainerFragment) fragment).getCurrentFragment();
                        if (subFragment instanceof MenuCallback) {
                            fab.show();
                        } else {
                            fab.hide();
                        }
                    }
                    else {
                        fab.hide();
                    }

                    // The screen name passed to setUserId is chosen by position, not by tab kind.
                    // A position past 7 leaves it null, and setUserId is skipped.
                    String pageName = null;
                    switch (position) {
                        case 0:
                            pageName = "Matter Details";
                            break;
                        case 1:
                            pageName = "Matter Correspondence List";
                            break;
                        case 2:
                            pageName = "Matter CalendarItem & Tasks";
                            break;
                        case 3:
                            pageName = "Matter Financial Summary";
                            break;
                        case 4:
                            pageName = "Matter Time Fee List";
                            break;
                        case 5:
                            pageName = "Cost Recovery List";
                            break;
                        case 6:
                            pageName = "Matter Office Ledger";
                            break;
                        case 7:
                            pageName = "Matter Trust Ledger";
                            break;
                    }

                    if (pageName != null) {
                        setUserId(pageName);
                    }
                }

                @Override public void onPageScrollStateChanged(int state) {
                }
            });
        }

        ComposeView composeTabs = findViewById(R.id.compose_tabs);
        tabsHelper = new ComposeTabsPresenter();
        List<String> tabTitles = new ArrayList<>();
        // Titles are read from the adapter, so the tab row matches the pages one for one.
        for ( int i = 0; i < pagerAdapter.getCount(); i++ ) {
            tabTitles.add(pagerAdapter.getPageTitle(i).toString());
        }
        // Passing selectTab as the tap callback is what lets a tab tap move the pager.
        tabsHelper.setupTabs(tabTitles, selectedTab, true, composeTabs, this::selectTab);

        // Read after setSupportActionBar so that the toolbar-backed bar is the one returned.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Returns null until the matter has been received from the intent or fetched.
     */
    public String getMatterId() {
        if (matterEntry == null) {
            return null;
        }

        return matterEntry.getMatterId();
    }

    /**
     * Index 2 is the position that onPageSelected names as the calendar and tasks page.
     */
    public void showCalendarTab() {
        viewPager.setCurrentItem(2);
    }

    /**
     * Handles the confirmation shown by onOptionsItemSelected when a timer is running for another
     * matter. On the positive button, the running recording is discarded and a new one is opened
     * for this matter.
     */
    @Override public void onDialogResult(String tag, int which, Bundle extraData) {
        if ("discard_time_recording".equals(tag) && (which == DialogInterface.BUTTON_POSITIVE)) {
            TimeRecordingActivity.discardRecording();
            IntentNavigator.openTimeRecording(this, null, matterEntry.toMatterV1(), null, 0L);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ZalleVex", "request code: " + requestCode + " result code: " + resultCode + " data: " + data);

        // Request 301 refreshes the options menu, so the timer tint and notification badge are
        // redrawn.
        if ( requestCode == 301) {
            supportInvalidateOptionsMenu();
        }

        // Forward the result to the hosted fragments.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for ( Fragment f : fragments ) {
            if ( f != null ) {
                // Keeps only the low 16 bits of the request code, matching the 16-bit codes
                // fragments use. For example, 65837 (0x1012D) becomes 301 (0x12D).
                f.onActivityResult(requestCode & 0xFFFF, resultCode, data);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onBusEvent(DataEvent<Object> event) {
        if (event.type == DataType.STAFF_INFO_UPDATE) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // matterEntry is set before super.onCreate, so anything super.onCreate calls on this
        // activity already sees it.
        matterEntry = (MatterEntry) Parcels.unwrap(getIntent().getExtras().getParcelable( "matterEntry" ) );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matter_details);

        // Dependencies must be injected before handleIntent, which may use matterRepository and
        // callManager.
        getComponent().inject(this);

        getComponent().inject(this);
        progressBar = findViewById(R.id.matter_details_loading);

        // The adapter must exist before handleIntent, because its startDetails path hands the
        // adapter to the pager in initUi.
        pagerAdapter = new MatterPagerAdapter(this.getSupportFragmentManager());
        handleIntent();

        final ComposeView roundedCornerMask = findViewById(R.id.round_corner_mask_view);
        // A 50 dp corner radius converted to pixels through DensityUtils.
        int cornerRadius = DensityUtils.dpToPx(50, this.getApplicationContext());
        new RoundCornerMaskPresenter(cornerRadius).attach(roundedCornerMask);

        // Paired with the unregister call in onDestroy, so bus events stop reaching a destroyed
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fragment_matter_details, menu);
        return true;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        Diagnostics.onActivityDestroyed(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * setIntent comes first so that handleIntent reads the new extras; the matter and tabs are
     * then rebuilt and the pager is told to refresh.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent();
        viewPager.invalidate();
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Timer item: with no running timer, or a timer without a matter, recording opens for this
     * matter. A timer on the same matter number is reopened as is. A timer on another matter asks
     * first, and the answer arrives in onDialogResult under the "discard_time_recording" tag.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if ( item.getItemId() == R.id.action_timer) {
            // Timer was clicked
            TimerInfo timerInfo = TimeRecordingActivity.getTimerInfo();
            if ( timerInfo == null ) {
                IntentNavigator.openTimeRecording(this, null, matterEntry.toMatterV1(), null, 0);
            } else {
                Matter matter = timerInfo.getMatter();
                if ( matter != null ) {
                    if (TextUtils.equals(matter.getMatterNumber(), matterEntry.getMatterNumber())) {
                        IntentNavigator.openTimeRecording(this, null, null, null, 0);
                    } else {
                        // Switch the matter.
                        AlertDialogFragment.newTwoButton(null, getString(R.string.timer_discard_recording),
                                R.string.discard_changes_action, R.string.cancel, null)
                                .show(getSupportFragmentManager(), "discard_time_recording");
                    }
                } else {
                    IntentNavigator.openTimeRecording(this, null, matterEntry.toMatterV1(), null, 0);
                }
            }
            return true;
        } else if (item.getItemId() == R.id.action_notification) {
            // Opens notifications for this matter, then falls through to the superclass result.
            IntentNavigator.openNotifications(this, matterEntry.getMatterId());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The unread check reads the matter ID, so the badge is shown only once matterEntry is set.
     */
    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        boolean value = super.onPrepareOptionsMenu(menu);
        if ( menu != null ) {
            // Tints the timer icon accent while recording and brand_white otherwise. onResume
            // invalidates the menu, so this is redone on each return.
            MenuItem actionTimer = menu.findItem(R.id.action_timer);
            if ( actionTimer != null ) {
                int colorId = TimeRecordingActivity.isRecording() ? R.color.accent : R.color.brand_white;
                Drawable iconDrawable = actionTimer.getIcon();
                DrawableCompat.setTint(iconDrawable, getResources().getColor(colorId));
            }

            MenuItem notificationItem = menu.findItem(R.id.action_notification);
            // The notification item is hidden entirely when the feature flag is off.
            if (!FeatureFlags.notificationsEnabled) {
                notificationItem.setVisible(false);
            } else {
                notificationItem.setVisible(true);
                // Boolean.TRUE.equals treats a null answer as no notifications, so the plain icon
                // is shown. The matterEntry check keeps the badge off until the matter is known.
                if (matterEntry != null && Boolean.TRUE.equals(NotificationCache.Companion.hasNotificationForMatter(matterEntry.getMatterId()))) {
                    notificationItem.setIcon(R.drawable.notification_with_badge);
                } else {
                    notificationItem.setIcon(R.drawable.notofications_action);
                }
            }
        }
        return value;
    }

    /**
     * Forwards permission results to callManager, which requested them through askForPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        callManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override protected void onResume() {
        super.onResume();
        // Refreshes the timer tint and notification badge each time the screen comes back.
        invalidateOptionsMenu();
        Diagnostics.onActivityResumed(this);
        // When callManager is set, it is told to start its call time entry on every resume.
        if (callManager != null) {
            callManager.startCallTimeEntry();
        }
    }

    @Override public boolean onSupportNavigateUp() {
        // Up finishes this activity rather than opening a parent screen.
        finish();
        return true;
    }

    /**
     * Called by ContactActions when it needs permissions; the results come back through
     * onRequestPermissionsResult.
     */
    @Override public void askForPermissions(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    /**
     * Caches each created or restored page by position so the FAB logic can reach it.
     */
    public class MatterPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Position-to-fragment cache, filled in instantiateItem and read by getExistingFragment.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        public MatterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getCount() {
            // The page count is the number of tabs in tabsViewModel.
            return tabsViewModel.getMatterTabList().size();
        }

        @Override public CharSequence getPageTitle(int position) {
            // The title text is resolved with the base context.
            return tabsViewModel.getMatterTabList().get(position).getTitle().asString(getBaseContext());
        }

        /**
         * Throws for any tab kind not listed in the switch.
         */
        @Override public Fragment getItem(int position) {
            // Accounting tabs take the Matter form built here, and the other tabs take matterEntry
            // directly. Either way, matterEntry must be non-null when pages are created.
            Matter matter = matterEntry.toMatterV1();
            Fragment fragment;
            List<MatterTab> tabList = tabsViewModel.getMatterTabList();
            switch (tabList.get(position)) {
                case TAB_DETAILS:
                    fragment = MatterTableListFragment.Companion.newInstance(matterEntry);
                    break;
                case TAB_CORRESPONDENCE:
                    fragment = CorrespondenceListFragment.Companion.newInstance(matterEntry, null, null);
                    break;
                case TAB_CALENDAR_TASKS:
                    fragment = ScheduleFragment.Companion.newInstance(matterEntry);
                    break;
                case TAB_FINANCIAL_SUMMARY:
                    fragment = FinancialSummaryFragment.newInstance(matter);
                    break;
                case TAB_TIME_FEES:
                    fragment = TimeFeeListFragment.newInstance(matter);
                    break;
                case TAB_COST_RECOVERY:
                    fragment = DalleTorListFragment.newInstance(matter);
                    break;
                case TAB_OFFICE:
                    fragment = OfficeAccountingFragment.newInstance(matter);
                    break;
                case TAB_GENERAL_TRUST:
                    fragment = GeneralTrustFragment.newInstance(matter);
                    break;
                default:
                    throw new RuntimeException("Tab " + position + " hasn't been implemented yet");
            }
            return fragment;
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment restored from saved state when there is one, and
            // otherwise one from getItem. Either way, it is cached at this position.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        public Fragment getExistingFragment(int position) {
            // Returns null for a position not yet instantiated. In that case the instanceof checks
            // fail, so the button is hidden, or a click opens the actions sheet.
            return fragments.get(position, null);
        }
    }
}
