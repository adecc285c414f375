package au.com.dorrafen.leapdoc.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.leap.UriSchemeHandler;
import app.otp.TwoFactorCodeDialogFragment;
import au.com.dorrafen.R;
import app.navigation.IntentNavigator;
import app.push.UserManager;
import au.com.dorrafen.leapmobile.BaseInjectableActivityHolder;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.services.util.EnvironmentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the signed-in screens: sends the user to the login screen when there is no session,
 * hands the activity component to subclasses for injection, passes leap:// deep links that
 * open the screen (VIEW intents) to the UriSchemeHandler, and shows this device's two-factor code
 * when a "2fa" push reports a login that did not succeed.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /** Subclasses that check the session themselves (checkLoginSession) set this false before super.onCreate. */
    protected boolean checkSessionOnCreate = true;

    protected final UserManager session = UserManager.INSTANCE;

    private BaseInjectableActivityHolder component;

    private final BroadcastReceiver twoFactorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getBooleanExtra("2fa_success", false)) {
                TwoFactorCodeDialogFragment code = new TwoFactorCodeDialogFragment();
                code.setArguments(intent.getExtras());
                code.show(getSupportFragmentManager(), "token_request");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen (rotation) does not handle its link again.
        if (savedInstanceState == null) {
            handleDeepLink(getIntent());
        }
        if (checkSessionOnCreate) {
            checkLoginSession();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(twoFactorReceiver,
                new IntentFilter("au.com.dorrafen.leapmobile.action.2FA_NOTIFICATION"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(twoFactorReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent);
    }

    /**
     * Returns whether a user is signed in. Without one the login screen is opened over a cleared
     * task and this screen finishes.
     */
    protected boolean checkLoginSession() {
        if (session.isLoggedIn()) {
            return true;
        }
        IntentNavigator.openLoginWithFlags(this, true);
        finish();
        return false;
    }

    /**
     * The activity component that injects this screen (Hilt-style bases hold their own).
     */
    public BaseInjectableActivityHolder getComponent() {
        if (this instanceof GeneratedComponentManagerHolder) {
            return (BaseInjectableActivityHolder) ((GeneratedComponentManagerHolder) this).generatedComponent();
        }
        if (component == null) {
            component = (BaseInjectableActivityHolder) new ActivityComponentManager(this).generatedComponent();
        }
        return component;
    }

    /**
     * The activity component, for the Hilt-style fragments this screen hosts.
     */
    @Override
    public Object generatedComponent() {
        return getComponent();
    }

    /**
     * The signed-in practice's country, from the session.
     */
    public EnvironmentManager.Country getCountry() {
        return session.getSessionData().getCountry();
    }

    public void finishActivity() {
        finish();
    }

    /** Colours the title of the screen's toolbar (R.id.toolbar), if it has one. */
    public void setToolbarTitleColor(int color) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitleTextColor(color);
        }
    }

    /** Colours the subtitle of the screen's toolbar (R.id.toolbar), if it has one. */
    public void setToolbarSubtitleColor(int color) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setSubtitleTextColor(color);
        }
    }

    protected void trackScreen(String screenName) {
        ((MobileApplication) getApplication()).logViewItem(screenName);
    }

    /** Other screens' name for trackScreen. */
    protected void setUserId(String screenName) {
        trackScreen(screenName);
    }

    private void handleDeepLink(Intent intent) {
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            new UriSchemeHandler(this).handleUri(intent.getData(), true);
        }
    }
}
