/*
 * Gives CorrespondenceFragment and SMSRecipientPickerFragment their injection and context
 * handling. Attaching builds a context wrapper once and injects through a component cast to
 * CorrespondenceEditFragmentInjector. That component is reached through a lazily created
 * FragmentComponentManager. The injector method is chosen by the fragment's runtime type.
 * getContext() and onGetLayoutInflater() then supply contexts derived from the fragment instead of
 * the host's own. None of the once-only state is reset, so a re-attach must come from the same
 * activity.
 */
package au.com.dorrafen.compose.ui.matter.correspondence;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

/** Base class used by au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceFragment. */
public abstract class BaseCorrespondenceEditFragment extends BaseMvpFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Set once in ensureContextWrapper and never cleared.
   */
  private ContextWrapper contextWrapper;
  private boolean contextFromParent;
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards inject(); it is set before the injector call, so it stays true even if that call
   * throws.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The superclass call may already have run onAttach(Activity), which prepares the wrapper and
    // injects; the two calls below then return early.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // For example, a fragment first attached to activity A and later to activity B fails here,
    // because findActivity(wrapper) still returns A.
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
      // This reads the fix flag from the same superclass context that was just wrapped.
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
    // When contextFromParent is true, the wrapper is returned even once the superclass context is
    // null.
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
    // Views inflate with a clone of the inflater whose context comes from FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the manager under componentLock; the volatile field lets later calls skip the
   * lock.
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
    // The flag stops the second call per attach from injecting again. The SMS recipient picker
    // shares this base and has its own injector method.
    if (!injected) {
      injected = true;
      CorrespondenceEditFragmentInjector injector = ((CorrespondenceEditFragmentInjector) generatedComponent());
      // The instanceof test picks the injector method by runtime type, and the return keeps a
      // picker from also reaching the CorrespondenceFragment cast below.
      if (this instanceof SMSRecipientPickerFragment) {
        injector.injectSMSRecipientPickerFragment((SMSRecipientPickerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        return;
      }
      // Any other subclass is cast to CorrespondenceFragment, which throws ClassCastException if
      // it is not one.
      CorrespondenceFragment fragment = (CorrespondenceFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCorrespondenceEditFragment(fragment);
    }
  }
}
