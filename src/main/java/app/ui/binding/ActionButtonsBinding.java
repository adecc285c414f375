/*
 * Binds an inflated layout whose root is a LinearLayout to four typed LinearLayout fields for the
 * call, direction, email and message actions. Only bind is offered, and it inflates nothing. bind
 * looks the four views up in a fixed order. The first one missing ends binding with a
 * NullPointerException that names its id, so a returned instance always holds all four views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

public final class ActionButtonsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCall;

  @NonNull
  public final LinearLayout actionDirection;

  @NonNull
  public final LinearLayout actionEmail;

  @NonNull
  public final LinearLayout actionMessage;

  private ActionButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionCall,
      @NonNull LinearLayout actionDirection, @NonNull LinearLayout actionEmail,
      @NonNull LinearLayout actionMessage) {
    this.rootView = rootView;
    this.actionCall = actionCall;
    this.actionDirection = actionDirection;
    this.actionEmail = actionEmail;
    this.actionMessage = actionMessage;
  }

  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves the failing id behind. For
    // example, if action_email is absent, action_call and action_direction succeed, the error
    // names action_email, and action_message is never checked.
    missingId: {
      id = R.id.action_call;
      LinearLayout actionCall = ViewBindings.findChildViewById(rootView, id);
      if (actionCall == null) {
        break missingId;
      }

      id = R.id.action_direction;
      LinearLayout actionDirection = ViewBindings.findChildViewById(rootView, id);
      if (actionDirection == null) {
        break missingId;
      }

      id = R.id.action_email;
      LinearLayout actionEmail = ViewBindings.findChildViewById(rootView, id);
      if (actionEmail == null) {
        break missingId;
      }

      id = R.id.action_message;
      LinearLayout actionMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionMessage == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; any other root type throws ClassCastException
      // here, even after all four children were found.
      return new ActionButtonsBinding((LinearLayout) rootView, actionCall, actionDirection,
          actionEmail, actionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
