/*
 * Gives typed access to the camera preview screen. inflate creates fragment_camera_preview and
 * passes its root to bind. bind can also be given a root inflated elsewhere. It finds twelve
 * required children by ID in a fixed order and stores them in public final fields, so callers need
 * no further lookups. The first absent child stops the search and is reported in a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import au.com.dorrafen.R;
import au.com.dorrafen.scanner.view.DrawingView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class CameraPreviewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final AppCompatImageView btnTakePicture;

    @NonNull
    public final LinearLayout cameraPreviewLayout;

    @NonNull
    public final ImageView ivThumbnailImage;

    @NonNull
    public final TextView tvThumbnailIndicator;

    /**
     * The lookup returns a generic View type that is assigned here without an explicit cast. A
     * view with this ID that is not a DrawingView therefore fails with ClassCastException inside
     * bind.
     */
    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final RelativeLayout viewFooter;

    @NonNull
    public final RelativeLayout viewHeader;

    @NonNull
    public final ProgressBar viewLoading;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final SmartTabLayout viewTab;

    /**
     * Private, so every instance comes from bind, which passes a non-null argument for each field.
     */
    private CameraPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnDone, @NonNull AppCompatImageView btnTakePicture,
            @NonNull LinearLayout cameraPreviewLayout, @NonNull ImageView ivThumbnailImage,
            @NonNull TextView tvThumbnailIndicator, @NonNull DrawingView drawingView,
            @NonNull RelativeLayout viewFooter, @NonNull RelativeLayout viewHeader,
            @NonNull ProgressBar viewLoading, @NonNull ViewPager viewPager,
            @NonNull SmartTabLayout viewTab) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.btnTakePicture = btnTakePicture;
        this.cameraPreviewLayout = cameraPreviewLayout;
        this.ivThumbnailImage = ivThumbnailImage;
        this.tvThumbnailIndicator = tvThumbnailIndicator;
        this.drawingView = drawingView;
        this.viewFooter = viewFooter;
        this.viewHeader = viewHeader;
        this.viewLoading = viewLoading;
        this.viewPager = viewPager;
        this.viewTab = viewTab;
    }

    /**
     * Returns the exact view that bind received, cast to RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater uses parent only to build layout params and
        // returns the layout's own root rather than parent. That root is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_camera_preview, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from a missing child surfaces from inflate too. If the view was just
        // attached, it stays in parent.
        return bind(root);
    }

    @NonNull
    public static CameraPreviewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_take_picture;
            AppCompatImageView btnTakePicture = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePicture == null) {
                break missingId;
            }

            id = R.id.camera_preview_layout;
            LinearLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewLayout == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail_image;
            ImageView ivThumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnailImage == null) {
                break missingId;
            }

            id = R.id.tv_thumbnail_indicator;
            TextView tvThumbnailIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbnailIndicator == null) {
                break missingId;
            }

            id = R.id.view_drawing_view;
            DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
            if (drawingView == null) {
                break missingId;
            }

            id = R.id.view_footer;
            RelativeLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
            if (viewFooter == null) {
                break missingId;
            }

            id = R.id.view_header;
            RelativeLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewHeader == null) {
                break missingId;
            }

            id = R.id.view_loading;
            ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_tab;
            SmartTabLayout viewTab = ViewBindings.findChildViewById(rootView, id);
            if (viewTab == null) {
                break missingId;
            }

            // All twelve lookups succeeded. The root must be a RelativeLayout, otherwise the cast
            // throws ClassCastException at this last step.
            return new CameraPreviewBinding((RelativeLayout) rootView, btnBack, btnDone,
                    btnTakePicture, cameraPreviewLayout, ivThumbnailImage, tvThumbnailIndicator,
                    drawingView, viewFooter, viewHeader, viewLoading, viewPager, viewTab);
        }
        // id holds the ID from the most recent assignment before the break. If a layout lacks both
        // btn_done and view_tab, the message names btn_done, because it comes first in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
