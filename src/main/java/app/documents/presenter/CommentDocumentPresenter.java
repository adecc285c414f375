/*
 * Creates or edits an HTML comment document for a matter and records the work as an automatic time
 * entry. The staff record is requested at construction and arrives through onDataAvailable; until
 * then the initials are empty and the name falls back to a session value. The caller must call
 * setMatterEntry, which starts the time-tracking event, and initDocument, which fixes the document
 * and whether it is new, before saveComment. A successful save closes the view, shows the prompt
 * and finishes the time event with a link to the saved record.
 */
package app.documents.presenter;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.DocumentParams;
import au.com.dorrafen.docservices.models.common.DocumentResponse;
import au.com.dorrafen.docservices.models.common.StaffDataParams;
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.network.ServiceCallback;

import app.activity.CommentActivityBuilder;
import app.calls.AutoTimeManager;
import app.docs.repository.AutoTimeTracker;
import app.docs.repository.AutoTimeType;
import app.repository.DocumentRepository;
import app.repository.StaffLoader;
import app.ui.contract.PromptView;

import app.events.DataEvent;

import app.presenter.BasePresenter;
import mvp.Presenter;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.StringTokenizer;

public class CommentDocumentPresenter extends BasePresenter<PromptView> implements Presenter {

    private final DocumentRepository commentService;
    private final StaffLoader dataService;
    private final String staffId;
    /**
     * Holds the session app id until staff loads; getStaffName prefers the loaded staff's full
     * name.
     */
    private String staffName;
    private MatterEntry matterEntry;
    private String matterGuid;
    private MatterDocument document;
    private boolean newDocument;
    private File attachmentFile;
    /**
     * Time-tracking event opened in setMatterEntry and finished in linkDocumentToMatter.
     */
    private AutoTimeTracker commonRepository;
    private Staff staff;

    CommentDocumentPresenter(DocumentRepository commentService, StaffLoader dataService, SessionData sessionData) {
        this.commentService = commentService;
        this.dataService = dataService;
        staffId = sessionData.getOauthData().getStaffId();
        staffName = sessionData.getAppId();
        loadStaff();
    }

    public void clearState() {

    }

    /**
     * At construction staff is still null, so this takes the fetch branch; the reply is picked up
     * by onDataAvailable.
     */
    private void loadStaff() {
        if (staff != null) {
            view.showMessage(staff.getInitials());
        } else {
            StaffDataParams params = new StaffDataParams(DataType.STAFF, false, staffId);
            dataService.fetchItem(params, null);
        }
    }

    private String getStaffInitials() {
        return staff != null ? staff.getInitials() : "";
    }

    public void setMatterEntry(MatterEntry matterEntry) {
        this.matterEntry = matterEntry;
        commonRepository = AutoTimeManager.INSTANCE.startNewEvent(AutoTimeType.Common);
    }

    /**
     * Returns the first 60 characters of the first line whose first space-separated word is
     * neither blank nor edited in any letter case; with no such line it returns the empty-comment
     * string. For example, the lines Edited today and Draft reply to notice give Draft reply to
     * notice.
     */
    public String extractTitle(String html) {
        String title = view.getHostContext().getString(R.string.empty_comment);
        StringTokenizer lines = new StringTokenizer(html, "\n");
        while (lines.hasMoreTokens()) {
            String nextLine = lines.nextToken();
            StringTokenizer words = new StringTokenizer(nextLine, " ");
            if (words.hasMoreTokens()) {
                String word = words.nextToken();
                if (word == null) continue;
                final String firstWord = word.trim();
                if (firstWord.length() > 0 && !firstWord.toLowerCase().equals("edited")) {
                    // Keeps the whole line, including any leading spaces, capped at 60 characters.
                    final int limit = Math.min(60, nextLine.length());
                    title = nextLine.substring(0, limit);
                    break;
                }
            }
        }
        return title;
    }

    public String getStaffName() {
        if (staff != null) {
            return staff.getFullName();
        } else {
            return staffName;
        }
    }

    public void initDocument(MatterEntry matterEntry, MatterDocument document, String matterGuid) {
        this.matterGuid = matterGuid;
        this.document = document;
        // A null document means a new one is made with the matter id of the passed entry; an
        // existing document shows its stored staff initials instead.
        newDocument = document == null;

        if (newDocument) {
            this.document = MatterDocument.newCommentDocument(matterEntry.getMatterId(), matterGuid);
        } else {
            view.showMessage(this.document.getStaffInitials());
        }
    }

    public void setAttachmentFile(File file) {
        attachmentFile = file;
    }

    public void saveComment(boolean notifyAttendees) {
        view.showProgress();
        // The true variant supplies the saved content and the false variant the text the title is
        // taken from; the file name is the title plus .html.
        String content = view.getTitleFor(true);
        final String title = extractTitle(view.getTitleFor(false));
        final DocumentParams params = new DocumentParams(
                DataType.UPLOAD_DOCUMENT,
                document.getDocumentId(),
                document.getMatterId(),
                matterGuid,
                DocumentMetaInfo.DocumentType.Comment,
                content,
                title + ".html",
                "text/html",
                getStaffInitials());
        commentService.saveDocument(params, newDocument, new ServiceCallback<DocumentResponse>() {
            @Override
            public void onSuccess(DocumentResponse data) {
                // The callback may arrive after the view is detached, so view calls are guarded;
                // on success the document is still linked even without a view.
                if (view != null) {
                    view.dismiss();
                    view.showPrompt(true, "", notifyAttendees);
                }
                linkDocumentToMatter(title, data);
            }

            @Override
            public void onException(Exception t) {
                // A failure only reports the message; no time entry is finished.
                if (view != null) {
                    view.dismiss();
                    String error = t.getMessage();
                    view.showPrompt(false, error, notifyAttendees);
                }
            }
        });
    }

    /**
     * Needs setMatterEntry to have run, since it reads that entry's GUID and the event started
     * there.
     */
    private void linkDocumentToMatter(String fileName, DocumentResponse response) {
        final CommentActivityBuilder commentActivity = new CommentActivityBuilder(matterEntry.getMatterGUID(), response.recordId, fileName, newDocument, false);
        AutoTimeManager.INSTANCE.saveAndFinishSync(commonRepository, commentActivity);
    }

    @Subscribe
    public void onDataAvailable(DataEvent dataEvent) {
        // Only STAFF events with data replace the cached staff; the view shows the full name when
        // attached.
        if (dataEvent.type == DataType.STAFF && dataEvent.data != null) {
            staff = (Staff) dataEvent.data;
            if (view != null) view.showMessage(staff.getFullName());
        }
    }

}
