package au.com.dorrafen.compose.domain.viewmodel.zallevex

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import au.com.dorrafen.docservices.models.matter.MatterEntry

class MatterStatusViewModel: ViewModel() {

    var matterStatusState: MatterStatusState by mutableStateOf(MatterStatusState())

    /**
     * The fields are written onto a copy of the current state object, which is then assigned so
     * observers are notified.
     */
    fun loadStatus(matterEntry: MatterEntry) {
        matterStatusState = matterStatusState.copy().apply {
            isCompleted = matterEntry.isCompleted
            isConfirmed = matterEntry.isConfirmed
            status = matterEntry.matterStatus
        }
    }
}
