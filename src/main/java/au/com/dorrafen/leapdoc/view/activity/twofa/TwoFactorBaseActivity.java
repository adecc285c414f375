/*
 * Provides a TwoFactorConfigActivity with its dependencies through a component manager that is
 * built the first time it is needed. The constructor's context-available listener triggers a
 * single injection through TwoFactorInjector. onCreate then prepares the component's saved-state
 * holder with view-model creation extras and keeps it, and onDestroy clears the kept holder.
 * getDefaultViewModelProviderFactory routes view-model creation through the Hilt activity factory,
 * which is given the parent's factory.
 */
package au.com.dorrafen.leapdoc.view.activity.twofa;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class TwoFactorBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, which is why it is volatile.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentCache;
  private final Object componentLock = new Object();
  private SavedStateHandleHolder componentHandle;
  /**
   * Becomes true once injectTwoFactor has run its injection.
   */
  private boolean injected = false;

  TwoFactorBaseActivity() {
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectTwoFactor();
      }
    });
  }

  private void injectOnCreate() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentHandle = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default creation extras; a valid holder is not
      // touched.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Returns the component manager for this Activity, creating it on first use. */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Checked twice, outside and inside componentLock, so concurrent first calls create just one
    // manager.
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

  protected void injectTwoFactor() {
    if (!injected) {
      // Raised before injecting, so later callbacks skip the injection.
      injected = true;
      ((TwoFactorInjector) generatedComponent()).inject((TwoFactorConfigActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Placed after super.onCreate, so the parent's creation steps run before the holder is
    // prepared.
    injectOnCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null unless the application is a GeneratedComponentManager, hence the check.
    SavedStateHandleHolder holder = componentHandle;
    if (holder != null) {
      holder.clear();
    }
  }
}
