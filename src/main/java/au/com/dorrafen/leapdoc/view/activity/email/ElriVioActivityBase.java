/*
 * Connects ElriVioActivity to its Hilt activity component. A context-available listener added in
 * the constructor calls injectActivity. That method obtains the component from the lazily built
 * ActivityComponentManager, casts it to ElriVioActivityComponent and calls injectElriVioActivity
 * with the concrete activity. In onCreate, after the superclass runs, the saved-state handle
 * holder receives the default view model creation extras. getDefaultViewModelProviderFactory wraps
 * the superclass factory in Hilt's activity factory.
 */
package au.com.dorrafen.leapdoc.view.activity.email;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/**
 * Base for ElriVioActivity. It injects the activity's members once the context is ready and
 * releases the saved-state holder on destroy.
 */
abstract class ElriVioActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the read outside the lock in componentManager() never sees a half-published
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

  /**
   * Keeps injection to a single run even if onContextAvailable fires more than once.
   */
  private boolean injected = false;

  /**
   * Package-private class and constructor mean ElriVioActivity has to stay in this package; the
   * listener must exist before the context is available.
   */
  ElriVioActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Only created when the application implements GeneratedComponentManager; otherwise the holder stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // The default creation extras go only to an invalid holder; a valid one keeps its current
      // extras.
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

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // A component lacking ElriVioActivityComponent makes this cast throw ClassCastException,
      // after injected has already become true.
      ElriVioActivityComponent injector = (ElriVioActivityComponent) generatedComponent();
      ElriVioActivity uiComponent = (ElriVioActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectElriVioActivity(uiComponent);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that Hilt does not provide fall through to the superclass factory passed here.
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

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the outer null test avoids locking once the manager is set, and the
    // inner test lets only the first of two racing threads create it.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
