/*
 * Starts ZalleVexActivity carrying the incoming intent's extras.
 */
package app.intent.dispatch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity

class ZalleVexProcessor(private val matterId: String) : ActionProcessor {

    override fun process(context: Context, data: Intent?) {
        val intent = Intent(context, ZalleVexActivity::class.java)
        data?.run {
            // Missing data or extras return early, and the activity is not started.
            intent.putExtras(this.extras ?: return)
            context.startActivity(intent)
        }
    }
}
