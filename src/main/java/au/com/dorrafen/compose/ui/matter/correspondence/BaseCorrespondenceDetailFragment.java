/*
 * Gives LawConnectShareFragment its injection and context handling. On the first attach it wraps
 * the host context, then casts the lazily created component to
 * CorrespondenceDetailFragmentInjector and passes the fragment to it. Later, getContext() and
 * onGetLayoutInflater() return contexts built around the fragment rather than the plain host
 * context. Each attach-time setup runs only once per instance: the wrapper, the injected flag and
 * the component manager are never cleared.
 */
package au.com.dorrafen.compose.ui.matter.correspondence;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

/**
 * Base class used by
 * au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareFragment.
 */
public abstract class BaseCorrespondenceDetailFragment extends BaseMvpFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built on first attach or first getContext() call and kept for the fragment's lifetime.
   */
  private ContextWrapper contextWrapper;
  private boolean contextFromParent;
  /**
   * volatile so the unlocked read in componentManager() sees a fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // Through androidx this also reaches onAttach(Activity) when hosted by an activity, so the
    // steps below usually find the wrapper and the injection already done.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Keeping the wrapper across attaches is only allowed for the same activity; a fragment moved
    // to a different activity fails here with the message below.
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
      // Records whether getContext() should keep returning the wrapper after the superclass
      // context becomes null.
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
    // Returns null only when the superclass context is null and contextFromParent is false; in
    // every other case it returns the wrapper.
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
    // Inflated views get the cloned inflater's context, which comes from FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the manager at most once; later calls return the cached instance without locking.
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
      CorrespondenceDetailFragmentInjector injector = ((CorrespondenceDetailFragmentInjector) generatedComponent());
      // The type passed to the injector is LawConnectShareFragment, so a subclass of any other
      // type fails this cast with ClassCastException.
      LawConnectShareFragment fragment = (LawConnectShareFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCorrespondenceDetailFragment(fragment);
    }
  }
}
