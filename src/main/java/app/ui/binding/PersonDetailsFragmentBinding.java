/*
 * Binds the person details layout, a FrameLayout root, to a swipe list and a loading view, both
 * exposed as nested bindings, plus a LinearLayout and a TextView. inflate builds the tree and
 * passes it to bind. bind looks up the four children in order and binds each included layout as
 * soon as its view is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dorrafen.R;
import androidx.viewbinding.ViewBindings;

public final class PersonDetailsFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeListBinding baseSwipeRefresh;

  /**
   * What bind finds at this id is a LinearLayout, not a Button.
   */
  @NonNull
  public final LinearLayout btnInfotrackIdfy;

  @NonNull
  public final TextView text;

  @NonNull
  public final LoadingViewBinding viewLoading;

  private PersonDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeListBinding baseSwipeRefresh, @NonNull LinearLayout btnInfotrackIdfy,
      @NonNull TextView text, @NonNull LoadingViewBinding viewLoading) {
    this.rootView = rootView;
    this.baseSwipeRefresh = baseSwipeRefresh;
    this.btnInfotrackIdfy = btnInfotrackIdfy;
    this.text = text;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_swipe_refresh;
      View baseSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseSwipeRefresh == null) {
        break missingId;
      }
      // The swipe list binding is built before the other lookups. An exception from
      // SwipeListBinding.bind therefore leaves this method directly, and the later views are never
      // checked.
      SwipeListBinding binding_baseSwipeRefresh = SwipeListBinding.bind(baseSwipeRefresh);

      id = R.id.btn_infotrack_idfy;
      LinearLayout btnInfotrackIdfy = ViewBindings.findChildViewById(rootView, id);
      if (btnInfotrackIdfy == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LoadingViewBinding binding_viewLoading = LoadingViewBinding.bind(viewLoading);

      // Construction happens only after all four lookups. If the text view is absent, the third
      // check breaks and the message names R.id.text, even if view_loading is missing too.
      return new PersonDetailsFragmentBinding((FrameLayout) rootView, binding_baseSwipeRefresh,
          btnInfotrackIdfy, text, binding_viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
