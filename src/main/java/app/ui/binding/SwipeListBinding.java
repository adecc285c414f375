/*
 * Wraps an included swipe-refresh list layout, bound from other bindings' bind methods through its
 * own bind. bind finds a frame container, a list view, the refresh layout and a nested loading
 * view, wrapping the last as a LoadingViewBinding. It throws a NullPointerException naming the
 * first missing ID in lookup order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

public final class SwipeListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout customLayoutContainer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding built from the child under view_loading, so callers reach its views through
   * this object rather than the raw view.
   */
  @NonNull
  public final LoadingViewBinding viewLoading;

  private SwipeListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout customLayoutContainer, @NonNull ListView listView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LoadingViewBinding viewLoading) {
    this.rootView = rootView;
    this.customLayoutContainer = customLayoutContainer;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLoading = viewLoading;
  }

  /**
   * The only factory. The root passed in is the include's own root, and it must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static SwipeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.custom_layout_container;
      FrameLayout customLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Runs after the three plain lookups. An exception from the nested bind therefore means the
      // first three children were already found.
      LoadingViewBinding binding_viewLoading = LoadingViewBinding.bind(viewLoading);

      // The root is cast only here, after every lookup has passed. Any other root type throws
      // ClassCastException at this step.
      return new SwipeListBinding((RelativeLayout) rootView, customLayoutContainer, listView,
          swipeRefreshLayout, binding_viewLoading);
    }
    // id holds the last ID assigned. If only the list view is missing, the message names
    // list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
