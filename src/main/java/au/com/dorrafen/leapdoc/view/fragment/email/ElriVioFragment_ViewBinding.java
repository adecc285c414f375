/*
 * Binds the email composer fragment's views by resource id and connects two attachment buttons to
 * its click handlers, then undoes all of it in unbind. The constructor writes each found view into
 * a field on the target. It keeps the two clickable views so unbind can remove their listeners
 * later. unbind clears every field and the target reference, and a second call throws.
 */
package au.com.dorrafen.leapdoc.view.fragment.email;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.EmailAttachmentListView;
import au.com.dorrafen.leapmobile.view.LoadingView;
import au.com.dorrafen.leapmobile.view.email.ContactsCompleteView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ElriVioFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private ElriVioFragment target;

  /**
   * Kept only so unbind can detach the listener set on the document button; attachImageView plays
   * the same role for the image button.
   */
  private View attachDocumentView;

  private View attachImageView;

  public ElriVioFragment_ViewBinding(ElriVioFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from source
    // or the view has another type, so a layout mismatch fails at bind time rather than later.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LoadingView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // mContentView keeps the plain View type, so any view class at this id is accepted.
    target.mContentView = Utils.findRequiredView(source, R.id.view_content, "field 'mContentView'");
    target.mToView = Utils.findRequiredViewAsType(source, R.id.token_view_to, "field 'mToView'", ContactsCompleteView.class);
    target.mCcView = Utils.findRequiredViewAsType(source, R.id.token_view_cc, "field 'mCcView'", ContactsCompleteView.class);
    target.mBccView = Utils.findRequiredViewAsType(source, R.id.token_view_bcc, "field 'mBccView'", ContactsCompleteView.class);
    target.mSubjectEditText = Utils.findRequiredViewAsType(source, R.id.et_email_subject, "field 'mSubjectEditText'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mBodyEditText = Utils.findRequiredViewAsType(source, R.id.et_email_body, "field 'mBodyEditText'", EditText.class);
    target.mEmailAttachmentView = Utils.findRequiredViewAsType(source, R.id.view_email_attachment, "field 'mEmailAttachmentView'", EmailAttachmentListView.class);
    target.mAddToButton = Utils.findRequiredViewAsType(source, R.id.button_add_to, "field 'mAddToButton'", ImageButton.class);
    target.mAddCcButton = Utils.findRequiredViewAsType(source, R.id.button_add_cc, "field 'mAddCcButton'", ImageButton.class);
    target.mAddBccButton = Utils.findRequiredViewAsType(source, R.id.button_add_bcc, "field 'mAddBccButton'", ImageButton.class);
    target.mBccLabel = Utils.findRequiredViewAsType(source, R.id.tv_bcc_label, "field 'mBccLabel'", TextView.class);
    target.mCcLabel = Utils.findRequiredViewAsType(source, R.id.tv_cc_label, "field 'mCcLabel'", TextView.class);
    target.mSubjectClearButton = Utils.findRequiredViewAsType(source, R.id.clear_subject_button, "field 'mSubjectClearButton'", ImageButton.class);
    // The view is found once, cast for the field and reused for the listener, so field and click
    // target are the same object; the description names both field and handler for error messages.
    View view = Utils.findRequiredView(source, R.id.btn_attach_document, "field 'mAddDocAttachmentButton' and method 'documentAttachmentClicked'");
    target.mAddDocAttachmentButton = Utils.castView(view, R.id.btn_attach_document, "field 'mAddDocAttachmentButton'", ImageButton.class);
    attachDocumentView = view;
    // Debounced, so a burst of quick taps on the document button reaches documentAttachmentClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.documentAttachmentClicked(clickedView);
      }
    });
    // The local view variable is reused for the image button, which gets the same find, cast,
    // store and debounced-listener steps.
    view = Utils.findRequiredView(source, R.id.btn_attach_image, "field 'mAddImageAttachmentButton' and method 'imageAttachmentClicked'");
    target.mAddImageAttachmentButton = Utils.castView(view, R.id.btn_attach_image, "field 'mAddImageAttachmentButton'", ImageButton.class);
    attachImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageAttachmentClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ElriVioFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so the fragment no
    // longer holds views after unbinding.
    target.mLoadingView = null;
    target.mWebView = null;
    target.mContentView = null;
    target.mToView = null;
    target.mCcView = null;
    target.mBccView = null;
    target.mSubjectEditText = null;
    target.mProgressBar = null;
    target.mBodyEditText = null;
    target.mEmailAttachmentView = null;
    target.mAddToButton = null;
    target.mAddCcButton = null;
    target.mAddBccButton = null;
    target.mBccLabel = null;
    target.mCcLabel = null;
    target.mSubjectClearButton = null;
    target.mAddDocAttachmentButton = null;
    target.mAddImageAttachmentButton = null;

    // Listeners are removed through the stored views because the matching target fields were
    // already cleared above.
    attachDocumentView.setOnClickListener(null);
    attachDocumentView = null;
    attachImageView.setOnClickListener(null);
    attachImageView = null;
  }
}
