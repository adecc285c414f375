/*
 * Drives a list of matter documents and folders for a DocumentsView. loadCorrespondence asks the
 * loader for a folder's contents, the result arrives as a DataEvent, and onDataReceived builds the
 * ordered rows off the main thread before handing them to the view. Two lists are kept:
 * filteredItems holds every row of the current folder, and items holds the rows left after the
 * type filter and search query. Position-based calls index into items. Type or query changes
 * re-filter without reloading, while row actions go to the document repository and selectedItem
 * carries a move's item between calls.
 */
package app.documents.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.common.CorrespondenceParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.correspondence.AttachmentDocument;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.correspondence.DocumentListData;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.model.ItemType;
import au.com.dorrafen.services.models.DefaultSearchable;
import au.com.dorrafen.services.models.Document;
import au.com.dorrafen.services.network.ServiceCallback;

import app.docs.filter.AcceptAllFilter;
import app.docs.filter.DocumentItemFilter;
import app.docs.filter.DocumentTypeFilter;
import app.docs.filter.FolderFilter;
import app.leap.PendingDocuments;
import app.repository.CorrespondenceLoader;
import app.repository.DocumentRepository;
import app.repository.StaffLoader;
import app.sort.DocumentDateComparator;
import app.sort.DocumentFolderNameComparator;
import app.sort.PinOrderComparator;
import app.contactaction.FeatureFlags;
import app.contactaction.FileUtils;
import app.contactaction.ModelListFilter;
import app.ui.contract.DocumentsView;

