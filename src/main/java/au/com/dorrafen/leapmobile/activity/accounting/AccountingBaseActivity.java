/*
 * Gives subclass activities dependency injection from a lazily built activity component. A
 * context-available listener registered in the constructor calls inject once the context exists.
 * onCreate then attaches the SavedStateHandleHolder from the component manager, and onDestroy
 * clears that holder. View models come from a factory built around the default one.
 */
package au.com.dorrafen.leapmobile.activity.accounting;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class AccountingBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    @Nullable
    private SavedStateHandleHolder activityComponent;

    /**
     * volatile so that the double-checked read in componentManager sees a fully built manager from
     * any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * The listener has to be registered in the constructor, before onCreate, so it is in place
     * when the context becomes available.
     */
    AccountingBaseActivity() {
        initComponentManager();
    }

    private void initComponentManager() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        Application application = getApplication();
        // The holder is used only when the application itself supplies generated components.
        if (application instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentHolder = componentManager().getSavedStateHandleHolder();
            this.activityComponent = componentHolder;
            // An invalid holder is given the default view-model creation extras before use.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @NonNull
    public final ActivityComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Runs the injection only once, when the context first becomes available.
    @SuppressWarnings("WeakerAccess")
    protected void inject() {
        // Injection assumes the concrete activity is a DalleTorEntryActivity; any other
        // subclass fails on the cast.
        if (!injected) {
            injected = true;
            ((DalleTorEntryInjector) generatedComponent())
                    .injectInto((DalleTorEntryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories, which returns the factory
        // used for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application does not supply components, since injectIfNeeded then
        // never sets it.
        if (activityComponent != null) {
            activityComponent.clear();
        }
    }
}
