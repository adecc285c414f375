/*
 * Wraps the single view of the view_divider layout, which has no child views to look up. Both
 * inflate methods inflate it without attaching, optionally add it to parent, and return a binding
 * whose getRoot gives that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dorrafen.R;

public final class DividerBinding {
  private final View rootView;

  private DividerBinding(View rootView) {
    this.rootView = rootView;
    }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // A run-time check is needed because @NonNull is not enforced; any View type is accepted,
    // since no cast follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerBinding(rootView);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return DividerBinding.inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DividerBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.view_divider, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return DividerBinding.bind(view);
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
