/*
 * Injects NewCardActivity's fields through Hilt on top of BaseActivity. The constructor registers
 * a context-available listener, and its callback runs injectActivity. injectActivity reads the
 * component from the lazily built ActivityComponentManager and casts it to
 * NewCardActivityComponent, whose injectNewCardActivity fills the activity. onCreate connects the
 * saved-state handle holder to the default view model creation extras, and onDestroy clears it.
 * View models come from a Hilt factory wrapped around the superclass factory.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

public abstract class NewCardActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the check outside the lock in componentManager() sees either null or a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

  /**
   * Prevents a second context-available callback from running the injector again.
   */
  private boolean injected = false;

  /**
   * Package-private, so subclasses must share this package; the listener is registered here so it
   * exists before the context does.
   */
  NewCardActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Only when the application implements GeneratedComponentManager; otherwise savedStateHolder remains null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are set only on an invalid holder, and a valid one keeps what it already
      // holds.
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
      // A component that does not implement NewCardActivityComponent makes this cast throw
      // ClassCastException, and injected stays true.
      NewCardActivityComponent injector = (NewCardActivityComponent) generatedComponent();
      NewCardActivity uiComponent = (NewCardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectNewCardActivity(uiComponent);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt as the fallback for view models outside its graph.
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
    // Double-checked locking: after the first creation, reads skip componentLock, and the inner
    // check keeps concurrent first calls from creating two managers.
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
