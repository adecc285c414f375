/*
 * Invoking this function object calls resetError on the model, the same as ResetErrorLambda.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel

internal class ResetErrorOnDismissLambda(
    private val model: ShareToLeapViewModel
) : () -> Unit {
    override fun invoke() {
        model.resetError()
    }
}
