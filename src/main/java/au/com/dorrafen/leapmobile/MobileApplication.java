/*
 * Application class that, after injection in the superclass onCreate, publishes itself as a static
 * instance, sets up locale handling for six locales, loads OpenCV and registers lifecycle
 * observers. An inner activity tracker feeds shared state read elsewhere: the matter id of a
 * ZalleVexActivity, the resumed flag, the current activity and a started-activity count that
 * switches the app lifecycle listener between foreground and background. Firebase analytics is
 * created lazily on the first logging call, and each analytics call is guarded by a null check.
 */
package au.com.dorrafen.leapmobile;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.calls.ProcessLifecycleObserver;
import app.config.RatingPrompter;
import app.navigation.IntentNavigator;
import app.push.AppLifecycleHolder;
import app.push.UserManager;
import app.support.Locales;
import locale.LocaleChanger;

import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity;
import au.com.dorrafen.leapmobile.model.SessionData;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.opencv.android.OpenCVLoader;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MobileApplication extends BaseInjectedApplication {

    public static final List<Locale> SUPPORTED_LOCALES = Arrays.asList(Locales.localeUs, Locales.localeUk, Locales.localeAu, Locales.localeIe, Locales.localeCanada, Locales.localeNz);

    /**
     * Null until onCreate has run past super.onCreate, so getInstance called from superclass
     * startup code returns null.
     */
    private static MobileApplication instance;

    private String matterId;
    /**
     * Any pause clears it and any resume sets it; when one activity replaces another, pause comes
     * before resume, so it ends true.
     */
    public static boolean resumed;
    private RatingPrompter eventTracker;
    private FirebaseAnalytics analytics;
    public Activity currentActivity;

    public static MobileApplication getInstance() {
        return instance;
    }

    private void initialize() {
        OpenCVLoader.initLocal();
    }

    public String getMatterId() {
        return matterId;
    }

    public SessionData getSessionData() {
        return UserManager.INSTANCE.getSessionData();
    }

    public void logEvent(String eventName, Bundle params) {
        if (getAnalytics() != null) {
            analytics.logEvent(eventName, params);
        }
    }

    @Deprecated
    public void logEventWithResult(final String eventName, Bundle params) {
        if (getAnalytics() != null) {
            analytics.logEvent(eventName, params);
        }

        if ("true".equals(params.getString("save_result")) && getEventTracker() != null) {
            getEventTracker().recordEvent(eventName);
        }
    }

    public void enableFeatures() {
        IntentNavigator.openLoginWithFlags(this, true);
    }

    public void onAppReady() {
    }

    public void onActivityReady(Activity activity) {

    }

    public void logViewItem(String name) {
        if (getAnalytics() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }

    /**
     * Created on first use without locking, unlike getAnalytics.
     */
    private RatingPrompter getEventTracker() {
        if (eventTracker == null) {
            eventTracker = new RatingPrompter();
        }
        return eventTracker;
    }

    /**
     * Synchronized so concurrent first calls create and configure only one instance; collection is
     * switched on when it is created.
     */
    private synchronized FirebaseAnalytics getAnalytics() {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(this);
            analytics.setAnalyticsCollectionEnabled(true);
        }

        return analytics;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app's chosen locale after each configuration change.
        LocaleChanger.reapplyLocale();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("MobileApplication", "==== LEAP Mobile started.");

        MobileApplication.instance = this;

        LocaleChanger.initialize(this.getApplicationContext(), MobileApplication.SUPPORTED_LOCALES);

        initialize();

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessLifecycleObserver());
    }

    class ActivityLifecycleTracker implements ActivityLifecycleCallbacks {

        /**
         * Counts started minus stopped activities. The move from 0 to 1 signals foreground and the
         * return to 0 signals background; for example A starts (1, foreground), B starts (2), A
         * stops (1), B stops (0, background).
         */
        private int startedActivityCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof ZalleVexActivity) {
                // Only one matterId is held. A second ZalleVexActivity overwrites it, and
                // destroying any of them clears it.
                matterId = ((ZalleVexActivity)activity).getMatterId();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof ZalleVexActivity) {
                matterId = null;
            }
        }
        @Override
        public void onActivityPaused(Activity activity) {
            resumed = false;
            // Cleared only if the paused activity is the one held, so a late pause from an older
            // activity cannot wipe a newer one.
            if (currentActivity == activity) currentActivity = null;
        }
        @Override
        public void onActivityResumed(Activity activity) {
            resumed = true;
            currentActivity = activity;
        }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivityCount == 0) {
                AppLifecycleHolder.INSTANCE.getLifecycleListener().onForeground();
            }
            startedActivityCount++;
        }
        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount--;
            if (startedActivityCount == 0) {
                AppLifecycleHolder.INSTANCE.getLifecycleListener().onBackground();
            }
        }
    }
}
