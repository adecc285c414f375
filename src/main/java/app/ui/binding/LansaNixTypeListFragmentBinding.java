/*
 * Binds a layout whose RelativeLayout root contains an included list layout, and exposes that
 * inclusion as a nested RecyclerViewListFragmentBinding instead of a raw view. inflate builds the
 * tree from the new matter type list layout resource and calls bind. bind finds the included view
 * by R.id.recycler_view and binds it in turn.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dorrafen.R;
import androidx.viewbinding.ViewBindings;

public final class LansaNixTypeListFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerViewListFragmentBinding recyclerView;

  private LansaNixTypeListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerViewListFragmentBinding recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LansaNixTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_matter_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LansaNixTypeListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The included view is bound by the nested class's own bind, so any exception from that call
      // leaves this method directly and never reaches the missing-id path below.
      RecyclerViewListFragmentBinding binding_recyclerView = RecyclerViewListFragmentBinding.bind(recyclerView);

      return new LansaNixTypeListFragmentBinding((RelativeLayout) rootView,
          binding_recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
