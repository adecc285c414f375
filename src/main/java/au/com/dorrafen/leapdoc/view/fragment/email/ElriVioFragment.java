/*
 * An Android fragment for composing a new email or showing an existing one, with token views for
 * To, Cc and Bcc, subject and body editors, and an attachment list. Sending, drafts, subject
 * fetching and file import are delegated to ElriVioPresenter, which calls back through the
 * EmailView methods. Attachments arrive in three ways: an image from a system content picker,
 * matter documents from FolderActivity that are downloaded through one DocumentLoader each, and
 * local files handed back by the presenter. attachedDocuments, attachments and loaders are shared
 * by onActivityResult, the loader callbacks and the attachment-removed listener, and the
 * process-wide PendingDocuments list mirrors the added documents until onDestroy clears it. Dialog
 * buttons come back through onDialogResult, keyed by the fragment tag each dialog was shown with.
 */
package au.com.dorrafen.leapdoc.view.fragment.email;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import au.com.dorrafen.R;
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectActionType;
import au.com.dorrafen.compose.ui.contactpicker.ContactPickerType;
import au.com.dorrafen.docservices.loader.DocumentLoader;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.model.EmailData;
import au.com.dorrafen.leapdoc.view.activity.matter.FolderActivity;
import au.com.dorrafen.leapdoc.view.widget.EmailAttachmentListView;
import au.com.dorrafen.leapmobile.activity.email.EmailConfigActivity;
import au.com.dorrafen.leapmobile.view.LoadingView;
import au.com.dorrafen.leapmobile.view.email.ContactsCompleteView;
import au.com.dorrafen.services.models.email.Email;
import au.com.dorrafen.services.models.email.EmailContact;

import app.account.ResultCallback;
import app.email.attach.AttachmentFile;
import contactaction.ContactActionCleaner;
import app.contactaction.PermissionConstants;
import app.ui.contract.EmailView;
import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;
import ui.fragments.ProgressDialogFragment;
import app.leap.PendingDocuments;
import app.elrivio.ElriVioPresenter;
import app.docs.util.GmailSettingsCleaner;
import kotlin.Unit;
import mvp.Presenter;
import app.navigation.IntentNavigator;
import pub.devrel.easypermissions.AfterPermissionGranted;
import permissions.PermissionHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tokenautocomplete.TokenCompleteTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.Parcels;

import pub.devrel.easypermissions.AppSettingsDialog;

