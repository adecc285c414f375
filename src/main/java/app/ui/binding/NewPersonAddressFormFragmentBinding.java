/*
 * Binds the new person address form layout, a LinearLayout root holding one RecyclerView for the
 * address list. inflate creates the tree and calls bind. bind finds the RecyclerView by id and
 * either returns the binding or throws naming that id.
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

public final class NewPersonAddressFormFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPersonAddressList;

  private NewPersonAddressFormFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPersonAddressList) {
    this.rootView = rootView;
    this.rvPersonAddressList = rvPersonAddressList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPersonAddressFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_person_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPersonAddressFormFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only one view is looked up, so a break here always leads to an exception naming
    // rv_person_address_list.
    missingId: {
      id = R.id.rv_person_address_list;
      RecyclerView rvPersonAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonAddressList == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException at this
      // cast, even though the child was found.
      return new NewPersonAddressFormFragmentBinding((LinearLayout) rootView,
          rvPersonAddressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
