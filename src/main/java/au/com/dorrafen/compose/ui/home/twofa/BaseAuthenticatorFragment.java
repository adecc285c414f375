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
    implements gk.c_2 {
  private ContextWrapper contextWrapper;
  private boolean contextFromParent;
  private volatile dk.f_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first, because ensureContextWrapper reads super.getContext(), which
    // is null until the fragment is attached.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check fails if an existing wrapper belongs to another activity, which happens when the
    // fragment was retained and reattached.
    gk.d_2.c(
        wrapper == null || dk.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Built only once, so later attaches keep the first wrapper and the contextFromParent value
    // taken then.
    if (contextWrapper == null) {
      contextWrapper = dk.f_2.b(super.getContext(), this);
      contextFromParent = zj.a_2.a(super.getContext());
    }
  }

  /** Returns the generated component used for injection. */
  @Override
  public final Object N0() {
    return getComponentManager().N0();
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment is detached and contextFromParent is false. Otherwise it
    // returns the wrapper, creating it if needed.
    if (super.getContext() == null && !contextFromParent) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ck.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a clone of the inflater with a context from dk.f_2.c.
    return inflater.cloneInContext(dk.f_2.c(inflater, this));
  }

  /**
   * This is double-checked locking, so the manager is created once per fragment.
   */
  public final dk.f_2 getComponentManager() {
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
  protected dk.f_2 createComponentManager() {
    return new dk.f_2(this);
  }

  protected void inject() {
    // Both onAttach overloads run on every attach, so the flag keeps injection to one time.
    if (!injected) {
      injected = true;
      AuthenticatorActivityComponent injector = ((AuthenticatorActivityComponent) N0());
      AuthenticatorFragment fragment = (AuthenticatorFragment) gk.e_2.a(this);
      injector.inject(fragment);
    }
  }
}
