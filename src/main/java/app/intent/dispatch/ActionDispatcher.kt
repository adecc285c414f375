/*
 * Routes intents that carry a custom action extra to their processors. findProcessor reads the
 * extra, and resolveProcessor matches it against the IntentAction strings. handleIntent chains
 * these steps with dispatch, while PendingActionHolder calls dispatch directly with a stored
 * processor.
 */
package app.intent.dispatch

import android.content.Context
import android.content.Intent

object ActionDispatcher {

    private fun resolveProcessor(action: String): ActionProcessor? {
        return when (action) {
            IntentAction.GlobalSearchAction.action ->
                IntentAction.GlobalSearchAction.processor
            // Creates instances with default arguments just to read their action and processor, so
            // the constructor values are defaults and the work relies on the intent passed to
            // dispatch.
            IntentAction.ZalleVexAction().action ->
                IntentAction.ZalleVexAction().processor
            IntentAction.ShareToLeapAction().action ->
                IntentAction.ShareToLeapAction().processor
            else -> null
        }
    }

    fun dispatch(processor: ActionProcessor, data: Intent?, context: Context): Boolean {
        // Always reports true, even when the processor starts nothing.
        processor.process(context, data)
        return true
    }

    fun findProcessor(data: Intent): ActionProcessor? {
        return data.getStringExtra("au.com.dorrafen.action.extra")?.let { action ->
            resolveProcessor(action)
        }
    }

    /**
     * Central entry point for intent dispatch.
     *
     * @return `true` if the intent contained a known custom action and was
     *         dispatched; `false` otherwise.
     */
    fun handleIntent(intent: Intent, context: Context): Boolean {
        val processor = findProcessor(intent) ?: return false
        return dispatch(processor, intent, context)
    }
}
