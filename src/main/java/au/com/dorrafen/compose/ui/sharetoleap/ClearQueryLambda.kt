/*
 * A no-argument function object that launches the held activity-result launcher with an empty
 * string as input, each time it is invoked.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import androidx.activity.compose.ManagedActivityResultLauncher
import au.com.dorrafen.docservices.models.matter.MatterEntry

internal class ClearQueryLambda(private val state: ManagedActivityResultLauncher<String, Pair<String, MatterEntry>>) :
    () -> Unit {
    override fun invoke() {
        state.launch("")
    }
}
