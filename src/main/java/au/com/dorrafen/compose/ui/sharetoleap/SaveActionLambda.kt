/*
 * A no-argument function object that calls onSave on the model, passing the Context captured at
 * construction.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import android.content.Context
import au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel

internal class SaveActionLambda(
    private val model: ShareToLeapViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        model.onSave(context)
    }
}
