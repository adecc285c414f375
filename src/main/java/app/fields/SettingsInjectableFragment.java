/*
 * Gives a BaseMvpFragment Hilt field injection within this package. onAttach wraps the parent
 * context with FragmentComponentManager, then casts the generated component to FragmentCallback
 * and passes this fragment to onFragmentReady once. The component manager is created lazily and
 * backs both generatedComponent and inject. getContext returns the same wrapped context, the
 * inflater is cloned over a wrapper, and the default view-model factory goes through Hilt's
 * fragment factory.
 */
package app.fields;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.emptyui.BaseMvpFragment;

abstract class SettingsInjectableFragment extends BaseMvpFragment implements GeneratedComponentManagerHolder {
    // Whether getContext() returns the wrapped context even when the parent context is null.
    private boolean contextFromParent;
    /**
     * Null until the first initContext call, then kept for the fragment's life; reattaching to the
     * same activity reuses it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject() so repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, which sets the parent context that initContext wraps.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach, or when FragmentComponentManager.findActivity of the stored wrapper equals this activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    private void initContext() {
        if (componentContext == null) {
            ContextWrapper componentContext;
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContext = componentContext;
            // Captured once, when the wrapper is built, and later decides whether getContext
            // returns the wrapper after detach.
            contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null; a false flag gives null here, and a
        // true flag returns the stored wrapper.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initContext();
        return componentContext;
    }


    // override view model factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so views it inflates see this
        // fragment's context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check skips locking after creation; the second check under the lock stops
        // two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable; componentManager() calls it at most once per instance, under componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // generatedComponent() must return a FragmentCallback, otherwise the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentCallback) generatedComponent()).onFragmentReady(UnsafeCasts.unsafeCast(this));
        }
    }
}
