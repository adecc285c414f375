/*
 * Builds the list of matter tabs to show by starting from every MatterTab in enum order and
 * removing some according to staff security codes.
 */
package au.com.dorrafen.compose.domain.viewmodel

import androidx.lifecycle.ViewModel
import app.push.UserManager
import au.com.dorrafen.docservices.models.StaffSecurityCode

class MatterTabsViewModel : ViewModel() {

    fun getMatterTabList(): List<MatterTab>{
        val list = MatterTab.values().toMutableList()
        // A tab is removed when isSecurityCodeRestricted returns false for its code.
        if (!UserManager.isSecurityCodeRestricted(StaffSecurityCode.SHOW_FINANCIAL_SUMMARY)) {
            list.remove(MatterTab.TAB_FINANCIAL_SUMMARY)
        }
        if (!UserManager.isSecurityCodeRestricted(StaffSecurityCode.SHOW_OFFICE_ACCOUNTING)) {
            list.remove(MatterTab.TAB_OFFICE)
        }
        // SHOW_OFFICE_ACCOUNTING controls two tabs, office and cost recovery.
        if (!UserManager.isSecurityCodeRestricted(StaffSecurityCode.SHOW_OFFICE_ACCOUNTING)) {
            list.remove(MatterTab.TAB_COST_RECOVERY)
        }
        if (!UserManager.isSecurityCodeRestricted(StaffSecurityCode.SHOW_TRUST_FUNDS)) {
            list.remove(MatterTab.TAB_GENERAL_TRUST)
        }
        if (!UserManager.isSecurityCodeRestricted(StaffSecurityCode.SHOW_TIME_AND_FEES)) {
            list.remove(MatterTab.TAB_TIME_FEES)
        }
        return list
    }
}
