package au.com.dorrafen.leapmobile;

import app.core.StartupApplication;
import generated.ActivityComponentHelper;
import generated.GeneratedComponentProvider;
import managers.ComponentProvider;
import managers.LazyHolder;
import modules.ApplicationModule;

abstract class BaseInjectedApplication extends StartupApplication implements GeneratedComponentProvider {

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    // Builds the application component on first access.
    private final LazyHolder componentHolder = new LazyHolder(new ComponentProvider() {
        @Override
        public Object get() {
            return DaggerMobileAppComponent.builder().applicationModule(new ApplicationModule(BaseInjectedApplication.this)).build();
        }
    });

    public final LazyHolder getComponentHolder() {
        return componentHolder;
    }

    protected void inject() {

        // The injected flag makes repeat calls return early, so the application is injected only
        // once.
        if (injected) {
            return;
        }

        injected = true;

        MobileApplication app = ActivityComponentHelper.cast(this);
        ((ApplicationInjector)generatedComponent()).inject(app);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate. Fields are therefore set before StartupApplication
        // starts up and before MobileApplication.onCreate continues past its super call.
        inject();
        super.onCreate();
    }

}
