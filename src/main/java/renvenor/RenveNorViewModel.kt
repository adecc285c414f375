package renvenor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the attachments the viewer pages through, and the page of the attachment it was opened on
 * ([attachmentId]; the first page when it is missing or not found).
 */
class RenveNorViewModel(attachmentId: String?, assets: Flow<List<FileAsset>>) : ViewModel() {

    val attachmentList: StateFlow<List<FileAsset>> =
        assets.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val currentPage: StateFlow<Int> =
        attachmentList.map { list -> list.indexOfFirst { it.id == attachmentId }.coerceAtLeast(0) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
}
