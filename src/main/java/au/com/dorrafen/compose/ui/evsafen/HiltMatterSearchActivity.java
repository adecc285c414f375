/*
 * Connects an activity to an activity-scoped Hilt component and injects it through
 * MatterSearchActivityInjector. A context-available listener registered in the constructor
 * triggers inject. inject obtains the component from an ActivityComponentManager created on first
 * use under a lock. Once super.onCreate returns, the manager's saved-state holder is fetched and
 * filled with default extras when invalid, and it is cleared in onDestroy. ViewModels are created
 * through Hilt's activity factory.
 */
package au.com.dorrafen.compose.ui.evsafen;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMatterSearchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Remains null unless the application is a GeneratedComponentManager; onDestroy tests for
     * that.
     */
    private SavedStateHandleHolder savedStateHolder;
    /**
     * Volatile so that a manager published under the lock is fully visible to the unlocked check.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures the injector runs once per instance, however often the listener fires.
     */
    private boolean injected = false;

    /**
     * Package-private constructor. The listener is registered before onCreate so it is in place
     * when the context arrives.
     */
    HiltMatterSearchActivity() {
        this.registerInjectionListener();
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // ComponentActivity dispatches this from its onCreate, so injection is done before
                // super.onCreate returns.
                HiltMatterSearchActivity.this.inject();
            }
        });
    }

    private void initSavedStateHolder() {
        // Without a generated application component this does nothing, and savedStateHolder stays
        // null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = this.componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default ViewModel creation extras.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set ahead of the injector call, so a thrown exception leaves it set and
            // blocks a retry.
            this.injected = true;
            ((MatterSearchActivityInjector) this.generatedComponent()).injectMatterSearch((MatterSearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point super.onCreate has dispatched the listener, so the component already
        // exists.
        this.initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application check in initSavedStateHolder failed.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }

    }
}
