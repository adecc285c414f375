package diagnostics;

import android.app.Activity;
import android.util.Log;

/**
 * Screen lifecycle breadcrumbs for diagnosing problems reported from the field; written to the log.
 */
public final class Diagnostics {
    private static final String TAG = "Diagnostics";

    private Diagnostics() {
    }

    public static void onActivityResumed(Activity activity) {
        Log.i(TAG, activity.getClass().getSimpleName() + " resumed");
    }

    public static void onActivityDestroyed(Activity activity) {
        Log.i(TAG, activity.getClass().getSimpleName() + " destroyed");
    }
}
