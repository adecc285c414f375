package au.com.dorrafen.compose.ui.sharetoleap

import au.com.dorrafen.docservices.models.matter.MatterEntry
import b.h_2

internal class ClearQueryLambda(private val state: h_2<String, Pair<String, MatterEntry>>) :
    () -> Unit {
    override fun invoke() {
        // Passes an empty string, the same call that onBackPressed makes in
        // ShareLazyColumnContent.
        state.a("")
    }
}
