/*
 * Gives a swipe-refresh fragment Hilt injection. The first attach wraps the host context. inject
 * then casts this object to CardDetailsFragment and hands it to the CardDetailsComponent obtained
 * from a lazily built component manager. getContext, the layout inflater and the default ViewModel
 * factory are all routed through wrappers tied to this fragment. Each onAttach overload creates
 * the context before injecting.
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

abstract class CardDetailsBaseFragment extends BaseSwipeRefreshFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the host context in initContext and reused by getContext afterwards.
   */
  private ContextWrapper contextWrapper;
  /**
   * True when FragmentGetContextFix is disabled for the host; it lets getContext return the stored
   * wrapper after detach.
   */
  private boolean contextInjected;
  /**
   * Volatile field paired with componentLock for double-checked lazy creation in componentManager.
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
    // Rejects reattaching to a different activity than the one the existing wrapper belongs to;
    // the first attach has no wrapper, so it always passes.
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
      // Marked before the injection call, so the second onAttach overload in the same attach, or
      // any reattach, does not inject the fields again.
      injected = true;
      Object component =
          generatedComponent();
      ((CardDetailsComponent) component).injectCardDetails((CardDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null once detached, unless contextInjected keeps the earlier wrapper available.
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
    // Views inflated with this inflater see a context wrapper bound to this fragment.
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
