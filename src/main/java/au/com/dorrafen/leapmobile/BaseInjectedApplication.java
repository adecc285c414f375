/*
 * Application base that builds the Dagger component lazily and injects MobileApplication once, at
 * the start of onCreate, before StartupApplication's own onCreate runs.
 */
package au.com.dorrafen.leapmobile;

import app.core.StartupApplication;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

abstract class BaseInjectedApplication extends StartupApplication implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Builds the application component on first access.
    private final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerMobileAppComponent.builder().applicationModule(new ApplicationContextModule(BaseInjectedApplication.this)).build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentHolder;
    }

    protected void inject() {

        if (injected) {
            return;
        }

        // The flag is set before injecting, so a second call, even one made during injection,
        // returns at once.
        injected = true;

        // The cast fails with ClassCastException if this instance is not a MobileApplication, as
        // does the next line if the component does not implement ApplicationInjector.
        MobileApplication app = UnsafeCasts.unsafeCast(this);
        ((ApplicationInjector)generatedComponent()).inject(app);
    }

    @Override
    public void onCreate() {
        // Injection comes first so injected members exist before the superclass startup code runs.
        inject();
        super.onCreate();
    }

}
