/*
 * Connects the location search fragment to Hilt dependency injection. When either onAttach
 * overload runs, the host context is wrapped once by FragmentComponentManager and the fragment is
 * then injected through FragmentComponent. getContext, the layout inflater and the ViewModel
 * factory all hand out that wrapped form. The component manager is built lazily under a lock and
 * shared by generatedComponent and injection. The wrapper must exist before injection runs.
 */
package au.com.dorrafen.leapdoc.view.fragment.location;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

import injection.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class InjectableLocationFragment extends BaseMvpFragment implements GeneratedComponentManagerHolder {

    /**
     * Created once, on the first attach or the first getContext call, and reused afterwards; the
     * re-attach check in onAttach compares against it.
     */
    private ContextWrapper componentContext;
    private boolean usesFallbackContext;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Makes injection happen once even though both onAttach overloads call injectIfNeeded.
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
        ContextWrapper contextWithActivityCheck = componentContext;
        // A wrapper from an earlier attach must belong to the same activity, so reattaching a kept
        // instance to a new activity fails here with IllegalStateException.
        Preconditions.checkState(
                contextWithActivityCheck == null || FragmentComponentManager.findActivity(contextWithActivityCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    private void ensureContext() {
        if (componentContext == null) {
            // Reads super.getContext so this does not recurse into the overridden getContext
            // below.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // Before attachment this returns null unless the fallback flag is set; otherwise the wrapped context.
        if (super.getContext() == null && !usesFallbackContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the original inflater untouched and gives views inflated by this fragment
        // a context tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Returns the ComponentManager for tracking Hilt Fragment injection.
     */
    public final FragmentComponentManager componentManager() {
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
     * Creates the ComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection does not
            // inject twice. The cast requires the concrete subclass to be LocationSearchFragment.
            injected = true;
            ((FragmentComponent) generatedComponent()).injectFragment((LocationSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
