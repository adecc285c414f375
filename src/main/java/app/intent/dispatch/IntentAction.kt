/*
 * Binds each custom action string to the processor that handles it; ActionDispatcher compares an
 * intent's action extra with these strings.
 */
package app.intent.dispatch

import android.content.Intent

sealed class IntentAction(val action: String, val processor: ActionProcessor) {

    object GlobalSearchAction : IntentAction(
        action = "au.com.dorrafen.action.global_search",
        processor = GlobalSearchProcessor()
    )

    /**
     * Default arguments let the dispatcher create an instance without a matter id or intent.
     */
    class ZalleVexAction(matterId: String = "") : IntentAction(
        action = "au.com.dorrafen.action.matter_details",
        processor = ZalleVexProcessor(matterId)
    )

    class ShareToLeapAction(intent: Intent? = null) : IntentAction(
        action = "au.com.dorrafen.action.share_to_leap",
        processor = ShareToLeapProcessor(intent)
    )
}
