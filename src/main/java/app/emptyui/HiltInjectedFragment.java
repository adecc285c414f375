/*
 * Adds Hilt injection to a BaseMvpFragment. On attach, it wraps the host context with the
 * fragment's component and injects the fragment once through FragmentInjector, treating it as a
 * TwoFaFragment. getContext and the layout inflater hand out the wrapped context, and the default
 * ViewModel factory is routed through Hilt's fragment factory. The component manager is built
 * lazily under a lock and shared by generatedComponent and inject. A subclass must really be a
 * TwoFaFragment, because inject casts this to that type.
 */
package app.emptyui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltInjectedFragment
        extends BaseMvpFragment
        implements GeneratedComponentManagerHolder{

    // Context wrapper returned by getContext once the fragment is attached.
    @Nullable
    private ContextWrapper componentContext;

    // Whether getContext may return the wrapper even when the fragment has no host context.
    private boolean contextInjected;

    /**
     * volatile lets the double-checked creation in componentManager publish a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();

    /**
     * Both onAttach overloads may run for one attach; this flag limits injection to the first of
     * them.
     */
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is kept across attaches, so attaching to a different activity throws
        // IllegalStateException rather than leaving the wrapper tied to the old one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (componentContext == null) {
            // Both values are fixed at the first call, from the unwrapped host context that
            // super.getContext returns.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When contextInjected is false, a detached fragment returns null like the base class.
        // Otherwise the wrapper is returned, and it is built first if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt-injected ViewModels can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the component-wrapped context rather than the
        // bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Returns the ComponentManager for this fragment, creating it on first use. */
    public final FragmentComponentManager componentManager() {
        if (component == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second check stops two threads from each building one.
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    /**
     * Creates the ComponentManager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        // Protected so that a subclass can supply a different manager.
        return new FragmentComponentManager(/* fragment */ this);
    }

    /** Injects the fragment once. */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so every later attach skips injection.
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((TwoFaFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
