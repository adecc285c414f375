/*
 * Base fragment that connects PersonDetailsFragment to Dagger Hilt injection. Either onAttach
 * overload builds a component context wrapper around the host context, once. It then injects the
 * fragment, also once, guarded by the injected flag. getContext() and onGetLayoutInflater() hand
 * out wrapped contexts, so code and views in the fragment see the component context. The component
 * manager is built lazily with double-checked locking and serves generatedComponent(), which
 * injectFragment() casts to the fragment injector.
 */
package au.com.dorrafen.compose.ui.card.person;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

public abstract class PersonDetailsFragmentBase extends BaseMvpFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once by initializeContext() and never reset; onAttach(Activity) compares its activity
     * with each new host.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set together with componentContext; when true, getContext() keeps returning the wrapper even
     * while super.getContext() is null.
     */
    private boolean hasBaseContext;

    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws IllegalStateException if a wrapper exists for another activity; for example, a
        // wrapper built for activity A fails when attached to B, while reattaching to A passes.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectFragment();
    }

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep the original
        // host context.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns a generated component for this Fragment that may be used to inject members. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component context wrapper, or null when the fragment has no context and hasBaseContext is false.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        // Covers getContext() being reached before onAttach has built the wrapper.
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so views inflated here use the context from FragmentComponentManager.createContextWrapper instead of the default one.
        return defaultInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {
            // The flag is set before the component call, so if injection throws, a later attach
            // does not retry it.
            injected = true;
            PersonDetailsFragmentInjector injectorEntryPoint = (PersonDetailsFragmentInjector) generatedComponent();
            injectorEntryPoint.injectPersonDetailsFragment((PersonDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
