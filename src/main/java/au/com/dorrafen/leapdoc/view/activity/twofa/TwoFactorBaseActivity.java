package au.com.dorrafen.leapdoc.view.activity.twofa;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import dk.g_2;

/**
 * Base for TwoFactorConfigActivity. Injection happens once, from the context-available callback,
 * during super.onCreate.
 */
public abstract class TwoFactorBaseActivity extends BaseActivity implements gk.c_2 {
  private volatile dk.a_2 componentCache;
  private final Object componentLock = new Object();
  private g_2 componentHandle;
  private boolean injected = false;

  TwoFactorBaseActivity() {
    // Registered in the constructor so injection is in place before subclass code in onCreate
    // runs.
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
        injectTwoFactor();
      }
    });
  }

  private void injectOnCreate() {
    if (getApplication() instanceof gk.b_2) {
      g_2 holder = componentHandle = getComponentManager().b();
      if (holder.b()) {
        holder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Returns the component manager for this Activity, creating it on first use. */
  public final dk.a_2 getComponentManager() {
    // Double-checked locking on a volatile field, so at most one manager is created and no thread
    // sees a half-built one.
    if (componentCache == null) {
      synchronized (componentLock) {
        if (componentCache == null) {
          componentCache = createComponentManager();
        }
      }
    }
    return componentCache;
  }

  /** Creates the component manager for this Activity. */
  protected dk.a_2 createComponentManager() {
    return new dk.a_2(this);
  }

  protected void injectTwoFactor() {
    // Set before injecting so a repeated callback never injects a second time.
    if (!injected) {
      injected = true;
      ((TwoFactorInjector) N0()).inject((TwoFactorConfigActivity) gk.e_2.a(this));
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
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null unless the application is a gk.b_2, hence the check.
    g_2 holder = componentHandle;
    if (holder != null) {
      holder.a();
    }
  }
}
