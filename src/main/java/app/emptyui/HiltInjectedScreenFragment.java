/*
 * Gives a BaseMvpFragment Hilt injection for web screens. On attach, it wraps the host context in
 * the fragment's component and injects once through SessionFragmentInjector, treating the fragment
 * as a WebFragment. The wrapped context is what getContext returns and what the layout inflater is
 * cloned with, and ViewModels come through Hilt's fragment factory. A lazily built, lock-guarded
 * component manager backs both generatedComponent and inject. Concrete subclasses must be
 * WebFragment instances, because inject casts this to that type.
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

public abstract class HiltInjectedScreenFragment
        extends BaseMvpFragment
        implements GeneratedComponentManagerHolder{

    // Context wrapper returned by getContext once the fragment is attached.
    @Nullable
    private ContextWrapper componentContext;

    // Whether getContext may return the wrapper even when the fragment has no host context.
    private boolean contextInjected;

    /**
     * volatile makes a manager written inside the lock visible to threads that read it without
     * locking.
     */
    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();

    /**
     * One attach can call both onAttach overloads; this flag means injection happens only once.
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
        // Re-attaching to another activity would leave the kept wrapper pointing at the old one,
        // so that case throws IllegalStateException.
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
            // The wrapper and the flag are both taken from the unwrapped host context, once, on
            // the first call.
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
        // With contextInjected false, a detached fragment gets null as usual. Otherwise the
        // wrapper is returned, and it is created here if no attach has done so yet.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt while keeping the base factory as the fallback it
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every view this fragment inflates sees the component-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Returns the ComponentManager for this fragment, creating it on first use. */
    public final FragmentComponentManager componentManager() {
        if (component == null) {
            // The lock is taken only while no manager exists; the inner check keeps a second
            // thread from replacing one already built.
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
        // Overridable, so a subclass can return its own manager.
        return new FragmentComponentManager(/* fragment */ this);
    }

    /** Injects the fragment once. */
    protected void inject() {
        if (!injected) {
            // Setting the flag first means any later attach skips injection.
            injected = true;
            ((SessionFragmentInjector) generatedComponent())
                    .inject((WebFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
