package conversation.api

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * Processes the given [PreChatField]s and returns the resulting list.
 */
public interface DorveNoProcessor {
    /**
     * The returned list need not match the input in size or order.
     */
    public suspend fun process(input: List<PreChatField>): List<PreChatField>
}
