/*
 * Wraps the Compose matter status chip in an AbstractComposeView so it can be placed in a
 * view-based layout. bind stores the entry in Compose state, and changing that state recomposes
 * Content.
 */
package au.com.dorrafen.leapmobile.view.matter

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.theme.LEAPTheme
import au.com.dorrafen.compose.ui.evsafen.MatterStatusView as MatterStatusChip
import au.com.dorrafen.docservices.models.matter.MatterEntry

/**
 * The matter status chip for layouts built from views; shows nothing until a matter is bound.
 */
class MatterStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    private var matterEntry by mutableStateOf<MatterEntry?>(null)

    fun bind(entry: MatterEntry) {
        matterEntry = entry
    }

    @Composable
    override fun Content() {
        // Content draws nothing until bind has supplied an entry.
        val entry = matterEntry ?: return
        LEAPTheme {
            // A null matter status is passed as an empty string. The completed and confirmed flags
            // go through unchanged.
            MatterStatusChip(entry.matterStatus.orEmpty(), entry.isCompleted, entry.isConfirmed)
        }
    }
}
