/*
 * Runs delete, info lookup, move, pin/unpin and rename actions for one document against
 * DocumentRepository and reports each outcome to an ErrorView. updateSnapshot records the selected
 * document's pinned state, name and folder. Move, pin and rename then stage the expected result in
 * pendingSnapshot before calling the repository, and ActionCallback writes into snapshot only when
 * the call succeeds. Each action shows progress first, and its callback hides it and passes the
 * action id to view.onOperationFailed with either data or the exception. moveDocument asks for
 * confirmation in a dialog when a move leaves a collaborative folder's root.
 */
package app.documents.presenter

import android.app.AlertDialog
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.CardDocument
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.DocumentInfo
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import app.presenter.BasePresenter
import mvp.Presenter
import app.repository.DocumentRepository
import app.ui.contract.ErrorView
import au.com.dorrafen.services.network.ServiceCallback

class DocumentActionsPresenter(private val documentRepository: DocumentRepository) : BasePresenter<ErrorView>(), Presenter {
    /**
     * Last known state of the selected document. Outside code can read it but not reassign it,
     * though ActionCallback still changes its var fields in place. It starts unpinned, with an
     * empty name and no folder, until updateSnapshot runs.
     */
    var snapshot: DocumentInfoSnapshot = DocumentInfoSnapshot(false,"", null)
        private set
    /**
     * Expected state after the move, pin or rename in flight. Only the rename and move success
     * paths read it, and it is not cleared after use.
     */
    private var pendingSnapshot: DocumentInfoSnapshot? = null

    /**
     * True only when the source exists, is collaborative, and the destination is not under the
     * same collaborative root. A null source never needs confirmation, while a null destination is
     * passed straight to isUnderSameRootCollabarativeFolder.
     */
    private fun isCrossCollaborativeMove(source: DocumentFolder?, destination: DocumentFolder?) =
            source != null
                    && source.isCollaborativeFolder
                    && !source.isUnderSameRootCollabarativeFolder(destination)

    /**
     * Needs an attached view that can supply an activity. Only Yes starts the move; Cancel does
     * nothing, so snapshot and pendingSnapshot stay as they were.
     */
    private fun showMoveConfirmation(title: String, message: String, matterEntry: MatterEntry, document: MatterDocument, destination: DocumentFolder?) {
        AlertDialog.Builder(view.getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.alert_dialog_yes) { _, _ -> moveToFolder(matterEntry.matterId, document, destination) }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
    }

    fun deleteDocument(document: MatterDocument) {
        // Delete changes no snapshot field, so nothing is staged in pendingSnapshot.
        val callback = ActionCallback(MatterTypeAction.Delete, null)
        view.showProgress()
        documentRepository.deleteDocument(document.documentId, callback)
    }

    fun loadDocumentInfo(documentId: String) {
        // On success the DocumentInfo goes to the view under the ViewInfo id with a null
        // exception; on failure the data is null and the exception is passed.
        val callback = object : ServiceCallback<DocumentInfo> {
            override fun onSuccess(documentInfo: DocumentInfo) {
                view.hideProgress()
                view.onOperationFailed(MatterTypeAction.ViewInfo.id, documentInfo, null)
            }

            override fun onException(exception: Exception) {
                view.hideProgress()
                view.onOperationFailed(MatterTypeAction.ViewInfo.id, null, exception)
            }
        }
        view.showProgress()
        documentRepository.getDocumentInfo(documentId, callback)
    }

    /**
     * Any other BaseDocument subtype leaves snapshot unchanged. Card documents are recorded as
     * unpinned and folderless.
     */
    fun updateSnapshot(document: BaseDocument) {
        when (document) {
            is MatterDocument -> snapshot = DocumentInfoSnapshot(document.isPinnedDocument, document.docName, document.folderId)
            is CardDocument -> snapshot = DocumentInfoSnapshot(false, document.getDisplayName(), null)
        }
    }

