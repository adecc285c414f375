/*
 * Gives a BaseSwipeRefreshFragment Hilt field injection within this package. onAttach wraps the
 * parent context with FragmentComponentManager, then casts the generated component to
 * PickerListener and passes this fragment to onFragmentReady once. The component manager is built
 * lazily and backs both generatedComponent and inject. getContext returns the same wrapped
 * context, the layout inflater is cloned over a wrapper, and the default view-model factory is
 * routed through Hilt's fragment factory.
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

import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class SwipeRefreshInjectableFragment extends BaseSwipeRefreshFragment implements GeneratedComponentManagerHolder {
    // Whether getContext() returns the wrapped context even when the parent context is null.
    private boolean contextFromParent;
    /**
     * Null until initContext first runs, then fixed; a later attach to the same activity reuses
     * this wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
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
        // Must run after super.onAttach, because initContext wraps the parent context that
        // super.onAttach sets.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach, or when FragmentComponentManager.findActivity of the stored wrapper is this same activity.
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
            // Read once, with the wrapper, and used by getContext to decide what to return after
            // detach.
            contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // generatedComponent() must return a PickerListener, otherwise the cast throws ClassCastException.
        if (!injected) {
            // Marked before the call, so a second onAttach skips injection even while this one is
            // still running.
            injected = true;
            ((PickerListener) generatedComponent()).onFragmentReady(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // and with it true the stored wrapper is returned.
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
        // Views inflated through the cloned inflater receive a context wrapped for this fragment
        // instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists; the locked recheck ensures
        // only one manager is created when threads race.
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
     * Overridable; componentManager() calls it at most once per instance, while holding
     * componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
