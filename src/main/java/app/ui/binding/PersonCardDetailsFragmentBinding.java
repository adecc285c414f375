/*
 * Binds the person card details layout, a RelativeLayout root holding one FormPersonCardDetails
 * view, and exposes that view as a typed field. inflate builds the tree and calls bind. bind
 * returns a binding when the view is present and otherwise throws naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.card.FormPersonCardDetails;
import androidx.viewbinding.ViewBindings;

public final class PersonCardDetailsFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FormPersonCardDetails fpPersonCardDetails;

  private PersonCardDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FormPersonCardDetails fpPersonCardDetails) {
    this.rootView = rootView;
    this.fpPersonCardDetails = fpPersonCardDetails;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCardDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The root is added through addView only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCardDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A single lookup means a break here always reports fp_person_card_details. On success, the
    // root cast assumes a RelativeLayout root.
    missingId: {
      id = R.id.fp_person_card_details;
      FormPersonCardDetails fpPersonCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (fpPersonCardDetails == null) {
        break missingId;
      }

      return new PersonCardDetailsFragmentBinding((RelativeLayout) rootView,
          fpPersonCardDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
