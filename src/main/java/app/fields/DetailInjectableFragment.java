package app.fields;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dk.f_2;

import gk.c_2;
import gk.d_2;
import gk.e_2;

import app.emptyui.BaseMvpFragment;

/**
 * Builds one wrapped context and one component holder, and injects members on the first attach
 * only.
 */
public abstract class DetailInjectableFragment extends BaseMvpFragment implements c_2 {
    // Whether getContext() returns the wrapped context even when the parent context is null.
    private boolean contextFromParent;
    private ContextWrapper componentContext;
    /**
     * Volatile, so threads that skip the lock still see the fully built instance.
     */
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach, or when f_2.d of the stored wrapper equals this activity.
        d_2.c(componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    private void initContext() {
        // Built once and reused, so a later attach keeps the first wrapper.
        if (componentContext == null) {
            ContextWrapper componentContext;
            componentContext = f_2.b(super.getContext(), this);
            this.componentContext = componentContext;
            contextFromParent = zj.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object N0() {
        return getComponentManager().N0();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null while unattached, unless contextFromParent was set; otherwise it builds the
        // wrapper lazily.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initContext();
        return componentContext;
    }


    // override view model factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ck.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes inflated layouts use the wrapped context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public final f_2 getComponentManager() {
        // Double-checked, so concurrent callers create at most one instance.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // N0() must return a ListenerProvider, otherwise the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ListenerProvider) N0()).onListenerReady(e_2.a(this));
        }
    }
}
