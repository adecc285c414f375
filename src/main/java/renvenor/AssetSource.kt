package renvenor

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow

/**
 * Support loading of assets
 */
fun interface AssetSource {

    /**
     * Load assets for image viewer.
     */
    fun loadAssets(): Flow<List<FileAsset>>
}
