package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/**
 * Base for NewCardActivity. It injects the activity's members when the context is ready and
 * releases the saved-state holder on destroy.
 */
public abstract class NewCardActivityBase extends BaseActivity implements gk.c_2 {
  /**
   * Volatile so the lock-free read in getComponentManager never sees a partly built manager.
   */
  private volatile dk.a_2 componentManager;

  private final Object componentLock = new Object();

  private dk.g_2 savedStateHolder;

  private boolean injected = false;

  NewCardActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Only when the application implements gk.b_2; otherwise savedStateHolder remains null.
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
    // Injection runs at most once per instance; repeated calls return early.
    if (!injected) {
      injected = true;
      NewCardActivityComponent injector = (NewCardActivityComponent) N0();
      NewCardActivity uiComponent = (NewCardActivity) gk.e_2.a(this);
      injector.injectNewCardActivity(uiComponent);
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
    // The repeated check under the lock prevents two threads from each creating a manager.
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
