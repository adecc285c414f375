/*
 * Binds the activity_layout_renderer layout: a RelativeLayout root with a loading LinearLayout, an
 * included loading view and a WebView. bind checks pb_loading_layout, view_loading and web_view in
 * that order, and throws NullPointerException naming the first absent one. The included view is
 * bound through LoadingViewBinding, so its inner views must exist too. inflate inflates the layout
 * without attaching it, optionally adds it to parent, and then binds it.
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

import au.com.dorrafen.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRendererBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final WebView webView;

  private LayoutRendererBinding(@NonNull RelativeLayout rootView,
                                @NonNull LinearLayout loadingLayout, @NonNull LoadingViewBinding loadingView,
                                @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRendererBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pb_loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break leaves it naming the view that was
      // missing.
      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // If the loading view lacks one of its children, this throws its own NullPointerException
      // naming an inner id, before web_view is looked up.
      LoadingViewBinding loadingViewBinding = LoadingViewBinding.bind(viewLoading);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException, even when all children were
      // found.
      return new LayoutRendererBinding((RelativeLayout) rootView, loadingLayout, loadingViewBinding,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root, not parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.activity_layout_renderer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
