/*
 * Hooks a fragment into Hilt. Both onAttach overloads build one context wrapper around the host
 * context, then run member injection through the lazily built FragmentComponentManager, whose
 * generated component is cast to ComponentInjector. getContext and the layout inflater hand out
 * wrappers made for this fragment, and the default ViewModel factory is routed through Hilt's
 * fragment factory. The injected flag limits injection to once per instance.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

/**
 * Base fragment that owns its component manager and injects itself once on attach.
 */
public abstract class HiltBaseFragment extends BaseMvpFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager written by
     * another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper on first attach; while false, getContext returns null
     * whenever the fragment itself has no context.
     */
    private boolean disableContextFix;
    /**
     * Guards against injecting twice when both onAttach overloads run for one attach, or on a
     * later reattach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper built on an earlier attach belongs to a different activity than the
        // one now attaching, because the wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    private void ensureContext() {
        // Only the first call builds the wrapper; every later call, including after detach, keeps
        // it.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached with the fix active gives null; with the fix disabled the stored wrapper is
        // returned even while detached.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views get that
        // context instead of the plain host one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager using double-checked locking.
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

    /**
     * Creates the component manager; subclasses may override.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before the cast and inject, so an injection that throws is not retried on the
            // next attach.
            injected = true;
            // Throws ClassCastException unless the generatedComponent() result implements ComponentInjector.
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            injector.inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
