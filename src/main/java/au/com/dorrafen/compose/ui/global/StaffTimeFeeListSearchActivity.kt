/*
 * Shows a staff time-fee search view seeded from the launching intent's date and filter extras,
 * and returns the chosen summary GUID to the caller as an OK result before finishing.
 */
package au.com.dorrafen.compose.ui.global

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import au.com.dorrafen.leapdoc.view.activity.setContent
import au.com.dorrafen.services.util.DateUtil
import java.util.Date
import app.theme.LEAPTheme

class StaffTimeFeeListSearchActivity : BaseStaffTimeFeeListSearchActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContent {
            LEAPTheme {
                // Now is used only without extras; extras lacking the key give 0, the epoch.
                val selectedDate = intent.extras?.getLong("selected_date") ?: DateUtil.getDateNow().time
                // Null only without extras; a missing key gives 0.
                val selectedTimeFeeSummaryFilter = intent.extras?.getInt("selected_time_fee_summary_filter")
                StaffTimeFeeListSearchView(
                    selectedDate = Date(selectedDate),
                    selectedRequestKey = selectedTimeFeeSummaryFilter,
                    onQuit = { timeFeeSummaryGuid ->
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("selected_time_fee_summary_guid", timeFeeSummaryGuid)
                        )
                        finish()
                    }
                )
            }
        }
    }
}
