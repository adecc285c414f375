package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

/**
 * Base fragment that owns its component manager and injects itself once on attach.
 */
public abstract class HiltBaseFragment extends BaseMvpFragment implements gk.c_2 {

    /**
     * Taken only while the first component manager is created; reads after that skip the lock.
     */
    private final Object componentLock = new Object();
    /**
     * volatile so a manager stored by one thread is seen fully built by other threads in the
     * unlocked check.
     */
    private volatile dk.f_2 componentManager;
    private ContextWrapper componentContext;
    private boolean disableContextFix;
    /**
     * Set before inject runs, so both onAttach overloads and any repeat attach inject at most
     * once.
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
        // Built once; later attaches keep the first wrapper and flag.
        if (componentContext == null) {
            componentContext = dk.f_2.b(super.getContext(), this);
            disableContextFix = zj.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object N0() {
        return componentManager().N0();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null unless the flag says otherwise.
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
                // Second check inside the lock stops two threads from each creating a manager.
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

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the N0 result implements ComponentInjector.
            ComponentInjector injector = (ComponentInjector) N0();
            injector.inject(gk.e_2.a(this));
        }
    }
}
