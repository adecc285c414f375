/*
 * Binds the notification layout, a RelativeLayout root, to its list, its empty-state image, prompt
 * and container, and an included loading view exposed as a nested LoadingViewBinding. inflate
 * creates the tree and calls bind. bind looks up the five children in order and builds the nested
 * binding as soon as the loading view is found. It returns only when every lookup succeeds;
 * otherwise it throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;
import androidx.viewbinding.ViewBindings;

public final class NotificationFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final TextView tvEmptyPrompt;

  /**
   * Nested binding for the included loading layout, built in bind from the view found under
   * R.id.view_loading.
   */
  @NonNull
  public final LoadingViewBinding viewLoading;

  @NonNull
  public final RelativeLayout viewNoData;

  private NotificationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyState, @NonNull RecyclerView rvNotificationList,
      @NonNull TextView tvEmptyPrompt, @NonNull LoadingViewBinding viewLoading,
      @NonNull RelativeLayout viewNoData) {
    this.rootView = rootView;
    this.ivEmptyState = ivEmptyState;
    this.rvNotificationList = rvNotificationList;
    this.tvEmptyPrompt = tvEmptyPrompt;
    this.viewLoading = viewLoading;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is what bind receives. A true attachToParent
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_empty_state;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.rv_notification_list;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      id = R.id.tv_empty_prompt;
      TextView tvEmptyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The loading view is bound here, before view_no_data is looked up. Any exception from
      // LoadingViewBinding.bind therefore leaves this method directly instead of going through the
      // missing-id path below.
      LoadingViewBinding binding_viewLoading = LoadingViewBinding.bind(viewLoading);

      id = R.id.view_no_data;
      RelativeLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      return new NotificationFragmentBinding((RelativeLayout) rootView, ivEmptyState,
          rvNotificationList, tvEmptyPrompt, binding_viewLoading, viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
