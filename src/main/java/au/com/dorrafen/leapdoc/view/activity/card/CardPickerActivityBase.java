package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/**
 * Base for CardPickerActivity. It injects the activity's members once the context is ready and
 * releases the saved-state holder on destroy.
 */
public abstract class CardPickerActivityBase extends BaseActivity implements gk.c_2 {
  /**
   * Volatile so the double-checked read in getComponentManager sees a completely built manager.
   */
  private volatile dk.a_2 componentManager;

  private final Object componentLock = new Object();

  private dk.g_2 savedStateHolder;

  private boolean injected = false;

  CardPickerActivityBase() {
    registerInjectionListener();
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

  private void initSavedStateHolder() {
    // The holder is only created when the application implements gk.b_2, so it can stay null.
    if (getApplication() instanceof gk.b_2) {
      savedStateHolder = getComponentManager().b();
      if (savedStateHolder.b()) {
        savedStateHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dk.a_2 getComponentManager() {
    // The second check inside the lock keeps two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      CardPickerActivityInjector injector = (CardPickerActivityInjector) N0();
      CardPickerActivity uiComponent = (CardPickerActivity) gk.e_2.a(this);
      injector.injectCardPicker(uiComponent);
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
}
