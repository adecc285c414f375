/*
 * Lists the tabs of a matter screen, each with its display title. Declaration order, shown by the
 * ordinal comments, is the order MatterTabsViewModel returns them in.
 */
package au.com.dorrafen.compose.domain.viewmodel

import au.com.dorrafen.R
import app.push.NotificationFeature
import app.push.UserManager
import app.contracts.LeapString

enum class MatterTab {
    TAB_DETAILS,            // 0
    TAB_CORRESPONDENCE,     // 1
    TAB_CALENDAR_TASKS,       // 2
    TAB_FINANCIAL_SUMMARY,  // 3
    TAB_TIME_FEES,          // 4
    TAB_COST_RECOVERY,      // 5
    TAB_OFFICE,             // 6
    TAB_GENERAL_TRUST       // 7
    ;

    /**
     * The title is recomputed on every read, so the calendar tab's label follows the DIARY feature
     * flag at the time of access.
     */
    val title: LeapString
        get() = when (this) {
            TAB_DETAILS -> LeapString.ResourceString(R.string.matter_details_tab_details)
            TAB_CORRESPONDENCE -> LeapString.ResourceString(R.string.matter_details_tab_correspondence)
            // When the user has the DIARY feature, this tab is labelled as a schedule; otherwise
            // it is labelled as calendar and tasks.
            TAB_CALENDAR_TASKS -> if (UserManager.hasFeature(NotificationFeature.DIARY)) {
                LeapString.ResourceString(R.string.matter_details_tab_schedule)
            } else {
                LeapString.ResourceString(R.string.matter_details_tab_calendar_tasks)
            }
            TAB_FINANCIAL_SUMMARY -> LeapString.ResourceString(R.string.matter_details_tab_financial_summary)
            TAB_TIME_FEES -> LeapString.ResourceString(R.string.matter_details_tab_time_fees)
            TAB_COST_RECOVERY -> LeapString.ResourceString(R.string.matter_details_tab_cost_recovery)
            TAB_OFFICE -> LeapString.ResourceString(R.string.matter_details_tab_office)
            TAB_GENERAL_TRUST -> LeapString.ResourceString(R.string.matter_details_tab_general_trust)
        }
}
