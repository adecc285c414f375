/*
 * Binds the feedback request layout to typed fields: a LinearLayout root holding a title, a body,
 * two buttons and an inner LinearLayout container. inflate creates the tree from the layout
 * resource and delegates to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all five are present; otherwise it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dorrafen.R;
import androidx.viewbinding.ViewBindings;

public final class FeedbackRequestFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedbackRequestNegative;

  @NonNull
  public final Button btnFeedbackRequestPositive;

  @NonNull
  public final TextView feedbackRequestBody;

  @NonNull
  public final TextView feedbackRequestTitle;

  @NonNull
  public final LinearLayout viewFeedbackRequestMessageContainer;

  private FeedbackRequestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFeedbackRequestNegative, @NonNull Button btnFeedbackRequestPositive,
      @NonNull TextView feedbackRequestBody, @NonNull TextView feedbackRequestTitle,
      @NonNull LinearLayout viewFeedbackRequestMessageContainer) {
    this.rootView = rootView;
    this.btnFeedbackRequestNegative = btnFeedbackRequestNegative;
    this.btnFeedbackRequestPositive = btnFeedbackRequestPositive;
    this.feedbackRequestBody = feedbackRequestBody;
    this.feedbackRequestTitle = feedbackRequestTitle;
    this.viewFeedbackRequestMessageContainer = viewFeedbackRequestMessageContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the return value the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_feedback_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackRequestFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any null check jumps past the return to the lines after this block, so no
    // binding is ever built from a partial set of views.
    missingId: {
      id = R.id.btn_feedback_request_negative;
      Button btnFeedbackRequestNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackRequestNegative == null) {
        break missingId;
      }

      id = R.id.btn_feedback_request_positive;
      Button btnFeedbackRequestPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackRequestPositive == null) {
        break missingId;
      }

      id = R.id.feedback_request_body;
      TextView feedbackRequestBody = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRequestBody == null) {
        break missingId;
      }

      id = R.id.feedback_request_title;
      TextView feedbackRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRequestTitle == null) {
        break missingId;
      }

      id = R.id.view_feedback_request_message_container;
      LinearLayout viewFeedbackRequestMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackRequestMessageContainer == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new FeedbackRequestFragmentBinding((LinearLayout) rootView,
          btnFeedbackRequestNegative, btnFeedbackRequestPositive, feedbackRequestBody,
          feedbackRequestTitle, viewFeedbackRequestMessageContainer);
    }
    // Turns the numeric id that failed into its resource name. For example, with both buttons and
    // the body found but no title, the fourth check breaks, and this names the resource for
    // feedback_request_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
