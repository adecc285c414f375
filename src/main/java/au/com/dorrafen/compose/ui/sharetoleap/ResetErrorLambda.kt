/*
 * Turns the model's resetError call into a no-argument function object for callbacks.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel

internal class ResetErrorLambda(
    private val model: ShareToLeapViewModel
) : () -> Unit {
    override fun invoke() {
        model.resetError()
    }
}
