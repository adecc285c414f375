package au.com.dorrafen.leapdoc.view.activity.email;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/**
 * Base for ElriVioActivity. It injects the activity's members once the context is ready and
 * releases the saved-state holder on destroy.
 */
abstract class ElriVioActivityBase extends BaseActivity implements gk.c_2 {
  /**
   * Volatile so readers outside the lock in getComponentManager see a completely built manager.
   */
  private volatile dk.a_2 componentManager;

  private final Object componentLock = new Object();

  private dk.g_2 savedStateHolder;

  private boolean injected = false;

  ElriVioActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Only created when the application implements gk.b_2; otherwise the holder stays null.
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

  protected dk.a_2 createComponentManager() {
    return new dk.a_2(this);
  }

  protected void injectActivity() {
    // The flag limits injection to a single run per instance.
    if (!injected) {
      injected = true;
      ElriVioActivityComponent injector = (ElriVioActivityComponent) N0();
      ElriVioActivity uiComponent = (ElriVioActivity) gk.e_2.a(this);
      injector.injectElriVioActivity(uiComponent);
    }
  }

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

  public final dk.a_2 getComponentManager() {
    // The second null check inside the lock stops concurrent first calls from creating two
    // managers.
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
