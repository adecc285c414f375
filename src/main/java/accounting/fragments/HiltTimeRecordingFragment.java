/*
 * Sets up Dagger Hilt injection for TimeRecordingFragment on top of BaseMvpFragment. Attach runs
 * ensureContext, which wraps the host context once. It then runs injectIfNeeded, which takes the
 * fragment component from a lazily created component manager and injects itself, cast to
 * TimeRecordingFragment, via TimeRecordingFragmentInjector. getComponent hands that same component
 * out to callers. getContext, the layout inflater and the default view model factory return
 * wrapped or library-built objects, and getContext is null before the first attach.
 */
package accounting.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

public abstract class HiltTimeRecordingFragment extends BaseMvpFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  private boolean contextReady;
  /**
   * Volatile so componentManager may read it without locking and still see a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  @Override
  public void onAttach(Context context) {
    // Both overloads can run in one attach; ensureContext and injectIfNeeded check their own
    // state, so the repeat does nothing.
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if contextWrapper comes from the same activity or not
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  /**
   * Because the flag is set before injecting, the inject call is made at most once, whether or not
   * it throws.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((TimeRecordingFragmentInjector) generatedComponent()).inject((TimeRecordingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** The fragment component, which injects the time recording screen. */
  public TimeRecordingFragmentInjector getComponent() {
    // Shares generatedComponent with injectIfNeeded, so this returns the component the fragment
    // was injected from.
    return (TimeRecordingFragmentInjector) generatedComponent();
  }

  @Override
  public final Object generatedComponent(){
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only if the superclass context is null and contextReady is false; otherwise the
    // wrapper, which is never rebuilt once set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, superFactory);
  }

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

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

  private boolean injected = false;
}
