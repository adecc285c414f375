package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;
import app.fields.AppointmentFragmentInjector;

/**
 * Base for AppointmentFragment. Injection runs from onAttach, so the injected fields are set
 * before onCreate.
 */
abstract class Hilt_AppointmentFragment extends BaseMvpFragment implements
        dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapped context even if the host context is null.
    private boolean isHiltContext;

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The platform's onAttach(Context) also invokes onAttach(Activity), so both overloads run
        // per attach. The null check in initContext and the injected flag make the repeat a no-op.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when the stored context maps back to this
        // same activity. Re-attaching a kept instance to another activity fails it.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once, together with the wrapped context. Later calls see componentContext
            // set and keep both.
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Inflated views receive the component-aware context as well.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking. The volatile field publishes the instance to other threads, so
     * createComponentManager runs at most once.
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

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the call, so injection never repeats, even if this call throws.
            injected = true;
            ((AppointmentFragmentInjector) generatedComponent()).inject(((AppointmentFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}
