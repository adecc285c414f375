/*
 * Connects a fragment to Hilt's fragment component. Either onAttach overload first makes sure a
 * context wrapper exists and then calls inject(), which pulls the fragment's members from
 * getComponent at most once per instance. From then on, getContext and the layout inflater hand
 * out contexts wrapped with this fragment. The component manager behind generatedComponent and
 * getComponent is created lazily under a lock.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapmobile.BaseInjectableFragmentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.emptyui.BaseMvpFragment;

/**
 * Attaches AppointmentFragment to the Hilt fragment component: its Hilt view models come from the component's factory, and its members are injected on attach.
 */
public abstract class AppointmentFragmentBase extends BaseMvpFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Taken from Hilt's context-fix flag when the wrapper is built; when true, getContext returns
     * the wrapper even while the base context is null.
     */
    private boolean hasBaseContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach; otherwise the new activity must be the
        // one the wrapper was built from, or the check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is needed here, since this class's getContext calls back into
            // this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The flag is set before injecting, so a nested inject() does nothing; the cast
            // assumes this object is an AppointmentFragment.
            getComponent().inject(UnsafeCasts.<AppointmentFragment>unsafeCast(this));
        }
    }

    /** The fragment component, which injects this screen. */
    public BaseInjectableFragmentHolder getComponent() {
        return (BaseInjectableFragmentHolder) generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, with no base context and the flag unset, null is returned as a plain
        // fragment would.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context is wrapped with this fragment, so views inflated through
        // it can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The unlocked check skips locking once the manager exists; the check inside
                    // the lock stops two threads from each creating one.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
