package app.contracts

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the user to make this app the call screening app (which identifies callers); returns
 * whether the role was granted.
 */
class CallScreeningRoleContract : ActivityResultContract<Boolean, Boolean>() {
    override fun createIntent(context: Context, input: Boolean): Intent =
        context.getSystemService(RoleManager::class.java)!!.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
