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
    implements gk.c_2 {
  private ContextWrapper contextWrapper;
  private boolean contextFromParent;
  private volatile dk.f_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, because ensureContextWrapper reads super.getContext().
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach, while the wrapper is null. It fails if a built wrapper
    // meets a different activity.
    gk.d_2.c(
        wrapper == null || dk.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper, so contextFromParent is fixed from that call.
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
    // This returns null only when detached and contextFromParent is false. Otherwise it returns
    // the wrapper, creating it if needed.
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
    // Views inflate with a clone of the inflater whose context comes from dk.f_2.c.
    return inflater.cloneInContext(dk.f_2.c(inflater, this));
  }

  /**
   * This is double-checked locking, and componentManager must stay volatile for the unlocked read.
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
    // The flag stops the second call per attach from injecting again. Both casts throw on an
    // unexpected type.
    if (!injected) {
      injected = true;
      CorrespondenceEditFragmentInjector injector = ((CorrespondenceEditFragmentInjector) N0());
      CorrespondenceFragment fragment = (CorrespondenceFragment) gk.e_2.a(this);
      injector.injectCorrespondenceEditFragment(fragment);
    }
  }
}
