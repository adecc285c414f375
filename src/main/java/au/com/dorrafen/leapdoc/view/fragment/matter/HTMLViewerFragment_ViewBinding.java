/*
 * Connects HTMLViewerFragment's four view fields to views found by ID in the inflated layout, and
 * clears them again on unbind. Each lookup must succeed and match the declared type. The binding
 * holds its target only until unbind.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.LoadingView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class HTMLViewerFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already released.
   */
  private HTMLViewerFragment target;

  public HTMLViewerFragment_ViewBinding(HTMLViewerFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the ID is missing or the view has a
    // different type.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LoadingView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.view_action_footer, "field 'mFooter'", LinearLayout.class);
    target.mAttachButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mAttachButton'", Button.class);
  }

  @Override
  public void unbind() {
    HTMLViewerFragment target = this.target;
    // A second unbind throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mWebView = null;
    target.mFooter = null;
    target.mAttachButton = null;
  }
}
