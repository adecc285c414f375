package app.emptyui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import viewmodels.HiltViewModelFactories;
import managers.ComponentManager;
import components.ActivityComponentHelper;
import components.GeneratedComponentProvider;
import components.Preconditions2;
import contexts.FragmentContextChecker;

/**
 * Same component setup as HiltInjectedFragment, but it injects through SessionFragmentInjector
 * into a WebFragment.
 */
public abstract class HiltInjectedScreenFragment
        extends BaseMvpFragment
        implements GeneratedComponentProvider{

    // Context wrapper returned by getContext once the fragment is attached.
    @Nullable
    private ContextWrapper componentContext;

    // Whether getContext may return the wrapper even when the fragment has no host context.
    private boolean contextInjected;

    private volatile ComponentManager component;
    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both onAttach overloads run the same steps; injection happens only on the first.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails the state check if re-attached to an activity other than the one the wrapper
        // holds.
        Preconditions2.checkState(
                componentContext == null
                        || ComponentManager.unwrapActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // The wrapper and contextInjected are fixed by the first attach.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentContextChecker.isInjectedContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached fragments return null unless their original context was injected.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    /** Returns the ComponentManager for this fragment, creating it on first use. */
    public final ComponentManager componentManager() {
        // Double-checked locking; volatile makes the built manager visible across threads.
        if (component == null) {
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
    protected ComponentManager createComponentManager() {
        return new ComponentManager(/* fragment */ this);
    }

    /** Injects the fragment once. */
    protected void inject() {
        if (!injected) {
            // Flag set first, so a second attach or reentrant call skips injection.
            injected = true;
            ((SessionFragmentInjector) generatedComponent())
                    .inject((WebFragment) ActivityComponentHelper.resolve(this));
        }
    }
}
