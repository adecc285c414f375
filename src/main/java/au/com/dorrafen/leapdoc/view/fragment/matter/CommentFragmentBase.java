package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fields.CommentFragmentCallback;

/**
 * Base for CommentFragment. It keeps no component manager, so injection goes through the object
 * returned by gk.e_2.a(this).
 */
abstract class Hilt_CommentFragment extends BaseDocumentFragment {
    private ContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapped context even if the host context is null.
    private boolean isHiltContext;

    private boolean injected = false;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Both onAttach overloads run per attach. The null check in initContext and the injected
        // flag keep the repeat from doing anything.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or when the stored context maps back to this activity. Any
        // other re-attach fails.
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
            // Taken once with the wrapped context; neither changes afterwards.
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
            // Set first so injection never repeats. The object from gk.e_2.a(this) must implement
            // gk.c_2, and N0() must return a CommentFragmentCallback, or the casts throw
            // ClassCastException.
            injected = true;
            ((CommentFragmentCallback) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(
                    this)).generatedComponent())
                    .onCommentFragment(((CommentFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(
                            this)));
        }
    }
}
