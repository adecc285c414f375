/*
 * Wraps the ComposeView root of the actions menu layout. inflateAndAttach inflates
 * fragment_actions_menu_compose without attaching it, optionally adds it to parent, and then binds
 * it. bind only checks the root for null and casts it, so getRoot and composeView return the same
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import au.com.dorrafen.R;

public final class ActionsMenuBinding {
    private final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    private ActionsMenuBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionsMenuBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ComposeView.
        return new ActionsMenuBinding((ComposeView) rootView, (ComposeView) rootView);
    }

    @NonNull
    public static ActionsMenuBinding inflateAndAttach(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the new root rather than parent, and parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_actions_menu_compose, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
