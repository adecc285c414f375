/*
 * Binds the inner views of a LoadingView: a refresh button and image, an empty-state image and
 * prompt, a progress bar, an error RelativeLayout and a no-data LinearLayout. bind looks up seven
 * ids in a fixed order, and throws NullPointerException naming the first absent one; the root
 * itself must be a LoadingView. LayoutRendererBinding binds its included loading view through this
 * class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class LoadingViewBinding {
  /**
   * Typed as LoadingView, so getRoot gives callers the custom view without a cast.
   */
  private final LoadingView rootView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyPromptText;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final LinearLayout noDataView;

  private LoadingViewBinding(@NonNull LoadingView rootView, @NonNull Button refreshButton,
      @NonNull ImageView emptyStateImage, @NonNull ImageView refreshImage,
      @NonNull ProgressBar progressBar, @NonNull TextView emptyPromptText,
      @NonNull RelativeLayout errorView, @NonNull LinearLayout noDataView) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.emptyStateImage = emptyStateImage;
    this.refreshImage = refreshImage;
    this.progressBar = progressBar;
    this.emptyPromptText = emptyPromptText;
    this.errorView = errorView;
    this.noDataView = noDataView;
  }

  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order button_refresh, iv_empty_state, iv_refresh, progress_bar,
      // tv_empty_prompt, view_error, view_no_data; if several views are missing, only the earliest
      // in this order is named.
      id = R.id.button_refresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.iv_empty_state;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_prompt;
      TextView emptyPromptText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPromptText == null) {
        break missingId;
      }

      id = R.id.view_error;
      RelativeLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // Runs only after all seven children are found; a root that is not a LoadingView throws
      // ClassCastException here.
      return new LoadingViewBinding((LoadingView) rootView, refreshButton, emptyStateImage,
          refreshImage, progressBar, emptyPromptText, errorView, noDataView);
    }
    // Reached only through a break, with id holding the missing view. getResourceName gives its
    // package:type/name form; for example, when the error view is absent the text ends in
    // id/view_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
