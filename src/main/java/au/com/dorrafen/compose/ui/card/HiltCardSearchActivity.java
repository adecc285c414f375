/*
 * Base activity that injects a CardSearchActivity through Hilt's activity component. The
 * constructor registers a context-available listener, so injection runs once as soon as a context
 * exists. onCreate fetches the SavedStateHandleHolder from the lazily built component manager when
 * the application hosts a component, and onDestroy clears it. View models come from Hilt's default
 * activity factory.
 */
package au.com.dorrafen.compose.ui.card;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltCardSearchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless the application implements GeneratedComponentManager.
   */
  private SavedStateHandleHolder lifecycleComponentManager;

  /**
   * This object is only non-{@code null} if {@link #createComponentManager()} has been
   * called in this activity.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectIfNeeded, so repeated context-available callbacks inject only once.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it; registering here puts the
   * listener in place before any context is attached.
   */
  HiltCardSearchActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  private void initializeComponentManager() {
    // Without a component-hosting application, no holder is fetched and lifecycleComponentManager
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleComponentManager = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras.
      if (lifecycleComponentManager.isInvalid()) {
        lifecycleComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the generated {@link ActivityComponentCreator}.
   *
   * <p>Override {@link #createComponentManager()} to customize the component that is created.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Double-checked under componentLock, so concurrent first calls share one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a {@link ActivityComponentCreator}.
   *
   * <p>This method can be overridden to customize the component that is created.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // The casts fail with ClassCastException unless the component implements
      // CardSearchActivityInjector and this object is a CardSearchActivity.
      CardSearchActivityInjector injector = (CardSearchActivityInjector) (generatedComponent());
      CardSearchActivity activity = (CardSearchActivity) (UnsafeCasts.unsafeCast(this));
      injector.inject(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cleared after super.onDestroy; it is null when initializeComponentManager fetched no holder.
    if (lifecycleComponentManager != null) {
      lifecycleComponentManager.clear();
    }
  }
}
