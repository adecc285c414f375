package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeFeeEntryActivity
import au.com.dorrafen.services.models.Matter

/**
 * The time or fee entry to open: a timed entry or a fee, on a matter, and the fee's id when an
 * existing entry is edited.
 */
data class TimeFeeEntryParams(val timed: Boolean, val matter: Matter?, val feeGuid: String?)

/**
 * Opens the time and fee entry screen; returns whether the entry was saved.
 */
class TimeFeeEntryContract : ActivityResultContract<TimeFeeEntryParams, Boolean>() {
    override fun createIntent(context: Context, input: TimeFeeEntryParams): Intent =
        Intent(context, TimeFeeEntryActivity::class.java)
            .putExtra("isTimeEntry", input.timed)
            .putExtra("matter", input.matter)
            .putExtra("feeId", input.feeGuid)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
