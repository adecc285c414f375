/*
 * Typed access to the header layout's root FrameLayout and its header_view child; bind is the only
 * way to build one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

/**
 * Binding for view_audio_header, the header included in fragment_audio_view as layout_header.
 */
public final class ViewAudioHeaderBinding {
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerView;

  private ViewAudioHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.header_view;
    LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
    if (headerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // A missing header_view fails at bind time with its resource name, not later as a null
      // field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the bound view is a FrameLayout; any other root throws ClassCastException.
    return new ViewAudioHeaderBinding((FrameLayout) rootView, headerView);
  }
}
