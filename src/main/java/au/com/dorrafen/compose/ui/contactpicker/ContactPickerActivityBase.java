/*
 * Base activity that connects ContactPickerActivity to Dagger Hilt injection. The constructor
 * registers a context-available listener that calls injectActivity(). That method gets the
 * activity component from the lazily built component manager and injects the activity once. After
 * super.onCreate, inject() links the saved-state holder to the default view-model creation extras,
 * and onDestroy() clears that holder. The view-model factory is routed through Hilt's activity
 * factory.
 */
package au.com.dorrafen.compose.ui.contactpicker;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

public abstract class ContactPickerActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity() so members are injected at most once, however often it is invoked.
   */
  private boolean injected = false;

  /**
   * Stays null when inject() returns early, so onDestroy() checks it before clearing.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedComponentManager;

  /**
   * Package-private, so only subclasses in this package can extend it; the listener is registered
   * here so injection can run before onCreate's own inject() step.
   */
  ContactPickerActivityBase() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void inject() {
      if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
        return;
      }
      savedComponentManager = componentManager().getSavedStateHandleHolder();
      // setExtras() is called only when isInvalid() reports true.
      if (savedComponentManager.isInvalid()) {
        savedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
  }
  
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second, inside the lock, stops
    // two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      // The flag is set before the component call, so if injection throws, a later call does not
      // retry it.
      injected = true;
      ContactPickerActivityInjector injectorEntryPoint = (ContactPickerActivityInjector) generatedComponent();
      injectorEntryPoint.injectContactPickerActivity((ContactPickerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along so Hilt's factory has the plain default to delegate
    // to.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inject();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedComponentManager != null) {
      savedComponentManager.clear();
    }
  }
}
