/*
 * Hooks a swipe-refresh fragment into Hilt in the same way as the home fragment base. Each
 * onAttach overload creates a single context wrapper for the host context, then injects once
 * through the lazily created FragmentComponentManager, whose generated component is cast to
 * StaffListInjector and given this instance as a StaffListFragment. getContext, the layout
 * inflater and the default ViewModel factory are all routed through Hilt wrappers or factories
 * tied to this fragment.
 */
package app.staff.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;

/**
 * Swipe-refresh fragment that owns its component manager and injects itself once on attach.
 */
abstract class HiltSwipeFragment extends BaseSwipeRefreshFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();
    /**
     * Volatile is what makes the double-checked read in componentManager() see a completely
     * constructed manager across threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Captured once alongside the wrapper; when false, a detached fragment reports a null context
     * from getContext.
     */
    private boolean disableContextFix;
    /**
     * Stops a second injection when both onAttach overloads fire for one attach or the fragment
     * attaches again.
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
        // Rejects an attach to a different activity than the one the existing wrapper was made
        // for, since ensureContext never replaces it.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    private void ensureContext() {
        // The wrapper and flag are fixed on the first attach and reused afterwards.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Marked first, so if the cast or injectStaffList throws, later attaches skip
            // injection.
            injected = true;
            // Throws ClassCastException unless the generatedComponent() result implements StaffListInjector.
            StaffListInjector injector = (StaffListInjector) generatedComponent();
            injector.injectStaffList(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix is disabled, in which case the wrapper
        // kept from the first attach comes back.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes every view inflated through it see a context wrapper bound to this
        // fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager using double-checked locking.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
     * Creates the component manager; subclasses may override.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }
}
