/*
 * Gives StaffPickerActivity its dependencies through an ActivityComponentManager that is created
 * on first request. A listener added in the constructor injects the activity through
 * StaffPickerInjector once its context becomes available. onCreate then gives the component's
 * SavedStateHandleHolder the default view-model creation extras if the holder is invalid, and
 * onDestroy clears it. View models come from the Hilt activity factory layered over the parent's
 * default factory.
 */
package au.com.dorrafen.leapdoc.view.activity.staff;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class StaffPickerBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Written once under componentLock; volatile makes that write visible to the lock-free read in
   * componentManager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentCache;
  private final Object componentLock = new Object();
  /**
   * Kept so that onDestroy clears the same holder that onCreate set up.
   */
  private SavedStateHandleHolder componentHandle;
  /**
   * Ensures injectStaffPicker injects at most once per activity instance.
   */
  private boolean injected = false;

  StaffPickerBaseActivity() {
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectStaffPicker();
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
    // The outer check avoids locking on every call. The inner one, under the lock, ensures only
    // one manager is ever created.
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
    // Protected so that a subclass can supply a different manager; componentManager calls it at
    // most once.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectStaffPicker() {
    if (!injected) {
      // Set ahead of the inject call, so a repeated callback cannot inject twice.
      injected = true;
      ((StaffPickerInjector) generatedComponent()).inject((StaffPickerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Null when the application is not a GeneratedComponentManager, because injectOnCreate then never sets it.
    SavedStateHandleHolder holder = componentHandle;
    if (holder != null) {
      holder.clear();
    }
  }
}
