/*
 * Gives AuthenticatorFragment its injection and context handling. On attach, it builds a context
 * wrapper once and then injects the fragment through the component that componentManager() creates
 * lazily, cast to AuthenticatorActivityComponent. After that, getContext() and
 * onGetLayoutInflater() hand out wrapped contexts instead of the raw host context. The wrapper,
 * the injected flag and the component manager are set once and never reset, so a later attach
 * reuses them.
 */
package au.com.dorrafen.compose.ui.home.twofa;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

/** Base class used by au.com.dorrafen.compose.ui.home.twofa.AuthenticatorFragment. */
public abstract class BaseAuthenticatorFragment extends BaseMvpFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  private boolean contextFromParent;
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // androidx's onAttach(Context) also calls the deprecated onAttach(Activity) when the host is
    // an activity, so both overloads can run for one attach; the null check in
    // ensureContextWrapper and the injected flag make the second pass do nothing.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper kept from an earlier attach must belong to this same activity. For example,
    // attached to activity A, detached, then attached to B: findActivity(wrapper) returns A, and
    // checkState throws with the message below.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True when the getContext fix is disabled for this context; getContext() then keeps
      // returning the wrapper even after super.getContext() has become null.
      contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated component used for injection. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix in force, a fragment whose superclass context is gone reports no context at
    // all.
    if (super.getContext() == null && !contextFromParent) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a clone of the inflater with a context from FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Same double-checked locking as the activities, here guarding a FragmentComponentManager.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager for this Fragment. */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement
      // AuthenticatorActivityComponent; the fragment goes to that interface's inject method.
      AuthenticatorActivityComponent injector = ((AuthenticatorActivityComponent) generatedComponent());
      AuthenticatorFragment fragment = (AuthenticatorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
