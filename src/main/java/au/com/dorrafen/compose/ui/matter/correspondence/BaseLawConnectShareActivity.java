/*
 * Gives LawConnectShareActivity2 its dependency injection and view-model wiring. The constructor
 * hooks inject() to the moment a context becomes available. inject() casts the lazily created
 * component to LawConnectShareActivityInjector and passes the activity in. onCreate attaches the
 * default view-model creation extras to the saved-state holder, and onDestroy clears it.
 * componentManager is shared by generatedComponent(), the injection step and the holder setup.
 */
package au.com.dorrafen.compose.ui.matter.correspondence;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/** Base class used by au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareActivity2. */
public abstract class BaseLawConnectShareActivity extends BaseActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile, paired with the synchronized block in componentManager(), so each thread sees the
   * same manager once it is created.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateComponent;
  /**
   * Set before the injector call, so a repeat context callback returns without injecting.
   */
  private boolean injected = false;

  /**
   * Package-private: a subclass must live in this package.
   */
  BaseLawConnectShareActivity() {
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
   * This runs only for a GeneratedComponentManager application. Otherwise savedStateComponent stays null.
   */
  private void setupViewModelComponent() {
    // When this check fails, savedStateComponent keeps its null value and onDestroy skips the
    // clear.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateComponent = componentManager().getSavedStateHandleHolder();
      if (savedStateComponent.isInvalid()) {
        savedStateComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking builds the manager once; createComponentManager may be overridden to
   * supply a different one.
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
    if (!injected) {
      injected = true;
      ((LawConnectShareActivityInjector) generatedComponent())
          .injectLawConnectShareActivity((LawConnectShareActivity2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /** Returns the generated component used for injection. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // getActivityFactory receives the superclass factory along with this activity.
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
    if (savedStateComponent != null) {
      savedStateComponent.clear();
    }
  }
}
