package au.com.dorrafen.leapdoc.view.activity.matter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import au.com.dorrafen.R;
import au.com.dorrafen.compose.domain.viewmodel.settings.DefaultTabs;
import au.com.dorrafen.compose.ui.card.CardListFragment;
import au.com.dorrafen.compose.ui.evsafen.EvsaFenFragment;
import au.com.dorrafen.compose.ui.settings.GmailUnsupportedFragment;
import au.com.dorrafen.compose.ui.settings.WalkthroughActivity;
import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.StaffDataParams;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.leapdoc.model.UserSettings;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.leapmobile.activity.login.LoginActivity;
import au.com.dorrafen.services.network.ServiceCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import app.docs.repository.MatterDocumentLoader;
import app.events.DataEvent;
import app.events.EventBus;
import ui.fragments.HelpFragment;
import app.home.HomeFragment;
import images.ImageCache;
import app.notifications2.NotificationCache;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.account.LoginSettings;
import app.ui.BottomMenuHelper;
import app.navigation.DocumentNavigator;
import app.navigation.IntentNavigator;
import app.notification.ui.NotificationFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import app.intent.dispatch.PendingActionHolder;
import app.leap.UriSchemeHandler;
import app.repository.PersonLabelRepository;
import app.repository.StaffLoader;
import app.repository.TableInfoLoader;
import app.repository.UserInfoLoader;
import androidx.activity.result.ActivityResultLauncher;
import app.config.FingerprintSupport;
import app.staff.ui.StaffListFragment;
import app.contactaction.FeatureFlags;
import app.contactaction.NotificationPermissions;
import app.contactaction.SupportActions;
import app.text.StringUtils;
import app.update.UpdateListener;
import app.update.UpdatePresenter;
import app.push.UserManager;

/**
 * Main Controller
 * Represents a controller for BottomNavigation (Matters, Cards, Notifications, Settings)
 */
