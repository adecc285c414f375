/*
 * Wires dependency injection into a VoiceMemoActivity through an ActivityComponentManager that is
 * built lazily. The constructor registers a context-available listener that performs the one-time
 * injection. onCreate then hands the component's SavedStateHandleHolder the activity's default
 * view-model creation extras, and onDestroy clears that holder. View models are created through a
 * factory that wraps the parent activity's default factory.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

public abstract class MatterBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager without taking
   * the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentCache;
  private final Object componentLock = new Object();
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHandle;
  /**
   * Guards injectActivity so that the component injects this activity at most once.
   */
  private boolean injected = false;

  MatterBaseActivity() {
    // Registered in the constructor so that the listener is in place before the framework reports
    // the context as available.
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void injectOnCreate() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentHandle = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Returns the component manager for this Activity, creating it on first use. */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The unlocked test skips synchronisation once the manager exists. The second test, inside the
    // lock, stops two racing threads from each creating one.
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
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the inject call, so a second callback, or one arriving while
      // injection is still running, returns without injecting again.
      injected = true;
      ((VoiceMemoInjector) generatedComponent()).inject((VoiceMemoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up only once the parent's creation work has
    // finished.
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Only set when the application is a GeneratedComponentManager, so it may be null here.
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentHandle;
    if (holder != null) {
      holder.clear();
    }
  }
}
