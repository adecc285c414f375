package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.leapmobile.activity.login.LoginActivity

/**
 * Opens the login screen for sign-in only (it returns instead of opening the main screen);
 * returns whether the user signed in.
 */
class LoginContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, LoginActivity::class.java).putExtra("parameter_is_login_only_flow", true)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