public class MainActivity extends MainActivityBase implements NavigationView.OnNavigationItemSelectedListener,
        UpdateListener {

    // -- Injections

    @Inject
    SupportActions supportActions;
    /**
     * Fetches the staff list in onCreate; refresh later looks up the signed-in staff member in it
     * with findStaff.
     */
    @Inject
    StaffLoader staffLoader;
    /**
     * Asked for FIRM data in onResume while the staff member is still unknown, with no callback.
     */
    @Inject
    PersonLabelRepository personLabelRepository;
    @Inject
    OauthAuthenticationData oauthData;
    /**
     * Fetched lazily by openFeedback, which caches the first successful result.
     */
    @Inject
    UserInfoLoader userInfoLoader;
    /**
     * Used only by refreshContent.
     */
    @Inject
    TableInfoLoader tableInfoLoader;
    /**
     * Its listener is set in onResume and cleared in onPause, so showUpdate only reaches a resumed
     * screen.
     */
    @Inject
    UpdatePresenter updatePresenter;
    /**
     * Passed to DocumentNavigator when a document link is opened.
     */
    @Inject
    MatterDocumentLoader matterDocumentLoader;

    // -- UI

    private ImageButton cancelMenuButton;
    /**
     * The drawer header texts exist only on a phone; on a tablet they stay null, and showGreeting
     * returns before touching them.
     */
    private TextView staffNameText;
    private TextView firmNameText;
    /**
     * Set only on a phone. On a tablet it stays null, which is why updateNavigationMenu returns
     * early there.
     */
    private NavigationView navigationView;
    /**
     * Always looked up, but visible and wired to listeners only on a tablet.
     */
    private BottomNavigationView bottomNavigation;
    /**
     * The tab fragments are created once by their getters and reused, so a tablet tab switch shows
     * the same instance with its state kept.
     */
    private CardListFragment cardListFragment;
    private HomeFragment homeFragment;
    private EvsaFenFragment evsaFenFragment;
    // -- Data

    private Staff staff;
    /**
     * Read from the session in onCreate and used to find the staff member in the loaded list.
     */
    private String staffId;
    /**
     * The drawer item whose fragment was last opened. It is saved and restored with the state, and
     * re-checked when sign-out is cancelled.
     */
    private int selectedNavItemId;
    /**
     * Set to now on a fresh start and restored from the saved state otherwise; if it is null,
     * onResume logs an error.
     */
    private Date loginDate;
    /**
     * Set only after a successful fetch in openFeedback; buildUserInfo prefers it to a copy built
     * from staff.
     */
    private UserInfo userInfo;

    // -- Listeners

    protected BroadcastReceiver uriSchemeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleUriScheme(intent);
        }
    };
    /**
     * Becomes true right after registration in onCreate; onDestroy unregisters only when it is
     * set.
     */
    private boolean receiverRegistered = false;
    /**
     * Built once by the first showUpdate call and reused by later calls.
     */
    private AlertDialog updateDialog;
    private GmailUnsupportedFragment gmailFragment;
    /**
     * Launcher for the notification permission request
     */

    private ActivityResultLauncher<String> notificationPermissionLauncher =
            NotificationPermissions.registerNotificationLauncher(this);

    /**
     * Creates the push notification channel and requests the notification permission.
     */

    private void setupNotificationChannel() {
        // Creating a channel whose id already exists does not reset its importance, so this runs
        // on every onCreate with no side effects beyond updating the name and description.
        String channelId = "au.com.dorrafen_leap";
        CharSequence channelName = getString(R.string.push_channel_name);
        String channelDescription = getString(R.string.push_channel_name_description);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription(channelDescription);

        NotificationManager notificationManager =
                getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);

        // The result comes back through the launcher, which is registered in a field initializer,
        // before the activity starts.
        NotificationPermissions.requestNotificationPermission(
                this,
                notificationPermissionLauncher
        );
    }

    /**
     * Set from each intent delivered to onNewIntent.
     */
    private boolean fromNotification = false;
    /**
     * Lazily creates the card list fragment once, with no arguments.
     */
    private CardListFragment getCardListFragment() {
        if (cardListFragment == null) {
            cardListFragment = CardListFragment.Companion.newInstance(null, null);
        }
        return cardListFragment;
    }
    /**
     * Lazily creates the home fragment once.
     */
    private HomeFragment getHomeFragment() {
        if (homeFragment == null) {
            homeFragment = HomeFragment.Companion.create();
        }
        return homeFragment;
    }
    /**
     * Lazily creates the matter tab fragment once.
     */
    private EvsaFenFragment getEvsaFenFragment() {
        if (evsaFenFragment == null) {
            evsaFenFragment = EvsaFenFragment.Companion.newInstance(false, null);
        }
        return evsaFenFragment;
    }
    /**
     * Lazily creates the settings tab fragment once.
     */
    private GmailUnsupportedFragment getGmailFragment() {
        if (gmailFragment == null) {
            gmailFragment = new GmailUnsupportedFragment();
        }
        return gmailFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already in effect while the base class runs; this
        // class calls checkLoginSession itself once the layout is set.
        checkSessionOnCreate = false;

        IntentFilter uriSchemeIntentFilter = new IntentFilter();
        uriSchemeIntentFilter.addAction("au.com.dorrafen.leapmobile.action.URI_SCHEME");
        // Local broadcast only, registered before super.onCreate, where the base class broadcasts
        // the leap:// link that started this screen. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(uriSchemeReceiver, uriSchemeIntentFilter);
        receiverRegistered = true;

        super.onCreate(savedInstanceState);
        // The tablet layout follows the device: R.bool.tablet_mode is true on a large screen.
        FeatureFlags.tabletMode = getResources().getBoolean(R.bool.tablet_mode);
        setContentView(R.layout.activity_main);

        // Without a valid session nothing below runs: no injection and no notification channel.
        if (!checkLoginSession()) return;

        getComponent().inject(this);
        getComponent().inject(this);

        // staffId is only a key here; the Staff object arrives later from the staff list.
        staffId = session.getSessionData().getStaffId();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer;
        ActionBarDrawerToggle toggle;

        // On a phone, the toolbar's drawer toggle opens the navigation drawer, and drawer taps go
        // to onNavigationItemSelected.
        if (!FeatureFlags.tabletMode) {
            drawer = findViewById(R.id.drawer_layout);


            toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            toggle.syncState();
            navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);
        } else {
            // On a tablet the drawer is locked closed, so content changes come only from the
            // bottom bar.
            drawer = findViewById(R.id.drawer_layout);
            drawer.setEnabled(false);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        bottomNavigation = findViewById(R.id.bnv_bottom_navigation);
        // Both selection and reselection go through selectFragmentForItem, so tapping the current
        // tab shows it again; the settings tab is re-added with a new view.
        if (FeatureFlags.tabletMode) {
            bottomNavigation.setVisibility(View.VISIBLE);
            bottomNavigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
            bottomNavigation.setOnItemSelectedListener(this::onBottomItemSelected);
            bottomNavigation.setOnItemReselectedListener(this::onBottomItemReselected);

        } else {
            bottomNavigation.setVisibility(View.GONE);
        }

        // The drawer header is inflated in code, and the greeting TextViews are taken from it.
        if (!FeatureFlags.tabletMode) {
            View headerView = navigationView.inflateHeaderView(R.layout.nav_header_main);
            staffNameText = headerView.findViewById(R.id.tv_staff_name);
            firmNameText = headerView.findViewById(R.id.tv_firm_name);
            cancelMenuButton = findViewById(R.id.button_cancel_menu);
        }
        // On a fresh start on a phone, performIdentifierAction calls onNavigationItemSelected with
        // nav_matter, which marks the matter tab and replaces the content with a new matter
        // fragment.
        if (savedInstanceState == null) {
            staff = null;
            loginDate = new Date();
            if (!FeatureFlags.tabletMode) {
                selectedNavItemId = R.id.nav_matter;
                navigationView.setCheckedItem(R.id.nav_matter);
                navigationView.getMenu().performIdentifierAction(R.id.nav_matter, 0);
            }

            // On a tablet this fires the bottom bar listener and shows the chosen tab. On a phone
            // no listener is set, so it only marks the item.
            selectTabFromSettings();
        } else {
            // The "staff" and "date" keys are absent when those values were null at save time.
            staff = Parcels.unwrap(savedInstanceState.getParcelable("staff"));
            loginDate = (Date) savedInstanceState.get("date");
            selectedNavItemId = savedInstanceState.getInt("navigationViewSelectedItemId");
        }

        // Starts the content load; nothing here waits for its result.
        refreshContent();

        // Set only for the first screen after a login. It drives both the fingerprint offer and
        // the default-tab prompt.
        boolean firstTimeLogin = getIntent().getBooleanExtra("first_time_login", false);
        if (firstTimeLogin && FingerprintSupport.isFingerprintAvailable(this)) {
            showFingerprintDialog();
        }

        if (firstTimeLogin) {
            // Request code 10020 is matched in onActivityResult, which applies the default tab
            // again on RESULT_OK.
            IntentNavigator.openDefaultTab(this, true, 10020);
        }

        // No callback is passed; the result reaches onDataEvent as a STAFF_LIST event once the bus
        // is registered.
        StaffDataParams params = new StaffDataParams(DataType.STAFF_LIST, false);
        staffLoader.fetchList(params, null);

        setupNotificationChannel();
        // Turns off remote debugging for every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);
        //deliver pending notification action
        PendingActionHolder.INSTANCE.deliverPending(this);
        //deliver a deep link saved while signed out
        new UriSchemeHandler(this).dispatchPendingUri();
    }

    /**
     * Returning false leaves the bar's current selection unchanged, which happens for unknown ids
     * or when a fragment fails to be created.
     */
    private boolean onBottomItemSelected(MenuItem item) {
        return selectFragmentForItem(item);
    }

    /**
     * Reselecting a tab repeats the same fragment switch; its result is ignored.
     */
    private void onBottomItemReselected(MenuItem item) {
        selectFragmentForItem(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The image cache is cleared each time this screen is destroyed, including on a
        // configuration change.
        ImageCache.clear(this);
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(uriSchemeReceiver);
        }
        MobileApplication.getInstance().onActivityReady(this);
    }

    /**
     * Each scheme needs its own extras. If any are missing, the link is dropped with no message;
     * for example, a CALL link without uri_call_num does nothing.
     */
    private void handleUriScheme(Intent intent) {
        String scheme = intent.getStringExtra("param_scheme");
        switch (scheme) {
            case "au.com.dorrafen.leapmobile.action.URI_SCHEME_MATTER":
                if (intent.hasExtra("matterId"))
                    IntentNavigator.openZalleVexForResult(this, intent.getStringExtra("matterId"), 0, 1876);
                break;
            case "au.com.dorrafen.leapmobile.action.URI_SCHEME_CARD":
                if (intent.hasExtra("cardId"))
                    IntentNavigator.openCard(this, false, null, intent.getStringExtra("cardId"), null, null, true);
                break;
            case "au.com.dorrafen.leapmobile.action.URI_SCHEME_CALL":
                if (intent.hasExtra("matterId") && intent.hasExtra("uri_call_num"))
                    IntentNavigator.openZalleVexForCall(this, intent.getStringExtra("matterId"), intent.getStringExtra("uri_call_num"), 0, 1876);
                break;
            case "au.com.dorrafen.leapmobile.action.URI_SCHEME_DOCUMENT":
                if (intent.hasExtra("matterId") && intent.hasExtra("document_id") && intent.hasExtra("type") && intent.hasExtra("docType")) {
                    String mimeType = intent.getStringExtra("type");
                    String fileExtension = intent.getStringExtra("docType");
                    String matterId = intent.getStringExtra("matterId");
                    String docId = intent.getStringExtra("document_id");
                    String rawDocName = intent.getStringExtra("docName");
                    // docName is the one optional extra; a missing or empty name becomes "".
                    String docName = StringUtils.isEmpty(rawDocName) ? "" : rawDocName;
                    DocumentNavigator.INSTANCE.openDocument(this, matterId, docId, mimeType, fileExtension, docName, matterDocumentLoader);
                }
                break;
        }
    }



    /**
     * Loads the content data
     */
    public void refreshContent() {
        // Only starts the fetch of CONTENT data; no callback is passed.
        DataParams firmParams = new DataParams(DataType.CONTENT, true);
        tableInfoLoader.fetchList(firmParams, null);
    }

    /**
     * Matter and Home tab selection
     */

    private void selectTabFromSettings() {
        // With no stored settings, or any default other than HOME, the matter tab is chosen. For
        // example, HOME selects action_home, which on a tablet shows the home fragment.
        UserSettings settings = UserManager.INSTANCE.getLeapDocModel();

        int selectedTab;
        DefaultTabs defaultTab = settings == null
                ? DefaultTabs.MATTERS
                : settings.getDefaultTabSync();

        if (defaultTab == DefaultTabs.HOME) {
            selectedTab = R.id.action_home;
        } else {
            selectedTab = R.id.action_matter;
        }

        bottomNavigation.setSelectedItemId(selectedTab);
    }

    /**
     * Each log event carries the clicked drawer item's title under "item_click".
     */
    private void logNavigationClick(Bundle bundle) {
        MobileApplication mobileApplication = (MobileApplication) getApplication();
        mobileApplication.logEventWithResult("nav_menu_items", bundle);
    }

    /**
     * The result is set before finish so the caller sees RESULT_OK, and the login screen is
     * started before this one closes.
     */
    private void returnToLogin() {
        setResult(RESULT_OK);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Maps a tab id to its fragment. The notification tab gets a new instance on every selection,
     * while the other tabs reuse their cached fragment. Any exception, such as a reflection
     * failure, is logged and reported as false.
     */
    private boolean selectFragmentForItem(@NonNull MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.action_cards:
                    CardListFragment cardsFragment = getCardListFragment();
                    showFragment(cardsFragment, false);
                    return true;

                case R.id.action_home:
                    HomeFragment homeFragment = getHomeFragment();
                    showFragment(homeFragment, false);
                    return true;

                case R.id.action_matter:
                    EvsaFenFragment evsaFenFragment = getEvsaFenFragment();
                    showFragment(evsaFenFragment, false);
                    return true;

                case R.id.action_notification:
                    NotificationFragment notificationFragment =
                            NotificationFragment.class.newInstance();
                    showFragment(notificationFragment, false);
                    return true;

                case R.id.action_settings:
                    GmailUnsupportedFragment gmailFragment = getGmailFragment();
                    // Only the settings tab passes true, so it is rebuilt with a new view each
                    // time it is chosen.
                    showFragment(gmailFragment, true);
                    return true;

                default:
                    return false;
            }
        } catch (Exception e) {
            Log.w("Main Activity", e.getMessage());
        }
        return false;
    }

    /**
     * With removeOthers set, only the target is removed (if present) and added again; other
     * fragments are not touched. Otherwise every fragment, the target included, is hidden, and the
     * target is then shown or added. commitNow keeps isAdded current between steps, and with no
     * back stack, Back never steps through tabs.
     */
    private void showFragment(@NonNull Fragment target, boolean removeOthers) {
        FragmentManager fm = getSupportFragmentManager();
        if (removeOthers) {
            if (target.isAdded()) {
                fm.beginTransaction().remove(target).commitNow();
            }
            fm.beginTransaction().add(R.id.drawer_content, target).commitNow();
        } else {
            List<Fragment> others = fm.getFragments();
            for (Fragment fragment : others) {
                fm.beginTransaction().hide(fragment).commitNow();
            }
            FragmentTransaction transaction = fm.beginTransaction();
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                transaction.add(R.id.drawer_content, target);
            }
            transaction.commitNow();
        }

    }

    /**
     * The staff list fetch started in onCreate has no callback; its result, and each update of the
     * notification list, arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(DataEvent<?> event) {
        // Failed events of every type are ignored; the next successful event or onResume updates
        // the screen.
        if (event.error != null) return;
        if (event.type == DataType.STAFF_LIST) {
            refresh();
        } else if (event.type == DataType.NOTIFICATION_ALL_LIST_UPDATE) {
            updateNotificationBadge();
        }
    }

    /**
     * Greets the signed-in staff once the staff list holds them.
     */
    private void refresh() {
        // The lookup runs until it yields a staff member; after that, the cached value is kept. If
        // findStaff yields null, no greeting is shown until the next STAFF_LIST event or onResume.
        if (staff == null) {
            staff = staffLoader.findStaff(staffId);
        }
        if (staff != null) {
            showGreeting(staff);
        }
    }

    @Deprecated
    private void checkLoginDate(Date loginDate) {

    }

    /**
     * Writes "Hi " plus the first name into the drawer header, so it has nothing to do on a
     * tablet.
     */
    private void showGreeting(Staff staff) {
        // do nothing on tablet
        if (FeatureFlags.tabletMode) return;
        String staffFirstName = staff.getFirstName();
        staffNameText.setText("Hi " + staffFirstName);
    }

    private void updateNavigationMenu() {
        // do nothing on tablet
        if (FeatureFlags.tabletMode) return;

        // Ideas shows only in production, with notifications off and a signed-in session.
        // Notifications shows exactly when the flag is on, so at most one of the two items is
        // visible.
        boolean displayIdeas = session.getSessionData().createEnvironmentManager(this).isProductionEnv() && !FeatureFlags.notificationsEnabled && session.isLoggedIn();
        boolean displayNotifications = FeatureFlags.notificationsEnabled;

        Menu navigationMenu = navigationView.getMenu();
        navigationMenu.findItem(R.id.nav_ideas).setVisible(displayIdeas);
        navigationMenu.findItem(R.id.nav_notification).setVisible(displayNotifications);
    }

    /**
     * Feedback opens after the user-info fetch whether it succeeds or fails. Only a success is
     * cached, so a failed fetch is retried on the next call.
     */
    private void openFeedback() {
        if (userInfo == null) {
            DataParams memberIdParams = new DataParams(DataType.USER_INFO, false);
            userInfoLoader.fetchItem(memberIdParams, new ServiceCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo data) {
                    userInfo = data;
                    supportActions.openFeedback(session.getSessionData());
                }

                @Override
                public void onException(Exception ex) {
                    supportActions.openFeedback(session.getSessionData());
                }
            });
        } else {
            supportActions.openFeedback(session.getSessionData());
        }
    }

    /**
     * Returns the cached user info, or builds one from staff plus the session's country ISO code.
     * Its only caller checks that staff is non-null first.
     */
    private UserInfo buildUserInfo() {
        UserInfo info = userInfo;
        if (info != null) {
            return info;
        }
        info = new UserInfo();
        info.setEmail(staff.getEmail());
        info.setFirstName(staff.getFirstName());
        info.setLastName(staff.getLastName());
        info.setRegion(session.getSessionData().getCountry().getIsoCode());
        return info;
    }

    /**
     * Yes turns on fingerprint login for this session's data, and No changes nothing.
     */
    private void showFingerprintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.alert_fingerprint_title)
                .setMessage(R.string.alert_fingerprint_enable_message)
                .setPositiveButton(R.string.alert_dialog_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginSettings settings = new LoginSettings(MainActivity.this);
                        settings.setFingerprintLogin(true, session.getSessionData());
                    }
                })
                .setNegativeButton(R.string.alert_dialog_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        final AlertDialog dialog = builder.create();
        // The buttons are recoloured in onShow because an AlertDialog's buttons are not available
        // before the dialog is shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.contentColorAccent));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.contentColorAccent));
            }
        });
        dialog.show();
    }

    /**
     * replace removes every fragment in the container, tab fragments included. The commit is
     * asynchronous, unlike those in showFragment, and failures are only logged.
     */
    private void replaceContent(Fragment fragment) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.drawer_content, fragment).commit();
        } catch (Exception e) {
            Log.w("Main Activity", e.getMessage());
        }
    }

    /**
     * Opens the walkthrough marked as not the initial one.
     */
    private void openWalkthrough() {
        Intent intent = new Intent(this, WalkthroughActivity.class);
        intent.putExtra("isInitialWalkthrough", false);
        startActivity(intent);
    }

    /**
     * Confirming logs the user out and returns to login. Cancelling re-checks the drawer item that
     * was open before, because selecting sign-out had checked that item.
     */
    private void confirmSignOut() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.signout)
                .setPositiveButton(R.string.signout, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        UserManager.INSTANCE.onUserLogout();
                        returnToLogin();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        navigationView.setCheckedItem(selectedNavItemId);
                    }
                });
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.contentColorAccent));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.contentColorAccent));
            }
        });
        dialog.show();
    }

    /**
     * Back first closes an open drawer, then clears focus from a text field. Otherwise it moves
     * the task to the background instead of finishing this screen; with false, that move only
     * takes effect when this activity is the task root.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            View currentView = getCurrentFocus();
            if (currentView instanceof EditText) {
                currentView.clearFocus();
                return;
            }
            moveTaskToBack(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10020 is the request code used by openDefaultTab in onCreate.
        if (requestCode == 10020 && resultCode == RESULT_OK) {
            selectTabFromSettings();
        }
    }

    /**
     * Every click is logged first. Sign-out, feedback, ideas and what's-new act without changing
     * content, and other items pick a fragment class. The method returns true for every item, so
     * the tapped item shows as checked.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        Bundle params = new Bundle();
        params.putString("item_click", item.getTitle().toString());
        logNavigationClick(params);
        // On a phone this always hides the bottom bar. On a tablet it shows the bar only for the
        // matter, card and notification items.
        if (FeatureFlags.tabletMode &&
                (item.getItemId() == R.id.nav_matter ||
                        item.getItemId() == R.id.nav_card ||
                        item.getItemId() == R.id.nav_notification)) {
            bottomNavigation.setVisibility(View.VISIBLE);
        } else {
            bottomNavigation.setVisibility(View.GONE);
        }


        if (id == R.id.nav_sign_out) {
            confirmSignOut();
        } else if (id == R.id.nav_feedback) {
            openFeedback();
        } else if (id == R.id.nav_ideas) {
            supportActions.openIdeasHub(session.getSessionData());
        } else if (id == R.id.nav_whats_new) {
            openWalkthrough();
        } else {
            Class fragmentClass = null;
            Bundle args = new Bundle();

            if (id == R.id.nav_matter) {

                // Keeps the bottom bar marker in step with the drawer; it is set only when it
                // differs, to avoid a repeat selection event.
                if (bottomNavigation.getSelectedItemId() != R.id.action_matter) {

                    bottomNavigation.setSelectedItemId(R.id.action_matter);

                }
                fragmentClass = EvsaFenFragment.class;

            } else if (id == R.id.nav_card) {

                if (bottomNavigation.getSelectedItemId() != R.id.action_cards) {

                    bottomNavigation.setSelectedItemId(R.id.action_cards);

                }
                fragmentClass = CardListFragment.class;

            } else if (id == R.id.nav_staff) {

                fragmentClass = StaffListFragment.class;

            } else if (id == R.id.nav_settings) {

                fragmentClass = GmailUnsupportedFragment.class;

            } else if (id == R.id.nav_help) {

                // Help needs the staff member. Before the staff list is loaded, nothing opens and
                // the drawer stays open.
                if (staff != null) {
                    args.putSerializable("staff", staff.toStaffV1());
                    args.putParcelable("user_info", Parcels.wrap(buildUserInfo()));
                    fragmentClass = HelpFragment.class;
                }

            } else if (id == R.id.nav_notification) {

                if (bottomNavigation.getSelectedItemId() != R.id.action_notification) {

                    bottomNavigation.setSelectedItemId(R.id.action_notification);

                }
                fragmentClass = NotificationFragment.class;

            } else {
                // Any other drawer item clears the bottom bar's selection by pointing it at
                // menu_none.
                bottomNavigation.setSelectedItemId(R.id.menu_none);
            }

            // The fragment is built by reflection, so each class needs a public no-argument
            // constructor. selectedNavItemId changes only when a fragment is actually created.
            if (fragmentClass != null) {
                try {
                    Fragment fragment = (Fragment) fragmentClass.newInstance();
                    fragment.setArguments(args);
                    selectedNavItemId = id;
                    replaceContent(fragment);
                    ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
                } catch (Exception e) {
                    Log.w("Main Activity", e.getMessage());
                }
            }
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a new intent carrying notification_flag switches to the notification tab; on a
        // tablet the listener then shows it.
        fromNotification = intent.getBooleanExtra("notification_flag", false);
        if (fromNotification) {
            bottomNavigation.setSelectedItemId(R.id.action_notification);
        }

    }

    /**
     * Unregistering here pairs with registering in onResume, so events that arrive while paused
     * are missed; onResume calls refresh and updateNotificationBadge to catch up.
     */
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        updatePresenter.setListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered before the staff and badge refresh below, so a load that ends after this
        // point is still delivered.
        EventBus.getDefault().register(this);

        updatePresenter.setListener(this);
        updatePresenter.checkForAppUpdate();

        // While staff is unknown, firm data is requested; otherwise the greeting is shown again
        // from the kept value.
        if (staff == null) {
            DataParams params = new DataParams(DataType.FIRM, false);
            personLabelRepository.fetchItem(params, null);
        } else {
            showGreeting(staff);
        }

        if (loginDate != null) {
            checkLoginDate(loginDate);
        } else {
            Log.e("Main Activity", "Logged in date is not saved properly");
        }

        updateNavigationMenu();
        refresh();
        updateNotificationBadge();
    }

    /**
     * The keys written here match the ones onCreate reads back. A null staff or date is left out
     * and restores as absent.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (staff != null) {
            outState.putParcelable("staff", Parcels.wrap(staff));
        }
        if (loginDate != null) {
            outState.putSerializable("date", loginDate);
        }
        outState.putInt("navigationViewSelectedItemId", selectedNavItemId);
        super.onSaveInstanceState(outState);
    }

    /**
     * The dialog is built on the first call and keeps that call's title and message. After each
     * show, the Update button gets a new click listener using the current URL. That listener does
     * not dismiss the dialog, so it stays up because it cannot be cancelled.
     */
    @Override
    public void showUpdate(String updateUrl, String title, String message) {
        if (updateDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (StringUtils.isEmpty(updateUrl)) {
                                return;
                            }
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                            } catch (Exception ex) {
                                // do nothing
                            }
                        }
                    })
                    .setCancelable(false)
                    .setCancelable(false);
            updateDialog = builder.create();
        }
        // A second call while the dialog is already visible changes nothing.
        if (updateDialog.isShowing()) {
            return;
        }
        updateDialog.show();
        Button button = updateDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTextColor(getColor(R.color.contentColorAccent));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty URL makes the button do nothing, and a failure to open the URL is
                // ignored.
                if (StringUtils.isEmpty(updateUrl)) {
                    return;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                } catch (Exception ex) {
                    // do nothing
                }
            }
        });
    }

    /**
     * Acts exactly like the Back button; the log line is the only difference.
     */
    public void onClickCross(View view) {

        Log.d("Main Activity", "test cross cancellation ");
        onBackPressed();

    }

    /**
     * Counts above 100 show as "100+"; for example, 42 shows "42", 100 shows "100" and 101 shows
     * "100+". A count of zero or less removes the badge.
     */
    public void updateNotificationBadge() {


        int unreadCount = NotificationCache.Companion.getCount();
        if(unreadCount>0){
            String badge = unreadCount + "";
            if (unreadCount > 100) {
                badge = "100+";
            }
            BottomMenuHelper.Companion.addBadge(this, bottomNavigation, R.id.action_notification, badge);
        }else{
            BottomMenuHelper.Companion.removeBadge(bottomNavigation, R.id.action_notification);
        }

    }

}
