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
abstract class HiltSwipeFragment extends BaseSwipeRefreshFragment implements gk.c_2 {

    /**
     * Taken only for the first creation of the component manager; later reads skip it.
     */
    private final Object componentLock = new Object();
    /**
     * volatile so the manager written under the lock is seen fully built by the unlocked check.
     */
    private volatile dk.f_2 componentManager;
    private ContextWrapper componentContext;
    private boolean disableContextFix;
    /**
     * Set before injecting, so both onAttach overloads and repeat attaches inject at most once.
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
        // Passes on the first attach, or when the stored wrapper maps back to this same activity.
        gk.d_2.c(componentContext == null
                || dk.f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    private void ensureContext() {
        // Wrapper and flag are fixed on first use and never rebuilt.
        if (componentContext == null) {
            componentContext = dk.f_2.b(super.getContext(), this);
            disableContextFix = zj.a_2.a(super.getContext());
        }
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the N0 result implements StaffListInjector.
            StaffListInjector injector = (StaffListInjector) N0();
            injector.injectStaffList(gk.e_2.a(this));
        }
    }

    @Override
    public final Object N0() {
        return componentManager().N0();
    }

    @Override
    public Context getContext() {
        // No host context gives null, unless the flag from ensureContext allows returning the
        // wrapper.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ck.a_2.b(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dk.f_2.c(inflater, this));
    }

    /**
     * Lazily creates the component manager using double-checked locking.
     */
    public final dk.f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so concurrent first calls create only one manager.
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
    protected dk.f_2 createComponentManager() {
        return new dk.f_2(this);
    }
}
