/*
 * Callback object that clears the login model's action progress when invoked.
 */
package app.login

import au.com.dorrafen.compose.domain.viewmodel.login.LoginScreenViewModel

class ClearActionProgressAction(private val model: LoginScreenViewModel) : () -> Unit {
    override fun invoke() {
        model.clearActionProgress()
    }
}
