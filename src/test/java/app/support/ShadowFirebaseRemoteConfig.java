package app.support;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the Firebase Remote Config service, for a test that must set a remote value (the
 * update prompt; elsewhere the real client's fetch fails here and it answers from the bundled
 * defaults): every fetch succeeds at once and fetches the values a test puts in {@link #values};
 * as in the real service, they are read only after activate() has completed (on the main looper).
 * Use with {@code @Config(shadows = ShadowFirebaseRemoteConfig.class,
 * instrumentedPackages = "com.google.firebase.remoteconfig")}; call {@link #reset()} when done.
 */
@Implements(FirebaseRemoteConfig.class)
public class ShadowFirebaseRemoteConfig {
    public static final Map<String, String> values = new HashMap<>();
    private static final Map<String, String> active = new HashMap<>();
    private static FirebaseRemoteConfig instance;
    /** While true, fetches wait for {@link #completeHeldFetches()}, as a slow network would. */
    public static boolean holdFetches;
    private static final List<TaskCompletionSource<Void>> heldFetches = new ArrayList<>();

    @Implementation
    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            try {
                for (Constructor<?> constructor : FirebaseRemoteConfig.class.getDeclaredConstructors()) {
                    if (constructor.getParameterCount() == 12) {
                        constructor.setAccessible(true);
                        instance = (FirebaseRemoteConfig) constructor.newInstance(new Object[12]);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return instance;
    }

    public static void reset() {
        values.clear();
        active.clear();
        instance = null;
        holdFetches = false;
        heldFetches.clear();
    }

    @Implementation
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    @Implementation
    public Task<Void> setDefaultsAsync(int resourceId) {
        return Tasks.forResult(null);
    }

    @Implementation
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        if (!holdFetches) {
            return Tasks.forResult(null);
        }
        TaskCompletionSource<Void> fetch = new TaskCompletionSource<>();
        heldFetches.add(fetch);
        return fetch.getTask();
    }

    public static void completeHeldFetches() {
        for (TaskCompletionSource<Void> fetch : heldFetches) {
            fetch.setResult(null);
        }
        heldFetches.clear();
    }

    @Implementation
    public Task<Boolean> activate() {
        TaskCompletionSource<Boolean> activation = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            active.clear();
            active.putAll(values);
            activation.setResult(true);
        });
        return activation.getTask();
    }

    @Implementation
    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    @Implementation
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key));
    }
}
