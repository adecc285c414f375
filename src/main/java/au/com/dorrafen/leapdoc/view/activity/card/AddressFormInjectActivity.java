/*
 * Ties Dagger Hilt injection to the lifecycle of the address form screen. This is a
 * package-private base class, so only classes in this package can extend it. The constructor
 * registers a context-available listener that injects the AddressFormActivity subclass once, when
 * the activity first has a context. One lazily built ActivityComponentManager serves injection,
 * generatedComponent() and the saved-state holder. onCreate fetches that holder only when the
 * application is a Hilt GeneratedComponentManager, and onDestroy clears it.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

abstract class AddressFormInjectActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Filled in onCreate and cleared in onDestroy. It stays null before onCreate and when the
     * application is not a GeneratedComponentManager.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder componentLifecycle;
    /** Lazily initialized reference variable with volatile modifier. */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

    /** Lock object for {@code activityComponentManager}. */
    private final Object componentManagerLock = new Object();

    /**
     * Only injectActivity reads and sets this flag. After the first injection, repeat calls are
     * ignored.
     */
    private boolean injected = false;

    AddressFormInjectActivity() {
        super();
        // Registering the listener during construction ensures it is present before the context is
        // delivered.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Every context-available event is routed here, and the injected flag makes
                // repeats harmless.
                injectActivity();
            }
        });
    }

    private void initComponentLifecycle() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentLifecycle = componentManager().getSavedStateHandleHolder();
            // The extras are set only on an invalid holder, so a holder that is already valid
            // stays as it is.
            if (componentLifecycle.isInvalid()) {
                componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking. The unlocked check avoids synchronizing after creation. The
        // locked check stops two threads that both saw null from each building a manager. The
        // volatile field publishes the manager to every thread.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Overridable factory. componentManager calls it at most once per activity, under the lock.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createActivityComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    // Make sure we don't inject anything twice.
    protected void injectActivity() {
        if (!injected) {
            // The flag is set before the injector is called, so an injection failure is not
            // retried.
            injected = true;
            // Throws ClassCastException if the object from generatedComponent() does not implement
            // AddressFormActivityInjector.
            AddressFormActivityInjector injector =
                    ((AddressFormActivityInjector) generatedComponent());
            // unsafeCast is an unchecked generic cast. The explicit cast to AddressFormActivity on
            // the next statement performs the real check and throws ClassCastException for any
            // other subclass.
            AddressFormInjectActivity unsafeCasted =
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectAddressForm((AddressFormActivity) unsafeCasted);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Uses componentManager, so the manager is created here on demand if injection has not
        // created it.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory, as the delegate, in Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has finished, so the superclass setup is complete before the
        // holder is fetched.
        initComponentLifecycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // componentLifecycle stays null when the application is not a GeneratedComponentManager.
        if (componentLifecycle != null) {
            // Runs after the superclass teardown.
            componentLifecycle.clear();
        }
    }
}
