package au.com.dorrafen.compose.ui.home.twofa;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** Base class used by au.com.dorrafen.compose.ui.home.twofa.AuthenticatorActivity. */
public abstract class BaseAuthenticatorActivity extends AppCompatActivity
    implements gk.c_2 {
  private volatile dk.a_2 componentManager;
  private final Object componentLock = new Object();
  private dk.g_2 savedStateComponent;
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
        new c.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  /**
   * This runs only when the application is a gk.b_2, so savedStateComponent may remain null.
   */
  private void setupViewModelComponent() {
    if (getApplication() instanceof gk.b_2) {
      savedStateComponent = getComponentManager().b();
      if (savedStateComponent.b()) {
        savedStateComponent.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * The volatile field and the double null check make sure createComponentManager runs once per
   * activity, even with concurrent first calls.
   */
  public final dk.a_2 getComponentManager() {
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
  protected dk.a_2 createComponentManager() {
    return new dk.a_2(this);
  }

  /** Injects this Activity through the generated component, only once. */
  protected void inject() {
    // This runs at most once. The result of gk.e_2.a(this) must be an AuthenticatorActivity, or
    // the cast throws.
    if (!injected) {
      injected = true;
      ((AuthenticatorActivityInjector) N0())
          .injectAuthenticatorActivity((AuthenticatorActivity) gk.e_2.a(this));
    }
  }

  /** Returns the generated component used for injection. */
  @Override
  public final Object N0() {
    return getComponentManager().N0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ck.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
      savedStateComponent.a();
    }
  }
}