public class ElriVioFragment extends ElriVioFragmentBase
    implements EmailView,
    DialogResultListener,
    View.OnClickListener,
    View.OnFocusChangeListener,
    PermissionHelper.PermissionCallbacks,
    LoaderManager.LoaderCallbacks<File>,
    TokenCompleteTextView.TokenListener<EmailContact> {
  private static final String[] imageMimeTypes = {"image/*"};
  /**
   * Used from onCreate onward; onCreate runs getComponent().inject(this) before its first call to
   * presenter.init.
   */
  ElriVioPresenter presenter;
  @BindView(R.id.token_view_to)
  ContactsCompleteView mToView;
  @BindView(R.id.token_view_cc)
  ContactsCompleteView mCcView;
  @BindView(R.id.token_view_bcc)
  ContactsCompleteView mBccView;
  @BindView(R.id.tv_cc_label)
  TextView mCcLabel;
  @BindView(R.id.tv_bcc_label)
  TextView mBccLabel;
  @BindView(R.id.et_email_subject)
  EditText mSubjectEditText;
  @BindView(R.id.view_email_attachment)
  EmailAttachmentListView mEmailAttachmentView;
  @BindView(R.id.et_email_body)
  EditText mBodyEditText;
  @BindView(R.id.button_add_to)
  ImageButton mAddToButton;
  @BindView(R.id.button_add_cc)
  ImageButton mAddCcButton;
  @BindView(R.id.button_add_bcc)
  ImageButton mAddBccButton;
  @BindView(R.id.btn_attach_image)
  ImageButton mAddImageAttachmentButton;
  @BindView(R.id.btn_attach_document)
  ImageButton mAddDocAttachmentButton;
  @BindView(R.id.web_view)
  WebView mWebView;
  @BindView(R.id.view_loading)
  LoadingView mLoadingView;
  @BindView(R.id.view_content)
  View mContentView;
  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;
  @BindView(R.id.clear_subject_button)
  ImageButton mSubjectClearButton;
  /**
   * Pre-filled recipient read from the "emailContact" argument in onCreate; it is added to the To
   * view only for a new email.
   */
  private EmailContact contact;
  private DocumentLoader.Mode downloadMode;
  /**
   * Replaced with a fresh list on every loadMatterDocumentAttachments call; onCreateLoader adds
   * each loader it builds and onLoadFinished removes it once its file path is set.
   */
  private List<DocumentLoader> loaders;
  /**
   * Created on the first document-picker result (request 9003), so it can still be null before
   * then; removeDocumentById and the 9004 branch check for that.
   */
  private List<BaseDocument> attachedDocuments;
  /**
   * contains the list of attachments that were added as matter items. The same list is mapped to
   * the {@link #attachedDocuments} list
   */
  private List<MatterEmailAttachment> attachments;

  /**
   * Hides the keyboard for whichever view holds focus in the activity window, and does nothing
   * when no view has focus.
   */
  private void hideSoftKeyboard() {
    final View view = requireActivity().getWindow().getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Keeps only the MatterDocument entries, in their original order; an empty input gives an empty
   * list. The LawConnect share in the 9004 branch takes only this type.
   */
  @NonNull
  private List<MatterDocument> filterMatterDocuments(@NonNull List<BaseDocument> allDocuments) {
    ArrayList<MatterDocument> result = new ArrayList<>();
    for (BaseDocument document : allDocuments) {
      if (document instanceof MatterDocument) {
        result.add((MatterDocument) document);
      }
    }
    return result;
  }

  /**
   * Linear search for the first attachment whose pid equals the given loader id; returns null when
   * none matches, which onLoadFinished treats as "ignore this file".
   */
  private MatterEmailAttachment findAttachmentByPid(int id) {
    for (MatterEmailAttachment attachment : attachments) {
      if (attachment.getPid() == id) return attachment;
    }
    return null;
  }

  private void updateAttachmentProgress(MatterEmailAttachment attachment, int progress) {
    mEmailAttachmentView.updateProgress(attachment, progress);
  }

  /**
   * Posts the update through runOnUiThread because it is called from the DocumentLoader progress
   * lambda set up in onCreateLoader.
   */
  private void updateAttachmentProgressOnUiThread(MatterEmailAttachment attachment, int progress) {
    getActivity().runOnUiThread(() -> updateAttachmentProgress(attachment, progress));
  }

  /**
   * Returns Unit (here null) so it can serve as the body of the Kotlin lambda given to
   * clearGmailSettings. The "alert" tag sends the button press to onDialogResult, where the
   * positive button opens email setup and either button finishes the activity.
   */
  private Unit showGmailUnsupportedDialog() {
    String message = getString(R.string.gmail_unsupported_message);
    AlertDialogFragment alertDialogFragment = AlertDialogFragment.newTwoButton(null, message, R.string.setup, R.string.cancel, null);
    alertDialogFragment.setTargetFragment(this, 0);
    alertDialogFragment.show(getFragmentManager(), "alert");
    return null;
  }

  /**
   * Loads all document once creating a loader for each document, paired with it's {@link
   * MatterEmailAttachment}. Added {@link MatterDocument}s will be displayed in {@link
   * #mEmailAttachmentView}.
   *
   * @param items list of documents
   */
  private void loadMatterDocumentAttachments(@NonNull List<BaseDocument> items) {
    // Any loaders from an earlier batch stop being tracked here, because the list is replaced.
    loaders = new ArrayList<>();
    for (int i = 0; i < items.size(); i++) {
      BaseDocument document = items.get(i);
      // Skips non-matter documents and those already attached (by equals), so picking the same
      // document twice starts no second download.
      if (document instanceof MatterDocument && !attachedDocuments.contains(document)) {
        attachedDocuments.add(document);
        Bundle args = new Bundle();
        args.putSerializable("document_mode", getPreviewMode(document.getDocumentType()));
        args.putParcelable("matter_email_attachment", Parcels.wrap(document));
        // The document hash code becomes the loader id, and onCreateLoader copies it into the
        // attachment pid so the finished file can be mapped back. initLoader reuses an existing
        // loader with the same id instead of building a new one. onCreateLoader reads only the
        // wrapped document from args.
        getLoaderManager().initLoader(document.hashCode(), args, this);
      }
    }
  }

  /**
   * Builds the fragment and its arguments. Parcels.wrap lets the model objects travel in the
   * Bundle, and the contact is stored as Serializable under "emailContact", the key onCreate reads
   * back.
   */
  public static ElriVioFragment newInstance(final BaseDocument document,
      final MatterEntry matterEntry,
      final String matterDocumentFolder,
      final EmailContact emailContact) {
    ElriVioFragment f = new ElriVioFragment();

    Bundle args = new Bundle();
    args.putParcelable("document", Parcels.wrap(document));
    args.putParcelable("matterEntry", Parcels.wrap(matterEntry));
    args.putString("document_folder_id", matterDocumentFolder);
    args.putSerializable("emailContact", emailContact);
    f.setArguments(args);
    return f;
  }

  /**
   * Removes every attached document with the given id and also drops it from the PendingDocuments
   * singleton. Each entry is cast to MatterDocument before its id is compared.
   */
  private void removeDocumentById(@NonNull String documentId) {
    if (attachedDocuments == null) return;
    Iterator<BaseDocument> iterator = attachedDocuments.iterator();
    while (iterator.hasNext()) {
      final MatterDocument doc = (MatterDocument) iterator.next();
      if (doc.getDocumentId().equals(documentId)) {
        iterator.remove();
        PendingDocuments.Companion.getInstance().removeDocument(doc);
      }
    }
  }

  /**
   * A new email shows only Send, and an existing email shows only Save.
   */
  private void updateSaveSendMenuItems(@NonNull Menu menu, boolean newEmail) {
    menu.findItem(R.id.action_save).setVisible(!newEmail);
    menu.findItem(R.id.action_send).setVisible(newEmail);
  }

  /**
   * For a new email, attaching documents requires a matter. For an existing email the whole
   * fab_menu attachment control is hidden.
   */
  private void configureAttachmentControls(View view) {
    if (presenter.isNewEmail()) {
      mAddDocAttachmentButton.setEnabled(presenter.hasMatter());
    } else {
      view.findViewById(R.id.fab_menu).setVisibility(View.GONE);
    }
  }

  /**
   * Started through the activity, so request code 9003 is not remapped by fragment result routing;
   * the 9003 branch of onActivityResult handles the picked documents.
   */
  private void launchDocumentPicker() {
    Intent intent = new Intent(getContext(), FolderActivity.class);
    intent.setAction("au.com.dorrafen.leapmobile.action.PICK_DOCUMENT");
    intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
    intent.putExtra("document_folder", (String) null);
    getActivity().startActivityForResult(intent, 9003);
  }

  @AfterPermissionGranted(8001)
  private void showFilePicker() {
    String[] perms = PermissionConstants.MEDIA_PERMISSIONS;
    Context context = getContext();
    if (PermissionHelper.hasPermissions(context, perms)) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_GET_CONTENT);
      intent.addCategory(Intent.CATEGORY_OPENABLE);
      intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
      intent.setType("*/*");
      intent.putExtra(Intent.EXTRA_MIME_TYPES, imageMimeTypes);

      // If no app can handle the chooser intent, the exception is caught, logged and shown as a
      // short toast instead of propagating.
      try {
        Activity activity = getActivity();
        activity.startActivityForResult(Intent.createChooser(intent, getString(R.string.email_prompt_select_file)), 9001);
      } catch (Exception activityNotFound) {
        Log.w("elrivio", "Failed to resolve: " + intent);
        Toast.makeText(getContext(), R.string.email_prompt_select_file_not_resolved,
            Toast.LENGTH_SHORT).show();
      }
    } else {
      // Without the media permissions, asks for them with a rationale under request code 8001, the
      // code named in the annotation above.
      String rationale = getString(R.string.permission_access_external_storage);
      PermissionHelper.requestPermissions(this, rationale, 8001, perms);
    }
  }

  @Override
  public void showLoading() {
    showProgressDialog();
  }

  @Override
  public void hideLoading() {
    mLoadingView.hideProgress();
  }

  @Override
  public void showEmptyState() {
    mLoadingView.showProgress();
  }

  @Override
  protected void hideContent() {
    mWebView.setVisibility(View.INVISIBLE);
    mContentView.setVisibility(View.INVISIBLE);
  }

  /**
   * Snapshots the current form. Flag 0 (TO_HTML_PARAGRAPH_LINES_CONSECUTIVE) keeps consecutive
   * body lines in one paragraph element, separated by line breaks, when the spanned body text is
   * converted to HTML.
   */
  @Override
  public EmailData getEmailContext() {
    EmailData emailData = new EmailData();
    emailData.to = mToView.getObjects();
    emailData.cc = mCcView.getObjects();
    emailData.bcc = mBccView.getObjects();
    emailData.subject = mSubjectEditText.getText().toString();
    emailData.body = HtmlCompat.toHtml(mBodyEditText.getText(), 0);
    emailData.attachments = mEmailAttachmentView.getAttachments();

    return emailData;
  }

  @Override
  protected void hideLoadingError() {
    mLoadingView.hideError();
  }

  /**
   * Looks up the dialog by the "progress" tag that showProgressDialog uses.
   * dismissAllowingStateLoss avoids an exception when this runs after the fragment state has been
   * saved.
   */
  @Override
  protected void dismissProgressDialog() {
    final ProgressDialogFragment progress = (ProgressDialogFragment) getFragmentManager().findFragmentByTag("progress");
    if (progress != null) {
      progress.dismissAllowingStateLoss();
    }
  }

  @Override
  public void refreshEmails() {
    dismissProgressDialog();
  }

  /**
   * Each contact goes to the token view matching its type, and contacts of any other type are
   * dropped. A null contact list leaves the recipients untouched, but the subject and body are
   * always overwritten. Because no tag is set here, the subject TextWatcher treats this setText
   * like a user edit and calls disableSubjectFetch.
   */
  @Override
  public void showEmail(Email email) {
    final String subject = email.getSubject();
    final String body = email.getBody();
    final List<EmailContact> contacts = email.getContacts();

    if (contacts != null) {
      for (EmailContact contact : contacts) {
        EmailContact.Type type = contact.getType();
        TokenCompleteTextView tokenView = null;
        switch (type) {
          case to:
            tokenView = mToView;
            break;
          case cc:
            tokenView = mCcView;
            break;
          case bcc:
            tokenView = mBccView;
            break;
        }
        if (tokenView != null) tokenView.addObject(contact);
      }
    }
    mSubjectEditText.setText(subject);
    mBodyEditText.setText(body);
  }

  @Override
  public void selectEmail(int pos) {
    mEmailAttachmentView.setVisibility(pos);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> granted) {
  }

  /**
   * The loader id equals the attachment pid set in onCreateLoader, which is how the downloaded
   * file finds its attachment. Loaders with no matching attachment are left in the loaders list.
   */
  @Override
  public void onLoadFinished(@NonNull Loader<File> loader, File data) {
    Log.d("elrivio", "ElriVioFragment -> onLoadFinished");
    MatterEmailAttachment attachment = findAttachmentByPid(loader.getId());
    if (attachment != null) {
      attachment.setLocalFilePath(data.getPath());
      mEmailAttachmentView.updateAttachment(attachment);
      loaders.remove(loader);
    }
  }

  @Override
  protected void loadFile(File data, ResultCallback callback) {
    presenter.loadEmailFile(data, callback);
  }

  /**
   * With no draft, the WebView is revealed instead of the editable content. The view starts fully
   * transparent and animates its alpha to 1.
   */
  @Override
  protected void showContent() {
    View contentView = presenter.hasNoDraft() ? mWebView : mContentView;
    contentView.setAlpha(0.0f);
    contentView.setVisibility(View.VISIBLE);
    contentView.animate().alpha(1.0f);
  }

  /**
   * The temporary tag marks this as a programmatic change, so the subject TextWatcher, which runs
   * synchronously inside setText, skips disableSubjectFetch. Clearing the tag afterwards makes
   * later user edits count again.
   */
  @Override
  public void showSubject(String subject) {
    mSubjectEditText.setTag("kotlin");
    mSubjectEditText.setText(subject);
    mSubjectEditText.setTag(null);
  }

  @Override
  protected void showLoadingError() {
    mLoadingView.showError(null);
  }

  /**
   * Makes every text field read-only; onViewCreated calls this for existing emails. Disabled
   * recipient views also keep their add buttons hidden in onFocusChange.
   */
  @Override
  public void clearSelection() {
    mToView.setEnabled(false);
    mCcView.setEnabled(false);
    mBccView.setEnabled(false);
    mSubjectEditText.setEnabled(false);
    mBodyEditText.setEnabled(false);
  }

  @Override
  public void hideSendingProgress() {
    dismissProgressDialog();
  }

  /**
   * The "progress" tag lets dismissProgressDialog find this dialog, and it makes onDialogResult
   * pause the presenter when the dialog reports back.
   */
  @Override
  protected void showProgressDialog() {
    final ProgressDialogFragment progress = ProgressDialogFragment.newMessage(getString(R.string.sending));
    progress.setTargetFragment(this, 0);
    progress.show(getFragmentManager(), "progress");
  }

  /**
   * Any exception from showing the dialog is printed and not rethrown.
   */
  @Override
  public void showAlert(@Nullable String title, String message) {
    try {
      AlertDialogFragment.newTitledMessage(title, message).show(getFragmentManager(), null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showSending() {
    // DO NOTHING!
  }

  /**
   * Re-publishes the result on the parent fragment manager, so a listener registered there for
   * reqKey receives it.
   */
  @Override
  public void handleResult(@NonNull String reqKey, @NonNull Bundle result) {
    getParentFragmentManager().setFragmentResult(reqKey, result);
  }

  /**
   * Uses the "alert" tag, so onDialogResult opens EmailConfigActivity on the positive button and
   * finishes the activity in both cases.
   */
  @Override
  public void showSaved() {
    String message = getString(R.string.setup_email_account);
    AlertDialogFragment alert = AlertDialogFragment.newTwoButton(null, message, R.string.setup, R.string.cancel, null);
    alert.setTargetFragment(ElriVioFragment.this, 0);
    alert.show(getFragmentManager(), "alert");
  }

  @OnClick(R.id.btn_attach_document)
  public void documentAttachmentClicked(View view) {
    launchDocumentPicker();
  }

  /**
   * Dialogs shown with a null tag (showAlert, showAttachments, showNoAttachments) are ignored
   * here. For "discard", only the positive button finishes with RESULT_CANCELED, and any other
   * button leaves the user editing. For "progress", any result pauses the presenter.
   */
  @Override
  public void onDialogResult(String tag, int result, Bundle args) {
    if (tag == null) return;
    if (tag.equals("alert")) {
      if (result == DialogInterface.BUTTON_POSITIVE) {
        EmailConfigActivity.start(getContext());
        finishActivity();
      } else {
        finishActivity();
      }
    } else if (tag.equals("discard")) {
      if (result == DialogInterface.BUTTON_POSITIVE) {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
      }
    } else if (tag.equals("progress")) {
      presenter.onPause();
    }
  }

  public boolean hasPendingEdits() {
    return presenter.canDiscardChanges();
  }

  @Override
  public void showSendingProgress() {
    showProgressDialog();
  }

  /**
   * Finishes the host activity in both cases, reporting RESULT_OK for true and RESULT_CANCELED for
   * false.
   */
  @Override
  public void setBusy(boolean busy) {
    Activity activity = getActivity();
    activity.setResult(busy ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    activity.finish();
  }

  /**
   * True shows the progress bar, locks the subject and hides its clear button; false reverses all
   * three.
   */
  @Override
  public void setEditable(boolean enabled) {
    mProgressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    mSubjectEditText.setEnabled(!enabled);
    mSubjectClearButton.setVisibility(!enabled ? View.VISIBLE : View.GONE);
  }

  @OnClick(R.id.btn_attach_image)
  public void imageAttachmentClicked(View view) {
    showFilePicker();
  }

  /**
   * Renders the HTML string directly in the WebView, which showContent reveals when there is no
   * draft.
   */
  @Override
  public void showTitle(String htmlText) {
    mWebView.loadData(htmlText, "text/html", "UTF-8");
  }

  /**
   * The target request code 9004 matches the onActivityResult branch that shares the message
   * through LawConnect.
   */
  @Override
  public void showNoAttachments() {
    String message;
    message = getString(R.string.email_prompt_size_exceeded_title);
    String content = getString(R.string.email_prompt_size_exceeded_suggest_lc);
    AlertDialogFragment alertDialog;
    alertDialog = AlertDialogFragment.newTwoButton(message, content, R.string.alert_dialog_yes,
        R.string.alert_dialog_no, null);
    alertDialog.setTargetFragment(this, 9004);
    alertDialog.show(getFragmentManager(), null);
  }

  @Override
  public void goBack() {
    dismissProgressDialog();
  }

  /**
   * Only the To view has this listener, so each added To recipient asks the presenter to fetch a
   * subject again.
   */
  @Override
  public void onTokenAdded(EmailContact emailContact) {
    presenter.fetchSubject();
  }

  @Override
  public void onTokenRemoved(EmailContact emailContact) {
  }

  /**
   * Request codes used here: 100 to 102 for contact picks started in onClick, 9001 for the image
   * picker, 9002 for the app settings dialog, 9003 for the document picker and 9004 for the
   * LawConnect prompt. Any other code is passed to the presenter.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.d("elrivio",
        "result with request code: " + requestCode + " result code: " + resultCode + " data: " + data);
    switch (requestCode) {
      case 100:
      case 101:
      case 102: {
        // On RESULT_OK, data and its "emailContact" extra are read without null checks. The inner
        // switch maps 100 to To, 101 to Cc and 102 to Bcc, setting both the contact type and the
        // target view.
        if (resultCode == Activity.RESULT_OK) {
          // create the email contact from the bundle
          EmailContact emailContact = (EmailContact) data.getExtras().get("emailContact");
          TokenCompleteTextView contactView = null;
          EmailContact.Type type = EmailContact.Type.unknown;

          switch (requestCode) {
            case 100: {
              type = EmailContact.Type.to;
              contactView = mToView;
              break;
            }
            case 101: {
              type = EmailContact.Type.cc;
              contactView = mCcView;
              break;
            }
            case 102: {
              type = EmailContact.Type.bcc;
              contactView = mBccView;
              break;
            }
          }
          emailContact.setType(type);
          contactView.addObject(emailContact);
        }
        break;
      }

      // A URI the presenter does not accept as an image is rejected with a long toast. Cancelled
      // or empty results do nothing.
      case 9001: {
        if (resultCode == Activity.RESULT_OK && data != null) {
          Uri uri = data.getData();
          if (!presenter.isImageUri(uri)) {
            Context context = getContext();
            String message = getString(R.string.email_attachment_not_supported);
            int length = Toast.LENGTH_LONG;
            Toast.makeText(context, message, length).show();
            break;
          } else {
            presenter.importAttachment(uri);
          }
        } else {
          break;
        }
        break;
      }

      // Return from the app settings screen opened in onPermissionsDenied; nothing is done here.
      case 9002: {
        break;
      }

      // Handles two result shapes. With a "document_list" extra, the documents are downloaded
      // through loaders. Without it, a ready attachment and its document arrive in separate extras
      // and are added at once, with the document also registered in PendingDocuments. Both lists
      // are created here on first use because the loader callbacks rely on them.
      case 9003: {
        if (resultCode != Activity.RESULT_OK || data == null) break;

        if (attachedDocuments == null) attachedDocuments = new ArrayList<>();
        if (attachments == null) attachments = new ArrayList<>();
        final List<BaseDocument> matterDocuments = Parcels.unwrap(data.getParcelableExtra("document_list"));
        if (matterDocuments == null) {
          final MatterEmailAttachment attachment = Parcels.unwrap(data.getParcelableExtra("matter_attachment"));
          attachments.add(attachment);
          canSaveAttachment(attachment);
          final BaseDocument attachedDoc = Parcels.unwrap(data.getParcelableExtra("document"));
          attachedDocuments.add(attachedDoc);
          PendingDocuments.Companion.getInstance().addDocument(attachedDoc);
        } else {
          loadMatterDocumentAttachments(matterDocuments);
        }

        break;
      }
      // Merges To, Cc and Bcc in that order and prefixes the body with a subject line when the
      // subject is non-empty. For example, subject "Lease" and body "Hi" give the subject label, "
      // : Lease", a newline, then "Hi". Only matter documents are shared, then the activity
      // finishes.
      case 9004: {
        if (resultCode == Activity.RESULT_OK) {
          List<BaseDocument> documents = attachedDocuments != null ? attachedDocuments : new ArrayList<>();
          List<EmailContact> toRecipients = mToView.getObjects();
          List<EmailContact> ccRecipients = mCcView.getObjects();
          List<EmailContact> bccRecipients = mBccView.getObjects();

          List<EmailContact> emailContacts = new ArrayList<>();
          emailContacts.addAll(toRecipients);
          emailContacts.addAll(ccRecipients);
          emailContacts.addAll(bccRecipients);

          String subject = "";
          if (!TextUtils.isEmpty(mSubjectEditText.getText().toString())) {
            subject = getString(R.string.email_subject) + " : " + mSubjectEditText.getText().toString() + "\n";
          }
          String body = subject + mBodyEditText.getText().toString();
          List<MatterDocument> allDocs = filterMatterDocuments(documents);
          IntentNavigator.shareWithLawConnect(requireActivity(),
              matterEntry,
              allDocs,
              emailContacts,
              body,
              LawConnectActionType.SHARE);
          finishActivity();
        }
        break;
      }
      default: {
        presenter.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  /**
   * Maps each add button to request code 100, 101 or 102, which onActivityResult uses to choose
   * the target field; any other view throws. The flags OR together four picker sources: this
   * matter, cards, staff and phone. Nothing is launched while the fragment is detached.
   */
  @Override
  public void onClick(View view) {
    int requestCode;
    if (view == mAddToButton) {
      requestCode = 100;
    } else if (view == mAddCcButton) {
      requestCode = 101;
    } else if (view == mAddBccButton) {
      requestCode = 102;
    } else {
      throw new RuntimeException("The onClick event for view: " + view + " is not implemented.");
    }
    int flags = 0;
    flags |= ContactPickerType.THIS_MATTER.getBitValue();
    flags |= ContactPickerType.CARDS.getBitValue();
    flags |= ContactPickerType.STAFF.getBitValue();
    flags |= ContactPickerType.PHONE.getBitValue();
    if (getActivity() != null) IntentNavigator.pickContact(getActivity(),
        requestCode,
        matterEntry,
        flags);
  }

  /**
   * The inject call must come before presenter.init, because that init is the presenter's first
   * use.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getComponent().inject(this);
    downloadMode = (DocumentLoader.Mode) getArguments().get("documentDownloadMode");
    contact = (EmailContact) getArguments().get("emailContact");

    presenter.init(getActivity(), matterEntry, document, folderId);
  }

  @NonNull
  @Override
  public Loader<File> onCreateLoader(int id, Bundle args) {
    Log.d("elrivio", "ElriVioFragment -> on create loader");
    MatterDocument document = (MatterDocument) Parcels.unwrap(args.getParcelable("matter_email_attachment"));
    MatterEmailAttachment attachment = new MatterEmailAttachment(document.getDocumentId(),
        "",
        document.getDisplayNameByMode(DocumentLoader.Mode.Original));
    attachment.setLocalFilePath("");
    attachment.setDocumentId(document.getDocumentId());
    attachment.setDocumentType(document.getDocumentType());
    attachment.setPid(id);//SPECIAL FIELD, USED TO MAP ACTUAL LOADERS!
    canSaveAttachment(attachment);
    attachments.add(attachment);

    DocumentLoader.Mode mode = DocumentLoader.Mode.Original;
    DocumentLoader loader = new DocumentLoader(getContext(),
        sessionData.createEnvironmentManager(requireActivity().getApplicationContext()),
        sessionData.getOauthData(),
        document,
        loaderConfig,
        mode,
        progress -> updateAttachmentProgressOnUiThread(attachment, progress));
    loaders.add(loader);
    return loader;
  }

  /**
   * Only runs once setHasOptionsMenu(true) is called, which onViewCreated does for new emails
   * only. Save schedules a draft upload; Send hides the keyboard before sending.
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    menuInflater.inflate(R.menu.fragment_email_compose, menu);

    MenuItem save = menu.findItem(R.id.action_save);
    updateSaveSendMenuItems(menu, presenter.isNewEmail());
    save.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        presenter.scheduleDraftUpload();
        return true;
      }
    });

    MenuItem send = menu.findItem(R.id.action_send);
    send.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

      @Override
      public boolean onMenuItemClick(MenuItem item) {
        hideSoftKeyboard();
        presenter.sendEmail();
        return true;
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_email_composer, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Clears the process-wide PendingDocuments list. Failures from ContactActionCleaner are ignored
   * so that presenter.destroy still runs.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    PendingDocuments.Companion.getInstance().clear();
    try {
      ContactActionCleaner.clean();
    } catch (Exception ignored) {

    }
    presenter.destroy();
  }

  /**
   * Shows the add button only beside the focused, enabled recipient field and hides the other two.
   * Any focus change on Cc, gained or lost, reveals the Bcc field and its label if Bcc is not yet
   * visible.
   */
  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    boolean to = view == mToView && hasFocus && mToView.isEnabled();
    boolean cc = view == mCcView && hasFocus && mCcView.isEnabled();
    boolean bcc = view == mBccView && hasFocus && mBccView.isEnabled();

    mAddToButton.setVisibility(to ? View.VISIBLE : View.GONE);
    mAddCcButton.setVisibility(cc ? View.VISIBLE : View.GONE);
    mAddBccButton.setVisibility(bcc ? View.VISIBLE : View.GONE);

    if (view == mCcView) {
      if (mBccView.getVisibility() != View.VISIBLE) {
        mBccView.setVisibility(View.VISIBLE);
        mBccLabel.setVisibility(View.VISIBLE);
        mCcLabel.setText(R.string.email_cc);
      }
    }
  }

  @Override
  public void onLoaderReset(@NonNull Loader<File> loader) {
    Log.d("elrivio", "ElriVioFragment -> onLoaderReset");
  }

  /**
   * The presenter's onDestroyView is tied to fragment pause and its onStart to resume, so it is
   * stopped and restarted on each background and foreground cycle.
   */
  @Override
  public void onPause() {
    super.onPause();
    presenter.onDestroyView();
  }

  /**
   * Passing this as the callback lets PermissionHelper report back through onPermissionsGranted or
   * onPermissionsDenied.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onStart();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mToView.setOnFocusChangeListener(this);
    mToView.setTokenListener(this);
    mCcView.setOnFocusChangeListener(this);
    mBccView.setOnFocusChangeListener(this);

    /**
     * track {@link #mSubjectEditText} changes, set disable fetching when text is modified by user
     * {@link #mSubjectClearButton} visibility settings
     */
    mSubjectEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // A null tag means the change did not come from showSubject, so automatic subject fetching
        // stops. Pressing the clear button also counts as such an edit. The clear button is shown
        // only while the subject is non-empty.
        if (mSubjectEditText.getTag() == null) presenter.disableSubjectFetch();
        mSubjectClearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

      }
    });
    mSubjectClearButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mSubjectEditText.setText("");
      }
    });

    // Duplicates are rejected: addAttachment throws DuplicateAttachmentException, which
    // canSaveAttachment turns into false. The limit is 10 × 1024 × 1024 = 10485760 bytes.
    mEmailAttachmentView.setDuplicationAllowed(false);
    // 10 MB
    mEmailAttachmentView.setMaxSize(10485760L);
    mEmailAttachmentView.setAttachmentListChangeListener(new EmailAttachmentListView.AttachmentListChangeListener() {
      @Override
      public void onAttachmentAdded(final MatterEmailAttachment attachment) {
      }

      // Removing an attachment from the view also drops its document from attachedDocuments and
      // PendingDocuments before the presenter deletes it.
      @Override
      public void onAttachmentRemoved(final MatterEmailAttachment attachment) {
        removeDocumentById(attachment.getDocumentId());
        presenter.deleteAttachment(attachment);
      }
    });

    // The add buttons start hidden, and onFocusChange reveals the one beside the focused field.
    mAddToButton.setOnClickListener(this);
    mAddToButton.setVisibility(View.GONE);
    mAddCcButton.setOnClickListener(this);
    mAddCcButton.setVisibility(View.GONE);
    mAddBccButton.setOnClickListener(this);
    mAddBccButton.setVisibility(View.GONE);

    configureAttachmentControls(view);

    // Existing emails get no options menu and read-only fields.
    if (presenter.isNewEmail()) {
      setHasOptionsMenu(true);
    } else {
      clearSelection();
    }
    ActionBar upButton;
    upButton = ((AppCompatActivity) getActivity()).getSupportActionBar();
    upButton.setTitle(presenter.isNewEmail() ? R.string.new_email : R.string.existing_email);
    upButton.setHomeAsUpIndicator(R.drawable.ic_cross);
    upButton.setDisplayHomeAsUpEnabled(true);

    // For a new email, the body is pre-filled with two blank lines followed by the presenter's
    // client name text, so a name "X" gives "\n\nX" with the cursor area above it.
    if (presenter.isNewEmail()) {
      String message = presenter.getEmailClientName();
      if (message != null) mBodyEditText.setText("\n\n" + message);
    }

    if (presenter.isNewEmail()) {
      if (contact != null) {
        mToView.addObject(contact);
      }
    }

    // presenter.onResume runs once at view creation, separately from presenter.onStart in the
    // fragment's onResume.
    presenter.onResume();
    presenter.loadSubjectIfMatter();

    // The lambda shows the Gmail-unsupported dialog whenever clearGmailSettings invokes it.
    GmailSettingsCleaner.INSTANCE.clearGmailSettings(requireActivity(), () -> showGmailUnsupportedDialog());
  }

  @NonNull
  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  /**
   * A titled message dialog with a null tag and target request code -1, so onDialogResult ignores
   * it.
   */
  @Override
  public void showAttachments() {
    String message = getString(R.string.email_prompt_size_exceeded_title);
    String content = getString(R.string.email_prompt_size_exceeded);
    AlertDialogFragment dialog = AlertDialogFragment.newTitledMessage(message, content);
    dialog.setTargetFragment(this, -1);
    dialog.show(getFragmentManager(), null);
  }

  /**
   * Returns whether the attachment view accepted the attachment; a duplicate gives false instead
   * of an exception, while other exceptions propagate. hasPermission, isValidEmail and both
   * onActivityResult attachment paths rely on this.
   */
  @Override
  public boolean canSaveAttachment(MatterEmailAttachment attachment) {
    try {
      return mEmailAttachmentView.addAttachment(attachment);
    } catch (EmailAttachmentListView.DuplicateAttachmentException e) {
      return false;
    }
  }

  /**
   * Uses the "discard" tag, so onDialogResult finishes the activity only on the positive button.
   */
  @Override
  public void showDiscardDialog(String title, String message) {
    AlertDialogFragment alert;
    alert = AlertDialogFragment.newTwoButton(title, message, R.string.discard_changes_action,
        R.string.cancel, null);
    alert.setTargetFragment(this, 0);
    alert.show(getFragmentManager(), "discard");
  }

  /**
   * Only a permanent denial opens the app settings dialog, under request code 9002. A plain denial
   * does nothing, so the next tap on the image button asks again.
   */
  @Override
  public void onPermissionsDenied(int requestCode, List<String> denied) {
    if (PermissionHelper.somePermissionPermanentlyDenied(this, denied)) {
      new AppSettingsDialog.Builder(getActivity()).setRationale(getString(R.string.permission_access_external_storage_denied))
          .setTitle(getString(R.string.title_settings_dialog))
          .setPositiveButton(getString(R.string.permission_setup))
          .setNegativeButton(getString(R.string.cancel))
          .setRequestCode(9002)
          .build()
          .show();
    }
  }

  /**
   * Wraps an imported local file as a MatterEmailAttachment flagged fromLocal. The file size is
   * set only when positive, and the document type comes from the file extension. The result of
   * trying to add it to the view is returned.
   */
  @Override
  public boolean hasPermission(AttachmentFile attach) {
    MatterEmailAttachment attachment = new MatterEmailAttachment(attach.getId(),
        attach.getLocalFile().getPath(),
        attach.getFilename());
    Long length = attach.getLength();
    if (length > 0) attachment.setFileSize(length);
    attachment.setDocumentTypeByExtension(attach.getExtension());
    attachment.fromLocal = true;
    return canSaveAttachment(attachment);
  }

  /**
   * Builds an attachment from the given string through fromLocalFile and returns whether the
   * attachment view accepted it.
   */
  @Override
  public boolean isValidEmail(String address) {
    return canSaveAttachment(MatterEmailAttachment.fromLocalFile(address));
  }
}
