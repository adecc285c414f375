/*
 * Binds the web page layout, rooted at a RelativeLayout, to its loading container, a nested
 * loading-view binding and its WebView. inflate creates the tree and passes it to bind. bind looks
 * up pb_loading_layout, view_loading and wv_webpage in that order and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

public final class WebpageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Nested binding for the view found under view_loading, built by LoadingViewBinding.bind, rather
   * than the raw View.
   */
  @NonNull
  public final LoadingViewBinding viewLoading;

  @NonNull
  public final WebView webpage;

  private WebpageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout loadingLayout,
      @NonNull LoadingViewBinding viewLoading, @NonNull WebView webpage) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.viewLoading = viewLoading;
    this.webpage = webpage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root, not parent, is returned. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Runs before wv_webpage is looked up, so an exception from LoadingViewBinding.bind surfaces
      // even when the WebView is present.
      LoadingViewBinding bindingViewLoading = LoadingViewBinding.bind(viewLoading);

      id = R.id.wv_webpage;
      WebView webpage = ViewBindings.findChildViewById(rootView, id);
      if (webpage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new WebpageBinding((RelativeLayout) rootView, loadingLayout, bindingViewLoading,
          webpage);
    }
    // id still holds the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
