/*
 * Contract for handling one dispatched action, given a context and the intent that triggered it.
 */
package app.intent.dispatch

import android.content.Context
import android.content.Intent

interface ActionProcessor {
    fun process(context: Context, data: Intent?)
}
