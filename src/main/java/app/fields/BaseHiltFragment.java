/*
 * Adds Hilt dependency injection to the fragments that extend it. On attach, the host context is
 * wrapped by the fragment component manager, and that component then injects fields into this
 * instance. The manager is created lazily and backs generatedComponent, whose result inject casts
 * to ChartInjector. getContext and onGetLayoutInflater hand out wrapped contexts so lookups and
 * inflated views resolve through the fragment's component. injectContext must run before inject,
 * and both onAttach overloads call them in that order.
 */
package app.fields;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.emptyui.BaseMvpFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * A base Fragment used to support Hilt injection
 */
public abstract class BaseHiltFragment extends BaseMvpFragment implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so the unlocked first null check in componentManager sees a fully built instance
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of componentManager so at most one manager is built.
     */
    private final Object componentLock = new Object();

    /**
     * Set before injecting, so a second onAttach call skips injection.
     */
    private boolean injected = false;

    private boolean contextFixEnabled;
    /**
     * Built once from the first host context and reused by getContext afterwards.
     */
    private ContextWrapper contextWrapper;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach, when no wrapper exists yet; otherwise the activity must be the
        // one behind the existing wrapper, or the check fails with the given message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    private void injectContext()
    {
        if (contextWrapper == null)
        {
            // Uses super.getContext because this class overrides getContext, and calling it here
            // would recurse back into injectContext.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext()
    {
        // without a host context, return null unless the context fix flag is set
        if (super.getContext() == null && !contextFixEnabled)
        {
            return null;
        }
        injectContext();
        // Returns the wrapper, not the host context, so callers resolve through the fragment
        // component.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets views inflated by this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager()
    {
        // Double-checked locking: after the first call the lock is skipped entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    protected void inject()
    {
        if (!injected)
        {
            injected = true;
            // The generated component is expected to implement ChartInjector; the cast fails
            // otherwise.
            ChartInjector injector = (ChartInjector) generatedComponent();
            VoiceMemoFragment _fragment = (VoiceMemoFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(_fragment);
        }
    }
}
