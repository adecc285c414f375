package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/**
 * Base for EditCardActivity. It injects the activity's members when the context becomes available
 * and manages the saved-state holder's lifetime.
 */
abstract class EditCardActivityBase extends BaseActivity implements gk.c_2 {
  /**
   * Volatile so a manager published under the lock is seen whole by threads reading without it.
   */
  private volatile dk.a_2 componentManager;

  private final Object componentLock = new Object();

  private dk.g_2 savedStateHolder;

  private boolean injected = false;

  EditCardActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Skipped unless the application implements gk.b_2; onDestroy then finds a null holder.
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
    // Guarantees a single injection per instance however often this is called.
    if (!injected) {
      injected = true;
      EditCardActivityInjector injector = (EditCardActivityInjector) N0();
      EditCardActivity uiComponent = (EditCardActivity) gk.e_2.a(this);
      injector.injectEditCard(uiComponent);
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
    // Checked again under the lock so concurrent first calls still create only one manager.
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
