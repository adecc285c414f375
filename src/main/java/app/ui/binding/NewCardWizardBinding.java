/*
 * Binds the activity_new_card layout: a RelativeLayout root holding a ProgressBar indicator and a
 * NoSwipeViewPager for the wizard pages. bind finds pb_wizzard_indicator and then
 * vp_new_card_wizzard, and throws NullPointerException with the resource name of the first one
 * missing. inflate inflates the layout without attaching it, optionally adds the root to parent,
 * and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.NoSwipeViewPager;

import androidx.viewbinding.ViewBindings;

public final class NewCardWizardBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar wizardIndicator;

  @NonNull
  public final NoSwipeViewPager wizardPager;

  private NewCardWizardBinding(@NonNull RelativeLayout rootView,
                               @NonNull ProgressBar wizardIndicator, @NonNull NoSwipeViewPager wizardPager) {
    this.rootView = rootView;
    this.wizardIndicator = wizardIndicator;
    this.wizardPager = wizardPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCardWizardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so the throw below reports the view that was not found.
      id = R.id.pb_wizzard_indicator;
      ProgressBar wizardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wizardIndicator == null) {
        break missingId;
      }

      id = R.id.vp_new_card_wizzard;
      NoSwipeViewPager wizardPager = ViewBindings.findChildViewById(rootView, id);
      if (wizardPager == null) {
        break missingId;
      }

      // Both children are found before the root is cast; a root that is not a RelativeLayout then
      // fails with ClassCastException.
      return new NewCardWizardBinding((RelativeLayout) rootView, wizardIndicator, wizardPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewCardWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCardWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_new_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
