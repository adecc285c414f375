/*
 * Dagger Hilt base for DocumentPreviewActivity. It lazily builds one ActivityComponentManager and
 * injects the activity once through DocumentPreviewEntryPoint when a context becomes available.
 * Default ViewModel creation is routed through Hilt's activity factory. After super.onCreate, the
 * component's saved-state holder is set up, and onDestroy clears it.
 */
package au.com.dorrafen.scanner;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

public abstract class DocumentPreviewBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object lock = new Object();

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

    /**
     * The listener must be registered in the constructor so that injection runs while
     * super.onCreate dispatches context availability, before a subclass's own onCreate code.
     */
    DocumentPreviewBaseActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHolder() {
        // Only taken when the application is a GeneratedComponentManager; otherwise savedStateHolder stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHolder = componentManager()
                    .getSavedStateHandleHolder();

            // An invalid holder gets its extras from getDefaultViewModelCreationExtras before any
            // ViewModel is built.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }

    /**
     * Uses double-checked locking on the volatile field, so createComponentManager runs at most
     * once even when threads race.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * The injected flag stops a repeated context callback from injecting twice. The cast throws
     * unless this object is a DocumentPreviewActivity.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((DocumentPreviewEntryPoint) generatedComponent()).injectPreviewActivity((DocumentPreviewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory from super, so ViewModels can receive injected
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }

    }
}
