package au.com.dorrafen.leapdoc.view.activity.matter;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/**
 * Base for an Activity whose dependencies are injected once, through a context-available callback
 * that runs during super.onCreate.
 */
public abstract class MatterBaseActivity extends BaseActivity implements gk.c_2 {
  private volatile dk.a_2 componentCache;
  private final Object componentLock = new Object();
  private dk.g_2 componentHandle;
  private boolean injected = false;

  MatterBaseActivity() {
    // Registered in the constructor so the callback is in place before the Activity's context
    // becomes available.
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  private void injectOnCreate() {
    if (getApplication() instanceof gk.b_2) {
      dk.g_2 holder = componentHandle = getComponentManager().b();
      if (holder.b()) {
        holder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Returns the component manager for this Activity, creating it on first use. */
  public final dk.a_2 getComponentManager() {
    // Double-checked locking: the volatile field means another thread sees either null or a fully
    // built instance. At most one instance is ever created.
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

  protected void injectActivity() {
    // The flag keeps injection to a single run even if the callback fires again.
    if (!injected) {
      injected = true;
      ((VoiceMemoInjector) N0()).inject((VoiceMemoActivity) gk.e_2.a(this));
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
    // Only set when the application is a gk.b_2, so it may be null here.
    dk.g_2 holder = componentHandle;
    if (holder != null) {
      holder.a();
    }
  }
}
