package au.com.dorrafen.compose.ui.home.twofa;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** Base class used by au.com.dorrafen.compose.ui.home.twofa.AuthenticatorActivity. */
public abstract class BaseAuthenticatorActivity extends AppCompatActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateComponent;
  private boolean injected = false;

  /**
   * The listener is registered at construction, before any context exists, so the first context
   * triggers injection.
   */
  BaseAuthenticatorActivity() {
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
   * This runs only when the application is a GeneratedComponentManager, so savedStateComponent may remain null.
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
   * The volatile field and the double null check make sure createComponentManager runs once per
   * activity, even with concurrent first calls.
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
    // This runs at most once. The result of UnsafeCasts.unsafeCast(this) must be an AuthenticatorActivity, or
    // the cast throws.
    if (!injected) {
      injected = true;
      ((AuthenticatorActivityInjector) generatedComponent())
          .injectAuthenticatorActivity((AuthenticatorActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // super.onCreate must run before the creation extras are read.
    super.onCreate(savedInstanceState);
    setupViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This guards the case where setupViewModelComponent skipped assignment.
    if (savedStateComponent != null) {
      savedStateComponent.clear();
    }
  }
}
