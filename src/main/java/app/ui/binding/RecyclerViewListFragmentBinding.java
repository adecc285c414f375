/*
 * Binds a reusable list layout: a ConstraintLayout root holding a ProgressBar, a RecyclerView and
 * an included divider exposed as a nested DividerBinding. Other bindings reach it through bind
 * when the layout is included, and it can also be inflated on its own. bind looks up the three
 * children in order and returns only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerViewListFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.new_matter_progress, so the field name and the id differ.
   */
  @NonNull
  public final ProgressBar lansaNixProgress;

  @NonNull
  public final RecyclerView rvItemsList;

  @NonNull
  public final DividerBinding topDivider;

  private RecyclerViewListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar lansaNixProgress, @NonNull RecyclerView rvItemsList,
      @NonNull DividerBinding topDivider) {
    this.rootView = rootView;
    this.lansaNixProgress = lansaNixProgress;
    this.rvItemsList = rvItemsList;
    this.topDivider = topDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then has no parent from
   * which to build layout params for its own layout attributes.
   */
  @NonNull
  public static RecyclerViewListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycler_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.new_matter_progress;
      ProgressBar lansaNixProgress = ViewBindings.findChildViewById(rootView, id);
      if (lansaNixProgress == null) {
        break missingId;
      }

      id = R.id.rv_items_list;
      RecyclerView rvItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsList == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      // Binding the divider before construction means any exception from DividerBinding.bind
      // leaves this method directly.
      DividerBinding binding_topDivider = DividerBinding.bind(topDivider);

      // The root cast expects a ConstraintLayout and runs only after all three lookups succeed.
      return new RecyclerViewListFragmentBinding((ConstraintLayout) rootView, lansaNixProgress,
          rvItemsList, binding_topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
