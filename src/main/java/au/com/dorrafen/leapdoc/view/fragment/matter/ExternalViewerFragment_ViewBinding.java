/*
 * Binds ExternalViewerFragment's loading view and content view by id from the inflated layout, and
 * nulls both on unbind. A missing id fails at bind time.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.LoadingView;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class ExternalViewerFragment_ViewBinding implements Unbinder {
  private ExternalViewerFragment target;

  public ExternalViewerFragment_ViewBinding(ExternalViewerFragment target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LoadingView.class);
    target.mContentView = Utils.findRequiredView(source, R.id.view_content, "field 'mContentView'");
  }

  @Override
  public void unbind() {
    ExternalViewerFragment target = this.target;
    // Unbinding twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mContentView = null;
  }
}
