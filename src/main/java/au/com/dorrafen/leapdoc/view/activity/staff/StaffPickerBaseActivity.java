package au.com.dorrafen.leapdoc.view.activity.staff;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import dk.g_2;

/**
 * Base for StaffPickerActivity. Its dependencies are injected once, from the context-available
 * callback, during super.onCreate.
 */
public abstract class StaffPickerBaseActivity extends BaseActivity implements gk.c_2 {
  private volatile dk.a_2 componentCache;
  private final Object componentLock = new Object();
  private g_2 componentHandle;
  private boolean injected = false;

  StaffPickerBaseActivity() {
    // Registered in the constructor so injection is wired up before any context exists.
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
        injectStaffPicker();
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
    // The volatile field with the lock creates exactly one instance, even when first called from
    // two threads at once.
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

  protected void injectStaffPicker() {
    // The guard keeps injection from running twice for this instance.
    if (!injected) {
      injected = true;
      ((StaffPickerInjector) N0()).inject((StaffPickerActivity) gk.e_2.a(this));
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
    // Runs after super.onCreate, by which point the context callback has already injected.
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a gk.b_2, because injectOnCreate then never sets it.
    g_2 holder = componentHandle;
    if (holder != null) {
      holder.a();
    }
  }
}
