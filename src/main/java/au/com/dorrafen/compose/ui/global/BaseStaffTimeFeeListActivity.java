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
    implements gk.c_2 {
  private volatile dk.a_2 componentManager;
  private final Object componentLock = new Object();
  private dk.g_2 savedStateComponent;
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
        new c.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  /**
   * This runs only when the application is a gk.b_2. Otherwise savedStateComponent stays null,
   * which onDestroy allows for.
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
   * This is double-checked locking. The volatile field lets the unlocked read see a fully built
   * manager, and the lock keeps createComponentManager to a single call.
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
    // The flag turns any repeat call into a no-op. Both casts throw ClassCastException if N0() or
    // gk.e_2.a(this) returns an unexpected type.
    if (!injected) {
      injected = true;
      ((StaffTimeFeeListActivityInjector) N0())
          .injectStaffTimeFeeListActivity((StaffTimeFeeListActivity) gk.e_2.a(this));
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
    // super.onCreate runs first, so the creation extras are read from a created activity.
    super.onCreate(savedInstanceState);
    setupViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null when the application is not a gk.b_2.
    if (savedStateComponent != null) {
      savedStateComponent.a();
    }
  }
}
