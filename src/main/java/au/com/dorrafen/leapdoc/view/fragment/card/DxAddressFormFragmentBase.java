/*
 * Builds Hilt dependency injection into the address form fragment. On attach it wraps the base
 * context once. It then casts the fragment's component to DxAddressFormComponent and calls
 * injectDxAddressForm to fill the fragment's fields. A component manager is created lazily and
 * shared by generatedComponent. getContext, the layout inflater and the default view-model factory
 * all hand out contexts or factories tied to that same component, so nothing component-backed is
 * reachable before onAttach has run.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.card.documents.DxAddressFormComponent;
import app.emptyui.BaseMvpFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link DxAddressFormFragment}: wraps the fragment context and injects the
 * fragment's members when it is attached.
 */
abstract class DxAddressFormFragmentBase extends BaseMvpFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set from the library flag read off the base context when the wrapper is first built;
     * getContext uses it to decide whether the wrapper may still be returned once the base context
     * is null.
     */
    private boolean fromHiltContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNecessary();
    }
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // Only this overload checks a reattach: if a wrapper exists and its activity differs from
        // the new one, checkState throws IllegalStateException, while a first attach (null
        // wrapper) always passes.
        final ContextWrapper oldContextWrapper = contextWrapper;
        Preconditions.checkState(
                oldContextWrapper == null || FragmentComponentManager.findActivity(oldContextWrapper) == context,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        injectIfNecessary();
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fromHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a base context, a fragment not created from a Hilt context has no context yet.
        if (super.getContext() == null && !fromHiltContext) {
            return null;
        }
        // Trace: before any attach the flag is still false, so a null base context returns null
        // above; after attach then detach, the kept wrapper is returned only if the flag was true.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models from the default factory are resolved through this fragment's component,
        // with the superclass factory passed as the fallback delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around the inflater's own, so they
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: the unlocked read skips the lock once set,
        // and the second read inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** See {@link #obtainComponentManager()}. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // Set before injecting and never cleared, so both onAttach overloads and any later
            // reattach inject this instance once; if injection throws, it is not retried.
            injected = true;
            ((DxAddressFormComponent) generatedComponent()).injectDxAddressForm((DxAddressFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
