/*
 * Gives typed access to the audio recording screen, rooted in a ConstraintLayout. inflate builds
 * fragment_audio_view and hands its root to bind. bind finds eleven plain children and three
 * included layouts, wrapping the includes as nested ActionButtonBinding, LoadingViewBinding and
 * ViewAudioHeaderBinding objects. Lookups and nested binds run in one fixed order. The first plain
 * child that is absent is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.audiovisualizer.visualizer.RippleView;

public final class FragmentAudioViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDiscard;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnStart;

  /**
   * Project-specific view type. A view under new_ripple of another class makes bind throw
   * ClassCastException at this assignment.
   */
  @NonNull
  public final RippleView newRipple;

  @NonNull
  public final ProgressBar pbRecordingProgress;

  @NonNull
  public final RelativeLayout rlButtonContainer;

  @NonNull
  public final TextView tvMatterClient;

  @NonNull
  public final TextView tvMatterName;

  @NonNull
  public final TextView tvTimerTick;

  /**
   * A nested binding built from the child under view_action_footer, not the raw view.
   */
  @NonNull
  public final ActionButtonBinding viewActionFooter;

  /**
   * Nested binding for the child under view_loading, built by LoadingViewBinding.bind.
   */
  @NonNull
  public final LoadingViewBinding viewLoading;

  @NonNull
  public final ImageView waveIcon;

  @NonNull
  public final RelativeLayout waveLayout;

  /**
   * Nested binding for the child under layout_header. It is found and bound last, after every
   * other child.
   */
  @NonNull
  public final ViewAudioHeaderBinding layoutHeader;

  private FragmentAudioViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDiscard,
      @NonNull Button btnSave, @NonNull Button btnStart, @NonNull RippleView newRipple,
      @NonNull ProgressBar pbRecordingProgress, @NonNull RelativeLayout rlButtonContainer,
      @NonNull TextView tvMatterClient, @NonNull TextView tvMatterName,
      @NonNull TextView tvTimerTick, @NonNull ActionButtonBinding viewActionFooter,
      @NonNull LoadingViewBinding viewLoading, @NonNull ImageView waveIcon,
      @NonNull RelativeLayout waveLayout, @NonNull ViewAudioHeaderBinding layoutHeader) {
    this.rootView = rootView;
    this.btnDiscard = btnDiscard;
    this.btnSave = btnSave;
    this.btnStart = btnStart;
    this.newRipple = newRipple;
    this.pbRecordingProgress = pbRecordingProgress;
    this.rlButtonContainer = rlButtonContainer;
    this.tvMatterClient = tvMatterClient;
    this.tvMatterName = tvMatterName;
    this.tvTimerTick = tvTimerTick;
    this.viewActionFooter = viewActionFooter;
    this.viewLoading = viewLoading;
    this.waveIcon = waveIcon;
    this.waveLayout = waveLayout;
    this.layoutHeader = layoutHeader;
  }

  /**
   * Returns the same ConstraintLayout passed to bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's own root, the view
    // bind expects. parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_audio_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_discard;
      Button btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.new_ripple;
      RippleView newRipple = ViewBindings.findChildViewById(rootView, id);
      if (newRipple == null) {
        break missingId;
      }

      id = R.id.pb_recording_progress;
      ProgressBar pbRecordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbRecordingProgress == null) {
        break missingId;
      }

      id = R.id.rl_button_container;
      RelativeLayout rlButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_matter_client;
      TextView tvMatterClient = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterClient == null) {
        break missingId;
      }

      id = R.id.tv_matter_name;
      TextView tvMatterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterName == null) {
        break missingId;
      }

      id = R.id.tv_timer_tick;
      TextView tvTimerTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTick == null) {
        break missingId;
      }

      id = R.id.view_action_footer;
      View viewActionFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewActionFooter == null) {
        break missingId;
      }
      // The nested bind runs before view_loading is looked up. A failure inside the included
      // footer therefore surfaces ahead of any later missing child.
      ActionButtonBinding binding_viewActionFooter = ActionButtonBinding.bind(viewActionFooter);

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Bound only after view_loading was found non-null, so LoadingViewBinding.bind never
      // receives null from this call.
      LoadingViewBinding binding_viewLoading = LoadingViewBinding.bind(viewLoading);

      id = R.id.wave_icon;
      ImageView waveIcon = ViewBindings.findChildViewById(rootView, id);
      if (waveIcon == null) {
        break missingId;
      }

      id = R.id.wave_layout;
      RelativeLayout waveLayout = ViewBindings.findChildViewById(rootView, id);
      if (waveLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Last step before construction, so an exception here comes only after all other children
      // were found.
      ViewAudioHeaderBinding binding_layoutHeader = ViewAudioHeaderBinding.bind(layoutHeader);

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentAudioViewBinding((ConstraintLayout) rootView, btnDiscard, btnSave,
          btnStart, newRipple, pbRecordingProgress, rlButtonContainer, tvMatterClient,
          tvMatterName, tvTimerTick, binding_viewActionFooter, binding_viewLoading, waveIcon,
          waveLayout, binding_layoutHeader);
    }
    // Only a break reaches here. With both btn_save and wave_icon missing, id was last set to
    // btn_save, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