    fun moveToFolder(matterId: String, document: MatterDocument, destinationFolder: DocumentFolder?) {
        val callback = ActionCallback(MatterTypeAction.MoveToFolder, null)
        view.showProgress()
        // Only the folder id changes in the staged copy, and a null destination stages a null
        // folder id. For example, snapshot (true, "a.pdf", "f1") moved to folder f2 stages (true,
        // "a.pdf", "f2").
        pendingSnapshot = snapshot.copy(folderId = destinationFolder?.folderId)
        // The document's own folder id is sent as the source, not the snapshot's folder id.
        documentRepository.moveDocuments(matterId, arrayOf(document.documentId), document.folderId, destinationFolder?.folderId, callback)
    }

    fun moveDocument(sourceFolder: DocumentFolder?, destinationFolder: DocumentFolder?, matterEntry: MatterEntry, document: MatterDocument) {
        if (isCrossCollaborativeMove(sourceFolder, destinationFolder)) {
            val title = String.format(getString(R.string.lawConnect_collaborative_folder_move_title), document.docName)
            val message: String
            // A null destination stands for the matter itself, so the message names "Matter " plus
            // the matter number, for example "Matter 1042".
            if (destinationFolder != null) {
                message = String.format(getString(R.string.lawConnect_collaborative_folder_move_message), destinationFolder.folderName)
            } else {
                message = String.format(getString(R.string.lawConnect_collaborative_folder_move_message), "Matter " + matterEntry.matterNumber)
            }
            showMoveConfirmation(title, message, matterEntry, document, destinationFolder)
        } else {
            // A move that does not leave a collaborative root goes straight to the repository
            // without a dialog.
            moveToFolder(matterEntry.matterId, document, destinationFolder)
        }
    }

    fun pinDocument(document: MatterDocument, pin: Boolean) {
        val callback = ActionCallback(if (pin) MatterTypeAction.Pin else MatterTypeAction.Unpin, null)
        view.showProgress()
        // ActionCallback does not read this staged value for pin and unpin; it sets pinned from
        // the action id.
        pendingSnapshot = snapshot.copy(pinned = pin)
        // InfoTrack documents use updatePinnedDocuments and removePins, and other documents use
        // pinDocuments and unpinDocuments, each with a one-element id array.
        if (pin) {
            if (document.isInfoTrackDocument) documentRepository.updatePinnedDocuments(arrayOf(document.documentId), callback)
            else documentRepository.pinDocuments(arrayOf(document.documentId), callback)
        } else {
            if (document.isInfoTrackDocument) documentRepository.removePins(arrayOf(document.documentId), callback)
            else documentRepository.unpinDocuments(arrayOf(document.documentId), callback)
        }
    }

    fun renameDocument(document: MatterDocument, newName: String) {
        val callback = ActionCallback(MatterTypeAction.Rename, null)
        view.showProgress()
        // On success, only this staged filename is copied back into snapshot.
        pendingSnapshot = snapshot.copy(filename = newName)
        documentRepository.updateDocumentName(document.documentId, newName, callback)
    }

    /**
     * Completion handler shared by the repository actions. A null action makes both paths only
     * hide progress. On success, data is passed to the view unchanged, and every caller shown
     * passes null.
     */
    inner class ActionCallback(private var action: MatterTypeAction?, private var data: Any?) : ServiceCallback<String> {
        override fun onSuccess(result: String) {
            view.hideProgress()
            action?.let {
                // Dispatch is by id, so Delete reaches the view without touching snapshot. Pin and
                // Unpin set pinned directly, while Rename and MoveToFolder read pendingSnapshot,
                // and a null pendingSnapshot clears folderId on a move.
                when (it.id) {
                    MatterTypeAction.Pin.id -> snapshot.pinned = true
                    MatterTypeAction.Unpin.id -> snapshot.pinned = false
                    MatterTypeAction.Rename.id -> pendingSnapshot?.let { snapshot.filename = it.filename }
                    MatterTypeAction.MoveToFolder.id -> snapshot.folderId = pendingSnapshot?.folderId
                }
                view.onOperationFailed(it.id, data, null)
            }
        }

        override fun onException(exception: Exception) {
            view.hideProgress()
            // Failure leaves snapshot untouched, so the staged values are never applied.
            action?.let { view.onOperationFailed(it.id, null, exception) }
        }
    }

}
