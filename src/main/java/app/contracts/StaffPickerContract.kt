/*
 * Launches StaffListActivity with both picker flags set, then reads a Parceler-wrapped Staff back
 * from the "staff" extra of an OK result; any other outcome gives null.
 */
package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.compose.ui.settings.stafflist.StaffListActivity
import au.com.dorrafen.docservices.models.staff.Staff
import org.parceler.Parcels

/**
 * Opens the staff list in picker mode; returns the staff member chosen, or null.
 */
class StaffPickerContract : ActivityResultContract<Unit, Staff?>() {
    /**
     * The input carries nothing, so every launch asks for picker mode with navigation.
     */
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, StaffListActivity::class.java)
            .putExtra("staff_picker_mode", true)
            .putExtra("staff_picker_navigation", true)

    override fun parseResult(resultCode: Int, intent: Intent?): Staff? =
        if (resultCode == Activity.RESULT_OK && intent != null)
            /**
             * The extra is expected to be a Parceler wrapper, and unwrap hands back the Staff
             * inside it.
             */
            Parcels.unwrap<Staff>(intent.getParcelableExtra<Parcelable>("staff"))
        else null
}
