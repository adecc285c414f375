/*
 * Binds the new person letter layout, a RelativeLayout root holding a FormLetter view and a
 * ProgressBar, to typed fields. inflate builds the tree and hands it to bind. bind looks up the
 * form first and the progress bar second, and returns a binding only when both exist.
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
import au.com.dorrafen.leapdoc.view.card.FormLetter;
import androidx.viewbinding.ViewBindings;

public final class NewPersonLetterFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FormLetter flFormLetterView;

  @NonNull
  public final ProgressBar newCardLetterProgress;

  private NewPersonLetterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FormLetter flFormLetterView, @NonNull ProgressBar newCardLetterProgress) {
    this.rootView = rootView;
    this.flFormLetterView = flFormLetterView;
    this.newCardLetterProgress = newCardLetterProgress;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPersonLetterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_person_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPersonLetterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose the form is found but the progress bar is not. The second check then breaks with id
    // already moved on to new_card_letter_progress, so the message names the progress bar, not the
    // form.
    missingId: {
      id = R.id.fl_form_letter_view;
      FormLetter flFormLetterView = ViewBindings.findChildViewById(rootView, id);
      if (flFormLetterView == null) {
        break missingId;
      }

      id = R.id.new_card_letter_progress;
      ProgressBar newCardLetterProgress = ViewBindings.findChildViewById(rootView, id);
      if (newCardLetterProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both children have been found.
      return new NewPersonLetterFragmentBinding((RelativeLayout) rootView, flFormLetterView,
          newCardLetterProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
