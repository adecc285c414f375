/*
 * Adds Hilt member injection to an ImportMediaActivity and supplies a view-model factory from
 * DefaultViewModelFactories. Injection is triggered by a context listener registered at
 * construction and uses the component of a lazily created ActivityComponentManager. onCreate keeps
 * that manager's SavedStateHandleHolder, and onDestroy clears it if one was kept.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

//
// Add Hilt support for this activity
//
public abstract class ImportMediaActivityBase extends au.com.dorrafen.leapdoc.view.activity.BaseActivity implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();
  /**
   * Volatile so a non-null value seen outside the lock is a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;
  private SavedStateHandleHolder retainedHolder;
  private boolean injected = false;
  ImportMediaActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void setupComponent() {
    // When the application is not a GeneratedComponentManager nothing is set up and retainedHolder
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only to an invalid holder, using this activity's default view-model
      // creation extras.
      if (retainedHolder.isInvalid()) {
        retainedHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The recheck inside componentLock ensures only one thread creates the manager; the outer
    // check spares later calls the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This is invoked lazily, on the first call to componentManager()
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // Set before injecting and never lowered, so injection runs at most once; the cast needs this
    // to be an ImportMediaActivity.
    if (!injected) {
      injected = true;
      ((ImportMediaInjector) generatedComponent()).inject((ImportMediaActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (retainedHolder != null) {
      retainedHolder.clear();
    }
  }
}
