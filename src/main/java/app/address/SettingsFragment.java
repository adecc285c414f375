package app.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

/**
 * Subclasses must be NewPersonCardFragment instances, or the cast in inject throws.
 */
public abstract class SettingsFragment extends BaseMvpFragment implements gk.c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private volatile dk.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = contextWrapper;
        // Holds on first attach, before a wrapper exists. Later attaches are checked against the
        // existing wrapper.
        gk.d_2.c(currentWrapper == null || dk.f_2.d(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // Built once. This must run after super.onAttach, which sets the base context read here.
        if (contextWrapper == null) {
            contextWrapper = dk.f_2.b(super.getContext(), this);
            contextFixDisabled = zj.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object N0() {
        return getComponentManager().N0();
    }

    @Override
    public Context getContext() {
        // Detached fragments report no context unless the fix is disabled
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ck.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dk.f_2.c(inflater, this));
    }

    public final dk.f_2 getComponentManager() {
        // Double-checked locking. The volatile field makes the finished manager visible to other
        // threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dk.f_2 createComponentManager() {
        return new dk.f_2(this);
    }

    protected void inject() {
        // Both onAttach overloads reach this and both may run for one attach, so the flag stops a
        // second injection.
        if (!injected) {
            injected = true;
            ((ServiceInjector) N0()).inject((NewPersonCardFragment) gk.e_2.a(this));
        }
    }
}
