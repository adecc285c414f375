/*
 * Wires Hilt field injection into OutlookEmailLinkingActivity on top of BaseAppActivity. The
 * constructor registers a listener that runs injectActivity once the context is available.
 * injectActivity takes the component from the lazily created ActivityComponentManager, casts it to
 * OutlookEmailLinkingActivityComponent and injects the concrete activity. After super.onCreate,
 * the saved-state handle holder is bound to the default view model creation extras, and onDestroy
 * clears it. View model creation goes through Hilt's activity factory, which wraps the superclass
 * factory.
 */
package au.com.dorrafen.leapdoc.view.activity.email;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import common.BaseAppActivity;

public abstract class OutlookEmailLinkingActivityBase extends BaseAppActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so a caller that skips the lock in componentManager() still sees a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

  /**
   * Makes a second injectActivity call do nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so subclasses must be in this package; the listener is added here so it is in
   * place before the context is attached.
   */
  OutlookEmailLinkingActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Skipped unless the application implements GeneratedComponentManager, so onDestroy must allow a null holder.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default creation extras; a valid holder keeps its own.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerInjectionListener() {
    // Inject the activity as soon as its context is available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }

    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: reads after creation take no lock, and the inner check stops two
    // racing threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement
      // OutlookEmailLinkingActivityComponent; injected is already true by then.
      OutlookEmailLinkingActivityComponent injector = (OutlookEmailLinkingActivityComponent) generatedComponent();
      OutlookEmailLinkingActivity uiComponent = (OutlookEmailLinkingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectOutlookEmailLinkingActivity(uiComponent);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory serves as Hilt's delegate for view models it does not provide.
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
