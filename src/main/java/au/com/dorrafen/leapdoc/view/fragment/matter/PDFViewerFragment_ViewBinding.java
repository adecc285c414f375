/*
 * Looks up the four views of PDFViewerFragment by id in a root view and stores them in the
 * fragment's fields. The lookup fails if a view is missing or has the wrong type. unbind sets
 * those fields back to null.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.LoadingView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class PDFViewerFragment_ViewBinding implements Unbinder {
  private PDFViewerFragment target;

  public PDFViewerFragment_ViewBinding(PDFViewerFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name when the id is absent or the view has another type, so a
    // mismatched layout fails here at bind time.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LoadingView.class);
    target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'mPdfView'", PDFView.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.view_action_footer, "field 'mFooter'", LinearLayout.class);
    target.mAttachButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mAttachButton'", Button.class);
  }

  @Override
  public void unbind() {
    PDFViewerFragment target = this.target;
    // The target is dropped on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mPdfView = null;
    target.mFooter = null;
    target.mAttachButton = null;
  }
}
