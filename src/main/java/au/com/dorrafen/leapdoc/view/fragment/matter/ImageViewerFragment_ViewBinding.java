/*
 * Connects ImageViewerFragment's five view fields to views found by ID in the inflated layout, and
 * clears them again on unbind. Each lookup must find a view with that ID and type, and the quoted
 * text names the field in the error raised when it does not. The binding keeps its target only
 * until unbind, after which the fragment's view fields are null.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.LoadingView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class ImageViewerFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already released.
   */
  private ImageViewerFragment target;

  public ImageViewerFragment_ViewBinding(ImageViewerFragment target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LoadingView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image_view, "field 'mImageView'", ImageView.class);
    target.mImageButton = Utils.findRequiredViewAsType(source, R.id.view_tap_to_open, "field 'mImageButton'", LinearLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.view_action_footer, "field 'mFooter'", LinearLayout.class);
    target.mAttachButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mAttachButton'", Button.class);
  }

  @Override
  public void unbind() {
    ImageViewerFragment target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mImageView = null;
    target.mImageButton = null;
    target.mFooter = null;
    target.mAttachButton = null;
  }
}
