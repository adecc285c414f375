/*
 * Gives StaffTimeFeeListSearchActivity its dependency injection and view-model wiring. The
 * constructor registers a listener that calls inject() once a context is available. inject() takes
 * the component from the lazily built component manager and hands the activity to it. onCreate
 * then ties the saved-state holder to the default view-model creation extras, and onDestroy clears
 * that holder. componentManager is the shared state: the injection path, generatedComponent() and
 * the view-model setup all go through it.
 */
package au.com.dorrafen.compose.ui.global;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/** Base class used by au.com.dorrafen.compose.ui.global.StaffTimeFeeListSearchActivity. */
public abstract class BaseStaffTimeFeeListSearchActivity extends BaseActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Written once under componentLock and read without it; volatile makes a thread that sees it
   * non-null also see the fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateComponent;
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  BaseStaffTimeFeeListSearchActivity() {
    // The listener is registered in the constructor, before any lifecycle callback, so injection
    // is wired up before the activity gets a context.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * This runs only for a GeneratedComponentManager application. Otherwise savedStateComponent stays null, and
   * onDestroy checks for that.
   */
  private void setupViewModelComponent() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateComponent = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that already has
      // them keeps what it holds.
      if (savedStateComponent.isInvalid()) {
        savedStateComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking: the outer null test skips the lock once the manager exists, and the
   * inner test stops two threads that both saw null from building two managers.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager for this Activity. */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /** Injects this Activity through the generated component, only once. */
  protected void inject() {
    // Later calls return without injecting. generatedComponent() must implement
    // StaffTimeFeeListSearchActivityInjector, or the cast throws.
    if (!injected) {
      injected = true;
      ((StaffTimeFeeListSearchActivityInjector) generatedComponent())
          .injectStaffTimeFeeListSearchActivity(
              (StaffTimeFeeListSearchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /** Returns the generated component used for injection. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback that getActivityFactory builds on.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is cleared only after super.onDestroy has run.
    if (savedStateComponent != null) {
      savedStateComponent.clear();
    }
  }
}