import app.events.DataEvent;
import bottomsheet.menu.BottomSheetActionsMenu;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import app.presenter.BasePresenter;
import mvp.Presenter;
import documenttypes.DocumentTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public class CorrespondencePresenter extends BasePresenter<DocumentsView> implements Presenter {
    /**
     * Date order for unpinned documents, pin order for pinned ones and name order for folders; all
     * three are applied in filterAndSortItems.
     */
    private static final DocumentDateComparator documentComparator = new DocumentDateComparator();
    private static final PinOrderComparator pinnedDocumentComparator = new PinOrderComparator();
    private static final DocumentFolderNameComparator folderComparator = new DocumentFolderNameComparator();
    private final CorrespondenceLoader correspondenceService;
    private final StaffLoader staffNameResolver;
    private final DocumentRepository documentService;
    private ArrayList<DefaultSearchable> pendingItems;
    /**
     * Carries results from filterThread back to the main thread, where items and the view are
     * updated.
     */
    private final Handler mainHandler;
    /**
     * Set by loadCorrespondence. folderId picks which documents and subfolders filterAndSortItems
     * keeps, matterId gates incoming DataEvents, and listMode chooses document filtering and what
     * a folder tap does.
     */
    private String folderId;
    private String matterId;
    private String searchQuery;
    private ItemType listMode;
    private HashSet<Document.Type> documentTypes = new HashSet<>();
    /**
     * Rows currently shown. showItemMenu and onItemSelected index into it, so it must be the list
     * last passed to the view.
     */
    private List<DefaultSearchable> items;
    /**
     * Despite the name, this is the full ordered contents of the folder from the last load, before
     * type and search filtering; every re-filter starts from it.
     */
    private List<DefaultSearchable> filteredItems;
    private Thread loadThread;
    /**
     * At most one filter run is kept. A newer run interrupts the older one so that the older
     * result is dropped.
     */
    private Thread filterThread;
    /**
     * Pending list build from onDataReceived; it is disposed when newer data arrives or on
     * destroy.
     */
    private Disposable subscription;
    /**
     * Shared by delete, move and rename requests. It only ends the progress indicator and, on
     * failure, shows the exception message; it does not reload the list.
     */
    private ServiceCallback<String> operationCallback = new ServiceCallback<String>() {
        @Override
        public void onSuccess(String result) {
            view.hideProgress();
        }

        @Override
        public void onException(Exception e) {
            view.hideProgress();
            view.showMessage(e.getMessage());
        }
    };

    /**
     * EventBus subscriber. The payload is stored in lastListData even when it belongs to another
     * matter. It is only built into rows when matterId is set and equals the payload's matterId,
     * so a reply for an earlier matter cannot replace the current list. An error is reported only
     * when the payload is null and the event is marked unsuccessful.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onCorrespondenceListAvailable(DataEvent e) {
        switch (e.getType()) {
            case CORRESPONDENCE_DATA:
                lastListData = (DocumentListData) e.data;
                if (lastListData != null) {
                    if (!TextUtils.isEmpty(matterId)) {
                        if (matterId.equals(lastListData.matterId)) {
                            onDataReceived(lastListData);
                        }
                    }
                } else if (!e.success) {
                    handleError(e.error);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Search filter applied with searchQuery after the type filter. Its matches reports true only
     * for a null or empty string.
     */
    private final ModelListFilter<DefaultSearchable, String> itemFilter;
    /**
     * Type chosen in the type menu; null means all types.
     */
    Document.Type documentTypeFilter;
    /**
     * One id shared by every entry of the type menu, the All entry included.
     * onDocumentTypeSelected uses it to recognise those selections and reads the type from the
     * item's data.
     */
    private final int allTypeId = 234003331;
    /**
     * Item picked for a move, or set through setSelected. It is read by moveSelectedTo,
     * getSelectedName and filterAndSortItems, and cleared once a move request is sent.
     */
    private Object selectedItem;
    private DocumentListData lastListData;

    /**
     * Package-private; built through CorrespondencePresenterFactory. The Handler is bound to the
     * main looper explicitly, so construction works from any thread.
     */
    CorrespondencePresenter(CorrespondenceLoader service, DocumentRepository documentService, StaffLoader userNameResolver) {
        this.correspondenceService = service;
        this.staffNameResolver = userNameResolver;
        this.documentService = documentService;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.items = new ArrayList<>();
        pendingItems = new ArrayList<>();
        filteredItems = new ArrayList<>();
        this.itemFilter = new ModelListFilter<DefaultSearchable, String>() {
            @Override
            protected boolean matches(String filterItem) {
                return filterItem == null || filterItem.length() == 0;
            }
        };
    }

    /**
     * Re-applies the type filter and search query to filteredItems on a new thread and posts the
     * outcome to the main thread as the new items. The interrupt flag is checked only after
     * filtering, so a superseded run still does its work but never publishes it. This keeps a slow
     * older run from overwriting a newer result.
     */
    private void refreshFilteredItems() {
        if (filterThread != null) {
            filterThread.interrupt();
            filterThread = null;
        }

        filterThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final List<DefaultSearchable> filtered = filterByDocumentType(filteredItems, documentTypeFilter);
                final List<DefaultSearchable> searched = itemFilter.filter(filtered, searchQuery);

                if (!Thread.currentThread().isInterrupted()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // items is only replaced on the main thread, the same thread that
                            // reads it for position lookups.
                            items = searched;
                            showItems(items);
                        }
                    });
                }
            }
        });
        filterThread.start();
    }

    /**
     * A null mode, or any mode other than Folder and EmailAttachment, accepts every document.
     */
    private static DocumentItemFilter createDocumentFilter(ItemType mode) {
        if (mode == null) {
            return new AcceptAllFilter();
        }

        switch (mode) {
            case Folder:
                return new FolderFilter();

            case EmailAttachment:
                return new DocumentTypeFilter();

            default:
                return new AcceptAllFilter();
        }
    }

    /**
     * Builds the bottom-sheet actions for one document row. The base order is move, then pin or
     * unpin by current state, then rename. Share is appended when the feature flag is on and the
     * document is sharable, followed by delete. Rename always sits at index 2, so removing that
     * index drops only rename. Example: an unpinned, sharable InfoTrack document goes from move,
     * pin, rename, share, delete to move, pin, share, delete.
     */
    private BottomSheetActionsMenu.MenuItem[] buildDocumentActions(MatterDocument doc) {
        int actionId;
        int iconId;
        int strId;

        if (doc.isPinnedDocument()) {
            actionId = R.id.menu_document_unpin;
            iconId = R.drawable.ic_action_unpin;
            strId = R.string.correspondence_action_unpin;
        } else {
            actionId = R.id.menu_document_pin;
            iconId = R.drawable.ic_action_pin;
            strId = R.string.correspondence_action_pin;
        }

        BottomSheetActionsMenu.MenuItem[] actions = new BottomSheetActionsMenu.MenuItem[3];
        actions[0] = new BottomSheetActionsMenu.MenuItem(R.id.menu_document_move, R.drawable.ic_action_move, R.string.correspondence_action_move, doc);
        actions[1] = new BottomSheetActionsMenu.MenuItem(actionId, iconId, strId, doc);
        actions[2] = new BottomSheetActionsMenu.MenuItem(R.id.menu_document_rename, R.drawable.ic_action_rename, R.string.correspondence_action_rename, doc);

        if (FeatureFlags.lawConnectEnabled && doc.isSharableLawConnect()) {
            int lconId = R.drawable.ic_action_share_via_lawconnect;
            // The label switches to manage when the document is already shared; the action id
            // stays the same.
            int s = doc.isShared() ? R.string.correspondence_action_share_manage : R.string.correspondence_action_share_via_lawconnect;

            actions = ArrayUtils.addAll(actions, new BottomSheetActionsMenu.MenuItem[]{
                    new BottomSheetActionsMenu.MenuItem(R.id.menu_document_share_via_lawconnect, lconId, s, doc)
            });
        }

        actions = ArrayUtils.addAll(actions, new BottomSheetActionsMenu.MenuItem[]{
                new BottomSheetActionsMenu.MenuItem(R.id.menu_document_delete, R.drawable.ic_action_delete, R.string.correspondence_action_delete, doc)
        });

        // InfoTrack documents cannot be renamed
        if (doc.isInfoTrackDocument()) {
            actions = ArrayUtils.remove(actions, 2);
        }

        return actions;
    }

    /**
     * Builds two groups. The first is a single All entry, checked when no type filter is set. The
     * second has one entry per document type found in filteredItems, each checked when it equals
     * the current filter. Every entry uses allTypeId, and the type travels as item data, null for
     * All.
     */
    private BottomSheetActionsMenu.MenuItem[][] buildDocumentTypeMenu() {
        Collection<Document.Type> documentTypes = DocumentTypes.DocumentTypeLabels.typesOf(filteredItems);
        return new BottomSheetActionsMenu.MenuItem[][]{
                new BottomSheetActionsMenu.MenuItem[]{
                        new BottomSheetActionsMenu.MenuItem(allTypeId, null, R.string.document_type_all, documentTypeFilter == null, null)},
                documentTypes.stream().map(this::toTypeItem).toArray(CorrespondencePresenter::newActionArray)
        };
    }

    /**
     * Name of the item being moved, for the move-confirmation title; null for any other kind of
     * selection.
     */
    private String getSelectedName() {
        if (selectedItem instanceof DocumentFolder) {
            DocumentFolder folder = (DocumentFolder) selectedItem;
            return folder.getFolderName();
        }

        if (selectedItem instanceof MatterDocument) {
            MatterDocument doc = (MatterDocument) selectedItem;
            return doc.getDocName();
        }

        return null;
    }

    /**
     * With no type set, this returns the same list instance. Otherwise it returns a new list of
     * matching documents only, so folders drop out whenever a type is chosen.
     */
    private static List<DefaultSearchable> filterByDocumentType(List<DefaultSearchable> items, Document.Type documentType) {
        if (documentType != null) {
            return items.stream().filter((DefaultSearchable d) -> matchesDocumentType(documentType, d)).collect(Collectors.toList());
        }

        return items;
    }

    private static List<DefaultSearchable> applyItemFilter(ModelListFilter<DefaultSearchable, String> filter, List<DefaultSearchable> items, String query) {
        return filter.filter(items, query);
    }

    /**
     * Builds the ordered rows for one folder: pinned documents, then subfolders, then the other
     * documents, each group sorted by its own comparator. In Folder mode no documents are
     * collected, leaving only subfolders as move destinations. Ids are compared with
     * TextUtils.equals, so a null folderId matches documents and subfolders whose folder or parent
     * id is also null. Runs on a computation thread and sets the staff name on each kept document
     * object.
     */
    private List<DefaultSearchable> filterAndSortItems(DocumentListData data, String folderId, StaffLoader staffNameResolver) {
        List<MatterDocument> filteredItems = new ArrayList<>();
        List<MatterDocument> pinnedDocuments = new ArrayList<>();

        if (data.documentList != null && listMode != ItemType.Folder) {
            DocumentItemFilter documentFilter = createDocumentFilter(listMode);

            for (MatterDocument doc : data.documentList) {
                // Deleted documents, documents from other folders and documents the mode's filter
                // rejects are skipped before any name lookup.
                if (doc.isDeleted()) {
                    continue;
                }

                if (!TextUtils.equals(folderId, doc.getFolderId())) {
                    continue;
                }

                if (!documentFilter.accepts(doc)) {
                    continue;
                }

                // InfoTrack documents are attributed by their orderBy value through getStaffName,
                // and others by userId through getStaffTitle. When the id or the lookup result is
                // null, the document's existing staff name is left as it is.
                String name = null;

                if (doc.isInfoTrackDocument()) {
                    String orderBy = doc.getOrderBy();
                    name = orderBy != null ? staffNameResolver.getStaffName(orderBy) : null;
                } else {
                    String userId = doc.getUserId();
                    name = userId != null ? staffNameResolver.getStaffTitle(userId) : null;
                }

                if (name != null) {
                    doc.setStaffFullName(name);
                }

                // Pinned documents are kept apart so they lead the list whatever their date.
                if (doc.isPinnedDocument()) {
                    pinnedDocuments.add(doc);
                } else {
                    filteredItems.add(doc);
                }
            }
        }

        Collections.sort(filteredItems, documentComparator);
        Collections.sort(pinnedDocuments, pinnedDocumentComparator);

        List<DocumentFolder> folders = new ArrayList<>();

        if (data.subfolderList != null) {
            for (DocumentFolder folder : data.subfolderList) {
                // a folder being moved is not offered as its own destination
                if (listMode == ItemType.Folder && selectedItem instanceof DocumentFolder &&
                        TextUtils.equals(folder.getFolderId(), ((DocumentFolder) selectedItem).getFolderId())) {
                    continue;
                }

                // Only direct children of the current folder are kept.
                if (TextUtils.equals(folderId, folder.getParentId())) {
                    folders.add(folder);
                }
            }
        }

        Collections.sort(folders, folderComparator);

        // Example: with one pinned document, two folders and three other documents, rows 0, 1 to 2
        // and 3 to 5 hold them in that order.
        List<DefaultSearchable> ordered = new ArrayList<>();
        ordered.addAll(pinnedDocuments);
        ordered.addAll(folders);
        ordered.addAll(filteredItems);
        return ordered;
    }

    /**
     * A folder counts as empty when the loader reports no document in it for the current matter.
     */
    private boolean isFolderEmpty(DocumentFolder folder) {
        return !correspondenceService.hasDocument(matterId, folder.getFolderId());
    }

    private BottomSheetActionsMenu.MenuItem toTypeItem(Document.Type type) {
        return new BottomSheetActionsMenu.MenuItem(allTypeId, null, DocumentTypes.DocumentTypeLabels.labelOf(type), documentTypeFilter == type, type);
    }

    /**
     * Array constructor for the stream toArray call in buildDocumentTypeMenu.
     */
    private static BottomSheetActionsMenu.MenuItem[] newActionArray(int n) {
        return new BottomSheetActionsMenu.MenuItem[n];
    }

    /**
     * Folders and any other non-document rows never match a type.
     */
    private static boolean matchesDocumentType(Document.Type documentType, DefaultSearchable searchable) {
        if (searchable instanceof MatterDocument) {
            MatterDocument d = (MatterDocument) searchable;
            return d.getDocumentType() == documentType;
        }

        return false;
    }

    /**
     * Re-filters the loaded rows only; it does not fetch.
     */
    private void refresh() {
        refreshFilteredItems();
    }

    public void deleteDocument(MatterDocument document) {
        view.showProgress();
        documentService.deleteDocument(document.getDocumentId(), operationCallback);
    }

    /**
     * Only empty folders may be deleted. Otherwise the view shows a message naming the folder and
     * no request is sent.
     */
    public void deleteFolder(DocumentFolder item) {
        if (!isFolderEmpty(item)) {
            view.showMessage(String.format(getString(R.string.folder_action_not_empty_message), item.getFolderName()));
            return;
        }

        view.showProgress();
        documentService.deleteFolder(item.getFolderId(), operationCallback);
    }

    /**
     * Shows the invalid-character message itself, so callers only need to stop when it returns
     * false.
     */
    public boolean isValidFileName(String newName) {
        if (FileUtils.hasInvalidChars(newName)) {
            view.showMessage(getString(R.string.invalid_file_name_invalid_characters));
            return false;
        }

        return true;
    }

    /**
     * Stores mode, folder and matter before fetching, because the event handler and
     * filterAndSortItems read them when the data arrives. A refresh skips the progress indicator.
     * No callback is passed; the list reaches this presenter through
     * onCorrespondenceListAvailable.
     */
    public void loadCorrespondence(String matterId, String folderId, ItemType listMode, boolean refresh) {
        this.listMode = listMode;
        this.folderId = folderId;
        this.matterId = matterId;

        if (!refresh) {
            view.showProgress();
        }
        correspondenceService.fetchList(new CorrespondenceParams(DataType.CORRESPONDENCE_DATA, matterId, folderId, refresh), null);
    }

    /**
     * Sends the move for the selected document or folder to the destination folder. A null
     * destination passes a null folder id, which onMoveRequested describes as the matter itself.
     * Nothing happens when no item is selected. The selection is cleared as soon as the request is
     * sent, before the callback runs.
     */
    public void moveSelectedTo(DocumentFolder destinationFolder) {
        if (selectedItem == null) {
            return;
        }

        if (selectedItem instanceof MatterDocument) {
            MatterDocument document = (MatterDocument) selectedItem;
            view.showProgress();
            // Documents send their current folder as the source, along with a one-element id
            // array.
            documentService.moveDocuments(matterId, new String[]{
                            document.getDocumentId()}, document.getFolderId(),
                    destinationFolder == null ? null : destinationFolder.getFolderId(), operationCallback);
        } else if (selectedItem instanceof DocumentFolder) {
            view.showProgress();
            documentService.moveFolder(matterId, ((DocumentFolder) selectedItem).getFolderId(), destinationFolder == null ? null : destinationFolder.getFolderId(), operationCallback);
        }

        selectedItem = null;
    }

    /**
     * The position indexes items, the filtered rows. Documents get an action menu, while folders
     * are reported as selected instead.
     */
    public void showItemMenu(int position) {
        DefaultSearchable object = items.get(position);

        if (object == null) {
            return;
        }

        if (object instanceof MatterDocument) {
            MatterDocument doc = (MatterDocument) object;
            view.showDocumentMenu(position, doc, buildDocumentActions(doc));
        } else if (object instanceof DocumentFolder) {
            view.onFolderSelected(position, (DocumentFolder) object);
        }
    }

    /**
     * Stops the filter thread and any pending list build so that neither one publishes to a
     * destroyed view.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (loadThread != null) {
            loadThread.interrupt();
            loadThread = null;
        }

        if (filterThread != null) {
            filterThread.interrupt();
            filterThread = null;
        }

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Dispatches a bottom-sheet action on the item the action was built for. Move stores the item
     * as selectedItem and asks the view to pick a destination. Pin and unpin share one branch, and
     * the id decides the direction. Ids not listed are ignored.
     */
    public void onMenuAction(int actionId, Object item) {
        switch (actionId) {
            case R.id.menu_document_move:
                selectedItem = item;
                view.updateFolder(null, item);
                break;
            case R.id.menu_document_delete:
                if (item instanceof MatterDocument) {
                    view.showDocumentDetails((MatterDocument) item);
                } else if (item instanceof DocumentFolder) {
                    deleteFolder((DocumentFolder) item);
                }
                break;
            case R.id.menu_document_rename:
                if (item instanceof MatterDocument) {
                    view.openDocument((MatterDocument) item);
                } else if (item instanceof DocumentFolder) {
                    view.showFolder((DocumentFolder) item);
                }
                break;
            case R.id.menu_document_share_via_lawconnect:
                if (item instanceof MatterDocument) {
                    view.confirmDelete((MatterDocument) item);
                }
                break;
            case R.id.menu_document_pin:
            case R.id.menu_document_unpin:
                if (item instanceof MatterDocument) {
                    boolean action = (actionId == R.id.menu_document_pin);
                    setDocumentPinned((MatterDocument) item, action);
                }
                break;
        }
    }

    /**
     * Comments show their info, print forms report a cannot-open message, and any other type is
     * previewed.
     */
    public void openAttachment(AttachmentDocument ad) {
        switch (ad.getDocumentType()) {
            case Comment:
                view.showDocumentInfo(ad);
                break;
            case PrintForm:
                view.showMessage(view.getHostContext().getString(R.string.cannot_open_printform));
                break;
            default:
                view.showDocumentPreview(ad);
        }
    }

    /**
     * Out-of-range positions are ignored. A document with attachments is handed to the view
     * through updateDocument instead of being opened; otherwise its type picks the action.
     */
    public void onItemSelected(int position) {
        if (position >= items.size()) {
            return;
        }

        DefaultSearchable searchable = items.get(position);

        if (searchable == null) {
            return;
        }

        if (searchable instanceof MatterDocument) {
            MatterDocument doc = (MatterDocument) searchable;
            List attachments = doc.getAttachments();
            boolean hasAttachments = attachments != null && attachments.size() > 0;
            if (hasAttachments) {
                view.updateDocument(doc);
            } else {
                switch (doc.getDocumentType()) {
                    case Comment:
                        view.showDocumentInfo(doc);
                        break;
                    case PrintForm:
                        view.showMessage(view.getHostContext().getString(R.string.cannot_open_printform));
                        break;
                    // An InfoTrack document falls through to preview unless it is offline or has
                    // no URL and also has no extension. Example: an offline document with
                    // extension pdf is previewed, while an offline one with an empty extension
                    // shows the cannot-open message.
                    case InfoTrack:
                        if (!doc.isAvailableOnline() || StringUtils.isEmpty(doc.getUrl())) {
                            if (StringUtils.isEmpty(doc.getExt())) {
                                view.showMessage(view.getHostContext().getString(R.string.cannot_open_infotrack));
                                break;
                            }
                        }
                    default:
                        view.showDocumentPreview(doc);
                }
            }
        } else if (searchable instanceof DocumentFolder) {

            // Folder taps depend on listMode. Null opens the folder, EmailAttachment shows its
            // permissions, and Folder passes it as a move destination together with the selected
            // item.
            if (listMode == null) {
                view.openFolder((DocumentFolder) searchable);
            } else if (listMode == ItemType.EmailAttachment) {
                view.showFolderPermissions((DocumentFolder) searchable, listMode);
            } else if (listMode == ItemType.Folder) {
                view.updateFolder((DocumentFolder) searchable, selectedItem);
            }
        }
    }

    public void showDocumentTypes() {
        view.showSearchResults(buildDocumentTypeMenu());
    }

    /**
     * Returns false for ids outside the type menu so the caller can handle them. Non-type data, as
     * on the All entry, clears the filter. The view's editable state follows whether a type is
     * set, and the rows are re-filtered without a reload.
     */
    public boolean onDocumentTypeSelected(int id, Object data) {
        if (id != allTypeId) {
            return false;
        }

        Document.Type documentType = data instanceof Document.Type ? (Document.Type) data : null;
        documentTypeFilter = documentType;
        view.setEditable(documentType != null);
        refreshFilteredItems();
        return true;
    }

    /**
     * A move out of a collaborative folder to a place outside its root asks for confirmation
     * first; any other move goes straight to moveSelectedTo. The message names the destination
     * folder, or the matter number when the destination is null, which is the only case that reads
     * matterEntry.
     */
    public void onMoveRequested(DocumentFolder sourceFolder, DocumentFolder destinationFolder, MatterEntry matterEntry) {
        if (selectedItem == null) {
            return;
        }
        boolean moveBlocked = isCollaborativeMoveBlocked(sourceFolder, destinationFolder);
        if (moveBlocked) {
            String dialogtitle = String.format(getString(R.string.lawConnect_collaborative_folder_move_title), getSelectedName());
            String dialogMessage = null;
            if (destinationFolder != null) {
                dialogMessage = String.format(getString(R.string.lawConnect_collaborative_folder_move_message), destinationFolder.getFolderName());
            } else {
                String matterName = "Matter " + matterEntry.getMatterNumber();
                dialogMessage = String.format(getString(R.string.lawConnect_collaborative_folder_move_message), matterName);
            }
            showMoveConfirmDialog(dialogtitle, dialogMessage, destinationFolder);
        } else {
            moveSelectedTo(destinationFolder);
        }
    }

    /**
     * InfoTrack documents use updatePinnedDocuments and removePins, and others use pinDocuments
     * and unpinDocuments. Each callback reports to view.handleResult under document_pin, with
     * pin_action set to pin or unpin and save_result set to true or false, then ends the progress
     * indicator. Failures also show the message.
     */
    public void setDocumentPinned(MatterDocument doc, boolean pinned) {
        view.showProgress();

        // One bundle per call, filled by whichever callback fires.
        final Bundle bundle = new Bundle();
        if (pinned) {
            ServiceCallback<String> pinCallback = new ServiceCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    bundle.putString("pin_action", "pin");
                    bundle.putString("save_result", "true");
                    view.handleResult("document_pin", bundle);
                    view.hideProgress();
                }

                @Override
                public void onException(Exception e) {
                    bundle.putString("pin_action", "pin");
                    bundle.putString("save_result", "false");
                    view.handleResult("document_pin", bundle);
                    view.hideProgress();
                    view.showMessage(e.getMessage());
                }

            };
            if (doc.isInfoTrackDocument()) {
                documentService.updatePinnedDocuments(new String[]{doc.getDocumentId()}, pinCallback);
            } else {
                documentService.pinDocuments(new String[]{doc.getDocumentId()}, pinCallback);
            }

        } else {
            ServiceCallback<String> unpinCallback = new ServiceCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    bundle.putString("pin_action", "unpin");
                    bundle.putString("save_result", "true");
                    view.handleResult("document_pin", bundle);
                    view.hideProgress();
                }

                @Override
                public void onException(Exception e) {
                    bundle.putString("pin_action", "unpin");
                    bundle.putString("save_result", "false");
                    view.handleResult("document_pin", bundle);
                    view.hideProgress();
                    view.showMessage(e.getMessage());
                }
            };
            if (doc.isInfoTrackDocument()) {
                documentService.removePins(new String[]{doc.getDocumentId()}, unpinCallback);
            } else {
                documentService.unpinDocuments(new String[]{doc.getDocumentId()}, unpinCallback);
            }

        }
    }

    /**
     * The name is checked first; an invalid name returns without a request or progress indicator.
     */
    public void renameDocument(MatterDocument doc, String newName) {
        if (!isValidFileName(newName)) {
            return;
        }
        view.showProgress();
        documentService.updateDocumentName(doc.getDocumentId(), newName, operationCallback);
    }

    public void renameFolder(DocumentFolder folder, String newName) {
        if (!isValidFileName(newName)) {
            return;
        }
        view.showProgress();
        documentService.renameFolder(folder.getFolderId(), newName, operationCallback);
    }

    /**
     * Builds the rows on a computation thread and delivers them on the main thread. Any earlier
     * pending build is disposed first, so only the newest data reaches filteredItems and items.
     * The mapping returns a two-element array holding the full ordered rows and the rows after
     * type and search filtering. Build errors are wrapped and passed to handleError.
     */
    private void onDataReceived(DocumentListData data) {
        if (view == null) {
            return;
        }

        if (data == null) {
            view.hideProgress();
            view.showProgress();
            return;
        }

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        subscription = Observable.just(data).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object d) {
                List<DefaultSearchable> all = filterAndSortItems(data, folderId, staffNameResolver);
                List<DefaultSearchable> filtered = filterByDocumentType(all, documentTypeFilter);
                return new Object[]{all, applyItemFilter(itemFilter, filtered, searchQuery)};
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object d) {
                        Object[] result = (Object[]) d;
                        // Both lists are replaced together so that later re-filters start from
                        // this load.
                        filteredItems = (List<DefaultSearchable>) result[0];
                        items = (List<DefaultSearchable>) result[1];
                        showItems(items);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        handleError(new Exception(e));
                    }
                });
    }

    /**
     * Hides loading in every case; an empty list is shown too, so no earlier rows stay behind.
     */
    private void showItems(List<DefaultSearchable> searchable) {
        if (view != null) {
            view.hideProgress();
            if (searchable.size() > 0) {
                view.showItems(searchable);
            } else {
                view.showItems(searchable);
            }
        }
    }

    /**
     * Blocks only moves out of a collaborative source folder to a destination outside its root; a
     * null or non-collaborative source never blocks.
     */
    private boolean isCollaborativeMoveBlocked(DocumentFolder sourceFolder,
                                               DocumentFolder destinationFolder) {
        if (sourceFolder != null && sourceFolder.isCollaborativeFolder()) {
            return !sourceFolder.isUnderSameRootCollabarativeFolder(destinationFolder);
        }
        return false;
    }

    public void setSelected(Object selected) {
        selectedItem = selected;
    }

    /**
     * Yes runs moveSelectedTo with the given folder. Cancel only closes the dialog, leaving
     * selectedItem set.
     */
    public void showMoveConfirmDialog(String title, String message, final DocumentFolder selectedFolder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getHostContext());
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.alert_dialog_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                moveSelectedTo(selectedFolder);
            }
        });

        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Re-filters the loaded rows with the new query without fetching.
     */
    public void setSearchQuery(String query) {
        searchQuery = query;
        refresh();
    }

    /**
     * Adds the document to the shared pending list only when it is absent, so repeated calls do
     * not duplicate it; false removes it.
     */
    public void setDocumentRecent(MatterDocument document, boolean isRecent) {
        if (isRecent) {
            PendingDocuments.Companion pendingDocumentsCompanion = PendingDocuments.Companion;
            if (!pendingDocumentsCompanion.getInstance().containsDocument(document)) {
                pendingDocumentsCompanion.getInstance().addDocument(document);
            }

        } else {
            PendingDocuments.Companion.getInstance().removeDocument(document);
        }
    }
}
