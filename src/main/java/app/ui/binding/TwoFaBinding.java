/*
 * Wraps the two-factor configuration layout, rooted at a RelativeLayout, in one object with typed
 * references to its containers, progress bars, switch, labels and three included divider sections.
 * inflate builds the tree and passes it to bind, which does every lookup in a fixed order. It
 * either returns a fully populated instance or throws a NullPointerException naming the first id
 * it could not find. The three included sections are held as DividerBinding objects rather than
 * plain views, each made by DividerBinding.bind from the view found under its id. getRoot hands
 * back the RelativeLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

public final class TwoFaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerOfflineCode;

  @NonNull
  public final LinearLayout containerPairedDevice;

  /**
   * includeOne, includeTwo and includeDivider are nested bindings for the views under ids include,
   * include2 and include_divider; reach their inner views through these fields rather than through
   * the root.
   */
  @NonNull
  public final DividerBinding includeOne;

  @NonNull
  public final DividerBinding includeTwo;

  @NonNull
  public final DividerBinding includeDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSwitch;

  @NonNull
  public final Switch authenticationSwitch;

  @NonNull
  public final RelativeLayout switchContainer;

  /**
   * Bound from the view with id textView9; the field name and the id differ, so look for textView9
   * in the layout when changing this label.
   */
  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView deviceActStatus;

  @NonNull
  public final TextView deviceActStatusDesc;

  @NonNull
  public final TextView deviceActivationLabel;

  @NonNull
  public final TextView generateOfflineCode;

  @NonNull
  public final TextView pairedDeviceDesc;

  @NonNull
  public final TextView useAuthenticatorLabel;

  @NonNull
  public final ConstraintLayout twoFaConfigContainer;

  private TwoFaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerOfflineCode, @NonNull LinearLayout containerPairedDevice,
      @NonNull DividerBinding includeOne, @NonNull DividerBinding includeTwo,
      @NonNull DividerBinding includeDivider, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSwitch, @NonNull Switch authenticationSwitch,
      @NonNull RelativeLayout switchContainer, @NonNull TextView sectionLabel,
      @NonNull TextView deviceActStatus, @NonNull TextView deviceActStatusDesc,
      @NonNull TextView deviceActivationLabel, @NonNull TextView generateOfflineCode,
      @NonNull TextView pairedDeviceDesc, @NonNull TextView useAuthenticatorLabel,
      @NonNull ConstraintLayout twoFaConfigContainer) {
    this.rootView = rootView;
    this.containerOfflineCode = containerOfflineCode;
    this.containerPairedDevice = containerPairedDevice;
    this.includeOne = includeOne;
    this.includeTwo = includeTwo;
    this.includeDivider = includeDivider;
    this.progressBar = progressBar;
    this.progressBarSwitch = progressBarSwitch;
    this.authenticationSwitch = authenticationSwitch;
    this.switchContainer = switchContainer;
    this.sectionLabel = sectionLabel;
    this.deviceActStatus = deviceActStatus;
    this.deviceActStatusDesc = deviceActStatusDesc;
    this.deviceActivationLabel = deviceActivationLabel;
    this.generateOfflineCode = generateOfflineCode;
    this.pairedDeviceDesc = pairedDeviceDesc;
    this.useAuthenticatorLabel = useAuthenticatorLabel;
    this.twoFaConfigContainer = twoFaConfigContainer;
  }

  /**
   * Returns the root that was passed to bind, already cast to RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back rather than parent, while parent
    // still supplies layout params. Attaching is done by hand below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_two_factor_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id fails here even after the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TwoFaBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so after a break id holds the failing one. Lookups
    // follow the written order, so when two views are missing only the earlier is reported. For
    // example, if both progress_bar and tv_paired_device_desc are absent, the message names
    // progress_bar.
    missingId: {
      id = R.id.container_offline_code;
      LinearLayout containerOfflineCode = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineCode == null) {
        break missingId;
      }

      id = R.id.container_paired_device;
      LinearLayout containerPairedDevice = ViewBindings.findChildViewById(rootView, id);
      if (containerPairedDevice == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View and handed to DividerBinding.bind. Any exception from that call
      // propagates at once, before the later ids are looked up.
      View includeOne = ViewBindings.findChildViewById(rootView, id);
      if (includeOne == null) {
        break missingId;
      }
      DividerBinding bindingIncludeOne = DividerBinding.bind(includeOne);

      id = R.id.include2;
      View includeTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeTwo == null) {
        break missingId;
      }
      DividerBinding bindingIncludeTwo = DividerBinding.bind(includeTwo);

      // Third nested divider binding, built the same way; it must succeed before the progress bars
      // are searched.
      id = R.id.include_divider;
      View includeDivider = ViewBindings.findChildViewById(rootView, id);
      if (includeDivider == null) {
        break missingId;
      }
      DividerBinding bindingIncludeDivider = DividerBinding.bind(includeDivider);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_switch;
      ProgressBar progressBarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSwitch == null) {
        break missingId;
      }

      id = R.id.sw_use_authentication_switch;
      Switch authenticationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authenticationSwitch == null) {
        break missingId;
      }

      id = R.id.switch_container;
      RelativeLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.tv_device_act_status;
      TextView deviceActStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceActStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_act_status_desc;
      TextView deviceActStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceActStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_activation_label;
      TextView deviceActivationLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceActivationLabel == null) {
        break missingId;
      }

      id = R.id.tv_generate_offline_code;
      TextView generateOfflineCode = ViewBindings.findChildViewById(rootView, id);
      if (generateOfflineCode == null) {
        break missingId;
      }

      id = R.id.tv_paired_device_desc;
      TextView pairedDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceDesc == null) {
        break missingId;
      }

      id = R.id.tv_use_authenticator_label;
      TextView useAuthenticatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (useAuthenticatorLabel == null) {
        break missingId;
      }

      id = R.id.two_fa_config_container;
      // This is the last lookup. findChildViewById's result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // yielding null.
      ConstraintLayout twoFaConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoFaConfigContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded and the three nested bindings exist. The
      // root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TwoFaBinding((RelativeLayout) rootView, containerOfflineCode, containerPairedDevice,
          bindingIncludeOne, bindingIncludeTwo, bindingIncludeDivider, progressBar,
          progressBarSwitch, authenticationSwitch, switchContainer, sectionLabel, deviceActStatus,
          deviceActStatusDesc, deviceActivationLabel, generateOfflineCode, pairedDeviceDesc,
          useAuthenticatorLabel, twoFaConfigContainer);
    }
    // getResourceName turns the failing id into its full package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
