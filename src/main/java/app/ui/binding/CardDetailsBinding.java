/*
 * Gives typed access to the card details screen, whose root is a CoordinatorLayout. inflate builds
 * fragment_card_details and hands the root to bind. bind collects sixteen direct children by ID
 * and also builds a nested ActionButtonsBinding for the included action bar. Lookups run in a
 * fixed order and stop at the first missing view, which is reported in a NullPointerException
 * naming its resource. Two fields, the root and coordinator, refer to the same view object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import au.com.dorrafen.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardDetailsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar cardEntryLoading;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final CircleImageView civPhotoTwo;

  /**
   * The same object as rootView. bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final ComposeView mainComposeViewTabLayout;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final FrameLayout mainFramelayoutTitle;

  @NonNull
  public final LinearLayout mainLinearlayoutTitle;

  @NonNull
  public final TextView mainTextviewTitle;

  @NonNull
  public final ComposeView roundCornerMaskView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardType;

  /**
   * A nested binding rather than a raw view. Its fields come from running
   * ActionButtonsBinding.bind on the child found under view_card_actions.
   */
  @NonNull
  public final ActionButtonsBinding viewCardActions;

  @NonNull
  public final ViewPager vpCardDetails;

  private CardDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar cardEntryLoading, @NonNull CircleImageView civPhoto,
      @NonNull CircleImageView civPhotoTwo, @NonNull CoordinatorLayout coordinator,
      @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull ComposeView mainComposeViewTabLayout, @NonNull AppBarLayout mainAppbar,
      @NonNull FrameLayout mainFramelayoutTitle, @NonNull LinearLayout mainLinearlayoutTitle,
      @NonNull TextView mainTextviewTitle, @NonNull ComposeView roundCornerMaskView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAnchor, @NonNull TextView tvCardName,
      @NonNull TextView tvCardType, @NonNull ActionButtonsBinding viewCardActions,
      @NonNull ViewPager vpCardDetails) {
    this.rootView = rootView;
    this.cardEntryLoading = cardEntryLoading;
    this.civPhoto = civPhoto;
    this.civPhotoTwo = civPhotoTwo;
    this.coordinator = coordinator;
    this.mainCollapsing = mainCollapsing;
    this.mainComposeViewTabLayout = mainComposeViewTabLayout;
    this.mainAppbar = mainAppbar;
    this.mainFramelayoutTitle = mainFramelayoutTitle;
    this.mainLinearlayoutTitle = mainLinearlayoutTitle;
    this.mainTextviewTitle = mainTextviewTitle;
    this.roundCornerMaskView = roundCornerMaskView;
    this.toolbar = toolbar;
    this.tvAnchor = tvAnchor;
    this.tvCardName = tvCardName;
    this.tvCardType = tvCardType;
    this.viewCardActions = viewCardActions;
    this.vpCardDetails = vpCardDetails;
  }

  /**
   * Returns the CoordinatorLayout given to bind, the same object exposed as coordinator.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without parent-derived layout params and
   * is never attached.
   */
  @NonNull
  public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout's root rather than
    // parent. bind needs that root.
    View root = inflater.inflate(R.layout.fragment_card_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_entry_loading;
      ProgressBar cardEntryLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardEntryLoading == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.civ_photo_two;
      CircleImageView civPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (civPhotoTwo == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups. A root that is not a CoordinatorLayout
      // throws ClassCastException after the first three children are found and before the rest are
      // searched.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.compose_tabs;
      ComposeView mainComposeViewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainComposeViewTabLayout == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_framelayout_title;
      FrameLayout mainFramelayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainFramelayoutTitle == null) {
        break missingId;
      }

      id = R.id.main_linearlayout_title;
      LinearLayout mainLinearlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearlayoutTitle == null) {
        break missingId;
      }

      id = R.id.main_textview_title;
      TextView mainTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTextviewTitle == null) {
        break missingId;
      }

      id = R.id.round_corner_mask_view;
      ComposeView roundCornerMaskView = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerMaskView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.view_card_actions;
      View viewCardActions = ViewBindings.findChildViewById(rootView, id);
      if (viewCardActions == null) {
        break missingId;
      }
      // The included layout is bound immediately. Anything thrown by its bind stops this method
      // before vp_card_details is checked.
      ActionButtonsBinding binding_viewCardActions = ActionButtonsBinding.bind(viewCardActions);

      id = R.id.vp_card_details;
      ViewPager vpCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpCardDetails == null) {
        break missingId;
      }

      // Every lookup and the nested bind succeeded. The root is cast again for the private
      // rootView field, giving the same reference as coordinator.
      return new CardDetailsBinding((CoordinatorLayout) rootView, cardEntryLoading, civPhoto,
          civPhotoTwo, coordinator, mainCollapsing, mainComposeViewTabLayout, mainAppbar,
          mainFramelayoutTitle, mainLinearlayoutTitle, mainTextviewTitle, roundCornerMaskView,
          toolbar, tvAnchor, tvCardName, tvCardType, binding_viewCardActions, vpCardDetails);
    }
    // Reached only by a break. id names the first missing child in lookup order; for example, a
    // missing toolbar is reported even if tv_anchor is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
