package app.support;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.AppInitializer;

import au.com.dorrafen.leapmobile.MobileApplication;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;

import org.robolectric.Robolectric;

/**
 * The app's MobileApplication, started as a device starts its process: the manifest's content
 * providers (Firebase's init provider, androidx-startup's) are created in their init order before
 * onCreate, which Robolectric does not do. Each test is a new process, so what the last test's
 * providers left in static state (the default FirebaseApp, the startup initializer) is forgotten
 * first, as are the Realm files' folder that the first test named (so each test's data starts empty, as a
 * new install's does) and a Compose main dispatcher that the last test left waiting for a looper turn or a frame
 * that the looper's reset dropped; the last test's signed-in user (UserManager's session, staff and
 * firm) is forgotten once the app has started (UserManager needs it), as a new process has none. And as on a device, Retrofit hands
 * its callbacks to the main thread: it looks for a Dalvik VM once per class loader. Named in
 * robolectric.properties.
 */
public class DeviceProcessApplication extends MobileApplication {
    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        ComposeClicks.unstickComposeDispatcher();
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, getClassLoader());
            System.setProperty("java.vm.name", vm);
            java.lang.reflect.Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            java.lang.reflect.Field realmFolder = io.realm.Realm.class.getDeclaredField("filesDir");
            realmFolder.setAccessible(true);
            realmFolder.set(null, null);
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
        try {
            java.lang.reflect.Field userData = app.push.UserManager.class.getDeclaredField("cache");
            userData.setAccessible(true);
            ((java.util.Map<?, ?>) userData.get(app.push.UserManager.INSTANCE)).clear();
            au.com.dorrafen.leapmobile.model.SessionData signedOut = au.com.dorrafen.leapmobile.model.SessionData.dummySessionData();
            java.lang.reflect.Field session = app.push.UserManager.class.getDeclaredField("sessionData");
            session.setAccessible(true);
            session.set(null, signedOut);
            AppInjection.getInstance().init(signedOut.createEnvironmentManager(this), signedOut.getOauthData());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
