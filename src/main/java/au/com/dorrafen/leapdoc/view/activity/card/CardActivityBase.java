/*
 * Wires Hilt field injection into CardActivity on top of CardDetailActivity. The constructor
 * registers a context-available listener whose callback runs injectActivity. That method takes the
 * activity component from componentManager(), which creates it lazily under a lock, casts it to
 * CardActivityInjector and injects the concrete CardActivity. onCreate links the saved-state
 * handle holder to the default view model creation extras, and onDestroy clears it.
 * getDefaultViewModelProviderFactory routes view model creation through the same Hilt setup.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class CardActivityBase extends CardDetailActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a reference fully published by
   * another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

  /**
   * Stops a repeated context-available callback from injecting the fields a second time.
   */
  private boolean injected = false;

  /**
   * Package-private, so any subclass must live in this package; the listener has to be registered
   * here, before the context becomes available.
   */
  CardActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Only set up when the application implements GeneratedComponentManager; otherwise the holder stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already valid keeps the extras it has.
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
      // The cast holds only if the manager's component implements CardActivityInjector; otherwise
      // a ClassCastException is thrown here, after injected is already set.
      CardActivityInjector injector = (CardActivityInjector) generatedComponent();
      CardActivity uiComponent = (CardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCardActivity(uiComponent);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate for view models that Hilt does not provide
    // itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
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
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating one.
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
