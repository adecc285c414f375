/*
 * Gives CorrespondenceListFragment its injection and context handling. On attach, the fragment
 * wraps the host context once. It then casts the component from a lazily built
 * FragmentComponentManager to CorrespondenceListFragmentInjector and injects itself. Afterwards,
 * getContext() and onGetLayoutInflater() return contexts built around the fragment. The wrapper,
 * the injected flag and the manager are created once per instance and reused on any later attach.
 */
package au.com.dorrafen.compose.ui.matter.correspondence;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

/** Base class used by au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceListFragment. */
public abstract class BaseCorrespondenceListFragment extends BaseMvpFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created lazily by ensureContextWrapper and kept until the fragment is gone.
   */
  private ContextWrapper contextWrapper;
  /**
   * Copied from the fix flag when the wrapper is built; getContext() reads it to decide whether to
   * return null.
   */
  private boolean contextFromParent;
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Makes inject() run its body at most once per instance.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // When hosted by an activity, androidx's onAttach(Context) also calls onAttach(Activity), so
    // the wrapper and injection are usually done before these lines run.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or when the existing wrapper's activity is the one now
    // attaching; otherwise it throws with the message below.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper wraps whatever super.getContext() returns at this moment.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // A fragment with no superclass context gives null here unless contextFromParent keeps the
    // wrapper in use.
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
    // Inflation uses a clone of the inflater whose context comes from FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The outer check avoids locking on every call, and the inner one stops a second manager from
   * being created by a thread that waited on the lock.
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
    // The flag makes the second call per attach a no-op. Both casts throw if generatedComponent() or
    // UnsafeCasts.unsafeCast(this) has another type.
    if (!injected) {
      injected = true;
      CorrespondenceListFragmentInjector injector = ((CorrespondenceListFragmentInjector) generatedComponent());
      CorrespondenceListFragment fragment = (CorrespondenceListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCorrespondenceListFragment(fragment);
    }
  }
}
