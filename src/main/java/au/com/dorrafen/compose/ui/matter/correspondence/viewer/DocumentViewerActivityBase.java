/*
 * Hooks DocumentViewerActivity into Hilt injection. A listener registered in the constructor calls
 * inject once, which gets the activity component from an ActivityComponentManager built on first
 * use and hands the concrete activity to DocumentViewerInjector. onCreate then links the manager's
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DocumentViewerActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Null unless the application is a GeneratedComponentManager; onDestroy clears it only when it
   * was set.
   */
  private SavedStateHandleHolder lifecycleHelper;

  DocumentViewerActivityBase() {
    super();
    // The listener runs during super.onCreate, so injection finishes before subclass code in
    // onCreate.
    addInjectListener();
  }

  private void addInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void setupLifecycleHelper() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a holder that already has
      // them keeps them.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  // Creates the component manager lazily, once, guarded by componentLock.
  public final ActivityComponentManager componentManager() {
    // Once the volatile field is set this read avoids the lock; the repeated check inside the lock
    // keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Turned on before injecting, so repeated context-available callbacks return without a second
   * injection.
   */
  private boolean injected = false;
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();

  // Injects this activity once, when its context first becomes available.
  protected void inject() {
    if (!injected) {
      injected = true;
      // A component that does not implement DocumentViewerInjector, or an object that is not a
      // DocumentViewerActivity, makes these casts throw ClassCastException.
      DocumentViewerInjector injector = ((DocumentViewerInjector) generatedComponent());
      DocumentViewerActivity unsafeCasted = (DocumentViewerActivity) UnsafeCasts.unsafeCast(this);
      injector.injectDocumentViewer(unsafeCasted);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupLifecycleHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }
}
