/*
 * Opens settings-related screens. Each function builds an explicit intent for one activity and
 * launches it from the supplied context. No intent flags are added, so the caller's context must
 * be able to start activities on its own, as an Activity can.
 */
package au.com.dorrafen.compose.ui.settings

import android.content.Context
import android.content.Intent
import au.com.dorrafen.compose.ui.settings.stafflist.StaffListActivity
import au.com.dorrafen.leapdoc.view.activity.twofa.TwoFactorConfigActivity
import au.com.dorrafen.leapmobile.activity.email.EmailConfigActivity

object SettingsNavigator {
    // Open Two Factor Config Activity
    fun openTwoFactorConfig(context: Context) {
        context.startActivity(
            Intent(
                context,
                TwoFactorConfigActivity::class.java
            )
        )
    }

    // Open StaffList Activity
    fun openStaffList(context: Context) {
        context.startActivity(
            Intent(
                context,
                StaffListActivity::class.java
            )
        )
    }

    // Open Config Email
    fun openEmailConfig(context: Context) {
        context.startActivity(
            Intent(
                context,
                EmailConfigActivity::class.java
            )
        )
    }

    fun openWalkthrough(context: Context) {
        Intent(
            context,
            WalkthroughActivity::class.java
        ).apply {
            // Passes false under the isInitialWalkthrough key; the receiving activity must read
            // the same key name.
            putExtra("isInitialWalkthrough", false)
        }.run {
            context.startActivity(this)
        }
    }

    fun openCallIdentification(context: Context) {
        context.startActivity(
            Intent(
                context,
                CallIdentificationActivity::class.java
            )
        )
    }

    fun openHelpSupport(context: Context) {
        // Uses the activity's own createIntent instead of a bare Intent, so any extras that
        // factory sets are included.
        context.startActivity(
            HelpSupportActivity.createIntent(context)
        )
    }

}
