package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fields.HtmlViewerInjector;

/**
 * Base for HTMLViewerFragment. It has no component manager, so injection goes through the object
 * returned by gk.e_2.a(this).
 */
abstract class Hilt_HTMLViewerFragment extends BaseDocumentFragment {
    private ContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapped context even if the host context is null.
    private boolean isHiltContext;

    private boolean injected = false;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Both onAttach overloads run per attach. The null check in initContext and the injected
        // flag make the repeat harmless.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach or when the stored context maps back to this activity.
        // Attaching elsewhere afterwards fails it.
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
            // Captured once alongside the wrapped context.
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    /**
     * Inflated views receive the component-aware context as well.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the call so injection never repeats. That object must implement gk.c_2,
            // and N0() must return a HtmlViewerInjector, or a ClassCastException follows.
            injected = true;
            ((HtmlViewerInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(
                    this)).generatedComponent())
                    .inject(((HTMLViewerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(
                            this)));
        }
    }
}
