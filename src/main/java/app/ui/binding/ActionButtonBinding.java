/*
 * Binds a layout whose root is a LinearLayout holding a button with id btn_action, and exposes the
 * button and the root as final fields. bind looks the button up and throws NullPointerException
 * naming the missing id if it is absent; the root itself also serves as the container field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import au.com.dorrafen.R;

import androidx.viewbinding.ViewBindings;

public final class ActionButtonBinding {
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container;

  private ActionButtonBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // container and rootView are the same object; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ActionButtonBinding((LinearLayout) rootView, actionButton, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
