/*
 * Injects a WebActivity through WebInjector, using an ActivityComponentManager that is created on
 * demand and cached. Injection runs once, from a listener the constructor registers for when the
 * context becomes available. onCreate then fills the component's SavedStateHandleHolder with
 * view-model creation extras when the holder is invalid, keeping it for onDestroy to clear. View
 * models come from the Hilt activity factory built around the parent's default factory.
 */
package au.com.dorrafen.leapdoc.view.activity.web;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class WebBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Cached manager; volatile because componentManager first checks it without the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentCache;
  private final Object componentLock = new Object();
  /**
   * Assigned only in injectOnCreate; its holder is cleared in onDestroy.
   */
  private SavedStateHandleHolder componentHandle;
  private boolean injected = false;

  WebBaseActivity() {
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectWeb();
      }
    });
  }

  private void injectOnCreate() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentHandle = componentManager().getSavedStateHandleHolder();
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Returns the component manager for this Activity, creating it on first use. */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked creation gives at most one manager per activity, even if threads race on the
    // first call.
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

  protected void injectWeb() {
    // The guard is flipped before injecting, so injection happens once even if the callback fires
    // again.
    if (!injected) {
      injected = true;
      ((WebInjector) generatedComponent()).inject((WebActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null unless the application is a GeneratedComponentManager.
    SavedStateHandleHolder holder = componentHandle;
    if (holder != null) {
      holder.clear();
    }
  }
}
