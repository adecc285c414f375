package au.com.dorrafen.leapdoc.view.activity.web;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import dk.g_2;

/**
 * Base for WebActivity. Dependencies are injected once, from the context-available callback,
 * during super.onCreate.
 */
public abstract class WebBaseActivity extends BaseActivity implements gk.c_2 {
  private volatile dk.a_2 componentCache;
  private final Object componentLock = new Object();
  private g_2 componentHandle;
  private boolean injected = false;

  WebBaseActivity() {
    // Registering in the constructor puts the callback in place before the context exists.
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
        injectWeb();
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
    // The volatile field and the lock give exactly one manager per Activity, even under concurrent
    // first calls.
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

  protected void injectWeb() {
    // One injection per instance, however often the callback fires.
    if (!injected) {
      injected = true;
      ((WebInjector) N0()).inject((WebActivity) gk.e_2.a(this));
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
    // Null unless the application is a gk.b_2.
    g_2 holder = componentHandle;
    if (holder != null) {
      holder.a();
    }
  }
}
