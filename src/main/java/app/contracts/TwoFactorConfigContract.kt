package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.leapdoc.view.activity.twofa.TwoFactorConfigActivity

/**
 * Opens two-factor set-up (input: shown as a modal, "two_fa_config_as_model"); returns whether
 * two-factor sign-in is enabled when the screen closes after a change.
 */
class TwoFactorConfigContract : ActivityResultContract<Boolean, Boolean>() {
    override fun createIntent(context: Context, input: Boolean): Intent =
        Intent(context, TwoFactorConfigActivity::class.java).putExtra("two_fa_config_as_model", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK && intent?.getBooleanExtra("two_fa_enabled", false) == true
}
