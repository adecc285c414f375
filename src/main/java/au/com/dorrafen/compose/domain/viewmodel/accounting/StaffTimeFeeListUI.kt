/*
 * Holds the state of the staff time and fee list screen: the selected date (default now, set at
 * construction), formatted hour and amount totals, a summary reload flag, and rows grouped into
 * lists.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import au.com.dorrafen.services.util.DateUtil
import java.util.Date

data class StaffTimeFeeListUI(
    val selectedDate: Date = DateUtil.getDateNow(),
    val billableHours: String? = null,
    val totalHours: String? = null,
    val totalAmount: String? = null,
    val reloadSummaryTotals: Boolean = false,
    val staffTimeFeeList: List<List<StaffTimeFeeUI>> = emptyList()
)
