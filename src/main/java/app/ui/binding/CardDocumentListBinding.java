/*
 * Gives typed access to the card document list screen: a relative-layout root holding a floating
 * action button and an included swipe-refresh list. bind wraps the include in a nested
 * SwipeListBinding before finding the button. It throws a NullPointerException naming whichever of
 * the two IDs it fails to find first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CardDocumentListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SwipeListBinding swipeRefresh;

  /**
   * The parameter order (swipeRefresh, then fab) differs from the field declaration order, and
   * bind passes its arguments in this parameter order.
   */
  private CardDocumentListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeListBinding swipeRefresh, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.fab = fab;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDocumentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.base_swipe_refresh;
      View baseSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseSwipeRefresh == null) {
        break missingId;
      }
      // The nested binding is created before fab is looked up. If the include lacks one of its own
      // children, that failure surfaces first.
      SwipeListBinding binding_baseSwipeRefresh = SwipeListBinding.bind(baseSwipeRefresh);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new CardDocumentListBinding((RelativeLayout) rootView, binding_baseSwipeRefresh, fab);
    }
    // id is either base_swipe_refresh or fab, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
