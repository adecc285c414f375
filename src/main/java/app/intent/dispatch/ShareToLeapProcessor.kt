/*
 * Forwards a shared intent's action, type and extras to ShareToLeapActivity and starts it.
 */
package app.intent.dispatch

import android.content.Context
import android.content.Intent
import au.com.dorrafen.compose.ui.sharetoleap.ShareToLeapActivity

class ShareToLeapProcessor(private val intent: Intent?) : ActionProcessor {

    override fun process(context: Context, data: Intent?) {
        val intent = Intent(context, ShareToLeapActivity::class.java)
        intent.apply {
            action = data?.action
            type = data?.type
            data?.run {
                // Without incoming data or extras this returns early, so no activity starts.
                intent.putExtras(this.extras ?: return)
                context.startActivity(intent)
            }

        }

    }
}
