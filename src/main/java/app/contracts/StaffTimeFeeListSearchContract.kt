package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.compose.ui.global.StaffTimeFeeListSearchActivity
import java.util.Date

/**
 * The day and the time and fee summary filter (StaffFee.Type value) to search within.
 */
data class StaffTimeFeeSearchParams(val selectedDate: Date, val selectedFilter: Int)

/**
 * Opens the staff time and fee search; returns the guid of the summary entry chosen, or null.
 */
class StaffTimeFeeListSearchContract : ActivityResultContract<StaffTimeFeeSearchParams, String?>() {
    override fun createIntent(context: Context, input: StaffTimeFeeSearchParams): Intent =
        Intent(context, StaffTimeFeeListSearchActivity::class.java)
            .putExtra("selected_date", input.selectedDate.time)
            .putExtra("selected_time_fee_summary_filter", input.selectedFilter)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("selected_time_fee_summary_guid") else null
}
