package app.account2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;
import dk.f_2;
import gk.c_2;
import gk.d_2;
import gk.e_2;

/**
 * Wraps the fragment context and injects on attach. inject casts to FragmentComponent and
 * EmailSettingsFragment, so any other types throw ClassCastException.
 */
public abstract class BaseInjectedFragment extends BaseMvpFragment implements c_2 {
    private ContextWrapper contextWrapper;

    private boolean contextWrapped;

    private volatile f_2 componentManager;

    /**
     * A dedicated lock guards creation of the component manager.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection runs.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // Built only once, so later attaches reuse the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            contextWrapped = zj.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object N0() {
        return componentManager().N0();
    }

    @Override
    public Context getContext() {
        // Before attach, when no wrapper exists, this returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !contextWrapped) {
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone, so the inflater passed in is left unchanged.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    // Created lazily with double-checked locking.
    public final f_2 componentManager() {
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
     * Override to supply another manager. It is called at most once per fragment, under
     * componentLock.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    // Injects this fragment through the generated component, only once.
    protected void inject() {
        // The flag is set before injecting, so a second onAttach is a no-op and a failed injection
        // is never retried.
        if (!injected) {
            injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) N0();
            EmailSettingsFragment accountSettingsFragment = (EmailSettingsFragment) e_2.a(this);
            fragmentComponent.injectFragment(accountSettingsFragment);
        }
    }
}
