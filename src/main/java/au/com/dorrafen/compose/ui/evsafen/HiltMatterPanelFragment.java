/*
 * Binds a fragment to a fragment-scoped Hilt component and injects it through
 * MatterPanelFragmentInjector on its first attach. Each onAttach overload wraps the host context
 * once and then calls inject, which reaches the component through a manager created lazily under a
 * lock. getContext returns the stored wrapper, the layout inflater is cloned with a fragment-bound
 * wrapper, and ViewModels come from Hilt's factory built around the superclass default. A flag
 * keeps injection to a single run per instance.
 */
package au.com.dorrafen.compose.ui.evsafen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.emptyui.BaseMvpFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltMatterPanelFragment extends BaseMvpFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from the host context on the first attach and kept afterwards, even after
     * detach.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with the wrapper. When true, getContext still returns the wrapper once the
     * host context is null.
     */
    private boolean disableGetContext;
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so an exception there is not followed by a retry on a later
     * attach.
     */
    protected boolean injected = false;

    public HiltMatterPanelFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Attach the superclass first so that super.getContext is available to
        // initializeComponentContext.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null value means this is the first attach, and the check below passes.
        ContextWrapper wrappedActivity = this.componentContext;
        // A fragment must not be re-attached to a different activity.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext because the overridden getContext calls this method and would
            // recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Hands out the component built by the shared manager; inject casts it to
        // MatterPanelFragmentInjector.
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            // Before any attach disableGetContext is still false, so a null host returns null here
            // instead of a wrapper around null.
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered on the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a wrapper tied to this fragment rather than the
        // bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check keeps two threads from both creating one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Hook that subclasses may override. It runs at most once per instance, from
        // componentManager.
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Repeat calls from either onAttach overload do nothing once the flag is set.
        if (!this.injected) {
            this.injected = true;
            ((MatterPanelFragmentInjector) this.generatedComponent()).injectMatterPanelFragment((MatterSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
