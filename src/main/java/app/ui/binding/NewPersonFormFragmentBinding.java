/*
 * Binds the new person form layout, a LinearLayout root holding one RecyclerView for the person
 * list, so callers reach the list through a typed field. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the list and fails with the id's name if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;
import androidx.viewbinding.ViewBindings;

public final class NewPersonFormFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPersonList;

  private NewPersonFormFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPersonList) {
    this.rootView = rootView;
    this.rvPersonList = rvPersonList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPersonFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_person_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPersonFormFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_person_list;
      RecyclerView rvPersonList = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonList == null) {
        break missingId;
      }

      return new NewPersonFormFragmentBinding((LinearLayout) rootView, rvPersonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
