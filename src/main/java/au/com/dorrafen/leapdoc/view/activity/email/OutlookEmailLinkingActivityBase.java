package au.com.dorrafen.leapdoc.view.activity.email;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import common.BaseAppActivity;

/**
 * Base for OutlookEmailLinkingActivity. It injects the activity's members when the context becomes
 * available and ties the saved-state holder to the activity's lifetime.
 */
public abstract class OutlookEmailLinkingActivityBase extends BaseAppActivity implements gk.c_2 {
  /**
   * Volatile so a manager created under the lock is seen whole by threads reading without the
   * lock.
   */
  private volatile dk.a_2 componentManager;

  private final Object componentLock = new Object();

  private dk.g_2 savedStateHolder;

  private boolean injected = false;

  OutlookEmailLinkingActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Skipped unless the application implements gk.b_2, so onDestroy must allow a null holder.
    if (getApplication() instanceof gk.b_2) {
      savedStateHolder = getComponentManager().b();
      if (savedStateHolder.b()) {
        savedStateHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerInjectionListener() {
    // Inject the activity as soon as its context is available.
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }

    });
  }

  @Override
  public final Object N0() {
    return getComponentManager().N0();
  }

  public final dk.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so only one manager is ever created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dk.a_2 createComponentManager() {
    return new dk.a_2(this);
  }

  protected void injectActivity() {
    // Set first so later calls return without injecting a second time.
    if (!injected) {
      injected = true;
      OutlookEmailLinkingActivityComponent injector = (OutlookEmailLinkingActivityComponent) N0();
      OutlookEmailLinkingActivity uiComponent = (OutlookEmailLinkingActivity) gk.e_2.a(this);
      injector.injectOutlookEmailLinkingActivity(uiComponent);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ck.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
      savedStateHolder.a();
    }
  }
}
