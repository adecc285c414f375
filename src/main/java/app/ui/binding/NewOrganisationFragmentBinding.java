/*
 * Binds the new organisation layout, a RelativeLayout root holding one FormOrganisation view, and
 * exposes that form as a typed field. inflate builds the tree from the layout resource and hands
 * it to bind. bind succeeds only when the form is present under its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.card.FormOrganisation;
import androidx.viewbinding.ViewBindings;

public final class NewOrganisationFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FormOrganisation foNewOrganisationForm;

  private NewOrganisationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FormOrganisation foNewOrganisationForm) {
    this.rootView = rootView;
    this.foNewOrganisationForm = foNewOrganisationForm;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrganisationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps the returned view the layout root. Attaching is done by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_new_organisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrganisationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only way to reach the throw below is this form being absent, so
    // the message always names fo_new_organisation_form.
    missingId: {
      id = R.id.fo_new_organisation_form;
      FormOrganisation foNewOrganisationForm = ViewBindings.findChildViewById(rootView, id);
      if (foNewOrganisationForm == null) {
        break missingId;
      }

      return new NewOrganisationFragmentBinding((RelativeLayout) rootView,
          foNewOrganisationForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
