/*
 * Adds Hilt member injection to a BaseMvpFragment. On attach it wraps the host context once, then
 * injects the fragment through a DialogComponent taken from a lazily built
 * FragmentComponentManager. getContext returns that wrapper instead of the plain context. Layout
 * inflation uses a clone of the inflater bound to a wrapped context, and ViewModels come from
 * Hilt's fragment factory. The contextWrapper, contextWrapped and injected fields are set on first
 * attach and are never reset here.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInjectedDialogFragment extends BaseMvpFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Copied from the Hilt flag when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    private boolean contextWrapped;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach passes only when the existing wrapper resolves to this same activity; a
        // first attach always passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment yields null unless the flag was set, and in that case the wrapper
        // built earlier is returned.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the returned inflater get a context wrapped for this fragment rather
        // than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Created lazily with double-checked locking.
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
     * Overridable hook; componentManager calls it at most once per instance, inside the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects this fragment through the generated component, only once.
    protected void inject() {
        // AndroidX's onAttach(Context) also calls onAttach(Activity), so without this flag one
        // attach would inject twice.
        if (!injected) {
            injected = true;
            DialogComponent dialogComponent = (DialogComponent) generatedComponent();
            // Only a LinkAccountFragment instance passes this cast; any other subclass throws
            // ClassCastException here.
            LinkAccountFragment LinkAccountFragment = (LinkAccountFragment) UnsafeCasts.unsafeCast(this);
            dialogComponent.injectDialog(LinkAccountFragment);
        }
    }
}
