package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for CardActivity. It injects the activity's members once the context is ready and ties a
 * saved-state holder to the activity's lifetime.
 */
public abstract class CardActivityBase extends CardDetailActivity implements gk.c_2 {
  /**
   * Volatile so the unlocked read in getComponentManager sees a fully built manager.
   */
  private volatile dk.a_2 componentManager;

  private final Object componentLock = new Object();

  private dk.g_2 savedStateHolder;

  private boolean injected = false;

  CardActivityBase() {
    registerInjectionListener();
  }

  private void initSavedStateHolder() {
    // Only set up when the application implements gk.b_2; otherwise the holder stays null.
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
    // The flag limits injection to at most once per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      CardActivityInjector injector = (CardActivityInjector) N0();
      CardActivity uiComponent = (CardActivity) gk.e_2.a(this);
      injector.injectCardActivity(uiComponent);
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
  public void onCreate(Bundle savedInstanceState) {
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
    // The second null check under the lock stops two threads from each creating a manager.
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
