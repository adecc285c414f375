package au.com.dorrafen.compose.ui.global;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/**
 * Base for StaffTimeFeeListActivity. Its fields are injected from a context-available callback, so
 * subclasses do not call inject() themselves.
 */
public abstract class BaseStaffTimeFeeListActivity extends BaseActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateComponent;
  private boolean injected = false;

  /**
   * The listener is registered in the constructor, so injection is tied to the activity's first
   * context and does not depend on a subclass remembering to call it.
   */
  BaseStaffTimeFeeListActivity() {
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
   * This runs only when the application is a GeneratedComponentManager. Otherwise savedStateComponent stays null,
   * which onDestroy allows for.
   */
  private void setupViewModelComponent() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateComponent = componentManager().getSavedStateHandleHolder();
      if (savedStateComponent.isInvalid()) {
        savedStateComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * This is double-checked locking. The volatile field lets the unlocked read see a fully built
   * manager, and the lock keeps createComponentManager to a single call.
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
    // The flag turns any repeat call into a no-op. Both casts throw ClassCastException if generatedComponent() or
    // UnsafeCasts.unsafeCast(this) returns an unexpected type.
    if (!injected) {
      injected = true;
      ((StaffTimeFeeListActivityInjector) generatedComponent())
          .injectStaffTimeFeeListActivity((StaffTimeFeeListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /** Returns the generated component used for injection. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first, so the creation extras are read from a created activity.
    super.onCreate(savedInstanceState);
    setupViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null when the application is not a GeneratedComponentManager.
    if (savedStateComponent != null) {
      savedStateComponent.clear();
    }
  }
}
