package au.com.dorrafen.compose.ui.global;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/** Base class used by au.com.dorrafen.compose.ui.global.StaffTimeFeeListSearchActivity. */
public abstract class BaseStaffTimeFeeListSearchActivity extends BaseActivity
    implements gk.c_2 {
  /**
   * Written once under componentLock and read without the lock, so it must stay volatile.
   */
  private volatile dk.a_2 componentManager;
  private final Object componentLock = new Object();
  private dk.g_2 savedStateComponent;
  private boolean injected = false;

  /**
   * The listener is registered in the constructor, so injection follows the first context and no
   * subclass needs to call inject().
   */
  BaseStaffTimeFeeListSearchActivity() {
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
   * This runs only for a gk.b_2 application. Otherwise savedStateComponent stays null, and
   * onDestroy checks for that.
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
   * Double-checked locking: the first null test avoids the lock once the manager is set, and the
   * second test stops a racing caller from creating another.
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
    // Later calls return without injecting. N0() must implement
    // StaffTimeFeeListSearchActivityInjector, or the cast throws.
    if (!injected) {
      injected = true;
      ((StaffTimeFeeListSearchActivityInjector) N0())
          .injectStaffTimeFeeListSearchActivity(
              (StaffTimeFeeListSearchActivity) gk.e_2.a(this));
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
    // Call order matters: the view-model setup needs super.onCreate to have completed.
    super.onCreate(savedInstanceState);
    setupViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null unless setupViewModelComponent assigned it.
    if (savedStateComponent != null) {
      savedStateComponent.a();
    }
  }
}
