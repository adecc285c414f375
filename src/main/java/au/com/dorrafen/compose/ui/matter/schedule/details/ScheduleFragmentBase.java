/*
 * Hooks AppointmentDetailsFragment into Hilt injection. On attach, the host context is wrapped
 * once and inject passes the concrete fragment to ScheduleFragmentInjector, using the component
 * from a lazily built FragmentComponentManager. getContext and the layout inflater both hand out
 * wrapped contexts instead of the plain host context.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ScheduleFragmentBase extends BaseMvpFragment  implements GeneratedComponentManagerHolder {
  /**
  * Called when the Fragment is attached to a context.
  */
  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads can run for one attach, so ensureContextWrapper and inject are each
    // written to do nothing when repeated.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
  * Called when the Fragment is attached to a context.
  */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to a different activity still holds its old wrapper, so this
    // check fails instead of reusing it.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless componentContextAvailable was set when the
    // wrapper was first built; in that case a detached fragment keeps returning its old wrapper.
    if (super.getContext() == null && !componentContextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the host context; later calls keep this wrapper even if the host context
      // changes.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper contextWrapper;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated through it get a context
    // tied to this fragment.
    LayoutInflater layoutInflater = defaultLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    return layoutInflater;
  }

  // Creates the component manager lazily, once, guarded by componentLock.
  public final FragmentComponentManager componentManager() {
    // The volatile field is read without the lock once set; the second check under the lock keeps
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;
  private boolean componentContextAvailable;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  // Injects this fragment once, on its first attach.
  protected void inject() {
    if (!injected) {
      injected = true;
      ScheduleFragmentInjector injector = ((ScheduleFragmentInjector) generatedComponent());
      // The concrete class must be AppointmentDetailsFragment; any other subclass fails this cast.
      AppointmentDetailsFragment unsafeCasted = (AppointmentDetailsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectScheduleFragment(unsafeCasted);
    }
  }
}
