/*
 * Holds one processor and intent in memory until a later deliverPending call dispatches them.
 */
package app.intent.dispatch

import android.content.Context
import android.content.Intent

object PendingActionHolder {

    private var pendingProcessor: ActionProcessor? = null
    private var pendingIntent: Intent? = null

    fun setPending(processor: ActionProcessor?, intent: Intent?) {
        // A null processor never clears one that is already pending; a non-null one replaces both
        // fields.
        if (processor == null && pendingProcessor != null) return
        pendingProcessor = processor
        pendingIntent = intent
    }

    /**
     * Deliver the stored pending action (if any) by dispatching it through
     * [ActionDispatcher].
     */
    fun deliverPending(context: Context): Boolean {
        val processor = pendingProcessor ?: return false
        val result = ActionDispatcher.dispatch(processor, pendingIntent, context)
        // dispatch returns true, so the processor is cleared and runs only once.
        if (result) {
            pendingProcessor = null
        }
        return result
    }
}
