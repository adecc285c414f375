/*
 * Performs Hilt field injection for EditCardActivity, building on BaseActivity. The constructor
 * registers a listener that runs injectActivity once the context is available. injectActivity
 * takes the component from the lazily created ActivityComponentManager and casts it to
 * EditCardActivityInjector, which injects the concrete activity. After super.onCreate, the
 * saved-state handle holder is bound to the default view model creation extras, and onDestroy
 * releases it. View model creation goes through a Hilt factory wrapping the superclass one.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

abstract class EditCardActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the lock-free read in componentManager() cannot observe a partly published
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

  /**
   * Makes injectActivity a no-op after its first call.
   */
  private boolean injected = false;

  /**
   * The class and constructor are package-private, so only classes in this package can extend it;
   * the listener must be added before the context is available.
   */
  EditCardActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Skipped unless the application implements GeneratedComponentManager; onDestroy then finds a null holder.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a valid holder is left as it
      // is.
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
      // The component must implement EditCardActivityInjector, or this cast throws
      // ClassCastException once injected is already true.
      EditCardActivityInjector injector = (EditCardActivityInjector) generatedComponent();
      EditCardActivity uiComponent = (EditCardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectEditCard(uiComponent);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes Hilt's delegate for view models it does not create.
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
    // Double-checked locking: the unlocked check is the fast path once the manager exists, and the
    // locked check makes sure exactly one manager is created when threads race.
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
