/*
 * Maps a correspondence entry to the drawable resource id used as its icon. Folders get a fixed
 * folder drawable. Documents ask CardTypeResolver using their document type and file extension.
 * Any other entry state falls back to a default drawable.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceActionsState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.FolderViewModel
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import app.contactaction.CardTypeResolver

object CorrespondenceIconMapper {

    fun iconFor(viewModel: CorrespondenceActionsState): Int {
        return when (viewModel) {
            is FolderViewModel -> R.drawable.ic_doctype_folder
            is DocumentViewModel -> {
                // The icon depends only on the document's type and file extension; no other field
                // of documentData is read here.
                val document = viewModel.documentData
                if (document is MatterDocument) {
                    CardTypeResolver.iconFor(document.getDocumentType(), document.fileExtension)
                } else {
                    CardTypeResolver.iconFor(document.getDocumentType(), document.fileExtension)
                }
            }
            else -> R.drawable.ic_doctype_default
        }
    }
}
