/*
 * Semantics block, usable as a (SemanticsPropertyReceiver) -> Unit, that exposes Compose test tags
 * as resource ids.
 */
package app.ui.shared

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object SemanticsSetEnabled : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }
}
