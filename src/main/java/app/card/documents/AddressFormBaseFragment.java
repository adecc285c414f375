/*
 * Adds Hilt injection to a swipe-refresh fragment. On attach it wraps the host context once, then
 * asks the fragment component to inject this object as a LinkedMattersFragment. The component
 * manager is created lazily and only once. getContext and onGetLayoutInflater return context
 * wrappers bound to this fragment, so lookups from the fragment and from its inflated views go
 * through that wrapper. The default ViewModel factory is wrapped the same way. Both onAttach
 * overloads run initContext before inject.
 */
package app.card.documents;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class AddressFormBaseFragment extends BaseSwipeRefreshFragment implements GeneratedComponentManagerHolder {
  /**
   * Built at most once, in initContext, from the host context; getContext returns this same
   * wrapper for the rest of the fragment's life.
   */
  private ContextWrapper contextWrapper;
  /**
   * Read from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
   * returning the old wrapper even after the host context is gone.
   */
  private boolean contextInjected;
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager;
   * componentLock guards the second check.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();
  /**
   * Whether the fragment has been injected.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // On a later attach, the activity behind the existing wrapper must be the one now attaching,
    // otherwise checkState throws; on the first attach the wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");

    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so when both onAttach overloads run in one attach, or the fragment
      // attaches again, injection happens only once.
      injected = true;
      Object component =
          generatedComponent();
      ((AddressFormComponent) component).injectAddress((LinkedMattersFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context the fragment is detached, and null is returned unless contextInjected
    // says to keep handing out the stored wrapper.
    if (super.getContext() == null &&
        !contextInjected) {
      return null;
    }

    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so views inflated through it
    // resolve their context via this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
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
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
