/*
 * Gives typed access to the scanner mode toast layout: a LinearLayout root with a title and a
 * description text view. inflate builds view_scanner_mode_toast and passes its root to bind. bind
 * exposes the root as both rootView and container, then finds the two text views, throwing a
 * NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

public final class ScannerModeToastBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private ScannerModeToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.desc = desc;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerModeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scanner_mode_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException even when both text views exist.
   */
  @NonNull
  public static ScannerModeToastBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    LinearLayout container = (LinearLayout) rootView;

    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both text views were found. rootView and container are passed as the same reference.
      return new ScannerModeToastBinding((LinearLayout) rootView, container, desc, title);
    }
    // id is tv_desc when the description is missing, and tv_title only when the description was
    // found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
