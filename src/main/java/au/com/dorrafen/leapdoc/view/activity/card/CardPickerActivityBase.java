/*
 * Adds Hilt field injection to CardPickerActivity on top of BaseActivity. A context-available
 * listener registered in the constructor calls injectActivity. That method gets the component from
 * the lazily built ActivityComponentManager, casts it to CardPickerActivityInjector and hands it
 * the concrete activity. onCreate ties the saved-state handle holder to the default view model
 * creation extras, and onDestroy clears it. The default view model factory is wrapped so that Hilt
 * view models resolve through the same component.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

public abstract class CardPickerActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock in componentManager() still sees a completely
   * assigned manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

  /**
   * Set before the injector runs, so injection happens at most once per instance, even if the cast
   * below throws.
   */
  private boolean injected = false;

  /**
   * Package-private constructor: subclasses must be in this package, and registration must happen
   * here so the listener exists before the context is attached.
   */
  CardPickerActivityBase() {
    registerInjectionListener();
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

  private void initSavedStateHolder() {
    // The holder is only created when the application implements GeneratedComponentManager, so it can stay null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is already valid keeps its extras; only an invalid one gets the activity's
      // default creation extras.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: once the manager is set, callers read it without taking
    // componentLock; the second check inside the lock keeps racing first callers from each
    // building one.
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
      // Throws ClassCastException if the component does not implement CardPickerActivityInjector.
      CardPickerActivityInjector injector = (CardPickerActivityInjector) generatedComponent();
      CardPickerActivity uiComponent = (CardPickerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCardPicker(uiComponent);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory takes the superclass factory as the fallback for view models it does
    // not supply.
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
