package renvenor

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import ep.h_2

/**
 * Support loading of assets
 */
fun interface AssetSource {

    /**
     * Load assets for image viewer.
     */
    fun loadAssets(): h_2<List<FileAsset>>
}
