/*
 * Opens the global search screen; the incoming intent is ignored, so none of its extras carry
 * over.
 */
package app.intent.dispatch

import android.content.Context
import android.content.Intent
import au.com.dorrafen.compose.ui.search.GlobalSearchActivity

class GlobalSearchProcessor : ActionProcessor {

    override fun process(context: Context, data: Intent?) {
        context.startActivity(Intent(context, GlobalSearchActivity::class.java))
    }
}
