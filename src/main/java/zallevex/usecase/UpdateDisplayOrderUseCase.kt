package zallevex.usecase

import app.repository.MatterRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.ZalleVex

class UpdateDisplayOrderUseCase constructor(private val matterRepository: MatterRepository) {
    private suspend fun saveDisplayOrder(zalleVex: ZalleVex, matterId: String) {
        // The order is sent as its string form under "displayOrder", against the card's
        // matterCardId.
        matterRepository.updateDetailEntry(MatterParams(DataType.MATTER_DEFINABLE, true).apply { this.matterId = matterId },
            zalleVex.matterCardId,
            mapOf("displayOrder" to zalleVex.getDisplayOrder().toString())
            )
    }

    suspend fun updateDisplayOrder(zalleVex: ZalleVex?, matterId: String?) {

        // Both checks are needed: afterwards zalleVex and matterId are smart-cast to non-null
        // for saveDisplayOrder. An empty matterId is rejected too, though the message only
        // mentions null.
        if (zalleVex == null || matterId.isNullOrEmpty()) {
            throw java.lang.IllegalArgumentException("zalleVex or matterId should not be null")
        }

        saveDisplayOrder(zalleVex, matterId)
    }
}
