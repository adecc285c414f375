package au.com.dorrafen.leapdoc.view.fragment.card;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.card.documents.PoBoxFormComponent;
import app.emptyui.BaseMvpFragment;

import dk.f_2;

import gk.c_2;
import gk.d_2;
import gk.e_2;

/**
 * Hilt base for {@link PoBoxAddressFormFragment}: wraps the fragment context and injects the
 * fragment's members when it is attached.
 */
abstract class PoBoxAddressFormFragmentBase extends BaseMvpFragment implements c_2 {

    private ContextWrapper contextWrapper;
    /**
     * Volatile so a manager built under the lock is fully visible to readers that skip the lock.
     */
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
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

        // An existing wrapper must wrap this same context; attaching again to a different one
        // fails the check.
        final ContextWrapper oldContextWrapper = contextWrapper;
        d_2.c(
                oldContextWrapper == null || f_2.d(oldContextWrapper) == context,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        injectIfNecessary();
    }

    private void initContext() {
        // Set once; later attaches keep the first wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            fromHiltContext = zj.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object N0() {
        return obtainComponentManager().N0();
    }

    @Override
    public Context getContext() {
        // Without a base context, a fragment not created from a Hilt context has no context yet.
        if (super.getContext() == null && !fromHiltContext) {
            return null;
        }
        // With a base context, the wrapper is made on demand, even before onAttach.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ck.a_2.b(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public final f_2 obtainComponentManager() {
        // The lock is taken only while no manager exists; the second check keeps creation to once.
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
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // Set before injecting, so both onAttach overloads together inject only once.
            injected = true;
            ((PoBoxFormComponent) N0()).injectPoBoxForm((PoBoxAddressFormFragment) e_2.a(this));
        }
    }
}
