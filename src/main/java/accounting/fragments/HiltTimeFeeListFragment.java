package accounting.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.fragments.BaseFragment;

/**
 * Base class that injects once on first attach and serves every Context lookup through one cached
 * wrapper.
 */
public abstract class HiltTimeFeeListFragment extends BaseFragment implements gk.c_2 {
  private ContextWrapper contextWrapper;
  private boolean contextReady;
  private volatile dk.f_2 componentManager;
  private final Object componentLock = new Object();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so getContext already returns it while inject runs.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if contextWrapper comes from the same activity or not
    gk.d_2.c(
        contextWrapper == null || dk.f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    // The flag is set before inject, so injection never runs a second time, even if inject throws.
    if (!injected) {
      injected = true;
      ((TimeFeeListFragmentInjector) N0()).inject((TimeFeeListFragment) gk.e_2.a(this));
    }
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = dk.f_2.b(super.getContext(), this);
      contextReady = zj.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object N0(){
    return componentManager().N0();
  }

  @Override
  public Context getContext() {
    // Returns null only with no host context and contextReady false; otherwise the first wrapper
    // is returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return ck.a_2.b(this, superFactory);
  }

  public final dk.f_2 componentManager() {
    // Double-checked locking on a volatile field, so at most one manager is created and every
    // thread sees it.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dk.f_2 createComponentManager() {
    return new dk.f_2(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
            dk.f_2.c(inflater, this)
    );
  }

  private boolean injected = false;
}
