/*
 * Drives an email screen tied to a matter. It builds an Email from the view's EmailData, checks
 * it, and sends it through the provider-specific EmailClient, then records an auto-time item. If a
 * saved email fails to upload to the matter folder as an .eml document, it is kept as a draft that
 * can be uploaded again on a background scheduler. init must run before most methods, because
 * getEmailClient and the upload use its activity, matter and folder. Staff details and attachment
 * sizes arrive later through event-bus events, and several paths share and dispose
 * uploadSubscription.
 */
package app.elrivio;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import org.apache.commons.io.IOUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.DocumentParams;
import au.com.dorrafen.docservices.models.common.DocumentResponse;
import au.com.dorrafen.docservices.models.common.StaffDataParams;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo;
import au.com.dorrafen.docservices.models.correspondence.DocumentSizeInfo;
import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.leapdoc.integration.EmailProviderResolver;
import au.com.dorrafen.leapdoc.model.EmailData;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.models.Document;
import au.com.dorrafen.services.models.email.Email;
import au.com.dorrafen.services.models.email.EmailContact;
import au.com.dorrafen.services.models.email.Settings;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.StringUtil;

import app.account.ResultCallback;
import app.activity.EmailAutoTimeItem;
import app.calls.AutoTimeManager;
import app.contactaction.FileUtils;
import app.docs.repository.AutoTimeTracker;
import app.docs.repository.AutoTimeType;
import app.email.attach.AttachmentFile;
import app.email.attach.EmailClient;
import app.email.attach.EmailProvider;
import app.email.attach.MatterFolderTarget;
import app.events.DataEvent;
import app.presenter.BasePresenter;
import mvp.Presenter;
import app.repository.DocumentRepository;
import app.repository.MatterRepository;
import app.repository.StaffLoader;
import connectivity.ConnectionUtils;
import app.ui.contract.EmailView;

