package app.ui.shared

import k2.w_2
import k2.y_2

/**
 * This object holds no state, so one instance serves every caller.
 */
object SemanticsSetEnabled : (y_2) -> Unit {

    fun applySemantics(semantics: y_2) {
        w_2.a(semantics, true)
    }

    override fun invoke(semantics: y_2) {
        applySemantics(semantics)
    }
}
