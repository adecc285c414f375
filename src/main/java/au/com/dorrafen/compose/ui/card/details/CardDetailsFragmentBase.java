package au.com.dorrafen.compose.ui.card.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

public abstract class CardDetailsFragmentBase extends BaseMvpFragment implements gk.c_2 {
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built instance.
     */
    private volatile dk.f_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set only alongside componentContext, on the first initializeContext call.
     */
    private boolean hasBaseContext;

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The first attach always passes. A later attach must map back to the same activity the
        // wrapper was built from, or this check fails.
        gk.d_2.c(
                wrappedContext == null || dk.f_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectFragment();
    }

    private void initializeContext() {
        // Built once. Later attaches and getContext calls reuse the first wrapper and
        // hasBaseContext.
        if (componentContext == null) {
            componentContext = dk.f_2.b(super.getContext(), this);
            hasBaseContext = zj.a_2.a(super.getContext());
        }
    }

    /** Returns a generated component for this Fragment that may be used to inject members. */
    @Override
    public final Object N0() {
        return getComponentManager().N0();
    }

    /**
     * Returns the component context wrapper, or null when the fragment has no context and hasBaseContext is false.
     */
    @Override
    public Context getContext() {
        // After detach super.getContext() is null, but the wrapper is still returned if
        // hasBaseContext was set.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ck.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so views inflated here use the context from dk.f_2.c instead of the default one.
        return defaultInflater.cloneInContext(
                dk.f_2.c(defaultInflater, this));
    }

    public final dk.f_2 getComponentManager() {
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

    protected void injectFragment() {
        // onAttach may run more than once, and both overloads call this, so the flag keeps
        // injection to the first call.
        if (!injected) {
            injected = true;
            CardDetailsFragmentInjector injectorEntryPoint = (CardDetailsFragmentInjector) N0();
            injectorEntryPoint.injectCardDetailsFragment((CardDetailsFragment) gk.e_2.a(this));
        }
    }
}
