/*
 * Shows a matter or card document by fetching it through one DocumentLoader under loader id 0,
 * then displaying it, opening it in another app, sharing it, or handing it back to a picker
 * caller, depending on which one-shot flag was set before the load began. onCreate reads the
 * document, matter and folder from the arguments, and onActivityCreated chooses a mode from the
 * document type and starts the loader. onLoadFinished stores the file in localFile and branches on
 * openAfterLoad, pickPending and shareAfterLoad, falling back to processFile. Rename, delete and
 * move results come back through onActivityResult to the injected presenter, whose outcomes arrive
 * in onOperationFailed.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.loader.DocumentLoader;
import au.com.dorrafen.docservices.models.card.CardDocument;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.correspondence.DocumentInfo;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.model.ItemType;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.models.Document;
import au.com.dorrafen.services.util.EnvironmentManager;

import app.documents.presenter.DocumentActionsPresenter;
import app.documents.presenter.DocumentInfoSnapshot;
import app.documents.presenter.MatterTypeAction;
import ui.fragments.AlertDialogFragment;
import app.calls.AutoTimeManager;
import app.activity.DocumentViewActivity;
import app.docs.repository.AutoTimeTracker;
import app.docs.repository.AutoTimeType;
import app.account.ResultCallback;
import connectivity.ConnectionUtils;
import app.ui.contract.ErrorView;
import fileio.ExtensionUtils;
import fileio.FileCopier;
import app.contactaction.FileUtils;
import app.otp.InputTextDialogFragment;
import mvp.Presenter;
import app.navigation.IntentNavigator;
import app.format.Checks;
import app.text.StringUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.parceler.Parcels;

public abstract class BaseDocumentFragment extends DocumentFragmentBase implements LoaderManager.LoaderCallbacks<File>, ErrorView {
    /**
     * Static display format shared by every instance and used only by showDocumentInfo. It prints
     * the abbreviated month, day, year and 12-hour time with an AM/PM marker in the default
     * locale.
     */
    protected static SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d yyyy, h:mm a");
    /** Date time formats accepted when parsing document times **/
    private final static DateTimeParser[] DATE_TIME_PARSERS = {
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss'Z'").getParser(),
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss'Z'").withZoneUTC().getParser(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC().getParser(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZoneUTC().getParser(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC().getParser()
    };

    /**
     * Parse-only formatter built from DATE_TIME_PARSERS with no printer, so it can read times but
     * cannot print them; display goes through dateFormat instead. Times without an offset are read as UTC.
     */
    public final static DateTimeFormatter DATE_TIME_FORMATTER = new DateTimeFormatterBuilder().
            append(null, DATE_TIME_PARSERS).toFormatter().withZoneUTC();

    /**
     * Request codes matched in onActivityResult. Rename and delete are the target-fragment codes
     * given to their dialogs, and the move code is for the folder picker result.
     */
    private final int renameRequestCode = 92001;
    private final int deleteRequestCode = 92002;
    private final int moveRequestCode = 202;
    protected SessionData sessionData;
    /**
     * The last file delivered by the loader, which may be null. emailAttachment does nothing while
     * it is null.
     */
    protected File localFile;
    /**
     * App-private directory set in onCreate. It is passed to every DocumentLoader and to
     * doGetLocalFile, so cache lookups and loads use the same location.
     */
    protected File previewCacheDir;
    protected MatterEntry matterEntry;
    protected BaseDocument document;
    protected DocumentFolder folder;
    protected String folderId;
    /**
     * Read from the arguments in onCreate. selectForPicker checks it before starting a picker
     * load.
     */
    protected boolean filePickerMode;
    /**
     * One-shot flags set just before a loader restart. onLoadFinished clears whichever it handles,
     * and onCreateLoader skips view and menu setup while any of them is set.
     */
    private boolean openAfterLoad;
    private boolean pickPending;
    private boolean shareAfterLoad;
    /**
     * Set once processFile reports success, so a later plain reload does not process the file
     * again.
     */
    protected boolean contentLoaded;
    /**
     * The most recently created loader, kept so cancelLoading can stop it.
     */
    private DocumentLoader loader;
    /**
     * Usage event started when the fragment is constructed and finished by recordDocumentUsage.
     */
    private AutoTimeTracker tracker;

    /**
     * Package-private so DocumentFragmentInjector can assign it. It is also what createPresenter
     * returns.
     */
    DocumentActionsPresenter presenter;

    IntentNavigator navigator = new IntentNavigator();

    /**
     * Bound to the main looper, so its messages run on the UI thread after the current callback
     * returns.
     */
    private Handler handler;

    /**
     * Tracking starts at construction, so the recorded time counts from fragment creation. The
     * handler maps message 1234 to onContentLoaded and 1235 to showLoadError.
     */
    public BaseDocumentFragment() {
        tracker = AutoTimeManager.INSTANCE.startNewEvent(AutoTimeType.Common);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1234:
                        onContentLoaded();
                        break;
                    case 1235:
                        showLoadError();
                        break;
                }
            }
        };
    }

    /**
     * Divides by 1024 while the value is above 1024, then rounds to one decimal. For 1536 bytes,
     * one division gives 1.5 at index 1, producing "1.5 KB". Because the test is strictly
     * greater-than, exactly 1024 stays at index 0 as "1024.0 Bytes". Zero or negative input
     * returns "0 Bytes", and the decimal separator follows the default locale.
     */
    private String formatFileSize(long bytes) {
        if (bytes <= 0) {
            return "0 Bytes";
        }
        double size = bytes;
        String[] sizes = {"Bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};
        int unitIndex = 0;
        while (size > 1024.0) {
            size /= 1024.0;
            unitIndex++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", Math.round(size * 10.0) / 10.0, sizes[unitIndex]);
    }

    /**
     * Used for audio documents. When online it loads straight away. When offline it loads only if
     * the cached file for the preview mode already exists; otherwise it asks first. "Yes" loads
     * anyway, while "No" or cancelling the dialog finishes the activity.
     */
    private void confirmLargeFileThenLoad(Document.Type docType) {
        if (ConnectionUtils.isOnline(getContext())) {
            loadDocumentByType(docType);
        } else {
            File f = DocumentLoader.doGetLocalFile(document, getPreviewMode(docType), previewCacheDir);
            if(f.exists()) {
                loadDocumentByType(docType);
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.media_file_big_title);
            builder.setMessage(R.string.media_file_big);
            builder.setNegativeButton(
                    getString(R.string.alert_dialog_no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            getActivity().finish();
                        }
                    }
            );
            builder.setPositiveButton(
                    getString(R.string.alert_dialog_yes),
                    (dialogInterface, which) -> loadPreviewFromDialog(docType)
            );
            builder.setOnCancelListener(
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            getActivity().finish();
                        }
                    }
            );
            builder.create().show();
        }
    }

    private void loadPreviewFromDialog(Document.Type docType) {
        loadDocumentByType(docType);
    }

    /**
     * initLoader is used when no started loader exists under id 0. Otherwise restartLoader runs so
     * the new mode in the bundle takes effect, because initLoader keeps an existing loader and
     * ignores new arguments.
     */
    private void loadDocumentByType(Document.Type documentType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("document_mode", getPreviewMode(documentType));
        if (getLoaderManager().getLoader(0) == null ||
                !getLoaderManager().getLoader(0).isStarted()) {
            getLoaderManager().initLoader(0, bundle, this);
        } else {
            getLoaderManager().restartLoader(0, bundle, this);
        }
    }

    /**
     * Sends the already-loaded localFile as an email attachment. The correspondence PDF preference
     * is set only when the mode is Preview.
     */
    protected void emailAttachment(DocumentLoader.Mode documentMode) {
        if (localFile == null) {
            return;
        }
        MatterEmailAttachment attachment = new MatterEmailAttachment(document.getDocumentId(),
                localFile.getAbsolutePath(),
                document.getDisplayNameByMode(documentMode)
        );
        // True only in Preview mode, so an Original attachment does not ask for the correspondence
        // PDF format.
        attachment.prefersCorrespondencePdfFormat = (documentMode == DocumentLoader.Mode.Preview);
        attachment.setLocalFilePath(localFile.getAbsolutePath());
        attachment.setDocumentId(document.getDocumentId());
        attachment.setDocumentType(document.getDocumentType());
        IntentNavigator.openElriVioWithAttachment(getContext(), matterEntry, null, attachment);
    }

    /**
     * Always restarts the loader in Original mode. openAfterLoad then makes onLoadFinished copy
     * the file to its document name and open it.
     */
    protected void exportDocument() {
        openAfterLoad = true;
        Bundle bundle = new Bundle();
        bundle.putSerializable("document_mode", DocumentLoader.Mode.Original);
        getLoaderManager().restartLoader(0, bundle, this);
    }

    /**
     * Derives the MIME type from the lowercased extension; an unknown extension gives a null type.
     * Any failure to start a viewer is shown as a toast naming the extension.
     */
    protected void openFile(File file) {
        String filePath = file.getAbsolutePath();
        String extension = ExtensionUtils.getExtension(filePath).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Log.d("documentLoader", "extension: " + extension + " mime type: " + mimeType);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The authority string must match the FileProvider declared in the app manifest. The read
        // grant below lets the receiving app open the content URI.
        Uri fileUri = FileProvider.getUriForFile(getContext(), "au.com.dorrafen.fileprovider", file);
        intent.setDataAndType(fileUri, mimeType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intent);
        } catch (Exception e) {
            String message = String.format(Locale.getDefault(),
                    getString(R.string.no_document_preview_activity_found_format), extension);
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the document into the result intent so that onActivityResult can get it back under
     * deleteRequestCode once the user confirms.
     */
    protected void confirmDelete(MatterDocument document) {
        String docName = document.getDocName();
        String message = String.format(getString(R.string.document_action_confirm_delete_message), docName);
        Intent data = new Intent();
        data.putExtra("document", Parcels.wrap(document));

        AlertDialogFragment dialog = AlertDialogFragment.newTwoButton(getString(
                R.string.document_action_confirm_delete_title), message,
                R.string.correspondence_action_delete, R.string.cancel, null).setResultIntent(data);

        dialog.setTargetFragment(this, deleteRequestCode);
        dialog.show(getFragmentManager(), null);
    }

    /**
     * Hook for subclasses. By default it defers to DocumentLoader's mapping from document type to
     * mode.
     */
    protected DocumentLoader.Mode getPreviewMode(Document.Type documentType) {
        return DocumentLoader.getPreviewModeByDocumentType(documentType);
    }

    /**
     * Copies the cached file into the external cache directory under the document's file name. Any
     * existing file with that name is deleted first. On a missing name, a failed delete or a copy
     * error, it returns the input file unchanged, and shareFile detects that case by comparing
     * paths.
     */
    protected File renameFileToDocumentName(File cachedFile) {
        File targetFile = getContext().getExternalCacheDir();
        if (document == null || document.getFileNameWithExtension() == null) {
            Log.w("documentLoader", "Failed to rename the file: the document doesn't have a name");
            return cachedFile;
        }
        targetFile = new File(targetFile, document.getFileNameWithExtension());
        if (targetFile.exists()) {
            if (!targetFile.delete()) {
                Log.w("documentLoader", "Failed to rename the file because the existing file cannot be deleted");
                return cachedFile;
            }
            try {
                FileCopier.copy(cachedFile, targetFile);
                cachedFile = targetFile;
            } catch (IOException e) {
                Log.e("documentLoader", "Failed to move the file", e);
                return cachedFile;
            }
        } else {
            try {
                FileCopier.copy(cachedFile, targetFile);
                cachedFile = targetFile;
            } catch (IOException e) {
                Log.e("documentLoader", "Failed to move the file", e);
                return cachedFile;
            }
        }
        return cachedFile;
    }

    protected abstract void initViews();

    protected abstract void initMenu();

    protected abstract void onContentLoaded();

    /**
     * Hands the loaded file back to the caller. The activity finishes with RESULT_OK and extras
     * "matterEntry", "matter_attachment" and "document". The attachment is named by the mode that
     * was loaded.
     */
    protected void returnResult(File file, DocumentLoader.Mode documentMode) {
        MatterEmailAttachment attachment = new MatterEmailAttachment(document.getDocumentId(),
                file.getAbsolutePath(), document.getDisplayNameByMode(documentMode));

        Intent data = new Intent();
        data.putExtra("matterEntry", Parcels.wrap(matterEntry));
        data.putExtra("matter_attachment", Parcels.wrap(attachment));
        data.putExtra("document", Parcels.wrap(document));

        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Branch precedence is open, then pick, then share, then plain display, so only one flag is
     * handled per load. localFile is stored first whatever the branch.
     */
    @Override
    public void onLoadFinished(Loader<File> loader, File file) {
        Log.d("documentLoader", "on loader finished");
        localFile = file;
        // Queued on the main handler, so onContentLoaded runs after this callback returns rather
        // than inside it.
        handler.sendEmptyMessage(1234);
        if (openAfterLoad) {
            openAfterLoad = false;
            // A null file in the open branch simply opens nothing. The pick, share and display
            // branches show the load error instead.
            if (file != null) {
                file = renameFileToDocumentName(file);

                openFile(file);
            }
            openAfterLoad = false;
        } else if (pickPending) {
            if (file == null) {
                handler.sendEmptyMessage(1235);
            } else {
                // The cast reads the mode this loader ran with, so the attachment name matches
                // Original or Preview.
                returnResult(file, ((DocumentLoader) loader).getMode());
            }
            pickPending = false;
        } else if (shareAfterLoad) {
            if (file == null) {
                handler.sendEmptyMessage(1235);
            } else {
                shareFile(file);
            }
            shareAfterLoad = false;
        } else {
            handler.sendEmptyMessage(1234);
            if (file == null) {
                handler.sendEmptyMessage(1235);
            } else {
                // Content is processed only until one success. For example, a reload after a share
                // does not process the file again.
                if (!contentLoaded) {
                    processFile(file, new ResultCallback() {
                        @Override
                        public void onError(Throwable throwable) {
                            showLoadError();
                        }

                        @Override
                        public void onSuccess() {
                            onLoadComplete();
                            contentLoaded = true;
                        }
                    });
                }
            }
        }
    }

    /**
     * Implemented by subclasses to render the file. They must call exactly one of the callback
     * methods.
     */
    protected abstract void processFile(File localFile, ResultCallback resultCallback);

    /**
     * Requires picker mode. pickPending makes the next onLoadFinished call returnResult instead of
     * rendering.
     */
    protected void selectForPicker(DocumentLoader.Mode documentMode) {
        Checks.checkTrue(filePickerMode, "Method can only be called in file picker mode");
        pickPending = true;
        loadDocument(documentMode);
    }

    /**
     * Always restarts, so a load already running under id 0 is replaced by one using the new mode.
     */
    private void loadDocument(DocumentLoader.Mode mode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("document_mode", mode);
        getLoaderManager().restartLoader(0, bundle, this);
    }

    /**
     * Loads the Original version and lets onLoadFinished pass it to shareFile.
     */
    protected void shareDocument() {
        shareAfterLoad = true;
        loadDocument(DocumentLoader.Mode.Original);
    }

    /**
     * Shares only the copy named after the document. If the copy fails, the same path comes back,
     * and the user gets a toast instead of a share.
     */
    protected void shareFile(File file) {
        File sharedFile = renameFileToDocumentName(file);

        if (TextUtils.equals(sharedFile.getAbsolutePath(), file.getAbsolutePath())) {
            Toast.makeText(getContext(), getString(R.string.document_export_file_failed), Toast.LENGTH_SHORT).show();
            return;
        }

        String extension = ExtensionUtils.getExtension(sharedFile.getAbsolutePath()).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        Uri fileUri = FileProvider.getUriForFile(getContext(), "au.com.dorrafen.fileprovider", sharedFile);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.setType(mimeType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intent);
        } catch (Exception e) {
            String message = String.format(Locale.getDefault(),
                    getString(R.string.no_document_share_activity_found_format), extension);
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    protected abstract void onLoadComplete();

    /**
     * The file name comes from the presenter snapshot, with the document's extension added. For
     * example, "Contract" and "pdf" give "Contract (pdf)", and an empty name gives "Unknown". For
     * a MatterDocument the creator is the staff full name, falling back to initials and then "". A
     * CardDocument uses its initials directly.
     */
    protected void showDocumentInfo() {
        DocumentInfoSnapshot snapshot = presenter.getSnapshot();

        String filename = snapshot.getFilename();
        if (!StringUtils.isEmpty(filename)) {
            String extension = document.getFileExtension();
            if (!StringUtils.isEmpty(extension)) {
                filename = filename + " (" + extension + ")";
            }
        } else {
            filename = "Unknown";
        }
        String createdBy = "";
        if (document instanceof MatterDocument) {
            createdBy = ((MatterDocument) document).getStaffFullName();
            if(TextUtils.isEmpty(createdBy)){
                createdBy = ((MatterDocument) document).getStaffInitials() == null ?
                        "" : ((MatterDocument) document).getStaffInitials();
            }
        } else if (document instanceof CardDocument) {
            createdBy = ((CardDocument) document).getStaffInitials();
        }
        String createdText = "";
        String createdDate = document.getCreateTime();

        // An unparseable or missing created time leaves createdText empty.
        try {
            Date dataDate = DATE_TIME_FORMATTER.parseDateTime(createdDate).toDate();
            createdText = dateFormat.format(dataDate);
        } catch (Exception e) {
        }

        String modifiedText;
        try {
            String modifiedDate = document.getLastModifyTime();
            Date modifiedTimeDate = DATE_TIME_FORMATTER.parseDateTime(modifiedDate).toDate();
            modifiedText = dateFormat.format(modifiedTimeDate);
        } catch (Exception e) {
            // When the modified time cannot be read, the created text is shown in its place.
            modifiedText = createdText;
        }

        String sizeText = "";
        // The size is shown only when a cached file for the type's preview mode exists. Otherwise
        // it stays empty.
        File file = DocumentLoader.doGetLocalFile(document, getPreviewMode(document.getDocumentType()), previewCacheDir);
        if (file.exists()) {
            long fileSize = file.length();
            sizeText = formatFileSize(fileSize);
        }

        DocumentInfoFragment.factory.newInstance(filename, sizeText, createdBy, createdText, modifiedText)
                .show(getChildFragmentManager(), "DOCUMENT_INFO");
    }

    /**
     * Input containing invalid file-name characters is rejected with a message. The document rides
     * along as result data, so onActivityResult can rename the right one under renameRequestCode.
     */
    protected void renameDocument(MatterDocument document, String filename) {
        InputTextDialogFragment fragment = InputTextDialogFragment.newInstance(
                getString(R.string.correspondence_action_rename),
                filename, getString(R.string.correspondence_action_rename)
        );

        fragment.setValidator(new InputTextDialogFragment.InputValidator() {
            @Override
            public boolean validate(String inputText) {
                if (FileUtils.hasInvalidChars(inputText)) {
                    showMessage(getString(R.string.invalid_file_name_invalid_characters));
                    return false;
                }

                return true;
            }
        });

        fragment.setTargetFragment(this, renameRequestCode);
        fragment.show(getFragmentManager(), null);

        Intent data = new Intent();
        data.putExtra("document", Parcels.wrap(document));
        fragment.setResultData(data);
    }

    protected abstract void showLoadError();

    /**
     * Opens the folder picker for this matter, starting from the given folder, with the current
     * document.
     */
    protected void moveToFolder(DocumentFolder folder) {
        IntentNavigator.startFolderPicker(getActivity(), matterEntry, folder, ItemType.Folder, document);
    }

    /**
     * Works with both the support and the framework action bar. It does nothing when detached or
     * when there is no bar.
     */
    protected void setActionBarTitle(final String name) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            final androidx.appcompat.app.ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(name);
            }
        } else {
            final ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setTitle(name);
            }
        }
    }

    /**
     * An exception produces a "Failed" alert with its message. Without one, the action id is
     * turned into a toast. Delete also finishes the activity, Rename reloads the document info,
     * and ViewInfo only updates the title, with no toast.
     */
    @Override
    public void onOperationFailed(int actionId, Object o, Exception e) {
        if (e != null) {
            showAlertDialog("Failed", e.getLocalizedMessage());
        } else {
            MatterTypeAction action = MatterTypeAction.Companion.fromId(actionId);
            String message = "";

            boolean refreshParent = false;

            switch (action) {
                case Rename:
                    message = new StringBuilder()
                            .append("Document ")
                            .append("renamed")
                            .toString();

                    refreshParent = true;

                    String documentId = document.getDocumentId();

                    if (documentId != null) {
                        // Waits one second before reloading info after a rename. new Handler()
                        // binds to the calling thread's looper, so this must be called on a thread
                        // that has one.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                presenter.loadDocumentInfo(documentId);
                            }
                        }, 1000);
                    }
                    break;

                case Delete:
                    message = new StringBuilder()
                            .append("Document ")
                            .append("deleted")
                            .toString();

                    refreshParent = true;
                    break;
                case Pin:
                    message = new StringBuilder()
                            .append("Document ")
                            .append("pinned")
                            .toString();
                    refreshParent = true;
                    break;

                case Unpin:
                    message = new StringBuilder()
                            .append("Document ")
                            .append("unpinned")
                            .toString();
                    refreshParent = true;
                    break;

                case MoveToFolder:
                    message = new StringBuilder()
                            .append("Document ")
                            .append("moved")
                            .toString();
                    refreshParent = true;
                    break;

                case ViewInfo:
                    if (o instanceof DocumentInfo) {
                        DocumentInfo documentEntry = ((DocumentInfo) o);
                        String documentName = documentEntry.getDocumentNameWithoutExtension();
                        if (documentName != null) {
                            setActionBarTitle(documentName);
                        }
                    }

                    break;
            }

            if (refreshParent) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

                if (action == MatterTypeAction.Delete) {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Implemented by subclasses. onCreateLoader calls it on every load.
     */
    protected abstract void refreshData();

    /**
     * Restarts the load in the preview mode for the current type, replacing any load already
     * running.
     */
    protected void reloadDocument() {
        Document.Type documentType = document.getDocumentType();
        Bundle bundle = new Bundle();
        bundle.putSerializable("document_mode", getPreviewMode(documentType));
        getLoaderManager().restartLoader(0, bundle, this);
    }

    /**
     * The presenter snapshot is filled only for matter and card documents. Email attachments are
     * already on disk, so they go straight to processFile without the loader. InfoTrack documents
     * load only when they have an extension, audio goes through confirmLargeFileThenLoad, and
     * every other type loads directly. A null document loads nothing.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (document != null && (document instanceof MatterDocument || document instanceof CardDocument)) {
            presenter.updateSnapshot(document);
        }

                        /* if it is an attachment from an email, the document is already downloaded as local file */
        if (document instanceof MatterEmailAttachment) {
            processFile(new File(((MatterEmailAttachment) document).getLocalFilePath()), new ResultCallback() {
                @Override
                public void onError(Throwable throwable) {
                    showLoadError();
                }

                @Override
                public void onSuccess() {
                    onLoadComplete();
                    contentLoaded = true;
                }
            });
        } else if (document != null) {
            // InfoTrack files are only loaded when they have a file extension.
            Document.Type docType = document.getDocumentType();
            if (docType == Document.Type.InfoTrack) {
                if (!StringUtils.isEmpty(document.getFileExtension())) {
                    loadDocumentByType(docType);
                }
            } else if (docType != Document.Type.Audio) {
                loadDocumentByType(docType);
            } else {
                confirmLargeFileThenLoad(docType);
            }
        }
    }

    /**
     * Rename and delete use the document unwrapped from the returned intent, not the field. Move
     * uses the field, with this.folder as the source and the picked folder as the target, and
     * needs a matter entry.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case moveRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    if (document instanceof MatterDocument) {
                        DocumentFolder folder = Parcels.unwrap(data.getParcelableExtra("document_folder"));
                        if (matterEntry != null) {
                            presenter.moveDocument(this.folder, folder, matterEntry, (MatterDocument) document);
                        }
                    }
                }

                break;
            case renameRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    String name = data.getStringExtra("input_dialog_text");
                    MatterDocument document = Parcels.unwrap(data.getParcelableExtra("document"));
                    presenter.renameDocument(document, name);
                }

                break;
            case deleteRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    MatterDocument document = Parcels.unwrap(data.getParcelableExtra("document"));
                    presenter.deleteDocument(document);
                }

                break;
        }
    }

    /**
     * Injection runs first, because presenter and sessionData are used by later callbacks.
     * Arguments are required, and the document, matter and folder are unwrapped from them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        Bundle bundle = Checks.checkNotNull(getArguments(), "Arguments should not be empty");
        document = Parcels.unwrap(bundle.getParcelable("document"));
        matterEntry = Parcels.unwrap(bundle.getParcelable("matterEntry"));
        folder = Parcels.unwrap(bundle.getParcelable("document_folder"));
        folderId = getArguments().getString("document_folder_id");
        filePickerMode = bundle.getBoolean("file_picker_mode", false);

        /**
         * Document previews are cached in an app-private directory.
         */
        previewCacheDir = getContext().getDir("preview_cache", Context.MODE_PRIVATE);
    }

    /**
     * While a one-shot action is pending, only refreshData runs. A plain load also initializes the
     * views and menu. A new environment is built from the session data on every call.
     */
    @Override
    public Loader<File> onCreateLoader(int id, Bundle args) {
        Log.d("documentLoader", "on create loader");
        if (openAfterLoad || shareAfterLoad || pickPending) {
            refreshData();
        } else {
            initViews();
            initMenu();
            refreshData();
        }

        DocumentLoader.Mode mode = (DocumentLoader.Mode) args.get("document_mode");
        EnvironmentManager environment = sessionData.createEnvironmentManager(getActivity().getApplicationContext());
        return loader = new DocumentLoader(getContext(), environment, sessionData.getOauthData(), document, previewCacheDir, mode);
    }

    @Override
    public void onLoaderReset(Loader<File> loader) {
        Log.d("documentLoader", "on loader reset");
    }

    /**
     * Move targets the matter root, using a folder with a null id, and copies the snapshot's
     * folder id onto the document before opening the picker. Pin sends the opposite of the
     * snapshot's current pinned state. Items not listed here fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_email_original:
                emailAttachment(DocumentLoader.Mode.Original);
                break;
            case R.id.action_email_preview:
                emailAttachment(DocumentLoader.Mode.Preview);
                break;
            case R.id.action_export:
                exportDocument();
                break;
            case R.id.action_move:
                if (document instanceof MatterDocument) {
                    DocumentFolder folder = new DocumentFolder();
                    folder.setMatterId(this.matterEntry.getMatterId());
                    folder.setFolderId(null);
                    DocumentInfoSnapshot snapshot = presenter.getSnapshot();
                    ((MatterDocument) document).setFolderId(snapshot.getFolderId());
                    moveToFolder(folder);
                }
                break;
            case R.id.action_delete:
                if (document instanceof MatterDocument) {
                    confirmDelete((MatterDocument) document);
                }
                break;
            case R.id.action_rename:
                if (document instanceof MatterDocument) {
                    DocumentInfoSnapshot snapshot = presenter.getSnapshot();
                    renameDocument((MatterDocument) document, snapshot.getFilename());
                }
                break;
            case R.id.action_pin:
                if (document instanceof MatterDocument) {
                    boolean isPinned = presenter.getSnapshot().getPinned();
                    presenter.pinDocument((MatterDocument) document, !isPinned);
                }
                break;
            case R.id.action_document_info:
                showDocumentInfo();
                break;
            case R.id.action_share:
                shareDocument();
                break;
            case R.id.action_select_original:
                selectForPicker(DocumentLoader.Mode.Original);
                break;
            case R.id.action_select_preview:
                selectForPicker(DocumentLoader.Mode.Preview);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Usage is recorded on every pause, not only when leaving.
     */
    @Override
    public void onPause() {
        super.onPause();
        recordDocumentUsage();
    }

    /**
     * Stops the most recent loader, if one has been created.
     */
    protected void cancelLoading() {
        if (loader != null) {
            loader.cancel();
        }
    }

    /**
     * Skips recording unless there is a document, a matter entry and a non-null extension. The
     * entry carries the matter GUID, document id, display name, extension and type.
     */
    private void recordDocumentUsage() {
        if (document == null) {
            return;
        }

        if (matterEntry == null) {
            return;
        }

        String extension = document.getFileExtension();
        if (extension == null) {
            return;
        }

        DocumentViewActivity dv = new DocumentViewActivity(
                matterEntry.getMatterGUID(), document.getDocumentId(), document.getDisplayName(), extension, document.getDocumentType()
        );

        AutoTimeManager.INSTANCE.saveAndFinishSync(tracker, dv);
    }

    /**
     * The pin item's title follows the snapshot's pinned state. The edit group stays only for a
     * MatterDocument whose matter has an id, and the email-original item is always removed.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem toggle = menu.findItem(R.id.action_pin);
        if (toggle != null) {
            if (document instanceof MatterDocument) {
                toggle.setTitle(presenter.getSnapshot().getPinned() ?
                        R.string.correspondence_action_unpin : R.string.correspondence_action_pin
                );
            }
        }

        // Hide editing options for document types that do not support it.
        if (!(document instanceof MatterDocument)) {
            menu.removeGroup(R.id.action_group_edit);
        }
        // Editing options also need a matter with an id.
        if (matterEntry == null || matterEntry.getMatterId() == null) {
            menu.removeGroup(R.id.action_group_edit);
        }

        // Emailing the original is always hidden.
        menu.removeItem(R.id.action_email_original);
    }

    /**
     * Returns the injected instance, which is null until getComponent().inject has run in
     * onCreate.
     */
    @Override
    protected Presenter createPresenter() {
        return presenter;
    }
}
