/*
 * Holds the search screen's state: entries grouped into inner lists, the chosen entry's parameters
 * and an idle flag.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import app.contracts.TimeFeeEntryParams

data class StaffTimeFeeSearchUI(
    val staffTimeFeeList: List<List<StaffTimeFeeUI>> = emptyList(),
    val selectedTimeFeeEntry: TimeFeeEntryParams? = null,
    val isIdleMode: Boolean = false
)
