package au.com.dorrafen.compose.ui.card.person;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

public abstract class PersonDetailsActivityBase extends BaseActivity implements gk.c_2 {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built instance.
   */
  private volatile dk.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private dk.g_2 savedComponentManager;

  PersonDetailsActivityBase() {
    // Registered in the constructor so the listener exists before the context becomes available.
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  private void inject() {
      // With any other application nothing is saved, so savedComponentManager stays null.
      if (!(getApplication() instanceof gk.b_2)) {
        return;
      }
      savedComponentManager = getComponentManager().b();
      // c() is called only when b() reports true.
      if (savedComponentManager.b()) {
        savedComponentManager.c(getDefaultViewModelCreationExtras());
      }
  }
  
  public final dk.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // The flag keeps injection to one run even if the listener fires again.
    if (!injected) {
      injected = true;
      PersonDetailsActivityInjector injectorEntryPoint = (PersonDetailsActivityInjector) N0();
      injectorEntryPoint.injectPersonDetailsActivity((PersonDetailsActivity) gk.e_2.a(this));
    }
  }

  @Override
  public final Object N0() {
    return getComponentManager().N0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ck.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inject();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when inject() returned early or onCreate never ran.
    if (savedComponentManager != null) {
      savedComponentManager.a();
    }
  }
}
