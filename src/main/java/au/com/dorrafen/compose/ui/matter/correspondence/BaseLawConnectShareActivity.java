package au.com.dorrafen.compose.ui.matter.correspondence;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/** Base class used by au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareActivity2. */
public abstract class BaseLawConnectShareActivity extends BaseActivity
    implements gk.c_2 {
  private volatile dk.a_2 componentManager;
  private final Object componentLock = new Object();
  private dk.g_2 savedStateComponent;
  private boolean injected = false;

  /**
   * The listener is registered before any context exists, so it fires for the activity's first
   * context.
   */
  BaseLawConnectShareActivity() {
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
   * This runs only for a gk.b_2 application. Otherwise savedStateComponent stays null.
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
   * This is double-checked locking, so one manager is created per activity even if several threads
   * call it first.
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
    // A repeat call is a no-op. The instance must be a LawConnectShareActivity2, or the cast
    // throws ClassCastException.
    if (!injected) {
      injected = true;
      ((LawConnectShareActivityInjector) N0())
          .injectLawConnectShareActivity((LawConnectShareActivity2) gk.e_2.a(this));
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
    // This order is required: the extras are read only after super.onCreate finishes.
    super.onCreate(savedInstanceState);
    setupViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null whenever setupViewModelComponent skipped assignment.
    if (savedStateComponent != null) {
      savedStateComponent.a();
    }
  }
}
