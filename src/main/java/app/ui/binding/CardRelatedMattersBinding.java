/*
 * Gives typed access to the card related-matters screen: a relative-layout root that holds only an
 * included swipe-refresh list. bind wraps that include in a SwipeListBinding and exposes the root
 * a second time as container. The only way it fails on a missing view is a NullPointerException
 * naming base_swipe_refresh.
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

public final class CardRelatedMattersBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. It is exposed publicly because getRoot and this field are the
   * only access to the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SwipeListBinding swipeRefresh;

  private CardRelatedMattersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull SwipeListBinding swipeRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRelatedMattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_related_matters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRelatedMattersBinding bind(@NonNull View rootView) {
    // The single required child is looked up; if it is missing, it is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.base_swipe_refresh;
      View baseSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseSwipeRefresh == null) {
        break missingId;
      }
      SwipeListBinding binding_baseSwipeRefresh = SwipeListBinding.bind(baseSwipeRefresh);

      // The root is cast rather than looked up. Together with the cast in the constructor call, a
      // non-RelativeLayout root throws ClassCastException after the nested bind.
      RelativeLayout container = (RelativeLayout) rootView;

      return new CardRelatedMattersBinding((RelativeLayout) rootView, container,
          binding_baseSwipeRefresh);
    }
    // id can only be base_swipe_refresh here, since no other lookup can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