import errors.AuthFailureException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ElriVioPresenter extends BasePresenter<EmailView> implements Presenter {

    private static final String TAG = "ElriVioPresenter";

    /**
     * Cached by getEmailClient. It stays null while no usable provider is found, so each later
     * call tries to create the client again.
     */
    EmailClient emailClient;

    /**
     * Filled by ElriVioPresenterInjector rather than the constructor. fetchSubject needs it, so
     * injection must happen before any subject fetch.
     */
    MatterRepository subjectRepository;

    private Activity activity;
    private final DocumentRepository emailRepository;

    private final StaffLoader dataRequester;
    private final SessionData sessionData;
    private Staff staff;
    private MatterEntry matter;
    /**
     * Started in the constructor and finished by recordEmailActivity through saveAndFinishSync
     * once an email is sent or uploaded.
     */
    private AutoTimeTracker analyticsTracker;
    private String folderId;
    /**
     * Set only when an upload fails with an error other than AuthFailureException.
     * scheduleDraftUpload, hasNoDraft and canDiscardChanges read it to retry or warn.
     */
    private Email draftEmail;
    /**
     * The pending background upload. Before a new upload is queued, on upload success or failure,
     * and in discardAndGoBack, it is disposed and cleared if still active.
     */
    private Disposable uploadSubscription;
    /**
     * Set by loadEmailFile when a stored file cannot be parsed as an Email.
     */
    private boolean hasInvalidEmail;
    private boolean hasMatter;
    private boolean isNewEmail;
    private BaseDocument document;
    /**
     * Running total of attachment bytes, starting at 0. Only onDataAvailable changes it, by adding
     * each DOCUMENT_FILE_SIZE result.
     */
    private long attachmentSizeBytes = 0;
    private boolean isSubjectFetchDisabled = false;

    /**
     * Requests this user's staff record by session staff id. onDataAvailable stores a STAFF
     * event's data in staff; until then uploadEmail uses empty initials.
     */
    ElriVioPresenter(DocumentRepository emailRepository, StaffLoader dataRequester, SessionData sessionData) {
        analyticsTracker = AutoTimeManager.INSTANCE.startNewEvent(AutoTimeType.Common);
        this.emailRepository = emailRepository;
        this.sessionData = sessionData;
        this.dataRequester = dataRequester;
        dataRequester.fetchItem(new StaffDataParams(DataType.STAFF, false, sessionData.getStaffId()), null);
    }

    /**
     * Needs getEmailClient to return a client, because the sender address and display name come
     * from it. Each to, cc and bcc contact has its type overwritten, so the contact objects in
     * EmailData are changed as well as copied into the email. A null list is skipped.
     */
    private Email buildEmail(EmailData ctx) {
        EmailClient emailClient = getEmailClient();

        Email email = new Email();
        email.setSubject(ctx.subject);
        email.setBody(ctx.body);

        EmailContact from = new EmailContact();
        from.setEmail(emailClient.getUserEmail());
        from.setDisplayName(emailClient.getRootFolderId());
        from.setType(EmailContact.Type.from);
        email.setFromContact(from);

        List<EmailContact> contacts;

        // The assignment in the condition reuses one variable for all three recipient lists.
        if ((contacts = ctx.to) != null) {
            for (EmailContact contact : contacts) {
                contact.setType(EmailContact.Type.to);
                email.addContact(contact);
            }
        }

        if ((contacts = ctx.cc) != null) {
            for (EmailContact contact : contacts) {
                contact.setType(EmailContact.Type.cc);
                email.addContact(contact);
            }
        }

        if ((contacts = ctx.bcc) != null) {
            for (EmailContact contact : contacts) {
                contact.setType(EmailContact.Type.bcc);
                email.addContact(contact);
            }
        }

        List<MatterEmailAttachment> attachments = ctx.attachments;

        if (attachments != null) {
            for (MatterEmailAttachment attachment : attachments) {
                File file = new File(attachment.getLocalFilePath());
                file.exists();

                email.addAttachment(attachment);
            }
        }
        return email;
    }

    /**
     * Does nothing when init got no matter. Otherwise it files the email as an .eml document with
     * a fresh random GUID in folderId of the current matter and reports the outcome through the
     * view.
     */
    private void uploadEmail(final Email email) {
        if (!hasMatter) {
            return;
        }

        // An unloaded staff record gives empty initials with no warning. The warning only fires
        // when the record is loaded but has null initials.
        String staffInitial = staff == null ? "" : staff.getInitials();
        if (staffInitial == null) {
            Log.w(TAG, "Failed to get Staff info.");
        }

        // The subject becomes the file name: a subject "Invoice" is stored as "Invoice.eml" with
        // type message/rfc822.
        final String subject = StringUtil.nonNullString(email.getSubject());
        DocumentParams params = new DocumentParams(DataType.UPLOAD_DOCUMENT, UUID.randomUUID().toString(), matter.getMatterGUID(),
                folderId, DocumentMetaInfo.DocumentType.Document, "", subject + ".eml", "message/rfc822", staffInitial);

        // The first entry of the email's contact list supplies toFrom.
        EmailContact from = email.getContacts().get(0);
        if (from != null) {
            params.toFrom = from.getEmail();
        }

        // On success, the result is passed to the view as upload_result "true" and the auto-time
        // record uses the server's recordId. On failure, the result is passed as "false" and the
        // view goes back.
        emailRepository.saveEmail(email, params, new ServiceCallback<DocumentResponse>() {
            @Override
            public void onSuccess(DocumentResponse result) {
                if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
                    uploadSubscription.dispose();
                    uploadSubscription = null;
                }

                if (view != null)

                {
                    Bundle b = new Bundle();
                    b.putString("upload_result", "true");
                    view.handleResult("email_upload", b);

                    view.hideSendingProgress();
                    view.showShortToast(getString(R.string.email_saved));
                    view.setBusy(true);
                }
                // Runs even when the view has been detached, so the auto-time record is still
                // saved.
                saveEmailRecord(subject, result, email);
            }

            @Override
            public void onException(Exception ex) {

                if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
                    uploadSubscription.dispose();
                    uploadSubscription = null;
                }

                if (view != null) {
                    Bundle b = new Bundle();
                    b.putString("upload_result", "false");
                    view.handleResult("email_upload", b);
                }

                if (view != null) {
                    view.clearSelection();
                    view.refreshEmails();
                    view.goBack();
                    view.hideSendingProgress();
                }

                // An auth failure only shows its message and keeps no draft. Any other failure
                // keeps the email in draftEmail so it can be uploaded again and so leaving the
                // screen warns first.
                if (ex instanceof AuthFailureException) {
                    if (view != null) {
                        view.showMessage(ex.getMessage());
                        view.setBusy(true);
                    }
                } else {
                    draftEmail = email;
                    if (view != null) {
                        view.hideLoading();
                        view.showAlert(getString(R.string.failed_to_save_email),
                                ex.getMessage());
                    }
                }
            }
        });
    }


    /**
     * Resolves the provider for this user on first need. If there is none, it shows the saved
     * state and returns null. The upload target takes matter and folderId as they are at creation,
     * so init must come first.
     */
    private EmailClient getEmailClient() {
        if (emailClient == null) {
            String userId = sessionData.getUserId();
            EmailClient client = new EmailProviderResolver(activity, userId).createProvider();

            if (client == null || client.getProvider() == EmailProvider.None) {
                view.showSaved();
            } else {
                emailClient = client;
                client.setUploadTarget(new MatterFolderTarget(matter, folderId));
            }
        }
        return emailClient;
    }

    /**
     * Settings are read from a per-user private preferences file named from the session user id.
     */
    private Settings getSettings() {
        SharedPreferences preferences = activity.getSharedPreferences(Settings
                .getPreferenceFileName(sessionData.getUserId()), Context.MODE_PRIVATE);
        return new Settings(preferences);
    }

    /**
     * Completion callback for an Outlook import started in importAttachment. It hides loading,
     * then shows the error message or passes the attachment to the view.
     */
    private kotlin.Unit onOutlookAttachmentDone(AttachmentFile attachment, Exception error) {
        view.hideLoading();

        if (error != null) {
            view.showMessage(error.getLocalizedMessage());
        } else {
            view.hasPermission(attachment);
        }
        return null;
    }

    /**
     * Used by deleteAttachment so the Outlook call's outcome is dropped.
     */
    private static kotlin.Unit ignoreError(Exception e) {
        return null;
    }

    /**
     * The email list is refreshed on both outcomes. Only a successful send with a matter records
     * auto-time, using the proposed document id set in sendEmail.
     */
    private kotlin.Unit onEmailSent(Email email, String emailId, Exception err, Boolean success) {
        view.refreshEmails();

        if (err == null) {
            if (matter != null) {
                recordEmailActivity(email.getSubject(), emailId, email);
            }
            view.setBusy(true);
        } else {
            view.showMessage(err.getLocalizedMessage());
        }

        return null;
    }

    private void saveEmailRecord(final String subject, DocumentResponse response, final Email email) {
        recordEmailActivity(subject, response.recordId, email);
    }

    /**
     * Needs a non-null matter for its GUID. saveEmailRecord only reaches it after uploadEmail has
     * checked hasMatter, and onEmailSent checks matter itself.
     */
    private void recordEmailActivity(String subject, String documentId, Email email) {
        EmailAutoTimeItem item = new EmailAutoTimeItem(matter.getMatterGUID(), documentId, subject, null, email.getAutoTimeRecipients());
        AutoTimeManager.INSTANCE.saveAndFinishSync(analyticsTracker, item);
    }

    /**
     * Keeps at most one queued upload by disposing the previous one first. The single-item
     * Observable runs uploadEmail on the io scheduler, and the subscriber itself does nothing.
     */
    private void scheduleUpload(final Email email) {

        if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
            uploadSubscription.dispose();
            uploadSubscription = null;
        }

        uploadSubscription = Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer observeData) {
                        uploadEmail(email);
                        return 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Skipped once disableSubjectFetch has been called, so a subject the user set is not
     * overwritten.
     */
    private void showFirstDescription() {
        if (isSubjectFetchDisabled) {
            return;
        }

        String subject = matter.getFirstDescription();
        view.showSubject(subject);
    }

    /**
     * Returns true when the screen is left at once and false when a confirm dialog is shown
     * instead. An existing email leaves at once. A new email with a failed draft asks first.
     * Invalid settings or empty content leave at once. Any other new content asks with the
     * discard-changes dialog.
     */
    public boolean canDiscardChanges() {
        if (isNewEmail) {
            if (draftEmail != null) {
                view.showDiscardDialog(getString(R.string.discard_unsaved_email_title),
                        getString(R.string.discard_unsaved_email_message));
                return false;
            } else {
                Settings settings = getSettings();
                if (!settings.isValid()) {
                    discardAndGoBack();
                    return true;
                }

                EmailData emailData = view.getEmailContext();

                Email content = buildEmail(emailData);

                if (content.isEmpty()) {
                    discardAndGoBack();
                    return true;
                }

                view.showDiscardDialog(getString(R.string.discard_changes), getString(R.string.discard_changes_action));
                return false;
            }
        } else {
            discardAndGoBack();
            return true;
        }
    }

    /**
     * Disposes any pending upload so it cannot run after the screen is gone.
     */
    private void discardAndGoBack() {
        if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
            uploadSubscription.dispose();
            uploadSubscription = null;
        }

        if (view != null) {
            view.refreshEmails();
            view.goBack();
        }
    }

    public void onPause() {

    }


    public void onStop() {

    }

    public void onDestroyView() {

    }


    public void onStart() {

    }


    public void onResume() {

    }


    /**
     * Shows the matter's first description at once, then fetchSubject may replace it with a
     * server-provided subject.
     */
    public void loadSubjectIfMatter() {
        if (matter != null && matter.getMatterId() != null) {
            showFirstDescription();
            fetchSubject();
        }
    }

    /**
     * Returns the account id of a usable client, or null when no provider is set up.
     */
    public String getEmailClientName() {
        EmailClient client = getEmailClient();
        if (client != null && client.getProvider() != EmailProvider.None) {
            return client.getAccountId();
        }

        return null;
    }

    /**
     * Must be called before the other methods. isNewEmail is true when there is no document or its
     * type is not Email, so opening a non-email document starts a new email.
     */
    public void init(Activity activity, MatterEntry currentMatter, BaseDocument document,
                     String folder) {
        this.activity = activity;
        this.matter = currentMatter;
        this.document = document;
        this.folderId = folder;
        this.hasMatter = matter != null;

        this.isNewEmail = document == null || (!document.getDocumentType().equals(Document.Type.Email));
    }

    public boolean isInvalidEmailFile() {
        return hasInvalidEmail;
    }

    public boolean hasMatter() {
        return hasMatter;
    }

    public boolean isNewEmail() {
        return isNewEmail;
    }

    /**
     * Decides by MIME prefix: "image/png" gives true, while a null or non-image type gives false.
     */
    public boolean isImageUri(Uri uri) {
        String type = FileUtils.getMimeType(view.getContext(), uri);
        if (type != null) {
            return type.startsWith("image");
        }

        return false;
    }

    /**
     * Forwards results only once a client exists, so a result that arrives before any client is
     * created is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (emailClient != null) {
            emailClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Outlook uploads the picked file through the client and finishes in onOutlookAttachmentDone.
     * Gmail resolves a local file path and hands it to the view, or shows an import error when no
     * path is found. Other providers do nothing.
     */
    public void importAttachment(final Uri uri) {
        final EmailClient client = getEmailClient();

        EmailProvider provider = client.getProvider();
        if (provider == EmailProvider.OUTLOOK) {

            view.showEmptyState();

            AttachmentFile attachmentFile = new AttachmentFile("", uri.getLastPathSegment(), uri);
            client.uploadAttachment(attachmentFile, (f, e) -> onOutlookAttachmentDone(f, e));
        } else if (provider == EmailProvider.GMAIL) {
            String path = FileUtils.getPath(activity, uri);
            if (path == null || path.isEmpty()) {
                view.showAlert(getString(R.string.import_error_title),
                        getString(R.string.import_error_description));
            } else if (!TextUtils.isEmpty(path)) {
                view.isValidEmail(path);
            }
        }
    }

    /**
     * A new email is not parsed. It selects the first entry, offers to save an attachment
     * document, and reports success. An existing email file is read whole and parsed. An
     * unreadable format marks hasInvalidEmail and shows the raw text, but still reports success.
     * Only an IOException goes to onError.
     */
    public void loadEmailFile(File file, final ResultCallback callback) {
        if (isNewEmail) {
            view.selectEmail(0);
            if (document instanceof MatterEmailAttachment) {
                view.canSaveAttachment((MatterEmailAttachment) document);
            }

            callback.onSuccess();
            return;
        }

        try (InputStream in = new FileInputStream(file)) {
            String content = IOUtils.toString(in);
            Email email = Email.newInstance(content,
                    document.getRemoteFileName());
            if (email == null) {
                hasInvalidEmail = true;
                view.showTitle(content);
            } else {
                hasInvalidEmail = false;

                view.showEmail(email);
            }
            callback.onSuccess();
        } catch (IOException e) {
            callback.onError(e);
        }
    }

    /**
     * Acts only on attachments added from the device, and only for Outlook. It passes the document
     * id and file name to saveAttachment with no URI and ignores the result.
     */
    public void deleteAttachment(MatterEmailAttachment attachment) {
        if (!attachment.fromLocal) {
            return;
        }

        EmailClient client = getEmailClient();
        if (client.getProvider() == EmailProvider.OUTLOOK) {
            client.saveAttachment(new AttachmentFile(attachment.getDocumentId(),
                    attachment.getFileNameWithExtension(), null), ElriVioPresenter::ignoreError);
        }
    }

    /**
     * Event-bus handler. A STAFF event stores the staff record or reports its error. A
     * DOCUMENT_FILE_SIZE event adds each size to the running total, so sizes 1000 and 2500 add
     * 3500. Other event types are ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onDataAvailable(DataEvent event) {
        if (event.type == DataType.STAFF) {
            if (event.data != null) {
                staff = (Staff) event.data;
            } else {
                handleError(event.error);
            }
        } else if (event.type == DataType.DOCUMENT_FILE_SIZE) {
            if (event.error == null) {
                // The cast relies on DOCUMENT_FILE_SIZE events carrying a list of
                // DocumentSizeInfo.
                List<DocumentSizeInfo> docSizeList = (List<DocumentSizeInfo>) event.data;
                for (DocumentSizeInfo docSize : docSizeList) {
                    attachmentSizeBytes += docSize.getSize();
                }
            } else {
                handleError(event.error);
            }
        }
    }

    /**
     * Needs both a matter and a kept draft; either missing makes it a no-op.
     */
    public void scheduleDraftUpload() {
        if (hasMatter && draftEmail != null) {
            scheduleUpload(draftEmail);
        }
    }

    /**
     * Runs checks in order and stops at the first failure with a short message: offline, no usable
     * client, no recipients, empty subject, or an invalid address. It also stops when attachments
     * total over 10485760 bytes, which is 10 × 1024 × 1024. Only after all checks does it show
     * sending and hand the email to the client.
     */
    public void sendEmail() {
        if (!ConnectionUtils.isOnline(view.getContext())) {
            view.showShortToast(getString(R.string.network_not_available));
            return;
        }

        final EmailClient client = getEmailClient();
        if (client == null || client.getProvider() == EmailProvider.None) {
            view.showSaved();
            return;
        }

        EmailData ctx = view.getEmailContext();
        final Email email = buildEmail(ctx);

        if (!email.hasRecipients()) {
            view.showShortToast(getString(R.string.email_prompt_no_address));
            return;
        }

        if (TextUtils.isEmpty(email.getSubject())) {
            view.showShortToast(getString(R.string.email_prompt_no_email_subject));
            return;
        }

        EmailContact invalidContact = email.validateEmailAddresses();
        if (invalidContact != null) {
            String prompt = getString(R.string.email_prompt_invalid_address) + ": " +
                    invalidContact.getEmail();
            view.showShortToast(prompt);
            return;
        }

        final long size = email.getAttachmentSize();

        // attachments above 10 MiB cannot be sent directly
        if (size > 10485760L) {
            // Which attachment prompt appears depends on whether every attachment is shareable.
            if (email.allLawConnectShareable()) {
                view.showNoAttachments();
            } else {
                view.showAttachments();
            }
            return;
        }

        // The id is fixed before sending and passed to onEmailSent, so the auto-time record names
        // the same document id as the sent email.
        String emailDocumentId = UUID.randomUUID().toString();
        email.setProposedDocumentId(emailDocumentId);
        view.showSending();

        client.sendEmail(email, (err, success) -> onEmailSent(email, emailDocumentId, err, success));
    }

    /**
     * Also covers a fetch already in flight, because fetchSubject's success callback checks this
     * flag again before showing anything.
     */
    public void disableSubjectFetch() {
        isSubjectFetchDisabled = true;
    }

    public boolean hasNoDraft() {
        return !hasMatter || draftEmail == null;
    }

    /**
     * Sends the matter GUID and only the "to" addresses; cc and bcc are not included.
     * setEditable(true) is set for the request and reset to false on either outcome. An empty
     * result or a failure falls back to the matter's first description.
     */
    public void fetchSubject() {
        if (matter == null)
            return;

        if (isSubjectFetchDisabled) {
            return;
        }

        view.setEditable(true);

        EmailData emailData = view.getEmailContext();
        ArrayList<String> emails = new ArrayList<>();
        if (emailData.to != null) {
            for (EmailContact c : emailData.to) {
                emails.add(c.getEmail());
            }
        }

        subjectRepository.sendMatterEmail(matter.getMatterGUID(), emails, new ServiceCallback<String>() {
            @Override
            public void onSuccess(String result) {
                view.setEditable(false);

                if (isSubjectFetchDisabled) {
                    return;
                }

                if (TextUtils.isEmpty(result)) {
                    showFirstDescription();
                } else {
                    view.showSubject(result);
                }
            }

            @Override
            public void onException(Exception ex) {
                view.setEditable(false);
                Log.e(TAG, "Failed to get email subject.", ex);
                showFirstDescription();
            }
        });
    }
}
