package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.LoadingView;

import binding.ViewFinder;
import butterknife.Unbinder;

public class ImageViewerFragment_ViewBinding implements Unbinder {
  private ImageViewerFragment target;

  public ImageViewerFragment_ViewBinding(ImageViewerFragment target, View source) {
    this.target = target;

    target.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.ViewIds.view_loading, "field 'mLoadingView'", LoadingView.class);
    target.mImageView = ViewFinder.findRequiredViewAsType(source, R.ViewIds.iv_image_view, "field 'mImageView'", ImageView.class);
    target.mImageButton = ViewFinder.findRequiredViewAsType(source, R.ViewIds.view_tap_to_open, "field 'mImageButton'", LinearLayout.class);
    target.mFooter = ViewFinder.findRequiredViewAsType(source, R.ViewIds.view_action_footer, "field 'mFooter'", LinearLayout.class);
    target.mAttachButton = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btn_action, "field 'mAttachButton'", Button.class);
  }

  @Override
  public void unbind() {
    ImageViewerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mImageView = null;
    target.mImageButton = null;
    target.mFooter = null;
    target.mAttachButton = null;
  }
}
