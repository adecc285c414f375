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

import wa.b_2;
import wa.c_2;

public class ElriVioFragment_ViewBinding implements Unbinder {
  private ElriVioFragment target;

  private View attachDocumentView;

  private View attachImageView;

  public ElriVioFragment_ViewBinding(ElriVioFragment target, View source) {
    // The target is kept, along with both clickable views, after the constructor returns.
    this.target = target;

    // Each target field is filled from the view in source with the matching id; the quoted text
    // names the field.
    target.mLoadingView = c_2.c(source, R.id.view_loading, "field 'mLoadingView'", LoadingView.class);
    target.mWebView = c_2.c(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mContentView = c_2.b(source, R.id.view_content, "field 'mContentView'");
    target.mToView = c_2.c(source, R.id.token_view_to, "field 'mToView'", ContactsCompleteView.class);
    target.mCcView = c_2.c(source, R.id.token_view_cc, "field 'mCcView'", ContactsCompleteView.class);
    target.mBccView = c_2.c(source, R.id.token_view_bcc, "field 'mBccView'", ContactsCompleteView.class);
    target.mSubjectEditText = c_2.c(source, R.id.et_email_subject, "field 'mSubjectEditText'", EditText.class);
    target.mProgressBar = c_2.c(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mBodyEditText = c_2.c(source, R.id.et_email_body, "field 'mBodyEditText'", EditText.class);
    target.mEmailAttachmentView = c_2.c(source, R.id.view_email_attachment, "field 'mEmailAttachmentView'", EmailAttachmentListView.class);
    target.mAddToButton = c_2.c(source, R.id.button_add_to, "field 'mAddToButton'", ImageButton.class);
    target.mAddCcButton = c_2.c(source, R.id.button_add_cc, "field 'mAddCcButton'", ImageButton.class);
    target.mAddBccButton = c_2.c(source, R.id.button_add_bcc, "field 'mAddBccButton'", ImageButton.class);
    target.mBccLabel = c_2.c(source, R.id.tv_bcc_label, "field 'mBccLabel'", TextView.class);
    target.mCcLabel = c_2.c(source, R.id.tv_cc_label, "field 'mCcLabel'", TextView.class);
    target.mSubjectClearButton = c_2.c(source, R.id.clear_subject_button, "field 'mSubjectClearButton'", ImageButton.class);
    // One lookup serves both the field and the click handler, hence the text naming both.
    View view = c_2.b(source, R.id.btn_attach_document, "field 'mAddDocAttachmentButton' and method 'documentAttachmentClicked'");
    target.mAddDocAttachmentButton = c_2.a(view, R.id.btn_attach_document, "field 'mAddDocAttachmentButton'", ImageButton.class);
    // Stored so the view stays reachable from this binding.
    attachDocumentView = view;
    // The listener forwards the clicked view to the fragment's handler.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.documentAttachmentClicked(clickedView);
      }
    });
    // Same pattern for the image button; the local is reused for the second lookup.
    view = c_2.b(source, R.id.btn_attach_image, "field 'mAddImageAttachmentButton' and method 'imageAttachmentClicked'");
    target.mAddImageAttachmentButton = c_2.a(view, R.id.btn_attach_image, "field 'mAddImageAttachmentButton'", ImageButton.class);
    attachImageView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.imageAttachmentClicked(clickedView);
      }
    });
  }
}
